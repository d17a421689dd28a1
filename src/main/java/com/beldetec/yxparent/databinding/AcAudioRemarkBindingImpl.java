/*
 * Binds a layout whose root holds an inner LinearLayout, a list and an included audio bottom
 * sheet, and it declares no variables of its own. Its only observed field is the included sheet,
 * so a dirty bit records either a sheet change or a full invalidation. Each rebind clears the bits
 * and runs the sheet's own pending bindings.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class AcAudioRemarkBindingImpl extends AcAudioRemarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the inner LinearLayout, 2 the included sheet and 3 the
        // list. The include is declared on slot 0, so the sheet sits directly inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_audio_bottom_sheet"},
            new int[] {2},
            new int[] {com.beldetec.yxparent.R.layout.layout_audio_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by its id rather than by a binding tag, and it goes into slot 3.
        sViewsWithIds.put(com.braravik.yxparent.R.id.recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AcAudioRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcAudioRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Local field 0 is the included sheet, which
        // onFieldChange routes.
        super(bindingComponent, root, 1
            , (com.beldetec.yxparent.databinding.LayoutAudioBottomSheetBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Assigning it rather than OR-ing drops an
                // earlier sheet bit, which the full pass covers anyway.
                mDirtyFlags = 0x2L;
        }
        auBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (auBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        auBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuBottomSheet((com.beldetec.yxparent.databinding.LayoutAudioBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuBottomSheet(com.beldetec.yxparent.databinding.LayoutAudioBottomSheetBinding AuBottomSheet, int fieldId) {
        // Field id 0 stands for any property change on the sheet. Returning true marks this
        // binding as needing a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here reads a variable, so the pass only clears the bits and lets the sheet
            // apply its own changes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(auBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auBottomSheet
        flag 1 (0x2L): null
    flag mapping end*/
}
