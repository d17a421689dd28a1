/*
 * Renders one ClockDetailOptionBean option into the check icon, the option text and an optional
 * picture. setEntity stores the bean, raises bit 0x1 and requests a rebind; invalidateAll, called
 * at the end of construction, sets bit 0x2 instead. executeBindings takes and clears the mask
 * under the lock and reads select, text and imageUrl once from the bean. From these it picks the
 * check drawable, the picture's visibility and what to hand to BindAdapter.qiNiuImage.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemMulityChoiceBindingImpl extends ItemMulityChoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMulityChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 bound views: the root at index 0, then by tag index the check at 1, the text at 2 and
        // the picture at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMulityChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tag index order differs from parameter order: the picture is index 3 but is the second
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivCheck.setTag(null);
        this.tvOption.setTag(null);
        this.ivOptionImage.setTag(null);
        setRootTag(root);
        // Ends construction with a full refresh, so even without setEntity the option first shows
        // as unchecked with a hidden picture.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value of another type throws ClassCastException.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.ClockDetailOptionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.ClockDetailOptionBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entitySelect = null;
        java.lang.String entityText = null;
        java.lang.String entityImageUrl = null;
        android.graphics.drawable.Drawable ivCheckSrc = null;
        boolean ivOptionImageGone = false;
        int ivOptionImageVisibility = 0;
        java.lang.Object ivOptionImageArg = null;
        com.beldetec.apublic.beans.ClockDetailOptionBean entity = mEntity;

        // Mask 0x3 means entity or invalidate-all. All views are refreshed together because each
        // one reads only from the one bean.
        if ((dirtyFlags & 0x3L) != 0) {

                // Only the exact string "1" in select counts as checked: "1" gives ic_check_on,
                // while "0", "true" or null give ic_check_off. The picture is GONE, which frees
                // its space, when the entity is null or imageUrl is null or empty. A null entity
                // leaves all three strings null.
                if (entity != null) {
                    // read entity.select
                    entitySelect = entity.getSelect();
                    // read entity.text
                    entityText = entity.getText();
                    // read entity.imageUrl
                    entityImageUrl = entity.getImageUrl();
                }
                // read entity!=null&&"1".equals(entity.select)?@drawable/ic_check_on:@drawable/ic_check_off
                ivCheckSrc = entity!=null&&"1".equals(entitySelect)?getDrawableFromResource(this.ivCheck, R.drawable.ic_check_on):getDrawableFromResource(this.ivCheck, R.drawable.ic_check_off);
                // read entity==null||android.text.TextUtils.isEmpty(entity.imageUrl)
                ivOptionImageGone = entity==null||android.text.TextUtils.isEmpty(entityImageUrl);
                // read entity==null||android.text.TextUtils.isEmpty(entity.imageUrl) ? View.GONE : View.VISIBLE
                ivOptionImageVisibility = ((ivOptionImageGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The pic_default drawable is loaded from resources on each pass and passed to qiNiuImage
        // as its third argument.
        if ((dirtyFlags & 0x3L) != 0) {

                // read @drawable/pic_default
                ivOptionImageArg = getDrawableFromResource(this.ivOptionImage, R.drawable.pic_default);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, ivCheckSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, entityText);
            // Visibility is set before the qiNiuImage call. Example: select "1" with imageUrl ""
            // shows ic_check_on and a GONE picture, and qiNiuImage still receives the empty url.
            this.ivOptionImage.setVisibility(ivOptionImageVisibility);
            com.beldetec.apublic.utils.BindAdapter.qiNiuImage(this.ivOptionImage, entityImageUrl, ivOptionImageArg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
