/*
 * Shows an image in an EasePhotoView, optionally converting its url first. setUrl and
 * setPersonLink store their value, set bit 0x1 or 0x2, notify observers and request a rebind, and
 * invalidateAll sets 0x4. executeBindings unboxes the flag and chooses between the raw url and
 * ImagePathHelper.getImageLink(url). It then passes the chosen string to
 * BindAdapter.loadWrongCreateCover.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.beldetec.apublic.BR;

public class ViewImageBindingImpl extends ViewImageBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id-only views and no includes: slot 0 is the root and slot 1 is the photo view.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Zero observed fields, so only the two setters and invalidateAll start a rebind.
    super(bindingComponent, root, 0
        , (com.hyphenate.easeui.widget.photoview.EasePhotoView) bindings[1]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone is still inside the 0x7 mask, so a full pass reloads the image.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.url == variableId) {
      setUrl((String) variable);
    } else if (BR.personLink == variableId) {
      setPersonLink((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUrl(@Nullable String Url) {
    this.mUrl = Url;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.url);
    super.requestRebind();
  }

  @Override
  public void setPersonLink(@Nullable Boolean PersonLink) {
    this.mPersonLink = PersonLink;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.personLink);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String url = mUrl;
    boolean isPersonLink = false;
    java.lang.Boolean personLink = mPersonLink;
    java.lang.String imageLink = null;

    if ((dirtyFlags & 0x7L) != 0) {



        // safeUnbox turns a null Boolean into false.
        isPersonLink = androidx.databinding.ViewDataBinding.safeUnbox(personLink);
        if ((dirtyFlags & 0x7L) != 0) {
            if (isPersonLink) {
                    // 0x10 (flag true) and 0x8 (flag false) are set only on the local copy to
                    // choose a branch; they are never stored in mDirtyFlags.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }

    // For example, after setUrl alone with the flag null, the flags are 0x1, so 0x8 is set and
    // imageLink stays null. When the flag is true, 0x10 is set and the url is converted.
    if ((dirtyFlags & 0x18L) != 0) {

        if ((dirtyFlags & 0x10L) != 0) {

                // read ImagePathHelper.getImageLink(url)
                imageLink = com.beldetec.im.utils.ImagePathHelper.getImageLink(url);
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Uses the converted link only when the flag is true; otherwise the url goes through
        // unchanged, even when it is null.
        com.beldetec.apublic.utils.BindAdapter.loadWrongCreateCover(this.imageView, isPersonLink ? imageLink : url);
    }
  }
}
