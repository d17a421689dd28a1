/*
 * Applies the three variables of fragment_home to its views through a bitmask of dirty flags. Each
 * setter stores its value, sets its own bit, notifies property listeners and requests a rebind.
 * executeBindings later takes and clears the mask under the lock, reads the beans only for the
 * groups whose bit or the full-rebind bit is set, and writes click listeners, texts and avatars.
 * Empty count strings are swapped for the global_zearo string, steered by extra branch bits in the
 * local copy of the mask.
 */
package com.beldetec.yxparent.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 27 to 43 are views found by id alone; slots 0 to 26 hold the root and the views
        // that executeBindings writes to, so mapBindings is asked for 44 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 27);
        sViewsWithIds.put(R.id.ivRedPoint, 28);
        sViewsWithIds.put(R.id.refreshView, 29);
        sViewsWithIds.put(R.id.tvStudentInfo, 30);
        sViewsWithIds.put(R.id.line, 31);
        sViewsWithIds.put(R.id.tvSection0, 32);
        sViewsWithIds.put(R.id.tvNotice, 33);
        sViewsWithIds.put(R.id.tvSection1, 34);
        sViewsWithIds.put(R.id.ll1, 35);
        sViewsWithIds.put(R.id.tvSection3, 36);
        sViewsWithIds.put(com.braravik.yxparent.R.id.recycler, 37);
        sViewsWithIds.put(R.id.llNotice, 38);
        sViewsWithIds.put(R.id.noticeRecycler, 39);
        sViewsWithIds.put(R.id.bannerCapsule, 40);
        sViewsWithIds.put(R.id.tvSection4, 41);
        sViewsWithIds.put(R.id.ll4, 42);
        sViewsWithIds.put(R.id.ll5, 43);
    }
    /**
     * Root LinearLayout from slot 0; it has no bound attributes, and nothing reads it after the
     * constructor clears its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the slot count: indices 0 through 43, where 43 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor declares its views, not by
        // index; for example, bannerCapsule comes from slot 40 and ivUserAvatar from slot 1. Zero
        // observable local fields are declared, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.beldetec.android.ui.views.banner.Banner) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.beldetec.android.base.widget.ShadowLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.beldetec.android.ui.refresh.CustomRefreshView) bindings[29]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views in slots 0 to 26 have their tags reset; views found through sViewsWithIds
        // keep theirs.
        this.clChild.setTag(null);
        this.clStudentInfo.setTag(null);
        this.clStudy2.setTag(null);
        this.clStudy3.setTag(null);
        this.clStudy4.setTag(null);
        this.ivChange.setTag(null);
        this.ivNotice.setTag(null);
        this.ivStudentHead.setTag(null);
        this.ivUserAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeView.setTag(null);
        this.tvAll.setTag(null);
        this.tvAllWork.setTag(null);
        this.tvEducation1.setTag(null);
        this.tvEducation2.setTag(null);
        this.tvEducation3.setTag(null);
        this.tvKe.setTag(null);
        this.tvShare1.setTag(null);
        this.tvShare2.setTag(null);
        this.tvStudentClass.setTag(null);
        this.tvStudentCode.setTag(null);
        this.tvStudentName.setTag(null);
        this.tvStudy1.setTag(null);
        this.tvStudy2.setTag(null);
        this.tvStudy3.setTag(null);
        this.tvStudy4.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the full-rebind bit set, and every group mask below
        // includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the all-ones initial value and any pending variable bits are
                // replaced by 0x8, which still selects every group because each mask (0x9, 0xa,
                // 0xc) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any setter, until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong class for a known id throws
        // ClassCastException, while null is accepted.
        if (BR.listener == variableId) {
            setListener((com.beldetec.android.ui.utils.OnSingleClickListener) variable);
        }
        else if (BR.childBean == variableId) {
            setChildBean((com.beldetec.apublic.beans.ChildInfoBean) variable);
        }
        else if (BR.userBean == variableId) {
            setUserBean((com.beldetec.apublic.beans.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.beldetec.android.ui.utils.OnSingleClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 falls only under mask 0x9, so a new listener reassigns the click handlers
            // without rereading either bean.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding.
        notifyPropertyChanged(BR.listener);
        // Bits accumulate until executeBindings takes them, so setting several variables before a
        // pass lets one pass apply them all.
        super.requestRebind();
    }
    @Override
    public void setChildBean(@Nullable com.beldetec.apublic.beans.ChildInfoBean ChildBean) {
        this.mChildBean = ChildBean;
        synchronized(this) {
            // Bit 0x2 falls under mask 0xa, which rereads the child fields and rewrites the
            // student views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childBean);
        super.requestRebind();
    }
    @Override
    public void setUserBean(@Nullable com.beldetec.apublic.beans.UserBean UserBean) {
        this.mUserBean = UserBean;
        synchronized(this) {
            // Bit 0x4 falls under mask 0xc, which covers the user fields, the three count texts
            // and the user avatar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy; the field is cleared under the lock first, so a setter running
        // during the pass sets fresh bits for the next pass and they are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals after the snapshot; the locals below start as null
        // or false and stay that way when the matching bean is null.
        com.beldetec.android.ui.utils.OnSingleClickListener listener = mListener;
        java.lang.String childClassName = null;
        com.beldetec.apublic.beans.ChildInfoBean childBean = mChildBean;
        com.beldetec.apublic.beans.UserBean userBean = mUserBean;
        java.lang.String childAvatar = null;
        java.lang.String childName = null;
        java.lang.String tvStudentCodeGetResourcesGetStringStudyNoChildCode = null;
        java.lang.String stringNoteNum = null;
        boolean bindingUtilStringIsEmptyStringBorrowNum = false;
        java.lang.String stringDocNum = null;
        java.lang.String borrowNum = null;
        boolean bindingUtilStringIsEmptyStringDocNum = false;
        java.lang.String docNum = null;
        java.lang.String headFace = null;
        boolean bindingUtilStringIsEmptyStringNoteNum = false;
        java.lang.String tvStudy3GetResourcesGetStringGlobalZearoNoteNum = null;
        java.lang.String noteNum = null;
        java.lang.String stringBorrowNum = null;
        java.lang.String name = null;
        java.lang.String tvStudy4GetResourcesGetStringGlobalZearoBindingUtilStringIsEmptyStringDocNum = null;
        java.lang.String tvStudy2GetResourcesGetStringGlobalZearoStringBorrowNum = null;

        // 0xa means childBean (0x2) or full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.String childCode = null;

            // With a null child bean, all four child values stay null, but the study_no text is
            // still formatted, with a null childCode argument.
            if (childBean != null) {
                // read childBean.getChildAvatar()
                childAvatar = childBean.getChildAvatar();
                // read childBean.getChildName()
                childName = childBean.getChildName();
                // read childBean.getChildCode()
                childCode = childBean.getChildCode();
                // read childBean.getChildClassName()
                childClassName = childBean.getChildClassName();
            }

            // read @string/study_no(childCode)
            tvStudentCodeGetResourcesGetStringStudyNoChildCode = tvStudentCode.getResources().getString(R.string.study_no, childCode);
        }
        // 0xc means userBean (0x4) or full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            // A null user bean leaves all five user values null, so each count is treated as empty
            // below.
            if (userBean != null) {
                // read userBean.getBorrowNum()
                borrowNum = userBean.getBorrowNum();
                // read userBean.getNoteNum()
                noteNum = userBean.getNoteNum();
                // read userBean.getName()
                name = userBean.getName();
                // read userBean.getDocNum()
                docNum = userBean.getDocNum();
                // read userBean.getHeadFace()
                headFace = userBean.getHeadFace();
            }

                // read TextUtils.isEmpty(borrowNum)
                bindingUtilStringIsEmptyStringBorrowNum = TextUtils.isEmpty(borrowNum);
                // read TextUtils.isEmpty(noteNum)
                bindingUtilStringIsEmptyStringNoteNum = TextUtils.isEmpty(noteNum);
                // read TextUtils.isEmpty(docNum)
                bindingUtilStringIsEmptyStringDocNum = TextUtils.isEmpty(docNum);
            // Branch bits go only into the local copy, never into mDirtyFlags. An empty borrowNum
            // sets 0x200 and a non-empty one sets 0x100; noteNum uses 0x80/0x40 and docNum uses
            // 0x20/0x10. Only the empty-side bits are read below, to decide whether the
            // global_zearo string has to be loaded.
            if((dirtyFlags & 0xcL) != 0) {
                if(bindingUtilStringIsEmptyStringBorrowNum) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(bindingUtilStringIsEmptyStringNoteNum) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(bindingUtilStringIsEmptyStringDocNum) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: a borrowNum of null or "" sets 0x200, so the global_zearo string is fetched and
        // tvStudy2 shows it; a borrowNum of "3" sets 0x100 instead, and tvStudy2 shows "3".
        if ((dirtyFlags & 0x200L) != 0) {

            tvStudy2GetResourcesGetStringGlobalZearoStringBorrowNum = tvStudy2.getResources().getString(R.string.global_zearo);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            tvStudy3GetResourcesGetStringGlobalZearoNoteNum = tvStudy3.getResources().getString(R.string.global_zearo);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            tvStudy4GetResourcesGetStringGlobalZearoBindingUtilStringIsEmptyStringDocNum = tvStudy4.getResources().getString(R.string.global_zearo);
        }
        // Each count takes the fallback string when empty and the bean's own value otherwise;
        // these choices reuse the same isEmpty results, so they agree with the branch bits.
        if ((dirtyFlags & 0xcL) != 0) {

            stringNoteNum = (bindingUtilStringIsEmptyStringNoteNum) ? tvStudy3GetResourcesGetStringGlobalZearoNoteNum : noteNum;
            stringBorrowNum = (bindingUtilStringIsEmptyStringBorrowNum) ? tvStudy2GetResourcesGetStringGlobalZearoStringBorrowNum : borrowNum;
            stringDocNum = (bindingUtilStringIsEmptyStringDocNum) ? tvStudy4GetResourcesGetStringGlobalZearoBindingUtilStringIsEmptyStringDocNum : docNum;
        }
        // 0x9 means listener (0x1) or full rebind; the same listener, possibly null, is set on
        // every clickable view.
        if ((dirtyFlags & 0x9L) != 0) {

            this.clChild.setOnClickListener(listener);
            this.clStudentInfo.setOnClickListener(listener);
            this.clStudy2.setOnClickListener(listener);
            this.clStudy3.setOnClickListener(listener);
            this.clStudy4.setOnClickListener(listener);
            this.ivChange.setOnClickListener(listener);
            this.ivNotice.setOnClickListener(listener);
            this.ivUserAvatar.setOnClickListener(listener);
            this.noticeView.setOnClickListener(listener);
            this.tvAll.setOnClickListener(listener);
            this.tvAllWork.setOnClickListener(listener);
            this.tvEducation1.setOnClickListener(listener);
            this.tvEducation2.setOnClickListener(listener);
            this.tvEducation3.setOnClickListener(listener);
            this.tvKe.setOnClickListener(listener);
            this.tvShare1.setOnClickListener(listener);
            this.tvShare2.setOnClickListener(listener);
            this.tvStudy1.setOnClickListener(listener);
            this.tvUserName.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Student views are refreshed from the child values read above, which are all null
            // when childBean is null.
            com.beldetec.apublic.utils.BindAdapter.userAvatar(this.ivStudentHead, childAvatar, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentClass, childClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentCode, tvStudentCodeGetResourcesGetStringStudyNoChildCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, childName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The user avatar and name get the bean's raw values, while the three counts get their
            // substituted strings, so tvStudy2 to tvStudy4 never receive a null or empty string
            // from the bean.
            com.beldetec.apublic.utils.BindAdapter.userAvatar(this.ivUserAvatar, headFace, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudy2, stringBorrowNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudy3, stringNoteNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudy4, stringDocNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, name);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    // 0x1L listener, 0x2L childBean, 0x4L userBean, 0x8L full rebind;
    // 0x10L-0x200L hold the empty checks of docNum, noteNum and borrowNum
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
