/*
 * Binds one exchange-record bean to a row layout of one image and many text views, using the data
 * binding library's dirty-flag scheme. setEntity sets a bit in mDirtyFlags and requests a rebind.
 * When the library later runs executeBindings, that method takes the flags and clears them under
 * the object's lock, reads every display value from the bean and writes them to the views. The
 * constructor must assign all view fields before it calls invalidateAll, so that the first pass
 * can fill every view. The apply and exchange times pass through DateTimeUtil.dateToHourTime3
 * before they are shown.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class ItemAwardDistributionBindingImpl extends ItemAwardDistributionBinding  {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 11 to 17 of the bindings array to views that have an id but no binding
     * expression. Slots 0 to 10 hold the views that take bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTag, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.tv2, 13);
        sViewsWithIds.put(R.id.tv3, 14);
        sViewsWithIds.put(R.id.tv4, 15);
        sViewsWithIds.put(R.id.tv5, 16);
        sViewsWithIds.put(R.id.line, 17);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemAwardDistributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the slot array: one more than the highest index used below, which is
        // 17 for the line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemAwardDistributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. No field here is observable, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the layout tags that were used to find these views while mapping, so that no
        // marker is left on the views.
        this.itemView.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tv6.setTag(null);
        this.tv62.setTag(null);
        // Stores this binding on the root view, so that a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // This call must come last, because the rebind it schedules writes to the view fields
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in. Bit 0x4 on its own passes the 0x5
                // mask in executeBindings, so every view is refreshed even when no entity has been
                // set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.entity == variableId) {
            // The cast fails with a ClassCastException if the caller passes an object of any other
            // type under BR.entity.
            setEntity((com.beldetec.apublic.beans.ExchangeRecordBean) variable);
        }
        else if (BR.expand == variableId) {
            setExpand((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.ExchangeRecordBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Example: after setEntity(bean), mDirtyFlags holds 0x1, and 0x1 & 0x5 = 0x1, so the
            // next pass redraws every view.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners are told that entity changed before the rebind is requested.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setExpand(boolean Expand) {
        this.mExpand = Expand;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under one lock. A setter that runs during this pass sets
        // its bits in the cleared field and gets a pass of its own, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityExchangeTime = null;
        java.lang.String entityApplyTime = null;
        java.lang.String entityTotal = null;
        java.lang.String entityGoodsName = null;
        java.lang.String entityTeacherStr = null;
        java.lang.String entityGoodsImage = null;
        java.lang.String entityStuAndClass = null;
        java.lang.String entityGoodsTypeName = null;
        java.lang.String entityQuantityStr = null;
        // mEntity is read once into a local, so every value in this pass comes from the same bean
        // even if setEntity runs at the same time.
        com.beldetec.apublic.beans.ExchangeRecordBean entity = mEntity;
        java.lang.String dateToHourTimeEntityExchangeTime = null;
        java.lang.String entityParentsName = null;
        java.lang.String dateToHourTimeEntityApplyTime = null;

        // 0x5 covers the entity bit (0x1) and the invalidate-all bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entity every string stays null. The views then get null text, and
                // the image adapter gets a null path.
                if (entity != null) {
                    // read entity.exchange_time
                    entityExchangeTime = entity.getExchangeTime();
                    // read entity.apply_time
                    entityApplyTime = entity.getApplyTime();
                    // read entity.total
                    entityTotal = entity.getTotal();
                    // read entity.goods_name
                    entityGoodsName = entity.getGoodsName();
                    // read entity.teacherStr()
                    entityTeacherStr = entity.teacherStr();
                    // read entity.goods_image
                    entityGoodsImage = entity.getGoodsImage();
                    // read entity.stuAndClass()
                    entityStuAndClass = entity.stuAndClass();
                    // read entity.goods_type_name
                    entityGoodsTypeName = entity.getGoodsTypeName();
                    // read entity.getQuantityStr()
                    entityQuantityStr = entity.getQuantityStr();
                    // read entity.parents_name
                    entityParentsName = entity.getParentsName();
                }


                // read DateTimeUtil.dateToHourTime3(entity.getExchangeTime())
                dateToHourTimeEntityExchangeTime = com.beldetec.apublic.utils.DateTimeUtil.dateToHourTime3(entityExchangeTime);
                // read DateTimeUtil.dateToHourTime3(entity.getApplyTime())
                dateToHourTimeEntityApplyTime = com.beldetec.apublic.utils.DateTimeUtil.dateToHourTime3(entityApplyTime);
        }
        // This uses the same mask as the read step, so the views are written only when their
        // values were just computed. A pass with no bit in 0x5 leaves the views unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            com.beldetec.apublic.utils.BindAdapter.imageLoad(this.ivImage, entityGoodsImage, (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityQuantityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entityGoodsTypeName);
            // The view receives the formatted apply time, not the raw string from the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dateToHourTimeEntityApplyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, entityParentsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, entityStuAndClass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, entityTotal);
            // tv6 and tv62 are fields of the base class, while mboundView2 to mboundView8 are held
            // only by this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv6, entityTeacherStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv62, dateToHourTimeEntityExchangeTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, because the local field count is 0, so there is no
        // field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 2 (0x4L): null
    flag mapping end*/
}
