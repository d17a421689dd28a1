/*
 * Concrete binding for fragment_daily_review_tab3. It locates the layout's views through
 * mapBindings, using ids for six of them and layout tags for the root and three click targets. A
 * two-bit dirty-flag word, guarded by this object's lock, records pending work: bit 0x1 means the
 * listener changed, and bit 0x2 means rebind everything. setListener or setVariable stores the
 * listener and schedules a pass. executeBindings then copies the listener onto the grade, class
 * and row views.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class FragmentDailyReviewTab3BindingImpl extends FragmentDailyReviewTab3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without bindings are looked up by id, and they take slots 4 to 9. Slots 1 to
        // 3 go to tvGrade, tvClass and lineView, which are found by their layout tags because they
        // carry click bindings. Slot 0 is the root, so ten slots are needed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.calendarLayout, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
        sViewsWithIds.put(R.id.imgDiverLine, 7);
        sViewsWithIds.put(R.id.refreshView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDailyReviewTab3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDailyReviewTab3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: lineView is bindings[3], tvClass is bindings[2],
        // tvDate is bindings[4] and tvGrade is bindings[1].
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarLayout) bindings[5]
            , (com.haibin.calendarview.CalendarView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.beldetec.android.ui.refresh.CustomRefreshView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The lookup tags of the three tagged views are cleared after mapping, so they do not keep
        // the binding-specific tags.
        this.tvGrade.setTag(null);
        this.tvClass.setTag(null);
        this.lineView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; because executeBindings tests the mask 0x3, this
                // alone is enough to install the listener on the first pass.
                mDirtyFlags = 0x2L;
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
        // Only BR.listener is accepted. Any other id returns false, and a value of the wrong type
        // fails the cast with a ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.beldetec.android.ui.utils.OnSingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.beldetec.android.ui.utils.OnSingleClickListener Listener) {
        // The field is written before the dirty bit is set, so the pass that sees the bit also
        // reads the new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the listener change; requestRebind then schedules the
        // pass that applies it.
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
        // Copies and zeroes the flags under the lock, so a setListener call made during the pass
        // re-marks the bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.android.ui.utils.OnSingleClickListener listener = mListener;

        // For example, after setListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three
        // views receive the listener; a null listener clears their click handlers the same way.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvGrade.setOnClickListener(listener);
            this.tvClass.setOnClickListener(listener);
            this.lineView.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
