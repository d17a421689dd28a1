/*
 * Concrete binding for item_assitant_work that writes a bean's total subject count, formatted
 * through a string resource, and its content into the two text views. setEntity sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings runs its single update block when either bit is
 * present (mask 0x3), so any change refreshes both views. The constructor calls invalidateAll, so
 * the first pass runs even before a bean is set.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

@SuppressWarnings("unchecked")
public class ItemAssitantWorkBindingImpl extends ItemAssitantWorkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone; the only views mapped are the root and the two bound text
        // views.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.beldetec.android.base.widget.ShadowLayout mboundView0;

    public ItemAssitantWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root (0), the title (1) and the count (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAssitantWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order (count, then title), not the array
        // order, so tvWorkNum takes index 2 and tvWorkTitle takes index 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.beldetec.android.base.widget.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWorkNum.setTag(null);
        this.tvWorkTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the reset bit; it falls inside mask 0x3, so the next pass rebuilds
                // both texts.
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
        // Any other id returns false; a value that is not an AssistantWorkDetailBean throws
        // ClassCastException at the cast.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.yxparent.beans.AssistantWorkDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.beldetec.yxparent.beans.AssistantWorkDetailBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Sets bit 0x1, which falls inside mask 0x3, so the next pass refreshes both texts
            // from the new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the bean do not trigger a rebind;
        // only a new setEntity call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so setter calls made during the
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int entityTotalSubjectNum = 0;
        java.lang.String entityContent = null;
        java.lang.String tvWorkNumAndroidStringStudyResultWorkNumberEntityTotalSubjectNumTvWorkNumResourcesGetString = null;
        com.beldetec.yxparent.beans.AssistantWorkDetailBean entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the count stays 0 and the content stays null, so the count
                // line still shows with 0 and the title is emptied.
                if (entity != null) {
                    // read EntityTotalSubjectNum
                    entityTotalSubjectNum = entity.getTotalSubjectNum();
                    // read EntityContent
                    entityContent = entity.getContent();
                }


                // read tvWorkNum.getResources().getString(R.string.study_result_work_number, EntityTotalSubjectNum)
                tvWorkNumAndroidStringStudyResultWorkNumberEntityTotalSubjectNumTvWorkNumResourcesGetString = tvWorkNum.getResources().getString(R.string.study_result_work_number, entityTotalSubjectNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the set when the text is unchanged, which avoids extra layout work
            // when the bean is set again with the same data.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkNum, tvWorkNumAndroidStringStudyResultWorkNumberEntityTotalSubjectNumTvWorkNumResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkTitle, entityContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
