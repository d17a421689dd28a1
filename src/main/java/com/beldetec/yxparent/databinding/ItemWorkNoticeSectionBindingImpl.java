/*
 * Shows a WorkNoticeSectionBean in a section header: the bean's categoryName is passed through
 * DateFormatUtil.getTimeFormatText and the result is written into tvDate. setEntity and
 * invalidateAll set dirty bits under the object's lock and request a rebind. executeBindings takes
 * and clears those bits, then updates tvDate whenever either bit was set.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.base.utils.DateFormatUtil;
import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.beans.WorkNoticeSectionBean;

public class ItemWorkNoticeSectionBindingImpl extends ItemWorkNoticeSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // 0x1L: entity, 0x2L: invalidate all
    private long mDirtyFlags = -1L;

    public ItemWorkNoticeSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout, 1 is tvDate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemWorkNoticeSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 so the first pass binds tvDate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is rejected with false.
        if (BR.entity == variableId) {
            setEntity((WorkNoticeSectionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies listeners of BR.entity, then schedules the rebind that refreshes
     * tvDate.
     */
    @Override
    public void setEntity(@Nullable WorkNoticeSectionBean Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock leaves bits set by a concurrent setEntity
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkNoticeSectionBean entity = mEntity;
        java.lang.String entityCategoryName = null;

        // A null entity leaves entityCategoryName null, and that null still goes through
        // getTimeFormatText; the same variable is reused to hold the formatted text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (entity != null) {
                // read entity.categoryName
                entityCategoryName = entity.getCategoryName();
            }

            // read DateFormatUtil.getTimeFormatText(entity.categoryName)
            entityCategoryName = DateFormatUtil.getTimeFormatText(entityCategoryName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, entityCategoryName);
        }
    }

}
