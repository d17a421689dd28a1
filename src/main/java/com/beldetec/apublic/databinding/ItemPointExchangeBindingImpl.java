/*
 * Wires the reward-goods row to its data. It finds the root and four views once, then keeps a bit
 * mask of pending changes that setEntity and invalidateAll set before they ask for a rebind. The
 * library later runs executeBindings, which takes and clears the mask and then touches only the
 * views whose inputs changed. Every read and write of the mask happens under the instance lock.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemPointExchangeBindingImpl extends ItemPointExchangeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null because the layout has no included layouts and no views that are found by id
     * alone, so every slot is found through its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPointExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root LinearLayout, and slots 1 to 4 are the image and the
        // three texts, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPointExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.ivImage.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        this.tvStock.setTag(null);
        // Records this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x2 alone already starts both the entity
                // reads (mask 0x3) and the placeholder lookup (mask 0x2) in executeBindings.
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
        // Only BR.entity is accepted and any other id returns false; a non-null value that is not
        // a PointGoodsBean throws ClassCastException.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.PointGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.PointGoodsBean Entity) {
        // The entity is stored before bit 0x1 is set, so the rebind scheduled below reads this
        // value or a newer one.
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
        // Copies and zeroes the mask in one locked step, so a setter called while the views are
        // updating leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityImageUrl = null;
        java.lang.String entityName = null;
        java.lang.String entityExpendScoreStr = null;
        java.lang.String entityStockStr = null;
        java.lang.Object ivImageArg = null;
        com.beldetec.apublic.beans.PointGoodsBean entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity all four values stay null and are still handed to the
                // adapters below, which blanks the row.
                if (entity != null) {
                    // read entity.imageUrl
                    entityImageUrl = entity.getImageUrl();
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.expendScoreStr
                    entityExpendScoreStr = entity.getExpendScoreStr();
                    // read entity.stockStr
                    entityStockStr = entity.getStockStr();
                }
        }
        // Example: after setEntity alone the mask is 0x1, and 0x1 & 0x2 is 0, so this lookup is
        // skipped while the entity block still runs; after invalidateAll (0x2) both blocks run.
        if ((dirtyFlags & 0x2L) != 0) {

                // read @drawable/pic_default
                ivImageArg = getDrawableFromResource(this.ivImage, R.drawable.pic_default);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL and the placeholder drawable both go to BindAdapter.qiNiuImage, which
            // loads the image.
            com.beldetec.apublic.utils.BindAdapter.qiNiuImage(this.ivImage, entityImageUrl, ivImageArg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, entityExpendScoreStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, entityStockStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
