/*
 * Keeps the wrong-work fragment's check icon and five clickable text views in step with two
 * bindable values, using a bit mask of pending changes. Bit 0x1 marks selectAll, bit 0x2 the
 * listener and bit 0x8 a full rebind. The setters for selectAll and the listener set their bit and
 * request a rebind. executeBindings takes and clears the mask under the lock. It then picks a
 * drawable for cbCheck from the unboxed select-all flag and assigns one listener to cbCheck and
 * the four text views.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class FragmentWrongWorkBindingImpl extends FragmentWrongWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 6);
        sViewsWithIds.put(com.braravik.yxparent.R.id.recycler, 7);
        sViewsWithIds.put(R.id.llBottom, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentWrongWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout, 1 to 5 are the tagged text views, and 6 to 8
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWrongWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass parameter order: cbCheck is slot 4,
        // llBottom 8, recycler 7, refreshView 6, tvAssistantWork 2, tvDelete 5, tvEdit 3 and
        // tvSchoolWork 1. Swapping two of them would cast the wrong view or fail.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.beldetec.android.base.widget.ShadowLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.beldetec.android.ui.refresh.CustomRefreshView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.cbCheck.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAssistantWork.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        this.tvSchoolWork.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0x9 and the 0xa tests in executeBindings, so the first pass
                // sets the icon and all five listeners.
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
        // The three ids are checked in turn; an id that matches none leaves variableSet false.
        if (BR.selectAll == variableId) {
            setSelectAll((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.workType == variableId) {
            setWorkType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectAll(@Nullable java.lang.Boolean SelectAll) {
        this.mSelectAll = SelectAll;
        synchronized(this) {
            // OR keeps bits already pending, so a listener change waiting for the same pass is
            // still applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectAll);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setWorkType(@Nullable java.lang.Integer WorkType) {
        this.mWorkType = WorkType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so a setter that runs during the
            // pass re-marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectAll = mSelectAll;
        android.view.View.OnClickListener listener = mListener;
        android.graphics.drawable.Drawable cbCheckAndroidDrawableInFirst = null;
        boolean selectAllBoolValueInFirst = false;

        // 0x9 is the select-all bit plus the full-rebind bit. For example, with selectAll null,
        // safeUnbox gives false, so cbCheck gets select_check_wrong; with TRUE it gets
        // wrong_book_ic_selected.
        if ((dirtyFlags & 0x9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(selectAll)
                selectAllBoolValueInFirst = androidx.databinding.ViewDataBinding.safeUnbox(selectAll);
            if((dirtyFlags & 0x9L) != 0) {
                if(selectAllBoolValueInFirst) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(selectAll) ? @drawable/wrong_book_ic_selected : @drawable/select_check_wrong
            cbCheckAndroidDrawableInFirst = selectAllBoolValueInFirst ? getDrawableFromResource(cbCheck, R.drawable.wrong_book_ic_selected) : getDrawableFromResource(cbCheck, R.drawable.select_check_wrong);
        }
        // Uses the same 0x9 test as the block above, so the drawable has always been resolved by
        // the time it is applied here.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.cbCheck, cbCheckAndroidDrawableInFirst);
        }
        // 0xa is the listener bit plus the full-rebind bit, so a change to selectAll alone (mask
        // 0x1) skips reassigning the listeners. All five views share one listener instance, so the
        // handler must tell them apart itself, for example by view id.
        if ((dirtyFlags & 0xaL) != 0) {

            this.cbCheck.setOnClickListener(listener);
            this.tvAssistantWork.setOnClickListener(listener);
            this.tvDelete.setOnClickListener(listener);
            this.tvEdit.setOnClickListener(listener);
            this.tvSchoolWork.setOnClickListener(listener);
        }
    }
}
