/*
 * Connects a date-and-time dialog layout to three bound values: two booleans that hide the date
 * picker or the time picker, and one click listener shared by the cancel and confirm text views.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later reads and clears those bits under the object lock and updates only the view properties
 * they affect. Bit 0x8 means a full refresh and is part of every test, so the first pass after
 * construction applies all three values.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class DialogDateTimeBindingImpl extends DialogDateTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvPickTime has an id but no bound expression, so mapBindings finds it by id and stores
        // it in slot 5 of the six-slot array rather than by a binding tag.
        sViewsWithIds.put(R.id.tvPickTime, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDateTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogDateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.DatePicker) bindings[3]
            , (android.widget.TimePicker) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views;
        // tvPickTime was found by id, so its tag is not touched.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.datePicker.setTag(null);
        this.timePicker.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.onlyDate == variableId) {
            // The cast unboxes, so a null or non-Boolean value for onlyDate throws instead of
            // returning false.
            setOnlyDate((boolean) variable);
        }
        else if (BR.onlyTime == variableId) {
            setOnlyTime((boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnlyDate(boolean OnlyDate) {
        this.mOnlyDate = OnlyDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onlyDate);
        super.requestRebind();
    }
    public void setOnlyTime(boolean OnlyTime) {
        this.mOnlyTime = OnlyTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onlyTime);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        int datePickerVisibility = 0;
        int timePickerVisibility = 0;
        boolean onlyDate = mOnlyDate;
        boolean onlyTime = mOnlyTime;
        android.view.View.OnClickListener listener = mListener;

        // Example: after setOnlyTime(true) alone the flags are 0x2. Since 0x2 & 0xa is nonzero,
        // the date picker becomes GONE; since 0x2 & 0x9 is zero, the time picker is left as it
        // was. With both booleans true, both pickers end up GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read onlyTime ? View.GONE : View.VISIBLE
                datePickerVisibility = ((onlyTime) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // read onlyDate ? View.GONE : View.VISIBLE
                timePickerVisibility = ((onlyDate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.timePicker.setVisibility(timePickerVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.datePicker.setVisibility(datePickerVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvCancel.setOnClickListener(listener);
            this.tvConfirm.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onlyDate
        flag 1 (0x2L): onlyTime
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
