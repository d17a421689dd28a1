/*
 * Maps the 14 views of the scoring details layout into slots, then shows an AssessStudent's
 * avatar, class name, student name and code string. setEntity sets bit 0x4 and schedules a rebind,
 * while setTitleEntity and setIsTeacher only store their values. executeBindings takes a snapshot
 * of mDirtyFlags and clears it under the lock. When 0x4 or 0x8 is set, it reads four getters from
 * the entity and pushes the results into the image and text views. invalidateAll sets 0x8, so a
 * full pass runs those updates again.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.AssessStudent;
import com.beldetec.apublic.utils.BindAdapter;

public class ScoringDetailsFragmentBindingImpl extends ScoringDetailsFragmentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids but no expressions get slots 5 to 13. Slot 0 is the root, and slots 1 to 4
    // are the avatar, student name, update text and class name, which the constructor casts by
    // these indexes.
    sViewsWithIds.put(R.id.layoutEmpty, 5);
    sViewsWithIds.put(R.id.llTop, 6);
    sViewsWithIds.put(R.id.toolbar_iv_back, 7);
    sViewsWithIds.put(R.id.toolbar_tv_title, 8);
    sViewsWithIds.put(R.id.stuCard, 9);
    sViewsWithIds.put(R.id.line, 10);
    sViewsWithIds.put(R.id.tvTerm, 11);
    sViewsWithIds.put(R.id.sTab, 12);
    sViewsWithIds.put(R.id.viewPager, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set, until the constructor's invalidateAll replaces them with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ScoringDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ScoringDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field; onFieldChange handles only index 0, the title.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.coorchice.library.SuperTextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[13]
        );
    this.ivAvatar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvClassName.setTag(null);
    this.tvStudentName.setTag(null);
    this.tvUpdate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-invalidation bit, and it falls inside the 0xc mask that drives all view
      // updates.
      mDirtyFlags = 0x8L;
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
    // Each known BR id goes to its setter; any other id leaves the binding untouched and returns
    // false.
    if (BR.isTeacher == variableId) {
      setIsTeacher((Boolean) variable);
    } else if (BR.titleEntity == variableId) {
      setTitleEntity((TitleBean) variable);
    } else if (BR.entity == variableId) {
      setEntity((AssessStudent) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleEntity(@Nullable TitleBean TitleEntity) {
    // Only stores the value: no bits are set and no rebind is requested, so nothing on screen
    // changes from this call alone.
    this.mTitleEntity = TitleEntity;
  }

  @Override
  public void setEntity(@Nullable AssessStudent Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      // 0x4 marks the entity, and executeBindings tests it through the 0xc mask.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  public void setIsTeacher(@Nullable Boolean IsTeacher) {
    this.mIsTeacher = IsTeacher;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeTitleEntity((TitleBean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleEntity(TitleBean TitleEntity, int fieldId) {
    // A whole-object title change sets 0x1, which is outside the 0xc mask, so the displayed views
    // are not rewritten for it.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear inside the lock, so bits set while binding are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String entityCodeStr = null;
    java.lang.String entityBaseClassName = null;
    com.beldetec.apublic.beans.AssessStudent entity = mEntity;
    java.lang.String entityFacePath = null;
    java.lang.String entityName = null;

    // The mask 0xc covers the entity (0x4) and full invalidation (0x8). For example, after only
    // setEntity the flags are 0x4, and 0x4 & 0xc is nonzero, so the getters are read.
    if ((dirtyFlags & 0xcL) != 0) {



        // With a null entity the four locals stay null, and the views below are handed null.
        if (entity != null) {
          // read entity.studentCodeStr
          entityCodeStr = entity.getStudentCodeStr();
          // read entity.baseClassName
          entityBaseClassName = entity.getBaseClassName();
          // read entity.facePath
          entityFacePath = entity.getFacePath();
          // read entity.studentName
          entityName = entity.getStudentName();
        }
    }
    // Same mask as the reads, so each pass that reads the entity also updates all four views.
    if ((dirtyFlags & 0xcL) != 0) {

      // The avatar is loaded from the entity's facePath through the app's BindAdapter; the code
      // string goes to tvUpdate.
      BindAdapter.loadAvatar(this.ivAvatar, entityFacePath, null);
      TextViewBindingAdapter.setText(this.tvClassName, entityBaseClassName);
      TextViewBindingAdapter.setText(this.tvStudentName, entityName);
      TextViewBindingAdapter.setText(this.tvUpdate, entityCodeStr);
    }
  }
}
