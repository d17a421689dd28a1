/*
 * Fills the grade ranking row from a ClassEvalutionStatisticsBean: the grade name goes into
 * tvGradeName and the bad-class text into an unnamed TextView. setEntity stores the bean, sets
 * dirty bit 0x1 and requests a rebind; executeBindings copies both strings in one pass. The three
 * RecyclerViews and llB are only located, and this class never gives them an adapter, data or
 * visibility.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemDailyReviewAnouncenmentBindingImpl extends ItemDailyReviewAnouncenmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression; each key is a view id and each
        // value is a slot in the bindings array. Slots 3 to 6 are filled this way, while slots 0
        // to 2 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemRecycler, 3);
        sViewsWithIds.put(R.id.itemRecyclerA, 4);
        sViewsWithIds.put(R.id.llB, 5);
        sViewsWithIds.put(R.id.itemRecyclerB, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDailyReviewAnouncenmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots, 0 through 6, so the array is large enough for the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDailyReviewAnouncenmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the base constructor, not slot order: the
        // recyclers come from slots 3, 4 and 6, llB from 5 and tvGradeName from 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGradeName.setTag(null);
        // This TextView has no id, so it is kept privately here; it is the view that shows
        // badClass.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit; it matches the 0x3 mask in executeBindings, so one pass
                // rewrites both texts.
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
            setEntity((com.beldetec.apublic.beans.ClassEvalutionStatisticsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.ClassEvalutionStatisticsBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR keeps a pending refresh bit; the next pass reads both strings again from whatever
            // entity is current.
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
        java.lang.String entityGradeName = null;
        java.lang.String entityBadClass = null;
        com.beldetec.apublic.beans.ClassEvalutionStatisticsBean entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity both strings stay null, so both TextViews are set with null
                // text instead of keeping their old values.
                if (entity != null) {
                    // read entity.gradeName
                    entityGradeName = entity.getGradeName();
                    // read entity.badClass
                    entityBadClass = entity.getBadClass();
                }
        }
        // Both views depend only on the entity bit, so they are always rewritten together under
        // the same mask.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGradeName, entityGradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityBadClass);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
