/*
 * Binds a dialog made of a title, a close icon, a RecyclerView, an EditText and a confirm button.
 * Three variables drive it: one click listener for close and confirm, the title text, and a
 * nullable Boolean that switches between showing the list and showing the EditText with the
 * confirm button. Setters mark one dirty bit each and schedule a rebind. executeBindings reads and
 * clears the bits under the lock and touches only the views tied to those bits, with 0x8 meaning
 * full refresh.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class DialogWrongWorkOptionBindingImpl extends DialogWrongWorkOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id line has no binding expression, so mapBindings finds it by id and
        // places it in slot 6, after the tagged slots 0 to 5.
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogWrongWorkOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, five bound views and the id-only line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogWrongWorkOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The line view from slot 6 is not reset here because it was matched by id and never
        // carried a binding tag.
        this.tvTitle.setTag(null);
        this.ivClose.setTag(null);
        this.recycler.setTag(null);
        this.etPoint.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects every block in executeBindings.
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
        // Unknown ids return false. isShow is cast to Boolean rather than boolean, so null is
        // accepted and later read as false.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.isShow == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Sets bit 0x1; the next pass reattaches the handlers on ivClose and tvConfirm only.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        // Sets bit 0x2; the next pass rewrites only the title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        // Sets bit 0x4; the next pass recomputes all three visibilities.
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock so that concurrent setter calls are
        // carried over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean recyclerGone = false;
        int recyclerVisibility = 0;
        boolean etPointVis = false;
        int etPointVisibility = 0;
        boolean tvConfirmVis = false;
        int tvConfirmVisibility = 0;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String title = mTitle;
        java.lang.Boolean isShow = mIsShow;

        // 0xc combines isShow with full refresh. safeUnbox turns a null Boolean into false, so
        // while isShow is unset the list is VISIBLE and etPoint and tvConfirm are GONE. With
        // isShow true, the list is GONE and the other two are VISIBLE. All three values unbox the
        // same local, so they never disagree.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShow)
                recyclerGone = androidx.databinding.ViewDataBinding.safeUnbox(isShow);
                // read isShow ? View.GONE : View.VISIBLE
                recyclerVisibility = ((recyclerGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShow)
                etPointVis = androidx.databinding.ViewDataBinding.safeUnbox(isShow);
                // read isShow ? View.VISIBLE : View.GONE
                etPointVisibility = ((etPointVis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShow)
                tvConfirmVis = androidx.databinding.ViewDataBinding.safeUnbox(isShow);
                // read isShow ? View.VISIBLE : View.GONE
                tvConfirmVisibility = ((tvConfirmVis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // One listener serves both views and must branch on the clicked view; a null listener
            // removes both handlers.
            this.ivClose.setOnClickListener(listener);
            this.tvConfirm.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null title leaves the TextView empty; the adapter skips the call when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // GONE rather than INVISIBLE, so the hidden view takes up no space in the layout.
            this.recycler.setVisibility(recyclerVisibility);
            this.etPoint.setVisibility(etPointVisibility);
            this.tvConfirm.setVisibility(tvConfirmVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): title
        flag 2 (0x4L): isShow
        flag 3 (0x8L): null
    flag mapping end*/
}
