/*
 * Concrete binding for item_assitant_work_section that formats a bean's end date and teacher name
 * through two string resources and writes them into the two text views. setEntity sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings updates both texts when either bit is present (mask
 * 0x3). The constructor calls invalidateAll, so the first pass fills the texts even before any
 * bean is set.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

@SuppressWarnings("unchecked")
public class ItemAssitantWorkSectionBindingImpl extends ItemAssitantWorkSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone; only the root and the two bound text views appear in the
        // binding array.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAssitantWorkSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root (0), the end date (1) and the teacher (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAssitantWorkSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order: tvEndDate comes from index 1 and
        // tvTeacher from index 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvTeacher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the reset bit inside mask 0x3, so the next pass rebuilds both texts.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false; a value of the wrong type throws ClassCastException
        // at the cast.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.yxparent.beans.AssistantWorkDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.beldetec.yxparent.beans.AssistantWorkDetailBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Setting bit 0x1 is enough to refresh both texts, because both updates share the one
            // mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the bean need another setEntity
        // call to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call made during the
            // pass sets bits for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTeacherName = null;
        java.lang.String entityEnddate = null;
        java.lang.String tvEndDateAndroidStringCutOffDateEntityEnddateTvEndDateResourcesGetString = null;
        java.lang.String tvTeacherAndroidStringHomeworkAssignmentEntityTeacherNameTvTeacherResourcesGetString = null;
        com.beldetec.yxparent.beans.AssistantWorkDetailBean entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the teacher name and end date both stay null, and each format
                // still runs with a null argument.
                if (entity != null) {
                    // read EntityTeacherName
                    entityTeacherName = entity.getTeacherName();
                    // read EntityEnddate
                    entityEnddate = entity.getEnddate();
                }


                // read tvEndDate.getResources().getString(R.string.cut_off_date, EntityEnddate)
                tvEndDateAndroidStringCutOffDateEntityEnddateTvEndDateResourcesGetString = tvEndDate.getResources().getString(R.string.cut_off_date, entityEnddate);
                // read tvTeacher.getResources().getString(R.string.homework_assignment, EntityTeacherName)
                tvTeacherAndroidStringHomeworkAssignmentEntityTeacherNameTvTeacherResourcesGetString = tvTeacher.getResources().getString(R.string.homework_assignment, entityTeacherName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This calls setText directly rather than going through the adapter, so both texts are
            // set again on every pass that matches the mask, even when they are unchanged.
            this.tvEndDate.setText(tvEndDateAndroidStringCutOffDateEntityEnddateTvEndDateResourcesGetString);
            this.tvTeacher.setText(tvTeacherAndroidStringHomeworkAssignmentEntityTeacherNameTvTeacherResourcesGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
