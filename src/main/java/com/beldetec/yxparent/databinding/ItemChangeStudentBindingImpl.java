/*
 * Binds one child-info bean to the student-switch row. setEntity sets bit 0x1 and requests a
 * rebind. executeBindings copies and clears the flags under the object's lock, then reads the
 * name, code, avatar and class name together and pushes them to the views. Bit 0x2 is the
 * invalidate-all bit that the constructor sets, so the first pass fills every view even before an
 * entity is set.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class ItemChangeStudentBindingImpl extends ItemChangeStudentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The line view and tvChange are found by id in slots 5 and 6. Slots 0 to 4 hold the root
        // and the views that take bound values.
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.tvChange, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChangeStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the slot array, for indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChangeStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivStudentHead.setTag(null);
        // Only this class holds the root ConstraintLayout, because the base class has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStudentClass.setTag(null);
        this.tvStudentCode.setTag(null);
        this.tvStudentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has one variable, so bit 0x2 serves as the invalidate-all bit. It
                // passes the 0x3 mask used below.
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
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.ChildInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            // The method returns false for any id other than BR.entity, so the caller can tell
            // that the variable does not belong to this layout.
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.ChildInfoBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Example: after setEntity(child), mDirtyFlags holds 0x1, and 0x1 & 0x3 is not 0, so
            // the next pass redraws.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.apublic.beans.ChildInfoBean entity = mEntity;
        java.lang.String entityChildName = null;
        java.lang.String entityChildCode = null;
        java.lang.String entityChildAvatar = null;
        java.lang.String entityChildClassName = null;
        java.lang.String androidStringStudy_noEntityChildCode = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity all four strings stay null.
                if (entity != null) {
                    // read entity.child_name
                    entityChildName = entity.getChildName();
                    // read entity.child_code
                    entityChildCode = entity.getChildCode();
                    // read entity.child_avatar
                    entityChildAvatar = entity.getChildAvatar();
                    // read entity.child_class_name
                    entityChildClassName = entity.getChildClassName();
                }


                // read @string/study_no,(entity.getChildCode())
                androidStringStudy_noEntityChildCode = tvStudentCode.getResources().getString(R.string.study_no, entityChildCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar path goes to BindAdapter.userAvatar, with null passed as its third
            // argument.
            com.beldetec.apublic.utils.BindAdapter.userAvatar(this.ivStudentHead, entityChildAvatar, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentClass, entityChildClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentCode, androidStringStudy_noEntityChildCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, entityChildName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is nothing to handle here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
