/*
 * Renders a home-page class notice row from one ClassNoticeBean: title and publish date as text,
 * and an unread marker shown or hidden from isRead. setEntity stores the bean, sets the entity
 * dirty bit and requests a rebind. executeBindings then copies and clears the bits, and updates
 * all three views when either the entity bit or the full-rebind bit is set. The constructor
 * captures four views by index and forces a first full bind. Edits inside the bean are not
 * observed, so a refresh needs another setEntity call.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class ItemClassNoticeBindingImpl extends ItemClassNoticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemClassNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: index 0 is the root layout, 1 the marker image, 2 the title
        // and 3 the date. The private constructor reads them in exactly that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemClassNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after lookup so the binding's search markers do not stay on the live
        // views.
        this.mboundView0.setTag(null);
        this.ivUnread.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Only bit 0x2 is set, so the first pass fills the row even while the entity is still
        // null.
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
            // True while any bit is still set, which includes the state right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves state unchanged. A mistyped value fails
        // the cast.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.ClassNoticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.ClassNoticeBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so changes inside the bean never cause a rebind by
        // themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock lets a setter running during this pass set a new
            // bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int entityIsRead = 0;
        java.lang.String entityTitle = null;
        java.lang.String entityPubdate = null;
        boolean ivUnreadInvis = false;
        int ivUnreadVisibility = 0;
        com.beldetec.apublic.beans.ClassNoticeBean entity = mEntity;

        // Worked values: isRead 0, or a null entity, leaves the marker VISIBLE. isRead 1, or any
        // other nonzero value such as -1, makes it INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    // read entity.isRead
                    entityIsRead = entity.isRead();
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.pubdate
                    entityPubdate = entity.getPubdate();
                }
                // read entity.isRead!=0
                ivUnreadInvis = entityIsRead!=0;
                // read entity.isRead!=0 ? View.INVISIBLE : View.VISIBLE
                ivUnreadVisibility = ((ivUnreadInvis) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // An INVISIBLE marker still takes up its space, so the title does not shift between
            // read and unread rows.
            this.ivUnread.setVisibility(ivUnreadVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, entityPubdate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
