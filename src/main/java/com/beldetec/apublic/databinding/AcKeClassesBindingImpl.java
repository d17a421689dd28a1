/*
 * Concrete binding for ac_ke_classes. It maps the inflated hierarchy into a seven-slot array,
 * passes the typed views up to the parent, and tracks pending work in a bitmask. setListener sets
 * bit 0x1 and invalidateAll sets bit 0x2, and each of them requests a rebind. executeBindings then
 * takes a snapshot of the bits and clears them under a lock. On 0x2 it hides or shows llClassName
 * depending on whether VideoCacheHelper reports the teacher app type. On 0x1 or 0x2 it attaches
 * the listener to the back button.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class AcKeClassesBindingImpl extends AcKeClassesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 3 to 6. Slots 0 to 2 are not listed here, and the
        // constructor reads them as the root layout, the back image and llClassName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 3);
        sViewsWithIds.put(R.id.tvClassName, 4);
        sViewsWithIds.put(R.id.refreshView, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcKeClassesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is one more than the highest slot used, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AcKeClassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.beldetec.android.ui.refresh.CustomRefreshView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the view tags once the bindings array has been built.
        this.llClassName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarIvBack.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so visibility and the click listener are applied
        // without any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced. No update is lost,
                // because executeBindings applies the listener under mask 0x3, which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, because this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the listener variable id is accepted. Any other id leaves the state untouched and
        // returns false, and a value of the wrong type fails at the cast.
        if (BR.listener == variableId) {
            setListener((com.beldetec.android.ui.utils.OnSingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.beldetec.android.ui.utils.OnSingleClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        // Schedules executeBindings, where the new listener is actually attached.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the same lock the setters use. A setter running
        // during this pass therefore sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.android.ui.utils.OnSingleClickListener listener = mListener;
        int llClassNameVisibility = 0;
        boolean actIsTeacher = false;

        // The app-type comparison is made only on a full invalidation, so a later change in app
        // type is not seen until invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {

                    // read VideoCacheHelper.INSTANCE.getAPP_TYPE()
                    actIsTeacher = (com.beldetec.apublic.VideoCacheHelper.INSTANCE.getAPP_TYPE()) == (com.beldetec.apublic.VideoCacheHelper.INSTANCE.getAPP_TYPE_TEACHER());
                if((dirtyFlags & 0x2L) != 0) {
                    if(actIsTeacher) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read actIsTeacher?View.GONE:View.VISIBLE
                    llClassNameVisibility = ((actIsTeacher) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.llClassName.setVisibility(llClassNameVisibility);
        }
        // After setListener alone the snapshot is 0x1, so visibility is skipped and the listener
        // is still set because 0x1 & 0x3 is nonzero. A null listener is passed through as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarIvBack.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
        flag 2 (0x4L): actIsTeacher?View.GONE:View.VISIBLE
        flag 3 (0x8L): actIsTeacher?View.GONE:View.VISIBLE
    flag mapping end*/
}
