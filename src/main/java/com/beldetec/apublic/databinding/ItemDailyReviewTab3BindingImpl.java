/*
 * Binds a ClassEvalutionStatisticsBean onto an item layout that holds a root ConstraintLayout,
 * text views, a LinearLayout and a RecyclerView. The constructor finds the views by slot number.
 * setEntity stores the bean and raises a dirty bit, and requestRebind later runs executeBindings,
 * which copies the bean's fields into the views. Dirty state lives in mDirtyFlags and is only read
 * or written while synchronized on this: 0x1 means a new entity and 0x2 means a full invalidate.
 * Blank text fields fall back to the item_txt_student_empty string, an empty annex hides the
 * LinearLayout, and createTime is formatted through DateTimeUtil.dateToHourTime3.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

/**
 * Views without an id in the layout are kept here as private mboundView fields, while the
 * RecyclerView and two text views go to the superclass constructor as public fields.
 */
public class ItemDailyReviewTab3BindingImpl extends ItemDailyReviewTab3Binding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two views found by id are put in slots 9 and 10 of the bindings array, after the
        // tagged slots 0 to 8; the casts in the private constructor rely on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_shanbao, 9);
        sViewsWithIds.put(R.id.item_recycler, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows userName, or the fallback string when it is blank.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Its visibility follows the annex field and it is never given text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows score exactly as read, with no blank fallback.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and fills an array of 11 slots (indexes 0 to 10) that the private
     * constructor then casts.
     */
    public ItemDailyReviewTab3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDailyReviewTab3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, and each cast must match the
        // view type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the view no longer carries it once
        // the binding exists; each bound view below does the same.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTime.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules a first bind even before any entity is set, so the views start with the
        // fallback text and a hidden LinearLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 0x2; since executeBindings tests
                // the mask 0x3, this alone forces every view to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the branch bits, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell this layout has no such variable; a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.ClassEvalutionStatisticsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.beldetec.apublic.beans.ClassEvalutionStatisticsBean Entity) {
        // The field is written outside the lock, but the dirty bit is set under it, so
        // executeBindings reads mEntity only after taking its snapshot.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that entity changed, then schedules executeBindings instead of
        // binding at once.
        notifyPropertyChanged(com.beldetec.apublic.BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock; a setEntity that comes in
        // during the bind raises a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.apublic.beans.ClassEvalutionStatisticsBean entity = mEntity;
        java.lang.String entityModifyReason = null;
        boolean entityModifyReasonIsEmpty = false;
        java.lang.String entityScore = null;
        java.lang.String entityUserName = null;
        boolean entityUserNameIsEmpty = false;
        java.lang.String entityBaseStudentName = null;
        boolean entityBaseStudentNameIsEmpty = false;
        java.lang.String entityAnnex = null;
        boolean entityAnnexIsEmpty = false;
        int entityAnnexIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String entityBaseClassName = null;
        boolean entityBaseClassNameIsEmpty = false;
        java.lang.String entityModifyValueStr = null;
        boolean entityModifyValueStrIsEmpty = false;
        java.lang.String entityCreateTime = null;
        java.lang.String dateTimeUtilDateToHourTime3EntityCreateTime = null;

        // Runs only if the entity changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity every string stays null, so each isEmpty check below is true
                // and every text view gets the fallback.
                if (entity != null) {
                    // read entity.modifyReason
                    entityModifyReason = entity.getModifyReason();
                    // read entity.score
                    entityScore = entity.getScore();
                    // read entity.userName
                    entityUserName = entity.getUserName();
                    // read entity.baseStudentName
                    entityBaseStudentName = entity.getBaseStudentName();
                    // read entity.annex
                    entityAnnex = entity.getAnnex();
                    // read entity.baseClassName
                    entityBaseClassName = entity.getBaseClassName();
                    // read entity.modifyValueStr
                    entityModifyValueStr = entity.getModifyValueStr();
                    // read entity.createTime
                    entityCreateTime = entity.getCreateTime();
                }


                // read TextUtils.isEmpty(entity.modifyReason)
                entityModifyReasonIsEmpty = android.text.TextUtils.isEmpty(entityModifyReason);
                // read TextUtils.isEmpty(entity.userName)
                entityUserNameIsEmpty = android.text.TextUtils.isEmpty(entityUserName);
                // read TextUtils.isEmpty(entity.baseStudentName)
                entityBaseStudentNameIsEmpty = android.text.TextUtils.isEmpty(entityBaseStudentName);
                // read TextUtils.isEmpty(entity.annex)
                entityAnnexIsEmpty = android.text.TextUtils.isEmpty(entityAnnex);
                // read TextUtils.isEmpty(entity.baseClassName)
                entityBaseClassNameIsEmpty = android.text.TextUtils.isEmpty(entityBaseClassName);
                // read TextUtils.isEmpty(entity.modifyValueStr)
                entityModifyValueStrIsEmpty = android.text.TextUtils.isEmpty(entityModifyValueStr);
                // read DateTimeUtil.dateToHourTime3(entity.createTime)
                dateTimeUtilDateToHourTime3EntityCreateTime = com.beldetec.apublic.utils.DateTimeUtil.dateToHourTime3(entityCreateTime);
            // These branch bits from 0x4 to 0x2000 are only set on the local copy; every later
            // block tests the mask 0x3 alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityModifyReasonIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityUserNameIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityBaseStudentNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityAnnexIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityBaseClassNameIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityModifyValueStrIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(entity.annex) ? View.GONE : View.VISIBLE
                entityAnnexIsEmptyViewGONEViewVISIBLE = ((entityAnnexIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Example: a modifyReason of "" is empty, so mboundView6 gets the item_txt_student_empty
        // string, while "late" is kept as is; the fallback comes from each target view's own
        // resources.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(entity.modifyReason) ? @string/item_txt_student_empty : entity.modifyReason
                entityModifyReason = ((entityModifyReasonIsEmpty) ? (mboundView6.getResources().getString(R.string.item_txt_student_empty)) : (entityModifyReason));

                // read TextUtils.isEmpty(entity.userName) ? @string/item_txt_student_empty : entity.userName
                entityUserName = ((entityUserNameIsEmpty) ? (mboundView1.getResources().getString(R.string.item_txt_student_empty)) : (entityUserName));

                // read TextUtils.isEmpty(entity.baseStudentName) ? @string/item_txt_student_empty : entity.baseStudentName
                entityBaseStudentName = ((entityBaseStudentNameIsEmpty) ? (mboundView4.getResources().getString(R.string.item_txt_student_empty)) : (entityBaseStudentName));

                // read TextUtils.isEmpty(entity.baseClassName) ? @string/item_txt_student_empty : entity.baseClassName
                entityBaseClassName = ((entityBaseClassNameIsEmpty) ? (mboundView3.getResources().getString(R.string.item_txt_student_empty)) : (entityBaseClassName));

                // read TextUtils.isEmpty(entity.modifyValueStr) ? @string/item_txt_student_empty : entity.modifyValueStr
                entityModifyValueStr = ((entityModifyValueStrIsEmpty) ? (mboundView5.getResources().getString(R.string.item_txt_student_empty)) : (entityModifyValueStr));
        }
        // All views are rewritten together whenever 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, entityUserName);
            TextViewBindingAdapter.setText(this.mboundView3, entityBaseClassName);
            TextViewBindingAdapter.setText(this.mboundView4, entityBaseStudentName);
            TextViewBindingAdapter.setText(this.mboundView5, entityModifyValueStr);
            TextViewBindingAdapter.setText(this.mboundView6, entityModifyReason);
            // GONE when annex is null or "", VISIBLE for any other value.
            this.mboundView7.setVisibility(entityAnnexIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView8, entityScore);
            // tvTime gets whatever dateToHourTime3 returns for createTime, which is null when
            // there is no entity.
            TextViewBindingAdapter.setText(this.tvTime, dateTimeUtilDateToHourTime3EntityCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(entity.baseStudentName) ? @string/item_txt_student_empty : entity.baseStudentName
        flag 3 (0x8L): TextUtils.isEmpty(entity.baseStudentName) ? @string/item_txt_student_empty : entity.baseStudentName
        flag 4 (0x10L): TextUtils.isEmpty(entity.modifyValueStr) ? @string/item_txt_student_empty : entity.modifyValueStr
        flag 5 (0x20L): TextUtils.isEmpty(entity.modifyValueStr) ? @string/item_txt_student_empty : entity.modifyValueStr
        flag 6 (0x40L): TextUtils.isEmpty(entity.modifyReason) ? @string/item_txt_student_empty : entity.modifyReason
        flag 7 (0x80L): TextUtils.isEmpty(entity.modifyReason) ? @string/item_txt_student_empty : entity.modifyReason
        flag 8 (0x100L): TextUtils.isEmpty(entity.annex) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(entity.annex) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(entity.userName) ? @string/item_txt_student_empty : entity.userName
        flag 11 (0x800L): TextUtils.isEmpty(entity.userName) ? @string/item_txt_student_empty : entity.userName
        flag 12 (0x1000L): TextUtils.isEmpty(entity.baseClassName) ? @string/item_txt_student_empty : entity.baseClassName
        flag 13 (0x2000L): TextUtils.isEmpty(entity.baseClassName) ? @string/item_txt_student_empty : entity.baseClassName
    flag mapping end*/
}
