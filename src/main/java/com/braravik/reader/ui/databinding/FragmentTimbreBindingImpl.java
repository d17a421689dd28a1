/*
 * Connects the voice-picker layout to an int timbre and a click listener, with all five views
 * found through binding tags, since no view is looked up by id. Setters record the value, set a
 * dirty bit and ask for a rebind. executeBindings takes and clears the bits under the lock, then
 * marks at most one voice view as selected and attaches the listener to all four. invalidateAll
 * sets a bit that both update blocks test, so a full refresh reapplies both.
 */
package com.braravik.reader.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravik.reader.ui.BR;
import com.braravik.reader.ui.R;

public class FragmentTimbreBindingImpl extends FragmentTimbreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTimbreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTimbreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the base constructor's order: goddess is slot 4, laurie slot 2, senior slot 3 and
        // sister slot 1; slot 0 is the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTimbreSister.setTag(null);
        this.tvTimbreLaurie.setTag(null);
        this.tvTimbreSenior.setTag(null);
        this.tvTimbreGoddess.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both the 0x5 and the 0x6 masks, so one assignment causes both
                // blocks to run.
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
        if (BR.timbre == variableId) {
            // The value is unboxed, so a null or non-Integer argument throws.
            setTimbre((int) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimbre(int Timbre) {
        this.mTimbre = Timbre;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timbre);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a change made during binding set its bit again for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tvTimbreSisterSel = false;
        boolean tvTimbreLaurieSel = false;
        boolean tvTimbreSeniorSel = false;
        boolean tvTimbreGoddessSel = false;
        int timbre = mTimbre;
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x5 means timbre changed or a full refresh is due. The mapping is 0 to sister, 1 to
        // senior, 3 to goddess and 4 to laurie. A timbre of 2, or any other value, leaves all four
        // unselected.
        if ((dirtyFlags & 0x5L) != 0) {

                // read timbre==0
                tvTimbreSisterSel = timbre==0;
                // read timbre==4
                tvTimbreLaurieSel = timbre==4;
                // read timbre==1
                tvTimbreSeniorSel = timbre==1;
                // read timbre==3
                tvTimbreGoddessSel = timbre==3;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvTimbreSister.setSelected(tvTimbreSisterSel);
            this.tvTimbreLaurie.setSelected(tvTimbreLaurieSel);
            this.tvTimbreSenior.setSelected(tvTimbreSeniorSel);
            this.tvTimbreGoddess.setSelected(tvTimbreGoddessSel);
        }
        // Mask 0x6 means listener changed or a full refresh is due; the same listener, possibly
        // null, goes to every voice view.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvTimbreSister.setOnClickListener(listener);
            this.tvTimbreLaurie.setOnClickListener(listener);
            this.tvTimbreSenior.setOnClickListener(listener);
            this.tvTimbreGoddess.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timbre
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
