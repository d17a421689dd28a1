/*
 * Concrete binding for item_form_content. The constructor maps the view tree into a four-slot
 * array, stores the views and marks everything dirty. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and writes
 * only the views whose inputs changed. The entity's example text goes into tvExample, which is
 * hidden when that text is null or empty.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemFormContentBindingImpl extends ItemFormContentBinding  {

    /**
     * Null because the layout contains no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives fixed array slots to the views that have ids but no expressions, so mapBindings can
     * place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFormContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4: slot 0 is the root LinearLayout, 1 is tvExample, 2 is tvTitle and 3 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields, which is why onFieldChange has nothing to handle.
     */
    private ItemFormContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate bound views, leaving the tags free.
        this.mboundView0.setTag(null);
        this.tvExample.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view finds it.
        setRootTag(root);
        // Forces the first binding pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit: every mask in executeBindings includes it, so a full
                // rebind refreshes all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or invalidateAll sets a bit until executeBindings
            // clears the flags.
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
            setEntity((com.beldetec.apublic.beans.FormItemBean) variable);
        }
        else if (BR.isEditMode == variableId) {
            // The cast unboxes, so passing a null object here throws NullPointerException.
            setIsEditMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.FormItemBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding object itself.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setIsEditMode(boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEditMode);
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
            // Takes the flags and zeroes them under the lock, so a setter called during this pass
            // sets fresh bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityExample = null;
        boolean tvExampleGone = false;
        int tvExampleVisibility = 0;
        com.beldetec.apublic.beans.FormItemBean entity = mEntity;

        // Mask 0x5 combines the entity bit and the catch-all bit. Example: a null entity or an
        // example of "" makes isEmpty true, so tvExample is set to GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (entity != null) {
                    // read entity.example
                    entityExample = entity.getExample();
                }
                // read android.text.TextUtils.isEmpty(entity.example)
                tvExampleGone = android.text.TextUtils.isEmpty(entityExample);
                // read android.text.TextUtils.isEmpty(entity.example) ? View.GONE : View.VISIBLE
                tvExampleVisibility = ((tvExampleGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExample, entityExample);
            this.tvExample.setVisibility(tvExampleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): isEditMode
        flag 2 (0x4L): null
    flag mapping end*/
}
