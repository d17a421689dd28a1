/*
 * Writes a school year's name and a selection-dependent colour into one TextView, redrawing only
 * what changed. The setters record their change as a bit in mDirtyFlags and request a rebind.
 * executeBindings claims and clears the bits while holding the lock, then updates the name for
 * entity changes and the colour for selection changes. A full refresh updates both.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.SchoolYearBean;

public class ItemSchoolInfoPopBindingImpl extends ItemSchoolInfoPopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 is isSelection, 0x2 is entity and 0x4 is a full refresh. The value 0x4 replaces this
   * one as soon as the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemSchoolInfoPopBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two bound views are expected: the root at index 0 and the name at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemSchoolInfoPopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The layout's marker tags are cleared, and the root tag is set so later bind calls return
    // this binding.
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills the name and colour.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setEntity((SchoolYearBean) variable);
    }
    else {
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
  public void setEntity(@Nullable SchoolYearBean Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isSelection = mIsSelection;
    java.lang.String entityName = null;
    com.beldetec.apublic.beans.SchoolYearBean entity = mEntity;
    int tvNameColorColorPrimaryTvNameColorTextColorGray2 = 0;
    boolean androidDatabindingDynamicUtilSafeUnboxIsSelection = false;

    // Unselected and null selection both fall back to textColorGray2, since safeUnbox maps null to
    // false. Example: setIsSelection(false) gives flags 0x1, which passes the 0x5 test and applies
    // the gray colour, while the name is left alone.
    if ((dirtyFlags & 0x5L) != 0) {



        androidDatabindingDynamicUtilSafeUnboxIsSelection = ViewDataBinding.safeUnbox(isSelection);
      if((dirtyFlags & 0x5L) != 0) {
        if(androidDatabindingDynamicUtilSafeUnboxIsSelection) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      // read androidDatabindingDynamicUtilSafeUnboxIsSelection ? @color/colorPrimary : @color/textColorGray2
      tvNameColorColorPrimaryTvNameColorTextColorGray2 = androidDatabindingDynamicUtilSafeUnboxIsSelection ? getColorFromResource(tvName, R.color.colorPrimary) : getColorFromResource(tvName, R.color.textColorGray2);
    }
    if ((dirtyFlags & 0x6L) != 0) {



        // With no entity the name stays null, and the text view is cleared.
        if (entity != null) {
          // read entity.name
          entityName = entity.getName();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityName);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.tvName.setTextColor(tvNameColorColorPrimaryTvNameColorTextColorGray2);
    }
  }
  /* flag mapping
      flag 0 (0x1L): isSelection
      flag 1 (0x2L): entity
      flag 2 (0x4L): null
    flag mapping end*/
}
