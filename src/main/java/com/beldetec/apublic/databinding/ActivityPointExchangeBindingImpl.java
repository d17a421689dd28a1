/*
 * Binds the point-exchange screen's layout. It locates the views, hands the eleven id-mapped ones
 * to the parent constructor and keeps the root itself. The three variables titleEntity, isParent
 * and listener are stored by their setters, but executeBindings writes none of them to any view.
 * It only clears the dirty flags set by invalidateAll or onChangeTitleEntity, so
 * hasPendingBindings turns false after the first pass.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ActivityPointExchangeBindingImpl extends ActivityPointExchangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
        // LinearLayout, so the ids take slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.toolbar_iv_back, 2);
        sViewsWithIds.put(R.id.toolbar_tv_title, 3);
        sViewsWithIds.put(R.id.toolbar_tv_right, 4);
        sViewsWithIds.put(R.id.iv1, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.llFilter, 7);
        sViewsWithIds.put(R.id.tvType, 8);
        sViewsWithIds.put(R.id.tvFilter, 9);
        sViewsWithIds.put(R.id.ivSearch, 10);
        sViewsWithIds.put(R.id.recycler, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPointExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven id-mapped views. No layouts are included,
        // so sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPointExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, titleEntity, is handled in
        // onFieldChange. Views go in the parent's parameter order, not slot order, which is why
        // slot 5 comes first.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass has all the views it
        // needs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because the full-refresh flag 0x8 replaces any
                // single-variable flags.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it now.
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

    /**
     * Returns true only for the three known variable ids. Any other id is ignored and reported as
     * false, so the caller can tell it was not used.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else if (BR.isParent == variableId) {
            setIsParent((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Each setter only stores its value; none marks a flag or schedules a pass.
        this.mTitleEntity = TitleEntity;
    }
    public void setIsParent(@Nullable java.lang.Boolean IsParent) {
        this.mIsParent = IsParent;
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1. Single-property notifications
        // return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written. The pass only resets the flags, so hasPendingBindings reports
            // false until invalidateAll or onChangeTitleEntity sets them again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleEntity
        flag 1 (0x2L): isParent
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
