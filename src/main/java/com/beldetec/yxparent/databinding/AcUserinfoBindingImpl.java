/*
 * Binds the user-info screen's views to three variables: a title entity forwarded to an included
 * toolbar binding, a user bean supplying avatar, sex name, age and nickname, and a click listener
 * for the modify-password row. It also shows a school/class name read from the UserCenter
 * singleton. Setters store a variable, set its bit in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits and pushes only the affected values into
 * the views. The title entity and the toolbar binding are observed through onFieldChange, so their
 * change events also set dirty bits, while the school name is refreshed only when invalidateAll
 * has set bit 0x10.
 */
package com.beldetec.yxparent.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;

public class AcUserinfoBindingImpl extends AcUserinfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 14 is the size of the bindings array that mapBindings fills; the toolbar include sits in
        // slot 7 under the root view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_binding_toolbar"}, new int[]{7}, new int[]{com.beldetec.yxparent.R.layout.layout_binding_toolbar});
        // Views that carry only an id and no expression, mapped to slots 8 to 13 so the base class
        // can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.beldetec.yxparent.R.id.llAvatar, 8);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.llNickName, 9);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.tvYxCode, 10);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.llModifyPhone, 11);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.tvPhoneNum, 12);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.tvExit, 13);
    }

    /**
     * Bit set of pending changes: 0x1 title entity, 0x2 toolbar binding, 0x4 user bean, 0x8
     * listener, 0x10 full refresh; 0x20 and 0x40 are only used inside executeBindings. Starting at
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView3;

    public AcUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AcUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of observed local fields: the title entity registers as id 0 and the
        // included toolbar binding as id 1, matching the cases in onFieldChange; the casts follow
        // the slot numbers assigned by mapBindings.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the tags through which mapBindings located these views.
        this.ivAvatar.setTag(null);
        this.llModifyPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAge.setTag(null);
        this.tvNickName.setTag(null);
        this.tvSchoolName.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x10 alone makes every block in executeBindings
            // run, since each mask tested either includes 0x10 or, like 0x40, is derived from it.
            mDirtyFlags = 0x10L;
        }
        // The included toolbar is invalidated too, since its own dirty state is not held in this
        // binding's flags.
        layoutBindingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, because executeBindings
        // flushes it through executeBindingsOn.
        if (layoutBindingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id; an id this layout does not declare returns false so the caller
        // knows the variable was not accepted.
        boolean variableSet = true;
        if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        } else if (BR.userBean == variableId) {
            setUserBean((com.beldetec.apublic.beans.UserBean) variable);
        } else if (BR.onListener == variableId) {
            setOnListener((com.beldetec.android.ui.utils.OnSingleClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Registering at local field 0 moves the observer from any previous title entity to this
        // one, so its later change notifications reach onChangeTitleEntity.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }

    @Override
    public void setUserBean(@Nullable com.beldetec.apublic.beans.UserBean UserBean) {
        // Unlike the title entity, the user bean is not observed; edits inside it show only after
        // setUserBean is called again or the binding is invalidated.
        this.mUserBean = UserBean;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userBean);
        super.requestRebind();
    }

    @Override
    public void setOnListener(@Nullable com.beldetec.android.ui.utils.OnSingleClickListener OnListener) {
        this.mOnListener = OnListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included toolbar binding.
        layoutBindingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 title entity, 1 toolbar binding; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
            case 1:
                return onChangeLayoutBindingToolbar((com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        // Only fieldId 0 marks the entity dirty; other property ids return false, so the base
        // class schedules no rebind for them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutBindingToolbar(com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding LayoutBindingToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during the bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;
        com.beldetec.apublic.beans.UserBean userBean = mUserBean;
        com.beldetec.android.ui.utils.OnSingleClickListener onListener = mOnListener;
        java.lang.String userBeanGetAgeToString = null;
        int userBeanGetAge = 0;
        java.lang.String schoolClassName = null;
        boolean childInfoBeanInfoNotNull = false;
        java.lang.String userBeanGetName = null;
        java.lang.String childInfoBeanInfoGetChildClassName = null;
        java.lang.String userBeanGetHeadFace = null;
        java.lang.String userBeanGetSexname = null;
        com.beldetec.apublic.beans.ChildInfoBean childInfoBeanInfo = null;

        // Child info is read from UserCenter only on a full refresh; bit 0x40 (info present) or
        // 0x20 (absent) records which branch to take below.
        if ((dirtyFlags & 0x10L) != 0) {
            childInfoBeanInfo = com.beldetec.apublic.utils.UserCenter.INSTANCE.getChildInfoBeanInfo();

            childInfoBeanInfoNotNull = (childInfoBeanInfo) != (null);
            if ((dirtyFlags & 0x10L) != 0) {
                if (childInfoBeanInfoNotNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // 0x14 means the user bean changed or a full refresh. Age 12 becomes "12"; with a null
        // bean the strings stay null but age stays 0, so tvAge shows "0".
        if ((dirtyFlags & 0x14L) != 0) {
            if (userBean != null) {
                // read userBean.getName()
                userBeanGetName = userBean.getName();
                // read userBean.getAge()
                userBeanGetAge = userBean.getAge();
                // read userBean.getSexname()
                userBeanGetSexname = userBean.getSexname();
                // read userBean.getHeadFace()
                userBeanGetHeadFace = userBean.getHeadFace();
            }

            // read (userBean.getAge()).toString()
            userBeanGetAgeToString = (java.lang.String.valueOf(userBeanGetAge));
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // With info present its class name is used as is; a null class name leaves
            // schoolClassName null.
            if (childInfoBeanInfo != null) {
                // read childInfoBeanInfo.getChildClassName()
                childInfoBeanInfoGetChildClassName = childInfoBeanInfo.getChildClassName();
            }
            schoolClassName = childInfoBeanInfoGetChildClassName;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Without child info the empty_class resource string is shown instead.
            if (!childInfoBeanInfoNotNull) {
                schoolClassName = tvSchoolName.getResources().getString(com.beldetec.yxparent.R.string.empty_class);
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // All four user fields are applied together whenever 0x14 is set, so with a null bean
            // the three text views receive null.
            com.beldetec.yxparent.utils.BindAdapter.loadUserInfoCover(this.ivAvatar, userBeanGetHeadFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userBeanGetSexname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, userBeanGetAgeToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userBeanGetName);
        }
        // The title entity is pushed to the toolbar when it was replaced or changed (0x1) or on a
        // full refresh (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            this.layoutBindingToolbar.setTitleEntity(titleEntity);
        }
        // 0x18: listener replaced or full refresh; a null listener removes the row's click
        // handler.
        if ((dirtyFlags & 0x18L) != 0) {
            this.llModifyPassword.setOnClickListener(onListener);
        }
        // The school name view is written only on a full refresh, matching where schoolClassName
        // is computed.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolName, schoolClassName);
        }
        // Runs the toolbar's pending bindings after this binding's own, so the title entity set
        // above is applied in the same pass.
        executeBindingsOn(layoutBindingToolbar);
    }
}
