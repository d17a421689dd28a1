/*
 * Maps the ac_change_student views, holds the title variable and forwards it to the included
 * toolbar binding. Setting the title raises a bit in mDirtyFlags and requests a rebind, as does a
 * change reported by the title or the toolbar. executeBindings takes and clears those bits under
 * the lock and pushes the title only when its bit or the full-invalidation bit is set. Every pass
 * then runs the toolbar's own pending bindings.
 */
package com.beldetec.yxparent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class AcChangeStudentBindingImpl extends AcChangeStudentBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root LinearLayout, and the toolbar is included into slot 1. refreshView and
    // recycler are found by id into slots 2 and 3.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_binding_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshView, 2);
    sViewsWithIds.put(com.braravik.yxparent.R.id.recycler, 3);
  }

  // views
  @NonNull

  private final android.widget.LinearLayout mboundView0;

  public AcChangeStudentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AcChangeStudentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields: 0 is the title object and 1 the toolbar binding, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.beldetec.android.ui.refresh.CustomRefreshView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag was needed only for mapBindings to find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidation bit. It alone is enough, because executeBindings tests it
      // together with the title bit.
      mDirtyFlags = 0x4L;
    }
    layoutBindingToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutBindingToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so callers can tell that it was not taken.
    if (BR.titleEntity == variableId) {
      setTitleEntity((TitleBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitleEntity(@Nullable TitleBean TitleEntity) {
    // Registers the new title as local field 0, so change events it raises reach onFieldChange
    // case 0.
    updateRegistration(0, TitleEntity);
    this.mTitleEntity = TitleEntity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleEntity);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutBindingToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleEntity((TitleBean) object, fieldId);
      case 1 :
        return onChangeLayoutBindingToolbar((LayoutBindingToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleEntity(TitleBean TitleEntity, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutBindingToolbar(LayoutBindingToolbarBinding LayoutBindingToolbar,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleBean titleEntity = mTitleEntity;
    // 0x5 covers title bit 0x1 and full bit 0x4. After setTitleEntity the flags are 0x1 and the
    // title is pushed. After only a toolbar change they are 0x2, 0x2 & 0x5 is 0, and the push is
    // skipped.
    if ((dirtyFlags & 0x5L) != 0) {
        this.layoutBindingToolbar.setTitleEntity(titleEntity);
    }
    // Runs on every pass, so a toolbar-only change (bit 0x2) is still applied inside the include.
    executeBindingsOn(layoutBindingToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleEntity
      flag 1 (0x2L): layoutBindingToolbar
      flag 2 (0x4L): null
  flag mapping end*/
}
