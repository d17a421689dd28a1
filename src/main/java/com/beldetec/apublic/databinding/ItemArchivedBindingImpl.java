/*
 * Updates an archived-group item from two inputs tracked in a bit mask: 0x1 for the entity, 0x2
 * for the isSelect flag and 0x4 for a full refresh. The entity sets the group name and picks the
 * selected or normal checkbox image from its own isSelect(). The separate isSelect flag shows the
 * checkbox or removes it from layout. Each setter stores its value, sets its bit under the lock,
 * notifies observers and requests a rebind. executeBindings takes and clears the mask and runs
 * only the blocks whose inputs changed.
 */
package com.beldetec.apublic.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ArchivedBean;

public class ItemArchivedBindingImpl extends ItemArchivedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // fl_content has an id but no bound value, so mapBindings places it in slot 3.
    sViewsWithIds.put(R.id.fl_content, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemArchivedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root LinearLayout at 0, tvName at 1, checkbox at 2 and flContent at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemArchivedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[1]
        );
    // Tags are cleared on the views this binding writes to; flContent is not among them.
    this.checkbox.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both masks 0x5 and 0x6, so the first pass sets the image, the name and
        // the visibility.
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
    if (BR.entity == variableId) {
      setEntity((ArchivedBean) variable);
    }
    else if (BR.isSelect == variableId) {
      setIsSelect((Boolean) variable);
    }
    else {
      // An unknown id returns false, so the caller can tell the variable is not part of this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable ArchivedBean Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }
  @Override
  public void setIsSelect(@Nullable Boolean IsSelect) {
    this.mIsSelect = IsSelect;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSelect);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the mask under the lock keeps any change made during binding for the
      // next pass.
      mDirtyFlags = 0;
    }
    ArchivedBean entity = mEntity;
    String entityGroupName = null;
    boolean entityIsSelect = false;
    Boolean isSelect = mIsSelect;
    Drawable checkboxAndroidBaselineCheckboxCopyDrawableCheckboxNormal = null;
    boolean isSelectBoolean = false;
    int isSelectViewVISIBLEViewGONE = 0;

    // Mask 0x5 is entity or full refresh. A null entity leaves entityGroupName null and
    // entityIsSelect false, so the normal checkbox image is used.
    if ((dirtyFlags & 0x5L) != 0) {



            if (entity != null) {
                // read entity.groupName
                entityGroupName = entity.getGroupName();
                // read entity.isSelect()
                entityIsSelect = entity.isSelect();
            }
        if((dirtyFlags & 0x5L) != 0) {
            if(entityIsSelect) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read entity.isSelect() ? @drawable/list_ic_rd_selected : @drawable/list_ic_rd_normal
        checkboxAndroidBaselineCheckboxCopyDrawableCheckboxNormal = entityIsSelect ? getDrawableFromResource(checkbox, R.drawable.list_ic_rd_selected) : getDrawableFromResource(checkbox, R.drawable.list_ic_rd_normal);
    }
    // Mask 0x6 is isSelect or full refresh. safeUnbox turns a null flag into false, so an unset
    // flag gives View.GONE.
    if ((dirtyFlags & 0x6L) != 0) {
        // read safeUnbox(isSelect), null counts as false
        isSelectBoolean = ViewDataBinding.safeUnbox(isSelect);
        if((dirtyFlags & 0x6L) != 0) {
            if(isSelectBoolean) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read isSelect ? View.VISIBLE : View.GONE
        isSelectViewVISIBLEViewGONE = isSelectBoolean ? View.VISIBLE : View.GONE;
    }
    // Example: after only setIsSelect(false) the mask is 0x2, so the checkbox becomes GONE while
    // its image and the name are left untouched.
    if ((dirtyFlags & 0x6L) != 0) {

        this.checkbox.setVisibility(isSelectViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The image follows the entity's isSelect() and not the isSelect variable, so the two can
        // disagree; visible only needs the variable true.
        ImageViewBindingAdapter.setImageDrawable(this.checkbox, checkboxAndroidBaselineCheckboxCopyDrawableCheckboxNormal);
        TextViewBindingAdapter.setText(this.tvName, entityGroupName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is watched and every change arrives
    // through the setters.
    return false;
  }
}
