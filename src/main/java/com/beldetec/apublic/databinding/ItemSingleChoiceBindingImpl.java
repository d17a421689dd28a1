/*
 * Binds a ClockDetailOptionBean to a single-choice option row. The option text fills
 * tvContentTitle. The image URL sets ivPhoto's visibility and is passed to BindAdapter.qiNiuImage.
 * The select string, compared with "1", picks ivOption's background and the title color. setEntity
 * sets the entity bit and requests a rebind. executeBindings copies and clears the flags under the
 * lock, computes every value, and then writes to all the views whenever the entity bit or the
 * full-rebind bit is set.
 */
package com.beldetec.apublic.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ClockDetailOptionBean;

public class ItemSingleChoiceBindingImpl extends ItemSingleChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view with id R.id.view has no binding expression but is still exposed as a field, so
        // it is found by id and placed in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSingleChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 are the views with binding expressions, and 4 is the
        // view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSingleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Only views found through mapping tags are cleared here; the view in slot 4 was located
        // by id, so it is not touched.
        this.ivOption.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the full-rebind bit, which replaces the all-ones start value
                // and forces the next pass to write every view.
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
        // Returns false for any id other than BR.entity; a bean of the wrong type fails the cast.
        if (BR.entity == variableId) {
            setEntity((ClockDetailOptionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable ClockDetailOptionBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The entity bit is ORed in under the lock, so it stays set until executeBindings
            // takes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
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
            // Copy then clear under the same lock, so bits set during the pass are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.graphics.drawable.Drawable ivOptionAndroidDrawableTeachingIcRdSelectedIvOptionAndroidDrawableTeachingIcRadioNormal = null;
        int entitySelectEqualsStringValueOfMboundView0AndroidColorColorPrimaryMboundView0AndroidColorTextColor1 = 0;
        int ivPhotyAndEntityImageUrlIsEmptyIvPhotoVisible8IvPhotoVisible0 = 0;
        java.lang.String entityImageUrl = null;
        boolean entityImageUrlIsEmpty = false;
        com.beldetec.apublic.beans.ClockDetailOptionBean entity = mEntity;
        java.lang.String entityText = null;
        boolean entitySelectEqualsStringValueOfMboundView0AndroidColorColorPrimaryMboundView0AndroidColorTextColor1EntitySelectEqualsStringValueOfMDynamicUtilGetInstance = false;
        java.lang.String entitySelect = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves imageUrl, text and select all null, which means the photo
                // is hidden, the title is cleared and the option shows as unselected.
                if (entity != null) {
                    // read entity.imageUrl
                    entityImageUrl = entity.getImageUrl();
                    // read entity.text
                    entityText = entity.getText();
                    // read entity.select
                    entitySelect = entity.getSelect();
                }


                // read TextUtils.isEmpty(entity.imageUrl)
                entityImageUrlIsEmpty = android.text.TextUtils.isEmpty(entityImageUrl);
                // read TextUtils.equals(entity.select, String.valueOf(1))
                entitySelectEqualsStringValueOfMboundView0AndroidColorColorPrimaryMboundView0AndroidColorTextColor1EntitySelectEqualsStringValueOfMDynamicUtilGetInstance = android.text.TextUtils.equals(entitySelect, java.lang.String.valueOf(1));
            if((dirtyFlags & 0x3L) != 0) {
                if(entityImageUrlIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entitySelectEqualsStringValueOfMboundView0AndroidColorColorPrimaryMboundView0AndroidColorTextColor1EntitySelectEqualsStringValueOfMDynamicUtilGetInstance) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(entity.imageUrl) ? View.GONE : View.VISIBLE
                ivPhotyAndEntityImageUrlIsEmptyIvPhotoVisible8IvPhotoVisible0 = ((entityImageUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read selected ? @color/colorPrimary : @color/textColor1
                entitySelectEqualsStringValueOfMboundView0AndroidColorColorPrimaryMboundView0AndroidColorTextColor1 = ((entitySelectEqualsStringValueOfMboundView0AndroidColorColorPrimaryMboundView0AndroidColorTextColor1EntitySelectEqualsStringValueOfMDynamicUtilGetInstance) ? (getColorFromResource(tvContentTitle, R.color.colorPrimary)) : (getColorFromResource(tvContentTitle, R.color.textColor1)));


                // read selected ? @drawable/teaching_ic_rd_selected : @drawable/teaching_ic_radio_normal
                ivOptionAndroidDrawableTeachingIcRdSelectedIvOptionAndroidDrawableTeachingIcRadioNormal = ((entitySelectEqualsStringValueOfMboundView0AndroidColorColorPrimaryMboundView0AndroidColorTextColor1EntitySelectEqualsStringValueOfMDynamicUtilGetInstance) ? (getDrawableFromResource(ivOption, R.drawable.teaching_ic_rd_selected)) : (getDrawableFromResource(ivOption, R.drawable.teaching_ic_radio_normal)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The selection drawable is set as the view's background, not its image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivOption, ivOptionAndroidDrawableTeachingIcRdSelectedIvOptionAndroidDrawableTeachingIcRadioNormal);
            this.ivPhoto.setVisibility(ivPhotyAndEntityImageUrlIsEmptyIvPhotoVisible8IvPhotoVisible0);
            // qiNiuImage runs even when the photo is hidden, and receives a null URL when the
            // entity is null, with a null drawable as the last argument.
            com.beldetec.apublic.utils.BindAdapter.qiNiuImage(this.ivPhoto, entityImageUrl, (Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTitle, entityText);
            // The title color comes from resolving either colorPrimary or textColor1 through
            // tvContentTitle's context.
            this.tvContentTitle.setTextColor(entitySelectEqualsStringValueOfMboundView0AndroidColorColorPrimaryMboundView0AndroidColorTextColor1);
        }
    }
    // dirty flag: 0x1L entity changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
