/*
 * Maps the option entity's content to the text of tvName, and the selection flag to that view's
 * background drawable and text color. setEntity and setIsSelect each store their value, set bit
 * 0x1 or 0x2 in mDirtyFlags and request a rebind, while invalidateAll sets bit 0x4 for a full
 * refresh. executeBindings takes and clears the flags and then updates only the attributes whose
 * inputs changed. A selection change therefore leaves the text alone, and an entity change leaves
 * the styling alone.
 */
package com.beldetec.yxparent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.beans.OptionBean;
import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class ItemOptionBindingImpl extends ItemOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the layout's root is the TextView itself, so bindings[0] is
        // tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks in executeBindings, so the next pass sets the
                // text, the color and the background.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value whose type doesn't match the variable throws
        // ClassCastException at the cast.
        if (BR.entity == variableId) {
            setEntity((OptionBean) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable OptionBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    /**
     * Works like setEntity but sets bit 0x2; null is allowed and is bound as unselected.
     */
    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.apublic.beans.OptionBean entity = mEntity;
        java.lang.Boolean isSelect = mIsSelect;
        java.lang.String entityContent = null;
        android.graphics.drawable.Drawable tvNameAndroidBackgroundIsSelect = null;
        int tvNameAndroidTextColorIsSelectTvNameAndroidTextColorTextColorWhiteTvNameAndroidTextColorTextColorGray2 = 0;
        boolean isSelectBoxingSafeUnboxJavaLangBooleanFalse1 = false;

        // 0x5 is the entity bit plus the full-refresh bit; with a null entity the text is bound as
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (entity != null) {
                    // read entity.content
                    entityContent = entity.getContent();
                }
        }

        // 0x6 is the isSelect bit plus the full-refresh bit. safeUnbox turns a null Boolean into
        // false, so an unset selection gets the unselected styling.
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(isSelect)
            isSelectBoxingSafeUnboxJavaLangBooleanFalse1 = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
            // These extra bits record the chosen branch in the local copy only; the later checks
            // use only 0x5 and 0x6, so the bits don't change which views are written.
            if((dirtyFlags & 0x6L) != 0) {
                if(isSelectBoxingSafeUnboxJavaLangBooleanFalse1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read safeUnbox(isSelect) ? @color/textColorWhite : @color/textColorGray2
            tvNameAndroidTextColorIsSelectTvNameAndroidTextColorTextColorWhiteTvNameAndroidTextColorTextColorGray2 = ((isSelectBoxingSafeUnboxJavaLangBooleanFalse1) ? (getColorFromResource(tvName, R.color.textColorWhite)) : (getColorFromResource(tvName, R.color.textColorGray2)));
            // read safeUnbox(isSelect) ? @drawable/shape_primary_radius : @drawable/shape_primary_radius_stroke
            tvNameAndroidBackgroundIsSelect = ((isSelectBoxingSafeUnboxJavaLangBooleanFalse1) ? (getDrawableFromResource(tvName, R.drawable.shape_primary_radius)) : (getDrawableFromResource(tvName, R.drawable.shape_primary_radius_stroke)));
        }
        // Example: setIsSelect(true) alone leaves flags at 0x2, so this block applies
        // shape_primary_radius and textColorWhite, and the text block (0x2 & 0x5 = 0) is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvName, tvNameAndroidBackgroundIsSelect);
            this.tvName.setTextColor(tvNameAndroidTextColorIsSelectTvNameAndroidTextColorTextColorWhiteTvNameAndroidTextColorTextColorGray2);
        }
        // Order against the styling block doesn't matter, since each call sets a different
        // attribute of tvName.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): null
        flags 3 and 5 (0x8L, 0x20L): isSelect is false
        flags 4 and 6 (0x10L, 0x40L): isSelect is true
    flag mapping end*/
}
