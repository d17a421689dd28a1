/*
 * Binds a lesson tag: the KeLessonBean's name goes into tvTag, and the isSelect flag switches the
 * tag's selected state, text colour and background together. Bits of mDirtyFlags record what
 * changed: 0x1 the entity, 0x2 the selection and 0x4 a full refresh. Each setter sets its bit and
 * requests a rebind. executeBindings then clears the mask under lock and updates only the
 * properties whose bits it finds, so a selection change alone leaves the text as it is.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemLessionTagBindingImpl extends ItemLessionTagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLessionTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 the root LinearLayout and index 1 the tag TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLessionTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Narrows the all-ones mask from the field initialiser to 0x4, which passes both the 0x5
        // and the 0x6 tests, so the name and the selection styling are applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Each known id goes to its own setter; the cast fails with ClassCastException if the
        // object has the wrong type.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.KeLessonBean) variable);
        }
        else if (BR.isSelect == variableId) {
            // A null Boolean is accepted here and treated as false when bound.
            setIsSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.KeLessonBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            // Sets only the selection bit, so the next pass can skip rereading the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelect);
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
        java.lang.String entityName = null;
        boolean tvTagSel = false;
        int tvTagColor = 0;
        android.graphics.drawable.Drawable tvTagBg = null;
        com.beldetec.apublic.beans.KeLessonBean entity = mEntity;
        java.lang.Boolean isSelect = mIsSelect;

        // Mask 0x5 is the entity bit or the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {

                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                }
        }
        // Example: after setIsSelect(true) alone the mask is 0x2; 0x2 & 0x5 is 0, so the name is
        // skipped, and 0x2 & 0x6 is 2, so this block runs and picks white text and
        // shape_primary_radius_5. safeUnbox turns a null isSelect into false, which gives
        // textColor1 and shape_gray_radius_5.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelect)
                tvTagSel = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
                // read safeUnbox(isSelect)?@color/white:@color/textColor1
                tvTagColor = safeUnbox(isSelect)?getColorFromResource(this.tvTag, R.color.white):getColorFromResource(this.tvTag, R.color.textColor1);
                // read safeUnbox(isSelect)?@drawable/shape_primary_radius_5:@drawable/shape_gray_radius_5
                tvTagBg = safeUnbox(isSelect)?getDrawableFromResource(this.tvTag, R.drawable.shape_primary_radius_5):getDrawableFromResource(this.tvTag, R.drawable.shape_gray_radius_5);
        }
        // A null entity leaves entityName null, so the tag gets null text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, entityName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Selected state, colour and background are applied together from one reading of
            // isSelect, so they cannot disagree.
            this.tvTag.setSelected(tvTagSel);
            this.tvTag.setTextColor(tvTagColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTag, tvTagBg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): null
    flag mapping end*/
}
