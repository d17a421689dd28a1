/*
 * Shows a LocalDutyBean as a key and value pair in two text views inside a LinearLayout. setEntity
 * stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings clears the dirty bits
 * under the lock, reads the bean's key and value, and writes them to textView1 and textView2. The
 * constructor calls invalidateAll, so the first pass runs even before an entity is set.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;

public class ItemDutyContentBindingImpl extends ItemDutyContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, because every view this binding uses is a tagged view placed at a
        // fixed slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView1;
    @NonNull
    private final android.widget.TextView textView2;

    public ItemDutyContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: 0 is the root LinearLayout, 1 shows the key and 2 shows the value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDutyContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so a full invalidation refreshes both text
                // views.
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
        // entity is the only variable this layout accepts. Any other id returns false without
        // changing state.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.LocalDutyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.LocalDutyBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.apublic.beans.LocalDutyBean entity = mEntity;
        java.lang.String entityGetValue = null;
        java.lang.String entityGetKey = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity both strings stay null, so both text views are cleared. For
                // example, setEntity(null) followed by a pass leaves both views with null text.
                if (entity != null) {
                    // read entity.value
                    entityGetValue = entity.getValue();
                    // read entity.key
                    entityGetKey = entity.getKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The key always goes to slot 1 and the value to slot 2, matching the order in the
            // constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, entityGetKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, entityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
