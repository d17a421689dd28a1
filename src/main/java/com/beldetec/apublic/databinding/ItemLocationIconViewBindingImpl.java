/*
 * Shows a location name and an icon whose visibility follows a boolean flag, in a row made of a
 * LinearLayout, an ImageView and a TextView. Each setter stores its value, raises one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only the views whose inputs changed. The flag drives both the icon's visibility
 * and the text's selected state.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemLocationIconViewBindingImpl extends ItemLocationIconViewBinding  {

    /**
     * Both are null: there are no included layouts and no views found only by id, so mapBindings
     * finds just the three tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLocationIconViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLocationIconViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the icon and index 2 is the name text; the local field count is 0 because no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivLocationIcon.setTag(null);
        this.tvLocationName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops the all-ones start value and any
                // pending bits and leaves only bit 0x4, which both update masks in executeBindings
                // include.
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
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.loadLocationIcon == variableId) {
            setLoadLocationIcon((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setLoadLocationIcon(boolean LoadLocationIcon) {
        this.mLoadLocationIcon = LoadLocationIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadLocationIcon);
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
            // The mask is copied and then cleared under the lock, so a setter that runs during
            // binding sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ivLocationIconInvis = false;
        int ivLocationIconVisibility = 0;
        java.lang.String name = mName;
        boolean loadLocationIcon = mLoadLocationIcon;

        // Mask 0x6 means loadLocationIcon or invalidate-all. Example: setLoadLocationIcon(false)
        // leaves 0x2, so the icon becomes INVISIBLE but keeps its space and the text is not
        // selected; with true the icon is VISIBLE and the text is selected.
        if ((dirtyFlags & 0x6L) != 0) {

                // read !loadLocationIcon
                ivLocationIconInvis = !loadLocationIcon;
                // read !loadLocationIcon ? View.INVISIBLE : View.VISIBLE
                ivLocationIconVisibility = ((ivLocationIconInvis) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Mask 0x5 means name or invalidate-all, so a flag-only change (0x2) leaves the text
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationName, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivLocationIcon.setVisibility(ivLocationIconVisibility);
            this.tvLocationName.setSelected(loadLocationIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): loadLocationIcon
        flag 2 (0x4L): null
    flag mapping end*/
}
