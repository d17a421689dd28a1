/*
 * Concrete binding for the PDF layout. Its one variable, a TitleBean, is forwarded to the included
 * toolbar binding, and the PDF view is found by id. setTitleEntity sets bit 0x1 and requests a
 * rebind. executeBindings forwards the snapshot value when 0x1 or the full-invalidate bit 0x4 is
 * set, then runs the toolbar's own pass. Slot 0 watches the title bean and slot 1 watches the
 * toolbar binding.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;

public class ActivityPdfBindingImpl extends ActivityPdfBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in 0, the toolbar include in 1 and the PDF view in 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar"},
            new int[] {1},
            new int[] {com.beldetec.android.ui.R.layout.layout_binding_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The PDF view has no binding tag, so it is located by its id into slot 2.
        sViewsWithIds.put(com.beldetec.apublic.R.id.pdfView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields: slot 0 for the title bean and slot 1 for the toolbar binding.
        super(bindingComponent, root, 2
            , (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x5 mask. After invalidateAll, 0x4 & 0x5 = 0x4, so the title
                // is forwarded even if it is still null.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so it also redraws in full.
        layoutBindingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the toolbar alone still counts as pending here.
        if (layoutBindingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // titleEntity is the only variable in this layout. Any other id returns false.
        if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Moves the slot 0 listener to the new bean. Passing null leaves the slot watching
        // nothing.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner, so its observation follows the same lifecycle
        // as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBindingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
            case 1 :
                return onChangeLayoutBindingToolbar((com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        // Only a whole-object change sets 0x1. A change to a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBindingToolbar(com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding LayoutBindingToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a concurrent setter's bit is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;

        // Example: setTitleEntity gives 0x1, and 0x1 & 0x5 is nonzero, so the value is forwarded.
        // A toolbar change alone gives 0x2, and 0x2 & 0x5 = 0, so nothing is forwarded.
        if ((dirtyFlags & 0x5L) != 0) {

            this.layoutBindingToolbar.setTitleEntity(titleEntity);
        }
        // Runs the toolbar's pending bindings in this same pass, after the title has been
        // forwarded.
        executeBindingsOn(layoutBindingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleEntity
        flag 1 (0x2L): layoutBindingToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
