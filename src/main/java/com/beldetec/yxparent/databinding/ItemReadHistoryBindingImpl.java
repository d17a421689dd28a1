/*
 * Fills the title, planned end date, finish date and a status tag from the record, and the
 * total-time label from the time string. setEntity and setTime store their value, set bit 0x1 or
 * 0x2 and request a rebind, while invalidateAll sets bit 0x4 so that both groups refresh.
 * executeBindings clears the flags under the lock and runs two independent groups: the entity
 * views when mask 0x5 matches and the time view when mask 0x6 matches. Labels come from string
 * resources formatted with the record's values, and the tag's text and background switch on
 * whether readStatus equals 2.
 */
package com.beldetec.yxparent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.BR;
import com.braravik.yxparent.R;
import com.beldetec.yxparent.beans.ReadPlanPage;

public class ItemReadHistoryBindingImpl extends ItemReadHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding tag, so mapBindings finds it by this id and stores it in
        // slot 6, after the tagged slots 0 to 5.
        sViewsWithIds.put(R.id.recycler, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReadHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 the title, 2 the tag, 3 the end date, 4
        // the finish date, 5 the total time and 6 the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReadHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags; the recycler is left out because it was matched by id, not by
        // tag.
        this.mboundView0.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvFinishDate.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x4 lies in both masks, so the next pass rebinds
                // every text view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException.
        if (BR.entity == variableId) {
            setEntity((ReadPlanPage.RecordsBean) variable);
        }
        else if (BR.time == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable ReadPlanPage.RecordsBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the total-time group checks, so a new time leaves the record's
     * views untouched.
     */
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters and invalidateAll schedule work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means that a setter running during
            // this pass schedules a new pass, so its change isn't lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.yxparent.beans.ReadPlanPage.RecordsBean entity = mEntity;
        java.lang.String time = mTime;
        // When the entity is null these locals keep their defaults: readStatus 0, which is not 2,
        // and null strings.
        boolean finishedIntEntityReadStatus = false;
        int entityReadStatus = 0;
        java.lang.String finishedTvTagAndroidStringStateFinishTvTagAndroidStringStateFinishUn = null;
        java.lang.String tvFinishDateAndroidStringReadEndTimeEntityFinishDate = null;
        android.graphics.drawable.Drawable finishedTvTagAndroidDrawableReadIcIncomplete1TvTagAndroidDrawableReadIcIncomplete2 = null;
        java.lang.String entityFinishDate = null;
        java.lang.String entityEnddate = null;
        java.lang.String tvEndDateAndroidStringReadPlanEndTimeEntityEnddate = null;
        java.lang.String entityTitle = null;
        boolean finishedTextUtilsIsEmptyTime = false;
        java.lang.String finishedTextUtilsIsEmptyTimeTvTotalTimeAndroidStringReadNoTimeTvTotalTimeAndroidStringReadTime = null;

        // 0x5 is the entity bit plus the full-refresh bit. Both date labels are formatted even
        // when the entity is null, with a null format argument.
        if ((dirtyFlags & 0x5L) != 0) {



                if (entity != null) {
                    // read entity.finishDate
                    entityFinishDate = entity.getFinishDate();
                    // read entity.enddate
                    entityEnddate = entity.getEnddate();
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.readStatus
                    entityReadStatus = entity.getReadStatus();
                    // read (entity.readStatus) == (2)
                    finishedIntEntityReadStatus = (entityReadStatus) == (2);
                }
            // read @string/read_end_time
            tvFinishDateAndroidStringReadEndTimeEntityFinishDate = tvFinishDate.getResources().getString(com.beldetec.yxparent.R.string.read_end_time, entityFinishDate);
            // read @string/read_plan_end_time
            tvEndDateAndroidStringReadPlanEndTimeEntityEnddate = tvEndDate.getResources().getString(com.beldetec.yxparent.R.string.read_plan_end_time, entityEnddate);
            // The branch bits go into the local copy only; the later checks use only 0x5 and 0x6,
            // so the bits don't change which views are written.
            if((dirtyFlags & 0x5L) != 0) {
                if(finishedIntEntityReadStatus) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // read finished ? @drawable/read_ic_incomplete1 : @drawable/read_ic_incomplete2
            finishedTvTagAndroidDrawableReadIcIncomplete1TvTagAndroidDrawableReadIcIncomplete2 = finishedIntEntityReadStatus ? getDrawableFromResource(tvTag, com.beldetec.yxparent.R.drawable.read_ic_incomplete1) : getDrawableFromResource(tvTag, com.beldetec.yxparent.R.drawable.read_ic_incomplete2);
            // read finished ? @string/state_finish : @string/state_finish_un
            finishedTvTagAndroidStringStateFinishTvTagAndroidStringStateFinishUn = finishedIntEntityReadStatus ? tvTag.getResources().getString(com.beldetec.yxparent.R.string.state_finish) : tvTag.getResources().getString(com.beldetec.yxparent.R.string.state_finish_un);
        }

        // 0x6 is the time bit plus the full-refresh bit. Example: setTime("45") sets 0x2, isEmpty
        // is false, and tvTotalTime gets read_time formatted with "45"; null or "" gives
        // read_no_time without formatting.
        if ((dirtyFlags & 0x6L) != 0) {



            // read TextUtils.isEmpty(time)
            finishedTextUtilsIsEmptyTime = android.text.TextUtils.isEmpty(time);
            if((dirtyFlags & 0x6L) != 0) {
                if(finishedTextUtilsIsEmptyTime) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read TextUtils.isEmpty(time) ? @string/read_no_time : @string/read_time
            finishedTextUtilsIsEmptyTimeTvTotalTimeAndroidStringReadNoTimeTvTotalTimeAndroidStringReadTime = finishedTextUtilsIsEmptyTime ? tvTotalTime.getResources().getString(com.beldetec.yxparent.R.string.read_no_time) : tvTotalTime.getResources().getString(com.beldetec.yxparent.R.string.read_time, time);
        }
        // Example: a record with readStatus 2 gets the state_finish text on a read_ic_incomplete1
        // background; any other status, or a null entity, gets state_finish_un on
        // read_ic_incomplete2.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, tvEndDateAndroidStringReadPlanEndTimeEntityEnddate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishDate, tvFinishDateAndroidStringReadEndTimeEntityFinishDate);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTag, finishedTvTagAndroidDrawableReadIcIncomplete1TvTagAndroidDrawableReadIcIncomplete2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, finishedTvTagAndroidStringStateFinishTvTagAndroidStringStateFinishUn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // tvTotalTime is the only view that depends on time, so this call is the whole time
            // group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, finishedTextUtilsIsEmptyTimeTvTotalTimeAndroidStringReadNoTimeTvTotalTimeAndroidStringReadTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): time
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(time) is true
        flag 4 (0x10L): TextUtils.isEmpty(time) is false
        flags 5 and 7 (0x20L, 0x80L): entity.readStatus != 2
        flags 6 and 8 (0x40L, 0x100L): entity.readStatus == 2
    flag mapping end*/
}
