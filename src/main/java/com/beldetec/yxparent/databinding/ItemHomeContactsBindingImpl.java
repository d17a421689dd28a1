/*
 * Fills one contacts row from a ContactsHomeBean. The avatar goes through BindAdapter.classAvatar,
 * and the title comes from the group name or the plain name. The message view's visibility comes
 * from the group flag combined with UserCenter's IM switch. setEntity and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under
 * the lock and writes all three views in one pass. Bit 0x1 marks a new entity and 0x2 a full
 * refresh, and the 0x3 mask treats them alike.
 */
package com.beldetec.yxparent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.BR;

public class ItemHomeContactsBindingImpl extends ItemHomeContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, every bound view is found through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the ConstraintLayout root at 0, then avatar, class name and message at 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassName.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views are written even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing also replaces the all-ones start value from the
                // field initializer.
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
        // Any other id returns false and leaves the entity unchanged.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.yxparent.beans.ContactsHomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.beldetec.yxparent.beans.ContactsHomeBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setEntity that arrives during this pass is
        // kept for the next one, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityGroupNameEntityName = null;
        com.beldetec.yxparent.beans.ContactsHomeBean entity = mEntity;
        int tvMessageAndroidVisibilityIsImOpenVi = 0;
        boolean entityIsGroup = false;
        java.lang.String entityName = null;
        java.lang.Boolean isImOpen = null;
        java.lang.String entityGroupName = null;

        // A null entity leaves entityIsGroup false, so it is drawn as a non-group row.
        if ((dirtyFlags & 0x3L) != 0) {

                // read UserCenter.INSTANCE.isImOpen()
                if (com.beldetec.apublic.utils.UserCenter.INSTANCE.isImOpen()) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                if (entity != null) {
                    // read entity.group
                    entityIsGroup = entity.isGroup();
                }
            // Bit 0x20 selects the group name and 0x10 the plain name, so only the getter that
            // will be shown gets called.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityIsGroup) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (entity != null) {
                    // read entity.groupName
                    entityGroupName = entity.getGroupName();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                }
        }

        // IM state is read only while binding, so a change in it shows up on the next setEntity or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // read UserCenter.INSTANCE.isImOpen()
                isImOpen = com.beldetec.apublic.utils.UserCenter.INSTANCE.isImOpen();


                // the message is shown only for groups while IM is open
                boolean isImOpenVi = isImOpen.booleanValue() && entityIsGroup;
            if((dirtyFlags & 0x3L) != 0) {
                if(isImOpenVi) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // GONE also removes the message's layout space for non-group rows and whenever IM
                // is closed.
                tvMessageAndroidVisibilityIsImOpenVi = isImOpenVi ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // For example, isGroup true with groupName "Class 2" shows Class 2; isGroup false
                // shows getName(); a null entity shows null text.
                entityGroupNameEntityName = entityIsGroup ? entityGroupName : entityName;
                // classAvatar receives the whole entity, null included, rather than a single
                // field.
                com.beldetec.yxparent.utils.BindAdapter.classAvatar(this.ivAvatar, entity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, entityGroupNameEntityName);
            this.tvMessage.setVisibility(tvMessageAndroidVisibilityIsImOpenVi);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
