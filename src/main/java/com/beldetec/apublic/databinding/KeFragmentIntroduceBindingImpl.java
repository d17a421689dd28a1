/*
 * Applies a course record to the introduction layout. The constructor takes four views, the root
 * and two text views found by binding tag plus the WebView found by id, and starts with a full
 * invalidation. setEntity sets dirty bit 0x1 and requests a rebind. executeBindings then writes
 * curriculumName to tvClassType and teacherName to tvTeacher, and leaves the WebView untouched.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class KeFragmentIntroduceBindingImpl extends KeFragmentIntroduceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView has no binding expression, so it is located by id and stored in slot 3.
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KeFragmentIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 tvClassType, 2 tvTeacher, 3 webView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KeFragmentIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tags cleared; the WebView was found by id and keeps its
        // tag.
        this.tvClassType.setTag(null);
        this.tvTeacher.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first rebind writes both text views even with no record.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // A value that is not a KeHomeBean under BR.entity fails this cast with
            // ClassCastException.
            setEntity((com.beldetec.apublic.beans.KeHomeBean) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id other than BR.entity.
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.KeHomeBean Entity) {
        // Setting the same record again still sets bit 0x1 and triggers a rebind.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (zero local fields), so changes within the record show only after
        // setEntity or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means an update during the pass starts a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityCurriculumName = null;
        java.lang.String entityTeacherName = null;
        com.beldetec.apublic.beans.KeHomeBean entity = mEntity;

        // Either bit is enough: after setEntity 0x1 & 0x3 = 0x1, and after invalidateAll 0x2 & 0x3
        // = 0x2, both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record both strings stay null and both views get null text.
                if (entity != null) {
                    // read entity.curriculumName
                    entityCurriculumName = entity.getCurriculumName();
                    // read entity.teacherName
                    entityTeacherName = entity.getTeacherName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassType, entityCurriculumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacher, entityTeacherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
