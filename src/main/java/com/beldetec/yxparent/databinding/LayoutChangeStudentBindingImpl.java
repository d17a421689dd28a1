/*
 * Copies a ChildInfoBean's name, code, class name and avatar into the student row. The constructor
 * resolves the six views and forces a first bind. setEntity stores the bean, sets dirty bit 0x1
 * and requests a rebind, and executeBindings then rewrites all four fields together. The bean
 * itself is not observed, so edits made inside it reach the views only after setEntity or
 * invalidateAll is called again.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class LayoutChangeStudentBindingImpl extends LayoutChangeStudentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider line is located by id into slot 5, while the other five views come from
        // slots 0 to 4.
        sViewsWithIds.put(R.id.line, 5);
    }

    public LayoutChangeStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutChangeStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots means nothing inside the entity is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivStudentHead.setTag(null);
        this.llCurrent.setTag(null);
        this.tvStudentClass.setTag(null);
        this.tvStudentCode.setTag(null);
        this.tvStudentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings checks 0x3, so either this bit or
                // the entity bit triggers the same work.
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
        // Other ids return false.
        if (BR.entity == variableId) {
            // A wrongly typed object under this id throws ClassCastException, while null passes
            // through to setEntity.
            setEntity((com.beldetec.apublic.beans.ChildInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.ChildInfoBean Entity) {
        // There is no updateRegistration call here, consistent with the zero observable slots.
        this.mEntity = Entity;
        synchronized(this) {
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
        java.lang.String tvStudentCodeAndroidStringStudyNoEntityChildCode = null;
        java.lang.String entityChildClassName = null;

        // One mask covers everything, so all four values are recomputed together. With a null
        // entity every string stays null, and study_no is still formatted with a null code, so the
        // code view shows whatever that format makes of a null argument.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.childName
                    entityChildName = entity.getChildName();
                    // read entity.childCode
                    entityChildCode = entity.getChildCode();
                    // read entity.childAvatar
                    entityChildAvatar = entity.getChildAvatar();
                    // read entity.childClassName
                    entityChildClassName = entity.getChildClassName();
                }


                // read @string/study_no
                tvStudentCodeAndroidStringStudyNoEntityChildCode = tvStudentCode.getResources().getString(R.string.study_no, entityChildCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar is passed with a null second string, the same call shape the toolbar
            // binding uses.
            com.beldetec.apublic.utils.BindAdapter.userAvatar(this.ivStudentHead, entityChildAvatar, (java.lang.String)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentClass, entityChildClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentCode, tvStudentCodeAndroidStringStudyNoEntityChildCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, entityChildName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // bit 0x1: entity, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
