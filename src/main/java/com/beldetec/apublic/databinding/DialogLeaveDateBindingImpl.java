/*
 * Switches the leave-date dialog between its calendar and its time wheel, and wires one listener
 * to both tabs and the confirm button. setIsDate and setListener each store a value, set their bit
 * in mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits and clears
 * them under the lock, then updates tab selection and picker visibility from isDate and the click
 * listeners from listener. invalidateAll sets the full-refresh bit 0x4, which is included in both
 * masks, so the first pass applies everything.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class DialogLeaveDateBindingImpl extends DialogLeaveDateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every mapped view carries a binding tag, so no id table is needed; the six slots hold the
     * root and its five children.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogLeaveDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLeaveDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects datePicker, timePicker, tvConfirm, tvPickDate and
        // tvPickTime, so slots 4, 5, 3, 1 and 2 are passed in that order.
        super(bindingComponent, root, 0
            , (com.github.gzuliyujiang.calendarpicker.core.CalendarView) bindings[4]
            , (com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPickDate.setTag(null);
        this.tvPickTime.setTag(null);
        this.tvConfirm.setTag(null);
        this.datePicker.setTag(null);
        this.timePicker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.isDate == variableId) {
            // Unboxing a null or non-Boolean value here throws instead of returning false.
            setIsDate((boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsDate(boolean IsDate) {
        this.mIsDate = IsDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDate);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock the setters use means that a setter running
            // during this pass leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        boolean tvPickTimeSel = false;
        int datePickerVisibility = 0;
        int timePickerVisibility = 0;
        boolean isDate = mIsDate;
        android.view.View.OnClickListener listener = mListener;

        // Example: setIsDate(false) gives flags 0x1, and 0x1 & 0x5 is nonzero, so tvPickTime is
        // selected, tvPickDate is not, the calendar is GONE and the time wheel is VISIBLE. For
        // either value, exactly one picker is visible and exactly one tab is selected.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !isDate
                tvPickTimeSel = !isDate;
                // read isDate ? View.VISIBLE : View.GONE
                datePickerVisibility = ((isDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isDate ? View.GONE : View.VISIBLE
                timePickerVisibility = ((isDate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvPickDate.setSelected(isDate);
            this.tvPickTime.setSelected(tvPickTimeSel);
            this.datePicker.setVisibility(datePickerVisibility);
            this.timePicker.setVisibility(timePickerVisibility);
        }
        // Runs only when the listener bit 0x2 or the full-refresh bit is set; a change to isDate
        // alone leaves the listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvPickDate.setOnClickListener(listener);
            this.tvPickTime.setOnClickListener(listener);
            this.tvConfirm.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDate
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
