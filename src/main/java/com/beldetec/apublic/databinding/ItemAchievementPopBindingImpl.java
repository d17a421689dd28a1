/*
 * Keeps the achievement-pop item's name text and colour in step with its inputs by tracking
 * changes in a bit mask: 0x1 for isSelection, 0x2 for entity and 0x4 for a full refresh. Each
 * setter stores its value, sets its bit under the object's lock, notifies property observers and
 * requests a rebind. executeBindings later takes and clears the mask and runs only the view
 * updates whose inputs changed.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ChooseGradeBean;

public class ItemAchievementPopBindingImpl extends ItemAchievementPopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll then narrows it to the
   * full-refresh bit.
   */
  private long mDirtyFlags = -1L;

  public ItemAchievementPopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two binding slots: the root ConstraintLayout at 0 and the name TextView at 1, with no
    // included layouts or id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemAchievementPopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Tags are cleared on the views this binding writes to, and setRootTag links this binding to
    // the root so bind can find it again.
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks used in executeBindings (0x5 and 0x6), so the first pass
        // sets both colour and text.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.isSelection == variableId) {
      setIsSelection((Boolean) variable);
    }
    else if (BR.entity == variableId) {
      setEntity((ChooseGradeBean) variable);
    }
    else {
      // An unknown id returns false, so the caller can tell the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSelection(@Nullable Boolean IsSelection) {
    this.mIsSelection = IsSelection;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isSelection);
    super.requestRebind();
  }
  @Override
  public void setEntity(@Nullable ChooseGradeBean Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a setter running during this pass sets a fresh
      // bit and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isSelection = mIsSelection;
    String entityName = null;
    ChooseGradeBean entity = mEntity;
    int tvNameTextColor = 0;
    boolean isSelectionBoolean = false;

    // Mask 0x5 is isSelection or full refresh. Example: after only setIsSelection(true) the mask
    // is 0x1, so the colour becomes colorPrimary while both 0x6 blocks are skipped and the text is
    // left alone.
    if ((dirtyFlags & 0x5L) != 0) {

        // read safeUnbox(isSelection), null counts as false
        isSelectionBoolean = ViewDataBinding.safeUnbox(isSelection);
        if((dirtyFlags & 0x5L) != 0) {
            if(isSelectionBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read isSelection ? @color/colorPrimary : @color/textColorGray2
        tvNameTextColor = isSelectionBoolean ? getColorFromResource(tvName, R.color.colorPrimary) : getColorFromResource(tvName, R.color.textColorGray2);
    }
    if ((dirtyFlags & 0x6L) != 0) {



            // With a null entity, entityName stays null and null is what the text adapter
            // receives.
            if (entity != null) {
                // read entity.name
                entityName = entity.getName();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.tvName, entityName);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.tvName.setTextColor(tvNameTextColor);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the superclass is 0, so no observable fields are watched and
    // there is nothing to react to.
    return false;
  }
}
