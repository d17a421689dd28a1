/*
 * Maps the student attendance views, including a nested toolbar binding. It fills two count texts
 * from the attendance record and passes the title record to the toolbar. Setters store a variable,
 * set its bit in mDirtyFlags and request a rebind; the title record is also observed, so a change
 * it reports comes in through onFieldChange and sets the same bit. executeBindings clears the
 * bits, updates only what they select and then runs the toolbar binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the toolbar binding,
 * keeping the two in step.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class ActivityStudentAttendanceBindingImpl extends ActivityStudentAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, contains the included toolbar layout, whose binding goes into
        // slot 4 of the 24-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"layout_binding_toolbar_title_center"},
            new int[] {4},
            new int[] {R.layout.layout_binding_toolbar_title_center});
        // Views found by id take slots 5 to 23; slots 0 to 3 hold the root FrameLayout, the
        // LinearLayout, tvLateCount and tvMissing.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHint1, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.tvLateHint, 8);
        sViewsWithIds.put(R.id.tvMissingHint, 9);
        sViewsWithIds.put(R.id.tvHint2, 10);
        sViewsWithIds.put(R.id.tvMonth, 11);
        sViewsWithIds.put(R.id.calendarLayout, 12);
        sViewsWithIds.put(R.id.calendarView, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.ivExpand, 15);
        sViewsWithIds.put(R.id.llStartTime, 16);
        sViewsWithIds.put(R.id.ivStartImage, 17);
        sViewsWithIds.put(R.id.tvWork, 18);
        sViewsWithIds.put(R.id.tvAtStartTimeStatus, 19);
        sViewsWithIds.put(R.id.llEndTime, 20);
        sViewsWithIds.put(R.id.ivEndImage, 21);
        sViewsWithIds.put(R.id.tvOffWork, 22);
        sViewsWithIds.put(R.id.tvAtEndTimeStatus, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundFrameLayout;
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;

    public ActivityStudentAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityStudentAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the toolbar binding and slot 1 for the title record,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.haibin.calendarview.CalendarLayout) bindings[12]
            , (com.haibin.calendarview.CalendarView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.beldetec.apublic.databinding.LayoutBindingToolbarTitleCenterBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags of the four tagged views, slots 0 to 3, dropping the markers used during
        // mapping.
        this.boundFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.boundFrameLayout.setTag(null);
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLinearLayout.setTag(null);
        this.tvLateCount.setTag(null);
        this.tvMissing.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding is invalidated too, so it is fully rebound together with this one.
        layoutBindingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the toolbar binding has work, even when this binding's own bits are
        // clear.
        if (layoutBindingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.beldetec.yxparent.beans.StudentAttendanceBean) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.beldetec.yxparent.beans.StudentAttendanceBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setTitleBean(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleBean) {
        // Watches the new title record in slot 1 and drops the watch on the previous one, so its
        // change events reach onChangeTitleBean.
        updateRegistration(1, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBindingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change event by the slot it was registered in; any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBindingToolbar((com.beldetec.apublic.databinding.LayoutBindingToolbarTitleCenterBinding) object, fieldId);
            case 1 :
                return onChangeTitleBean((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBindingToolbar(com.beldetec.apublic.databinding.LayoutBindingToolbarTitleCenterBinding LayoutBindingToolbar, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to a single property of the title record returns false, so the toolbar title is
     * pushed again only on a whole-object change, a new setTitleBean or invalidateAll.
     */
    private boolean onChangeTitleBean(com.beldetec.android.ui.mvvm.entity.TitleBean TitleBean, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter called during this pass sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.yxparent.beans.StudentAttendanceBean entity = mEntity;
        int entityLate = 0;
        java.lang.String tvLateCountAndroidStringEmptyInt0EntityLate = null;
        java.lang.String tvMissingAndroidStringEmptyInt0EntityLack = null;
        int entityLack = 0;
        com.beldetec.android.ui.mvvm.entity.TitleBean titleBean = mTitleBean;

        // Mask 0xc means the entity changed or a full rebind. With a null entity both counts stay
        // 0 and the texts show "0"; a record with late 3 and lack 1 gives "3" and "1".
        if ((dirtyFlags & 0xcL) != 0) {
                if (entity != null) {
                    // read entity.late
                    entityLate = entity.getLate();
                    // read entity.lack
                    entityLack = entity.getLack();
                }

                // read (entity.late)
                tvLateCountAndroidStringEmptyInt0EntityLate = java.lang.String.valueOf(entityLate);
                // read (entity.lack)
                tvMissingAndroidStringEmptyInt0EntityLack = java.lang.String.valueOf(entityLack);
        }
        // Mask 0xa means the title record changed or a full rebind; the record, even when null, is
        // handed to the toolbar binding.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutBindingToolbar.setTitleEntity(titleBean);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLateCount, tvLateCountAndroidStringEmptyInt0EntityLate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMissing, tvMissingAndroidStringEmptyInt0EntityLack);
        }
        // Runs last, so the toolbar binding applies the title just set, and any other pending
        // changes, in this same pass.
        executeBindingsOn(layoutBindingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBindingToolbar
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): entity
        flag 3 (0x8L): null
    flag mapping end*/
}
