/*
 * Fills the views of fragment_my_layout from a user bean and a click listener, redrawing only what
 * has changed. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind;
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * that depend on them. A user change refreshes the avatar, nickname and four counts, defaulting
 * missing counts to "0", while a listener change reattaches the single listener to eleven views.
 * The constructor forces a full first pass through invalidateAll.
 */
package com.beldetec.yxparent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class FragmentMyLayoutBindingImpl extends FragmentMyLayoutBinding  {

    /**
     * No included layouts, so every view comes from this layout's own tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array; only the guideline needs this, at slot 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 18);
    }
    /**
     * The layout root, bound at slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree into an array of 19 slots, indices 0 to 18, one per tracked view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers come from the layout, so the order of the casts here must match it; a mismatch
     * gives a ClassCastException at construction.
     */
    private FragmentMyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags the scan used to find each bound view; the guideline is not cleared
        // because it was found by id, not by tag.
        this.clUserInfo.setTag(null);
        this.ivAvatar.setTag(null);
        this.llArchived.setTag(null);
        this.llCollect.setTag(null);
        this.llHistory.setTag(null);
        this.llNote.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAboutUs.setTag(null);
        this.tvArchivedNum.setTag(null);
        this.tvClearCache.setTag(null);
        this.tvCollectNum.setTag(null);
        this.tvExit.setTag(null);
        this.tvHelper.setTag(null);
        this.tvMyCollect.setTag(null);
        this.tvNickName.setTag(null);
        this.tvNoteNum.setTag(null);
        this.tvReadNum.setTag(null);
        this.tvStudyReport.setTag(null);
        // Ties the root view to this binding so a later bind on the same view returns it.
        setRootTag(root);
        // Marks everything dirty so the first frame shows the "0" defaults and attaches the
        // listener even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to only the all-fields bit 0x4, dropping any pending per-field bits,
                // since 0x4 alone makes every block in executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and returns false.
        if (BR.userBean == variableId) {
            setUserBean((com.beldetec.apublic.beans.UserBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and shows an empty name with every count at "0".
     */
    @Override
    public void setUserBean(@Nullable com.beldetec.apublic.beans.UserBean UserBean) {
        this.mUserBean = UserBean;
        synchronized(this) {
            // Bit 0x1 selects the user block in executeBindings; it is combined with OR so a
            // pending listener change is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's userBean property before the view refresh, which
        // runs later.
        notifyPropertyChanged(BR.userBean);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 selects the listener block in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked here, so there is nothing to react to and the result is
     * always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter racing with
            // this method raises a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once so the rest of the pass works on one consistent pair of values.
        com.beldetec.apublic.beans.UserBean userBean = mUserBean;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String userBeanBookNum = null;
        java.lang.String userBeanBorrowNum = null;
        java.lang.String userBeanName = null;
        java.lang.String userBeanDocNum = null;
        java.lang.String userBeanHeadFace = null;
        java.lang.String userBeanNoteNum = null;
        boolean userBeanBookNumNotNull = false;
        boolean userBeanBorrowNumNotNull = false;
        boolean userBeanDocNumNotNull = false;

        // Mask 0x5 is the user bit or the all-fields bit; with neither, the profile views keep
        // their current text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (userBean != null) {
                    userBeanBookNum = userBean.getBookNum();
                    userBeanBorrowNum = userBean.getBorrowNum();
                    userBeanName = userBean.getName();
                    userBeanDocNum = userBean.getDocNum();
                    userBeanHeadFace = userBean.getHeadFace();
                }

                // With a null bean all three getters are skipped, so all three checks are false
                // and every count takes the "0" fallback.
                userBeanBookNumNotNull = userBeanBookNum != null;
                userBeanBorrowNumNotNull = userBeanBorrowNum != null;
                userBeanDocNumNotNull = userBeanDocNum != null;
            // Bits 0x8 and above are only ever set in this local copy, never stored; they record
            // whether bookNum was present so the later note-count read can depend on it.
            if((dirtyFlags & 0x5L) != 0) {
                if(userBeanBookNumNotNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(userBeanBorrowNumNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(userBeanDocNumNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // the note count is only read while bookNum is set
        if ((dirtyFlags & 0x10L) != 0) {

                if (userBean != null) {
                    userBeanNoteNum = userBean.getNoteNum();
                }
        }
        // For example, a bean with bookNum "12" and docNum null shows 12 collected and 0 archived;
        // a bean with bookNum null shows 0 for both collected and notes even if the note count
        // itself is set.
        if ((dirtyFlags & 0x5L) != 0) {
                if (!userBeanBookNumNotNull) {
                    userBeanBookNum = java.lang.String.valueOf(0);
                    userBeanNoteNum = java.lang.String.valueOf(0);
                }
                if (!userBeanDocNumNotNull) {
                    userBeanDocNum = java.lang.String.valueOf(0);
                }
                if (!userBeanBorrowNumNotNull) {
                    userBeanBorrowNum = java.lang.String.valueOf(0);
                }
        }
        // Mask 0x6 is the listener bit or the all-fields bit; a null listener is passed through
        // and removes the click handlers.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clUserInfo.setOnClickListener(listener);
            this.llArchived.setOnClickListener(listener);
            this.llCollect.setOnClickListener(listener);
            this.llHistory.setOnClickListener(listener);
            this.llNote.setOnClickListener(listener);
            this.tvAboutUs.setOnClickListener(listener);
            this.tvClearCache.setOnClickListener(listener);
            this.tvExit.setOnClickListener(listener);
            this.tvHelper.setOnClickListener(listener);
            this.tvMyCollect.setOnClickListener(listener);
            this.tvStudyReport.setOnClickListener(listener);
        }
        // Same 0x5 mask as the computation block, so the values set here are always the ones
        // computed in this pass.
        if((dirtyFlags & 0x5L) != 0) {

            // The avatar address goes to the app's own adapter, which receives null when there is
            // no user.
            com.beldetec.yxparent.utils.BindAdapter.loadUserInfoCover(this.ivAvatar, userBeanHeadFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArchivedNum, userBeanDocNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectNum, userBeanBookNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoteNum, userBeanNoteNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadNum, userBeanBorrowNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBean
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): userBean.bookNum == null
        flag 4 (0x10L), flag 6 (0x40L): userBean.bookNum != null
        flag 7 (0x80L): userBean.docNum == null
        flag 8 (0x100L): userBean.docNum != null
        flag 9 (0x200L): userBean.borrowNum == null
        flag 10 (0x400L): userBean.borrowNum != null
    flag mapping end*/
}
