/*
 * Fills the ac_child_info views from a ChildInfoBean, gives a click listener to one text view and
 * passes the title to the included toolbar binding. Each setter stores its value, ORs in its own
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * lock and uses masks so that only views tied to a changed variable are updated; the full bit 0x10
 * updates all of them. Only the title and the toolbar are observed, so changes made inside the
 * bean show up only when setChildBean is called again.
 */
package com.beldetec.yxparent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.beans.ChildInfoBean;
import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;
import com.beldetec.yxparent.utils.BindAdapter;

public class AcChildInfoBindingImpl extends AcChildInfoBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: 0 root, 1 avatar, 2 nick name, 3 sex text, 4 code, 5 class name, 6 clickable
    // text and 7 the toolbar include. Slots 8 to 10 hold the three rows, which are found by id.
    sIncludes = new IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"layout_binding_toolbar"},
        new int[] {7},
        new int[] {R.layout.layout_binding_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llAvatar, 8);
    sViewsWithIds.put(R.id.llNickName, 9);
    sViewsWithIds.put(R.id.llClass, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView6;

  public AcChildInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private AcChildInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Observed local fields are 0 for the title and 1 for the toolbar. The bean and the listener
    // are not registered.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Only views placed through binding tags get their tag cleared. The rows in slots 8 to 10 were
    // found by id and are left as they are.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.tvClassName.setTag(null);
    this.tvCode.setTag(null);
    this.tvNickName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x10 is enough, because every mask in executeBindings includes it.
      mDirtyFlags = 0x10L;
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
    // An unknown id returns false.
    if (BR.childBean == variableId) {
      setChildBean((ChildInfoBean) variable);
    }
    else if (BR.titleEntity == variableId) {
      setTitleEntity((TitleBean) variable);
    }
    else if (BR.onListener == variableId) {
      setOnListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setChildBean(@Nullable ChildInfoBean ChildBean) {
    // Unlike setTitleEntity, this setter makes no updateRegistration call, so events raised by the
    // bean itself never trigger a rebind.
    this.mChildBean = ChildBean;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.childBean);
    super.requestRebind();
  }

  @Override
  public void setTitleEntity(@Nullable TitleBean TitleEntity) {
    // Registering the title as local field 0 routes its change events to onChangeTitleEntity.
    updateRegistration(0, TitleEntity);
    this.mTitleEntity = TitleEntity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleEntity);
    super.requestRebind();
  }

  @Override
  public void setOnListener(@Nullable View.OnClickListener OnListener) {
    this.mOnListener = OnListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onListener);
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
    ChildInfoBean childBean = mChildBean;
    String childBeanChildAvatar = null;
    String childBeanChildSex = null;
    String childBeanChildClassName = null;
    String childBeanChildCode = null;
    TitleBean titleEntity = mTitleEntity;
    String childBeanChildName = null;
    android.view.View.OnClickListener onListener = mOnListener;

    // 0x14 covers bean bit 0x4 and full bit 0x10. A null bean leaves all five strings null, and
    // those nulls are what the views receive.
    if ((dirtyFlags & 0x14L) != 0) {



        if (childBean != null) {
          // read childBean.childAvatar
          childBeanChildAvatar = childBean.getChildAvatar();
          // read childBean.childSex
          childBeanChildSex = childBean.getChildSex();
          // read childBean.childClassName
          childBeanChildClassName = childBean.getChildClassName();
          // read childBean.childCode
          childBeanChildCode = childBean.getChildCode();
          // read childBean.childName
          childBeanChildName = childBean.getChildName();
        }
    }
    // Uses the same mask as the read block, so the views get exactly the values just read. For
    // example, setChildBean alone gives flags 0x4. 0x4 & 0x14 is nonzero, so these five views
    // update, while 0x4 & 0x11 and 0x4 & 0x18 are 0, so the toolbar and the listener are left
    // alone.
    if ((dirtyFlags & 0x14L) != 0) {
        BindAdapter.loadUserInfoCover(this.ivAvatar, childBeanChildAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, childBeanChildSex);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, childBeanChildClassName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, childBeanChildCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, childBeanChildName);
    }
    // 0x11 covers title bit 0x1 and full bit 0x10.
    if ((dirtyFlags & 0x11L) != 0) {
        this.layoutBindingToolbar.setTitleEntity(titleEntity);
    }
    // 0x18 covers listener bit 0x8 and full bit 0x10. A null listener is passed on as null.
    if ((dirtyFlags & 0x18L) != 0) {
        this.mboundView6.setOnClickListener(onListener);
    }
    // Runs even when no mask matched, so a toolbar-only change (bit 0x2) is still applied inside
    // the include.
    executeBindingsOn(layoutBindingToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleEntity
      flag 1 (0x2L): layoutBindingToolbar
      flag 2 (0x4L): childBean
      flag 3 (0x8L): onListener
      flag 4 (0x10L): null
  flag mapping end*/
}
