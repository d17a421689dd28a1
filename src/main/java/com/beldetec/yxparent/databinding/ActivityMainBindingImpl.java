/*
 * Binds the main screen's views to three variables: a child record, a user record and one click
 * listener. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind,
 * while invalidateAll sets one bit that stands for all of them. executeBindings later takes and
 * clears those bits under the lock and, by masking, updates only the views whose inputs changed:
 * user name and avatar, the child's name, number and class texts, or the click listeners. When no
 * child record is set, placeholder strings from resources take the place of the child texts.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.BR;
import com.braravik.yxparent.R;
import com.beldetec.apublic.utils.BindAdapter;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views found by id the slots 21 to 36 of the bindings array; slots 0 to 20 are filled
     * from the binding tags mapBindings reads in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewPager, 21);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.lin, 22);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.iv_tab1, 23);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.tv_tab1, 24);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.iv_tab2, 25);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.tv_tab2, 26);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.tvMessageCount, 27);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.iv_tab3, 28);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.tv_tab3, 29);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.iv_tab4, 30);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.tv_tab4, 31);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.iv_tab5, 32);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.tv_tab5, 33);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.status_bar_view1, 34);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.tvNameTag, 35);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.tvWorkNoTag, 36);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundConstraintLayout;

    /**
     * mapBindings walks the view tree under root into an array of 37 slots, indices 0 to 36, and
     * the private constructor below unpacks it.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the base constructor's parameter list, and each index must
     * match the slot mapBindings gave that view; otherwise a cast fails or a view lands in the
     * wrong field. The 0 means no observable objects are watched, since none of the three
     * variables is registered for change events.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            );
        // Every view cleared here sits in slots 0 to 20, the slots not filled through
        // sViewsWithIds; clearing their tags drops the markers mapBindings used to find them.
        this.drawerLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.llTab1.setTag(null);
        this.llTab2.setTag(null);
        this.llTab3.setTag(null);
        this.llTab4.setTag(null);
        this.llTab5.setTag(null);
        // Slot 7 is held only in this class, not in the base, because the shared listener is set
        // on it below.
        this.boundConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.boundConstraintLayout.setTag(null);
        this.rlTab2.setTag(null);
        this.tvAboutUs.setTag(null);
        this.tvChange.setTag(null);
        this.tvClearCache.setTag(null);
        this.tvExit.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvName.setTag(null);
        this.tvStudentClass.setTag(null);
        this.tvStudentName.setTag(null);
        this.tvUseGuide.setTag(null);
        this.tvUserInfo.setTag(null);
        this.tvVersion.setTag(null);
        this.tvWorkNo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view, even if no
        // variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8, which each mask in executeBindings includes, so a full
     * rebind runs every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter call or invalidateAll until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter; the value is cast without a check, so
     * a value of the wrong type for its id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.childInfo == variableId) {
            setChildInfo((com.beldetec.apublic.beans.ChildInfoBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.userBean == variableId) {
            setUserBean((com.beldetec.apublic.beans.UserBean) variable);
        }
        else {
            // false tells the caller this layout has no variable with that id, and the value is
            // dropped.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null record is allowed and selects the placeholder texts; bit 0x1 limits the next rebind
     * to the child texts.
     */
    @Override
    public void setChildInfo(@Nullable com.beldetec.apublic.beans.ChildInfoBean ChildInfo) {
        this.mChildInfo = ChildInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childInfo);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setUserBean(@Nullable com.beldetec.apublic.beans.UserBean UserBean) {
        this.mUserBean = UserBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userBean);
        super.requestRebind();
    }

    /**
     * Masks pair a variable's bit with 0x8: 0x9 for childInfo, 0xa for listener, 0xc for userBean.
     * Example: after only setUserBean, dirtyFlags is 0x4; 0x4 & 0xc is nonzero, so name and avatar
     * are set, while 0x4 & 0x9 and 0x4 & 0xa are 0, leaving child texts and listeners untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childInfoChildName = null;
        int childInfoNotNull = 0;
        com.beldetec.apublic.beans.ChildInfoBean childInfo = mChildInfo;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String userBeanHeadFace = null;
        com.beldetec.apublic.beans.UserBean userBean = mUserBean;
        java.lang.String userBeanName = null;
        java.lang.String childInfoChildYearName = null;
        java.lang.String childInfoChildClassName = null;
        java.lang.String tvStudentClassAndroidStringBingChildClassTvStud = null;
        java.lang.String childInfoChildCode = null;
        java.lang.String tvStudentNameAndroidStringBingChildChildInfoCh = null;

        // Adds bits to the local copy only: 0x20, 0x80 and 0x200 when a child is present, which
        // enable the name, code and class reads below, or 0x10, 0x40 and 0x100 when it is null.
        if ((dirtyFlags & 0x9L) != 0) {
                // read childInfo != null
                childInfoNotNull = (childInfo) != (null) ? 1 : 0;
            if((dirtyFlags & 0x9L) != 0) {
                if(childInfoNotNull != 0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // With a null userBean, name and headFace stay null, and those nulls are still passed to
        // the avatar adapter and the name text below.
        if ((dirtyFlags & 0xcL) != 0) {
                if (userBean != null) {
                    // read userBean.name
                    userBeanName = userBean.getName();
                    // read userBean.headFace
                    userBeanHeadFace = userBean.getHeadFace();
                }
        }
        // Reached only with a child present, so bing_child is formatted with the child's name,
        // which can itself be null.
        if ((dirtyFlags & 0x20L) != 0) {
                if (childInfo != null) {
                    // read childInfo.childName
                    childInfoChildName = childInfo.getChildName();
                }

                // read tvStudentName.getResources().getString(R.string.bing_child, childInfoChildName)
                tvStudentNameAndroidStringBingChildChildInfoCh = tvStudentName.getResources().getString(com.beldetec.yxparent.R.string.bing_child, childInfoChildName);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (childInfo != null) {
                    // read childInfo.childCode
                    childInfoChildCode = childInfo.getChildCode();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                if (childInfo != null) {
                    // read childInfo.childYearName
                    childInfoChildYearName = childInfo.getChildYearName();
                    // read childInfo.childClassName
                    childInfoChildClassName = childInfo.getChildClassName();
                }

                // read bing_child_class with the year name, followed by bing_child_class2 with the class name
                tvStudentClassAndroidStringBingChildClassTvStud = tvStudentClass.getResources().getString(com.beldetec.yxparent.R.string.bing_child_class, childInfoChildYearName) + tvStudentClass.getResources().getString(com.beldetec.yxparent.R.string.bing_child_class2, childInfoChildClassName);
        }
        // Example: setChildInfo(null) gives dirtyFlags 0x1, so childInfoNotNull is 0 and 0x20,
        // 0x80 and 0x200 stay clear. The three reads above are skipped, and these lines supply
        // bing_child_no_info, bing_child_code and bing_child_class_no_info instead.
        if((dirtyFlags & 0x9L) != 0) {
            // without a child, show the placeholder texts
            if(childInfoNotNull == 0) {
                    tvStudentNameAndroidStringBingChildChildInfoCh = tvStudentName.getResources().getString(com.beldetec.yxparent.R.string.bing_child_no_info);
            }
            if(childInfoNotNull == 0) {
                    childInfoChildCode = tvWorkNo.getResources().getString(com.beldetec.yxparent.R.string.bing_child_code);
            }
            if(childInfoNotNull == 0) {
                    tvStudentClassAndroidStringBingChildClassTvStud = tvStudentClass.getResources().getString(com.beldetec.yxparent.R.string.bing_child_class_no_info);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindAdapter.userAvatar(this.ivAvatar, userBeanHeadFace, (java.lang.String)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userBeanName);
        }
        // The same listener object goes to all fifteen clickable views, so that one handler
        // receives every click from them; a null listener clears it on each of them.
        if ((dirtyFlags & 0xaL) != 0) {
            this.llTab1.setOnClickListener(listener);
            this.llTab2.setOnClickListener(listener);
            this.llTab3.setOnClickListener(listener);
            this.llTab4.setOnClickListener(listener);
            this.llTab5.setOnClickListener(listener);
            this.boundConstraintLayout.setOnClickListener(listener);
            this.rlTab2.setOnClickListener(listener);
            this.tvAboutUs.setOnClickListener(listener);
            this.tvChange.setOnClickListener(listener);
            this.tvClearCache.setOnClickListener(listener);
            this.tvExit.setOnClickListener(listener);
            this.tvFeedback.setOnClickListener(listener);
            this.tvUseGuide.setOnClickListener(listener);
            this.tvUserInfo.setOnClickListener(listener);
            this.tvVersion.setOnClickListener(listener);
        }
        // Runs after the placeholder step, so each text holds either the child's value or its
        // placeholder, whichever the branches above chose.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentClass, tvStudentClassAndroidStringBingChildClassTvStud);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, tvStudentNameAndroidStringBingChildChildInfoCh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkNo, childInfoChildCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childInfo
        flag 1 (0x2L): listener
        flag 2 (0x4L): userBean
        flag 3 (0x8L): null
    flag mapping end*/
}
