/*
 * Binds an AssessRecordItem and an isTeacher flag to a scoring row. The item name goes to tvName,
 * and etContent shows either the teacher's or the parent's comment, chosen by the flag. The rating
 * buttons, the radio group and the image list are only found by id and get no values here. Each
 * setter sets its own dirty bit and schedules a rebind. executeBindings takes the bits under the
 * lock and recomputes only the expressions whose inputs changed.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemSubitemScoringBindingImpl extends ItemSubitemScoringBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These seven views carry no expression, so they are found by id and get slots 3 to 9;
        // slots 0 to 2 hold the tagged root, tvName and etContent.
        sViewsWithIds.put(R.id.rg, 3);
        sViewsWithIds.put(R.id.rb1, 4);
        sViewsWithIds.put(R.id.rb2, 5);
        sViewsWithIds.put(R.id.rb3, 6);
        sViewsWithIds.put(R.id.rb4, 7);
        sViewsWithIds.put(R.id.rb5, 8);
        sViewsWithIds.put(R.id.imageRecycler, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSubitemScoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSubitemScoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order; for example rg is
        // slot 3 but comes eighth.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views are cleared; the views found by id carry no binding tag.
        this.tvName.setTag(null);
        this.etContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit and passes both the 0x5 and the 0x7 masks.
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
        // Both variables are accepted; any other id returns false.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.AssessRecordItem) variable);
        }
        else if (BR.isTeacher == variableId) {
            setIsTeacher((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.AssessRecordItem Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setIsTeacher(@Nullable java.lang.Boolean IsTeacher) {
        this.mIsTeacher = IsTeacher;
        synchronized(this) {
            // A separate bit from entity, so a change to isTeacher alone can skip the name update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isTeacher);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityAssessItemName = null;
        java.lang.String entityTeacherComment = null;
        java.lang.String entityParentComment = null;
        java.lang.String etContentText = null;
        com.beldetec.apublic.beans.AssessRecordItem entity = mEntity;
        java.lang.Boolean isTeacher = mIsTeacher;

        // 0x5 is entity or all: the name does not depend on isTeacher, so a flag-only change (0x2)
        // leaves tvName untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                if (entity != null) {
                    // read entity.assessItemName
                    entityAssessItemName = entity.getAssessItemName();
                }
        }
        // 0x7 covers entity, isTeacher and all, because the comment depends on both variables.
        if ((dirtyFlags & 0x7L) != 0) {

                if (entity != null) {
                    // read entity.teacherComment
                    entityTeacherComment = entity.getTeacherComment();
                    // read entity.parentComment
                    entityParentComment = entity.getParentComment();
                }
                // read safeUnbox(isTeacher)?entity.teacherComment:entity.parentComment
                etContentText = safeUnbox(isTeacher)?entityTeacherComment:entityParentComment;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a rebind
            // does not reset the view needlessly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityAssessItemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This is one-way: nothing here copies text typed into etContent back into the entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, etContentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): isTeacher
        flag 2 (0x4L): null
    flag mapping end*/
}
