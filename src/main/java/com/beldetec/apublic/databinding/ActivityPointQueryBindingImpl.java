/*
 * Fills the point-query header from data held in UserCenter. The avatar and study number always
 * come from the stored child info, while the class and name shown depend on isParent. The
 * constructor calls invalidateAll, which sets the full-refresh flag 0x8 and schedules
 * executeBindings. setIsParent is the only setter that marks a flag (0x4) and schedules a pass.
 * executeBindings turns these input flags into internal flags 0x10 to 0x80, which choose the
 * UserCenter fields to read, then writes only the views whose inputs are dirty.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ChildInfoBean;
import com.beldetec.apublic.beans.UserBean;
import com.beldetec.apublic.utils.BindAdapter;
import com.beldetec.apublic.utils.UserCenter;

public class ActivityPointQueryBindingImpl extends ActivityPointQueryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 5 hold the root, the views this class writes to (avatar 1, name 2, number 3,
        // class 4) and an inner LinearLayout at 5. The id-only views take slots 6 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 6);
        sViewsWithIds.put(R.id.toolbar_iv_back, 7);
        sViewsWithIds.put(R.id.toolbar_tv_title, 8);
        sViewsWithIds.put(R.id.tvPoint, 9);
        sViewsWithIds.put(R.id.tvScore, 10);
        sViewsWithIds.put(R.id.sTab, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ActivityPointQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPointQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Clears the tags that mapBindings used to locate each view bound here.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvClass.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isParent == variableId) {
            setIsParent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        this.mTitleEntity = TitleEntity;
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
    }
    public void setIsParent(@Nullable java.lang.Boolean IsParent) {
        this.mIsParent = IsParent;
        synchronized(this) {
            // Marks flag 0x4, so the next pass recomputes the class and name texts. The avatar and
            // number stay as they are because 0x8 is not set.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that isParent changed, then schedules a pass.
        notifyPropertyChanged(BR.isParent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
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
            // Snapshots and clears the flags under the lock. A flag set during the pass therefore
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock; a later setIsParent is picked up by the pass it schedules.
        java.lang.Boolean isParent = mIsParent;
        boolean isParentValue = false;
        java.lang.String childAvatar = null;
        java.lang.String studyNo = null;
        java.lang.String childClassName = null;
        java.lang.String childName = null;
        java.lang.String userClass = null;
        java.lang.String userName = null;
        java.lang.String classText = null;
        java.lang.String nameText = null;

        // Only a full refresh reads the child info for the avatar and code; a change to isParent
        // alone does not.
        if ((dirtyFlags & 0x8L) != 0) {
            ChildInfoBean childInfo = UserCenter.INSTANCE.getChildInfoBeanInfo();
            java.lang.String childCode = null;
            if (childInfo != null) {
                childAvatar = childInfo.getChildAvatar();
                childCode = childInfo.getChildCode();
            }
            // childCode stays null when UserCenter has no child info, and it is still passed to
            // the study_no format string.
            studyNo = tvNum.getResources().getString(R.string.study_no, childCode);
        }

        // 0xc is 0x4 (isParent) or 0x8 (full refresh). safeUnbox turns a null isParent into false,
        // so an unset value takes the non-parent path.
        if ((dirtyFlags & 0xcL) != 0) {
            isParentValue = androidx.databinding.ViewDataBinding.safeUnbox(isParent);
            // a parent sees the child's class and name, anyone else their own
            if (isParentValue) {
                // Derived flags: 0x20 asks for the child's class and 0x80 for the child's name,
                // while 0x10 and 0x40 ask for the user's class and name.
                dirtyFlags |= 0x20L | 0x80L;
            } else {
                dirtyFlags |= 0x10L | 0x40L;
            }
        }

        // 0x50 = 0x10 | 0x40, so user info is read only on the non-parent path. Example: after
        // invalidateAll with isParent unset, 0x8 becomes 0x58; this block runs and the 0xa0 block
        // is skipped.
        if ((dirtyFlags & 0x50L) != 0) {
            UserBean userInfo = UserCenter.INSTANCE.getUserInfo();
            if (userInfo != null) {
                if ((dirtyFlags & 0x40L) != 0) {
                    userName = userInfo.getName();
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    userClass = userInfo.getClassName();
                }
            }
        }

        // 0xa0 = 0x20 | 0x80, so child info is read only on the parent path. Both strings stay
        // null if UserCenter holds none.
        if ((dirtyFlags & 0xa0L) != 0) {
            ChildInfoBean childInfo = UserCenter.INSTANCE.getChildInfoBeanInfo();
            if (childInfo != null) {
                if ((dirtyFlags & 0x80L) != 0) {
                    childName = childInfo.getChildName();
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    childClassName = childInfo.getChildClassName();
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Picks between the strings read above. The other pair was not read and stays null,
            // but it is never selected.
            classText = ((isParentValue) ? (childClassName) : userClass);
            nameText = ((isParentValue) ? (childName) : userName);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // childAvatar is null when no child info is stored.
            BindAdapter.userAvatar(this.ivAvatar, childAvatar, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.tvNum, studyNo);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Written only when isParent changed or a full refresh ran; the title and listener
            // setters never reach here.
            TextViewBindingAdapter.setText(this.tvClass, classText);
            TextViewBindingAdapter.setText(this.tvName, nameText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleEntity
        flag 1 (0x2L): listener
        flag 2 (0x4L): isParent
        flag 3 (0x8L): null
    flag mapping end*/
}
