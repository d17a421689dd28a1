/*
 * Implements the reader query binding by tracking four variables with one dirty bit each, plus a
 * full-rebind bit, and writing to views only where a relevant bit is set. Setters store the value,
 * raise their bit, notify property observers and request a rebind. executeBindings later snapshots
 * and clears the bits, derives the retrieval row's visibility and updates the text, visibility and
 * click listeners whose inputs changed. All six views are found by binding tags, which the
 * constructor clears.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class FragmentReaderQueryBindingImpl extends FragmentReaderQueryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentReaderQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: 0 root, 1 content text, 2 tvTranslate, 3 clyBaike, 4 clySearch, 5
        // clyRetrieval. The constructor's casts depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReaderQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTranslate.setTag(null);
        this.clyBaike.setTag(null);
        this.clySearch.setTag(null);
        this.clyRetrieval.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and is included in every mask in executeBindings.
                // After invalidation, all views are therefore rewritten from the current fields.
                mDirtyFlags = 0x10L;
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
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.translation == variableId) {
            setTranslation((java.lang.String) variable);
        }
        else if (BR.horizontally == variableId) {
            // The value must be a non-null Boolean. The cast unboxes it, so null throws
            // NullPointerException and any other type throws ClassCastException.
            setHorizontally((boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false and leave every field unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable java.lang.String Content) {
        // The field is written before the bit is raised, so the pass that clears the bit reads the
        // new value.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers registered on this binding, and requestRebind
        // schedules the pass that applies the value to the views.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    public void setTranslation(@Nullable java.lang.String Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.translation);
        super.requestRebind();
    }
    public void setHorizontally(boolean Horizontally) {
        this.mHorizontally = Horizontally;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.horizontally);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Bits are copied and cleared under the lock, so a setter running during this pass
            // raises a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean clyRetrievalVis = false;
        int clyRetrievalVisibility = 0;
        java.lang.String content = mContent;
        java.lang.String translation = mTranslation;
        boolean horizontally = mHorizontally;
        android.view.View.OnClickListener listener = mListener;

        // Example: setHorizontally(true) alone leaves 0x4. Since 0x4 & 0x14 is non-zero,
        // clyRetrievalVis is false and the row becomes GONE. Since 0x4 & 0x11 and 0x4 & 0x12 are
        // zero, neither text view is touched.
        if ((dirtyFlags & 0x14L) != 0) {

                // read !horizontally
                clyRetrievalVis = !horizontally;
                // read !horizontally ? View.VISIBLE : View.GONE
                clyRetrievalVisibility = ((clyRetrievalVis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, content);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslate, translation);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.clyRetrieval.setVisibility(clyRetrievalVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All three rows get the same listener, so a null listener clears it from all three.
            this.clyBaike.setOnClickListener(listener);
            this.clySearch.setOnClickListener(listener);
            this.clyRetrieval.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): translation
        flag 2 (0x4L): horizontally
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
