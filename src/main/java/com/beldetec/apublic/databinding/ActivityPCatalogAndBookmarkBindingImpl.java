/*
 * Concrete binding for the catalog-and-bookmark layout. The layout has no variables and no
 * observed fields, so a bind pass does nothing except clear the dirty flag. The root occupies
 * binding slot 0, and the three child views are found by id into slots 1 to 3.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

public class ActivityPCatalogAndBookmarkBindingImpl extends ActivityPCatalogAndBookmarkBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 1, 2 and 3. With the root in slot 0, mapBindings needs an array of
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.pager_tabs, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public ActivityPCatalogAndBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPCatalogAndBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange is never given a slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.braravik.reader.ui.widget.PagerSlidingTabStrip) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The other three views are found by id, so only the root's tag is reset here.
        this.llLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag covers the whole layout, since there is nothing finer to track.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can be marked dirty from outside.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views take values from variables, so clearing the flag is all it takes for
        // hasPendingBindings to return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
