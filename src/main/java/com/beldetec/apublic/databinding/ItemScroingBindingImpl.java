/*
 * Fills one student row from an AssessStudent and an isTeacher flag. The constructor takes the 11
 * views found by mapBindings, hands eight of them to ItemScroingBinding, clears their tags and
 * schedules a first bind. setIsTeacher sets dirty bit 0x1 and setEntity sets 0x2, each under the
 * lock, and both request a rebind. executeBindings snapshots and clears the mask, reloads the
 * avatar, name and code only when the entity changed (0x6), and recomputes the five role-dependent
 * texts when either value changed (0x7). Those texts come from AssessStudent methods that take the
 * unboxed flag, so a null isTeacher counts as false.
 */
package com.beldetec.apublic.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemScroingBindingImpl extends ItemScroingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rlAvatar and line are located by id into slots 9 and 10; they are handed to the parent
        // but receive no values in executeBindings.
        sViewsWithIds.put(R.id.rlAvatar, 9);
        sViewsWithIds.put(R.id.line, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 displays the student code and mboundView5 the update-time string.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemScroingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, indices 0 to 10, each cast to a fixed type in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemScroingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, ivAvatar is slot 1, tvStudentName
        // slot 2, tvUpdate slot 4 and tvGradeName slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGradeName.setTag(null);
        this.tvHasScore.setTag(null);
        this.tvNoScore.setTag(null);
        this.tvStudentName.setTag(null);
        this.tvUpdate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 passes both tests in executeBindings (0x4 & 0x7 and 0x4 & 0x6 are both non-zero), so a
     * full invalidate rewrites every view.
     */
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
        // The id is checked against isTeacher first, then entity. An unknown id returns false, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (BR.isTeacher == variableId) {
            setIsTeacher((java.lang.Boolean) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.AssessStudent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reaches only the 0x7 group, so a change of role rewrites the five role-dependent
     * texts but leaves the avatar, name and code alone.
     */
    public void setIsTeacher(@Nullable java.lang.Boolean IsTeacher) {
        this.mIsTeacher = IsTeacher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isTeacher);
        super.requestRebind();
    }
    /**
     * Bit 0x2 satisfies both the 0x7 and the 0x6 tests, so a new entity rewrites every bound view.
     */
    public void setEntity(@Nullable com.beldetec.apublic.beans.AssessStudent Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        // The mask is read and zeroed under the lock, so bits set by a setter during this bind are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isTeacher
        java.lang.Boolean isTeacher = mIsTeacher;
        // entity
        com.beldetec.apublic.beans.AssessStudent entity = mEntity;
        // safeUnbox(isTeacher)
        boolean isTeacherUnboxed = false;
        // entity.getAlready(isTeacher)
        java.lang.String entityGetAlreadyIsTeacher = null;
        // entity.updateTime(isTeacher)
        java.lang.String entityUpdateTimeIsTeacher = null;
        // entity.getTitleStr(isTeacher)
        java.lang.String entityGetTitleStrIsTeacher = null;
        // entity.updateUser(isTeacher)
        java.lang.String entityUpdateUserIsTeacher = null;
        // entity.getYet(isTeacher)
        java.lang.String entityGetYetIsTeacher = null;
        // entity.facePath
        java.lang.String entityFacePath = null;
        // entity.studentName
        java.lang.String entityStudentName = null;
        // entity.studentCode
        java.lang.String entityStudentCode = null;

        // Example: after only setIsTeacher the mask is 0x1. Since 0x1 & 0x7 = 1 the role texts are
        // recomputed, but 0x1 & 0x6 = 0, so facePath, name and code stay unread and their views
        // are not touched.
        if ((dirtyFlags & 0x7L) != 0) {

                // read safeUnbox(isTeacher)
                isTeacherUnboxed = ViewDataBinding.safeUnbox(isTeacher);
                // With a null entity the five strings stay null, which clears those text views
                // when they are written below.
                if (entity != null) {
                    // read entity.getAlready(isTeacher)
                    entityGetAlreadyIsTeacher = entity.getAlready(isTeacherUnboxed);
                    // read entity.updateTime(isTeacher)
                    entityUpdateTimeIsTeacher = entity.updateTime(isTeacherUnboxed);
                    // read entity.getTitleStr(isTeacher)
                    entityGetTitleStrIsTeacher = entity.getTitleStr(isTeacherUnboxed);
                    // read entity.updateUser(isTeacher)
                    entityUpdateUserIsTeacher = entity.updateUser(isTeacherUnboxed);
                    // read entity.getYet(isTeacher)
                    entityGetYetIsTeacher = entity.getYet(isTeacherUnboxed);
                }
            // This test is nested inside the 0x7 block, which already passes whenever 0x6 does.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (entity != null) {
                        // read entity.facePath
                        entityFacePath = entity.getFacePath();
                        // read entity.studentName
                        entityStudentName = entity.getStudentName();
                        // read entity.studentCode
                        entityStudentCode = entity.getStudentCode();
                    }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Loads facePath into ivAvatar with a null placeholder drawable; facePath is null when
            // the entity is null.
            com.beldetec.apublic.utils.BindAdapter.imageLoad(this.ivAvatar, entityFacePath, (Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityStudentCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, entityStudentName);
        }
        // tvGradeName, tvHasScore, tvNoScore, tvUpdate and mboundView5 get the strings computed
        // from the unboxed isTeacher flag.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, entityUpdateTimeIsTeacher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGradeName, entityGetTitleStrIsTeacher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHasScore, entityGetAlreadyIsTeacher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoScore, entityGetYetIsTeacher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdate, entityUpdateUserIsTeacher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTeacher
        flag 1 (0x2L): entity
        flag 2 (0x4L): null
    flag mapping end*/
}
