/*
 * Drives the reader_auto_load_link layout from one flag: when loadSuccess is true the WebView is
 * shown and the included error layout is hidden, and when it is false the reverse. The included
 * ReaderWebDefaultErrorBinding is treated as a child. Invalidation, pending checks, the lifecycle
 * owner and execution are each passed on to it, so parent and child stay in step. The dirty bits
 * are 0x1 for a change reported by the child, 0x2 for loadSuccess and 0x4 for a full pass.
 */
package com.braravik.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.BR;
import com.braravik.reader.R;

public class ReaderAutoLoadLinkBindingImpl extends ReaderAutoLoadLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The four slots are: root 0, webView 1, the include 2, ivLoad 3. The include entry places
        // the reader_web_default_error layout under the root view (index 0) into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"reader_web_default_error"},
            new int[] {2},
            new int[] {com.braravik.reader.R.layout.reader_web_default_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_load, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReaderAutoLoadLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReaderAutoLoadLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which is the case
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (com.braravik.reader.databinding.ReaderWebDefaultErrorBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child, so a full pass rebinds both.
        defaultError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here too.
        if (defaultError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadSuccess == variableId) {
            setLoadSuccess((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadSuccess(boolean LoadSuccess) {
        this.mLoadSuccess = LoadSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadSuccess);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle.
        defaultError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultError((com.braravik.reader.databinding.ReaderWebDefaultErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultError(com.braravik.reader.databinding.ReaderWebDefaultErrorBinding DefaultError, int fieldId) {
        // Only a change to the whole child binding (BR._all) marks bit 0x1. Any other field id
        // returns false and is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadSuccess = mLoadSuccess;
        int defaultErrorVisibility = 0;
        int webViewVisibility = 0;

        // For example, setLoadSuccess(false) sets 0x2, which makes the error layout VISIBLE and
        // webView GONE; true flips both.
        if ((dirtyFlags & 0x6L) != 0) {



                if ((dirtyFlags & 0x6L) != 0) {
                    if(loadSuccess) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
            defaultErrorVisibility = loadSuccess ? View.GONE : View.VISIBLE;
            webViewVisibility = loadSuccess ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility is set on the root view of the included layout, because the child binding
            // itself is not a View.
            this.defaultError.getRoot().setVisibility(defaultErrorVisibility);
            this.webView.setVisibility(webViewVisibility);
        }
        // Runs the child's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(defaultError);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
