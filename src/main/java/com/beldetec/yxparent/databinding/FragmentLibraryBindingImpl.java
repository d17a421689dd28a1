/*
 * Concrete binding for fragment_library: the listener variable becomes the click listener of six
 * views, and isFold decides whether tvFoldTitle is VISIBLE or GONE. Each setter stores its value,
 * ORs its own bit into mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings takes and clears the bits and applies only the groups whose bits match.
 * The constructor locates the views through mapBindings, clears their mapping tags and marks the
 * binding dirty so the first pass runs every update.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class FragmentLibraryBindingImpl extends FragmentLibraryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six views are found by id in slots 8 to 13; slots 1 to 7 go to tagged views and slot 0
        // to the root, so mapBindings gets 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 8);
        sViewsWithIds.put(R.id.tvDay, 9);
        sViewsWithIds.put(R.id.tvMonth, 10);
        sViewsWithIds.put(R.id.tvYear, 11);
        sViewsWithIds.put(R.id.qzRecycler, 12);
        sViewsWithIds.put(R.id.recycler, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot layout; for example, ivTopImage is slot 1 and ivQzFold is
        // slot 7.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags of the root and the seven tagged views.
        this.ivTopImage.setTag(null);
        this.tvBookRecommend.setTag(null);
        this.tvBookLyl.setTag(null);
        this.tvReadHistory.setTag(null);
        this.tvReadWork.setTag(null);
        this.tvFoldTitle.setTag(null);
        this.ivQzFold.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0x9 and 0xa, so the first pass attaches the listener and
                // sets tvFoldTitle's visibility even if no setter ran.
                mDirtyFlags = 0x8L;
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
        // A non-Boolean value for isFold or isPad fails the cast with ClassCastException; any
        // other id returns false.
        if (BR.listener == variableId) {
            setListener((com.beldetec.android.ui.utils.OnSingleClickListener) variable);
        }
        else if (BR.isFold == variableId) {
            setIsFold((java.lang.Boolean) variable);
        }
        else if (BR.isPad == variableId) {
            setIsPad((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.beldetec.android.ui.utils.OnSingleClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 affects only tvFoldTitle's visibility.
     */
    public void setIsFold(@Nullable java.lang.Boolean IsFold) {
        this.mIsFold = IsFold;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFold);
        super.requestRebind();
    }
    public void setIsPad(@Nullable java.lang.Boolean IsPad) {
        this.mIsPad = IsPad;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPad);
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
        // These defaults are read only under the same mask that assigns them, so the default of 0
        // (View.VISIBLE) never reaches the view.
        boolean tvFoldTitleVis = false;
        int tvFoldTitleVisibility = 0;
        com.beldetec.android.ui.utils.OnSingleClickListener listener = mListener;
        java.lang.Boolean isFold = mIsFold;

        // 0xa is isFold 0x2 | invalidate 0x8. For example, setIsFold(null) leaves dirty at 0x2;
        // safeUnbox turns null into false, so tvFoldTitle becomes GONE, while 0x2 & 0x9 = 0 leaves
        // the listeners alone.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isFold)
                tvFoldTitleVis = androidx.databinding.ViewDataBinding.safeUnbox(isFold);
                // read isFold ? View.VISIBLE : View.GONE
                tvFoldTitleVisibility = ((tvFoldTitleVis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x9 is listener 0x1 | invalidate 0x8. The same instance goes to all six views, and
        // onClick receives the clicked view so the listener can tell them apart.
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivTopImage.setOnClickListener(listener);
            this.tvBookRecommend.setOnClickListener(listener);
            this.tvBookLyl.setOnClickListener(listener);
            this.tvReadHistory.setOnClickListener(listener);
            this.tvReadWork.setOnClickListener(listener);
            this.ivQzFold.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // GONE also frees the title's layout space, unlike INVISIBLE.
            this.tvFoldTitle.setVisibility(tvFoldTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): isFold
        flag 2 (0x4L): isPad
        flag 3 (0x8L): null
    flag mapping end*/
}
