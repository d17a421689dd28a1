/*
 * Implements the bindings for layout ac_do_assistaant_work. It stores the page text and click
 * listener and marks which one changed in mDirtyFlags. In executeBindings it sends the listener to
 * ivBack and tvNextStep and the text to tvCurPage. No object is observed, so changes only arrive
 * through the two setters or setVariable.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class AcDoAssistaantWorkBindingImpl extends AcDoAssistaantWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. tvTimeCount, tvKnowledgePoint and viewPager are found by id in
        // slots 4 to 6 and receive no bound values here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTimeCount, 4);
        sViewsWithIds.put(R.id.tvKnowledgePoint, 5);
        sViewsWithIds.put(com.braravik.yxparent.R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcDoAssistaantWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, ivBack at 1, tvCurPage at 2 and tvNextStep at 3, then the
        // three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AcDoAssistaantWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.beldetec.yxparent.views.NoScrollViewPager) bindings[6]
            );
        // Clears the tags used to find the bound views during mapping; setRootTag then links the
        // root to this binding.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurPage.setTag(null);
        this.tvNextStep.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces both branches of executeBindings on the next pass.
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
        // Other ids return false.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.pageText == variableId) {
            setPageText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The listener is only stored and flagged; nothing is registered for observation.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setPageText(@Nullable String PageText) {
        this.mPageText = PageText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageText);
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
            // The flags are taken and cleared together under the lock, so bits set by a setter
            // during the pass survive to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        String pageText = mPageText;

        // 0x5 is the listener bit plus invalidate-all, and 0x6 below is the page-text bit plus
        // invalidate-all. Example: after setPageText alone the flags are 0x2. Then 0x2 & 0x5 = 0
        // leaves the listeners untouched, while 0x2 & 0x6 = 0x2 updates the text.
        if ((dirtyFlags & 0x5L) != 0) {

            // The same listener goes to both views, and a null listener clears the click handler
            // on both.
            this.ivBack.setOnClickListener(listener);
            this.tvNextStep.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurPage, pageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): pageText
        flag 2 (0x4L): null
    flag mapping end*/
}
