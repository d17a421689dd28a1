/*
 * Binds one member row from a SchoolMemberBean. The head-face value goes to
 * BindAdapter.userAvatar, and the name goes to tvName. setEntity sets 0x1 and invalidateAll sets
 * 0x2 in mDirtyFlags. executeBindings copies and clears them under the lock, then updates both
 * views if either bit was set. ivCheck is found but not written here.
 */
package com.beldetec.yxparent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class ItemImFriendBindingImpl extends ItemImFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivCheck has no binding tag, so mapBindings finds it by id and puts it in slot 3.
        sViewsWithIds.put(R.id.ivCheck, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemImFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemImFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root ConstraintLayout, 1 avatar, 2 name, 3 check; the check is cast from slot 3
        // to fit the avatar, check, name argument order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // ivCheck is not cleared since it was found by id and carries no binding tag.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value, so only the refresh bit is
                // pending after construction.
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
            setEntity((com.beldetec.apublic.beans.SchoolMemberBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.beldetec.apublic.beans.SchoolMemberBean Entity) {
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
            // Taking and clearing the flags under the lock lets a setEntity made during this pass
            // trigger another one.
            mDirtyFlags = 0;
        }
        com.beldetec.apublic.beans.SchoolMemberBean entity = mEntity;
        java.lang.String entityName = null;
        java.lang.String entityHeadFace = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both values null, and those nulls are still written to the
                // views.
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.headFace
                    entityHeadFace = entity.getHeadFace();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The third argument is always null from this row; only the head-face value
                // varies.
                com.beldetec.apublic.utils.BindAdapter.userAvatar(this.ivAvatar, entityHeadFace, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
