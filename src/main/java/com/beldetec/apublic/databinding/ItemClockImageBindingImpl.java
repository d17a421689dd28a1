/*
 * Shows the numbered title of a picture question and keeps it current. setPosition and setEntity
 * each set their own dirty bit and request a rebind. executeBindings then joins the position and
 * the bean's title into tvContentTitle. The bean is observed through local field 0, so property
 * events it raises arrive in onFieldChange and mark it dirty as well. The RecyclerView is only
 * exposed to callers; no value is bound to it here.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemClockImageBindingImpl extends ItemClockImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no bound expression, so it is placed in slot 2 by its id.
        sViewsWithIds.put(R.id.rvOptionPhoto, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemClockImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClockImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, slot 0, which setEntity fills with the bean.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4, the startup bit, survives. The 0x7 mask in executeBindings covers
                // it, so the first pass sets the title.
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
        // Unknown ids return false. The casts throw ClassCastException on a value of the wrong
        // type.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.ClockDetailListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setEntity(@Nullable com.beldetec.apublic.beans.ClockDetailListBean Entity) {
        // Moves the property listener from the previous bean to this one, or drops it when the
        // bean is null, before the field is replaced.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false and requests no rebind.
                return onChangeEntity((com.beldetec.apublic.beans.ClockDetailListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.beldetec.apublic.beans.ClockDetailListBean Entity, int fieldId) {
        // Both a whole-object change and a clientAnswer change set the bean bit and return true,
        // which asks for a rebind. The rebind rebuilds the title text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.clientAnswer) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the lock, so a setter called during this pass schedules a
            // new pass.
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        java.lang.String tvContentTitleText = null;
        java.lang.Integer position = mPosition;
        com.beldetec.apublic.beans.ClockDetailListBean entity = mEntity;

        if ((dirtyFlags & 0x7L) != 0) {

                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                }
                // read position+"、"+(entity==null?"":entity.title)
                tvContentTitleText = position+"、"+(entity==null?"":entityTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTitle, tvContentTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
