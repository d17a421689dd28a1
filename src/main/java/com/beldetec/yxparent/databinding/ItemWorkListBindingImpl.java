/*
 * Binds a WorkRecordBean.RecordsBean entity to the views of a work-list row: a begin date, a
 * deadline line, an assigning-teacher line, a work-type label with a matching background, and a
 * status label. setEntity stores the entity, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object's lock and computes every
 * text from the entity. Bits above 0x3 are set only in executeBindings's local copy, to record
 * which branch of each conditional the entity selected, so later blocks compute only what that
 * branch needs.
 */
package com.beldetec.yxparent.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.base.utils.DateFormatUtil;
import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.WorkRecordBean;

public class ItemWorkListBindingImpl extends ItemWorkListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider view with id line has no binding expression, so it is found by id and
        // placed in slot 7 of the eight-slot bindings array; the other slots are filled through
        // their layout tags.
        sViewsWithIds.put(R.id.line, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    // 0x1L: entity, 0x2L: invalidate all; higher bits select branches of the bound expressions
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into an eight-element array, slots 0 to 7, and hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public ItemWorkListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemWorkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes the divider from slot 7 and the text views from slots 1, 5, 4, 6 and 3 to the
        // superclass, with zero observed local fields, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // The root LinearLayout (slot 0) and the ConstraintLayout (slot 2) are kept privately;
        // their tags, like those of the text views below, are cleared once the views have been
        // matched to slots.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDate.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTeacher.setTag(null);
        this.tvWorkType.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flag value with the invalidate-all bit 0x2, so the first pass
        // computes every expression.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 alone; since 0x2 lies inside the 0x3 mask, the next
     * executeBindings recomputes every view value exactly as an entity change does.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    /**
     * True while a setEntity or invalidateAll has not yet been consumed by executeBindings, which
     * resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller can offer the variable elsewhere.
        if (BR.entity == variableId) {
            setEntity((WorkRecordBean.RecordsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 so the next executeBindings recomputes all views, notifies observers of the
     * bindable entity property, then schedules that rebind.
     */
    @Override
    public void setEntity(@Nullable WorkRecordBean.RecordsBean Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a setEntity arriving during binding sets
        // fresh bits for another pass instead of being cleared here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkRecordBean.RecordsBean entity = mEntity;
        int entityStatus = 0;
        java.lang.String entityEnddate = null;
        int entityWorkTypeId = 0;
        java.lang.String entityTeacherName = null;
        java.lang.String entityBegindate = null;
        boolean entityStatusTypeInt0 = false;
        boolean entityStatusTypeInt1 = false;
        boolean entityStatusTypeInt2 = false;
        boolean entityWorkTypeIdTypeInt1 = false;
        boolean entityWorkTypeIdTypeInt2 = false;
        boolean endDateBeforeToday = false;
        java.lang.String endTimeText = null;
        java.lang.String teacherText = null;
        java.lang.String workTypeText = null;
        Drawable workTypeBackground = null;
        java.lang.String statusText = null;

        // Both an entity change (0x1) and invalidateAll (0x2) lead here; with a null entity the
        // defaults stay: status 0, work type 0 and null strings.
        if ((dirtyFlags & 0x3L) != 0) {


            if (entity != null) {
                // read entity.status
                entityStatus = entity.getStatus();
                // read entity.enddate
                entityEnddate = entity.getEnddate();
                // read entity.workTypeId
                entityWorkTypeId = entity.getWorkTypeId();
                // read entity.teacherName
                entityTeacherName = entity.getTeacherName();
                // read entity.begindate
                entityBegindate = entity.getBegindate();
            }


            // read entity.status==0
            entityStatusTypeInt0 = (entityStatus) == (0);
            // read @string/cut_off_date
            endTimeText = tvEndTime.getResources().getString(R.string.cut_off_date, entityEnddate);
            // read entity.workTypeId==1
            entityWorkTypeIdTypeInt1 = (entityWorkTypeId) == (1);
            // read @string/homework_assignment
            teacherText = tvTeacher.getResources().getString(R.string.homework_assignment, entityTeacherName);
            // Records the status==0 branch: 0x20 when true; 0x10 when false, which later enables
            // the status==1 check.
            if ((dirtyFlags & 0x3L) != 0) {
                if (entityStatusTypeInt0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Work type 1 sets 0x8 and 0x80; any other value sets 0x4 and 0x40, which enable the
            // work-type==2 text and background choices below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (entityWorkTypeIdTypeInt1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // Entered only when status is not 0; status 1 sets 0x2000, anything else sets 0x1000 to
        // continue the chain with the status==2 check.
        if ((dirtyFlags & 0x10L) != 0) {


            if (entity != null) {
                // read entity.status
                entityStatus = entity.getStatus();
            }


            // read entity.status==1
            entityStatusTypeInt1 = (entityStatus) == (1);
            if ((dirtyFlags & 0x10L) != 0) {
                if (entityStatusTypeInt1) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }

        // Reached for any work type other than 1. Example: workTypeId 2 yields the
        // supplementary_work string and the teaching_pic_bg_xfzy drawable; 3, or 0 from a null
        // entity, yields reading_assignment and teaching_pic_bg_ydzy.
        if ((dirtyFlags & 0x44L) != 0) {

            // read entity.workTypeId==2
            entityWorkTypeIdTypeInt2 = (entityWorkTypeId) == (2);
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= entityWorkTypeIdTypeInt2 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= entityWorkTypeIdTypeInt2 ? 0x800L : 0x400L;
            }

            // read entity.workTypeId==2 ? @string/supplementary_work : @string/reading_assignment
            if ((dirtyFlags & 0x4L) != 0) {
                workTypeText = tvWorkType.getResources().getString(entityWorkTypeIdTypeInt2
                        ? R.string.supplementary_work : R.string.reading_assignment);
            }
            // read entity.workTypeId==2 ? @drawable/teaching_pic_bg_xfzy : @drawable/teaching_pic_bg_ydzy
            if ((dirtyFlags & 0x40L) != 0) {
                workTypeBackground = getDrawableFromResource(tvWorkType, entityWorkTypeIdTypeInt2
                        ? R.drawable.teaching_pic_bg_xfzy : R.drawable.teaching_pic_bg_ydzy);
            }
        }

        // Work type 1 sets school_homework and teaching_pic_bg_xbzy; for other types workTypeText
        // and workTypeBackground keep the values chosen above.
        if ((dirtyFlags & 0x3L) != 0) {
            // read entity.workTypeId==1 ? @string/school_homework, @drawable/teaching_pic_bg_xbzy
            if (entityWorkTypeIdTypeInt1) {
                workTypeText = tvWorkType.getResources().getString(R.string.school_homework);
                workTypeBackground = getDrawableFromResource(tvWorkType, R.drawable.teaching_pic_bg_xbzy);
            }
        }

        // Status neither 0 nor 1: status 2 sets 0x8000, any other value sets 0x4000, which enables
        // the deadline comparison.
        if ((dirtyFlags & 0x1000L) != 0) {

            // read entity.status==2
            entityStatusTypeInt2 = (entityStatus) == (2);
            if ((dirtyFlags & 0x1000L) != 0) {
                if (entityStatusTypeInt2) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }

        // Only for a status outside 0, 1 and 2: the end date and today are converted with
        // DateFormatUtil.getDateLong and compared as longs. Example: status 3 with an end date
        // earlier than today gives the complete string; an end date of today or later gives
        // reviewed.
        if ((dirtyFlags & 0x4000L) != 0) {
            java.lang.String today = DateFormatUtil.getToday();
            if (entity != null) {
                // read entity.enddate
                entityEnddate = entity.getEnddate();
            }
            long todayLong = DateFormatUtil.getDateLong(today);
            // end date lies before today
            endDateBeforeToday = DateFormatUtil.getDateLong(entityEnddate) < todayLong;
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= endDateBeforeToday ? 0x20000L : 0x10000L;
            }
            statusText = endDateBeforeToday
                    ? tvStatus.getResources().getString(R.string.complete)
                    : tvStatus.getResources().getString(R.string.reviewed);
        }

        // Status 2 gives have_read; together with the blocks above and below, each status value
        // leads to exactly one assignment of statusText.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (entityStatusTypeInt2) {
                statusText = tvStatus.getResources().getString(R.string.have_read);
            }
        }

        // Status 1 shows reviewed, the same resource shown for a status above 2 whose end date is
        // not before today.
        if ((dirtyFlags & 0x10L) != 0) {
            if (entityStatusTypeInt1) {
                statusText = tvStatus.getResources().getString(R.string.reviewed);
            }
        }

        // Status 0, including the default when the entity is null, shows uncommit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (entityStatusTypeInt0) {
                statusText = tvStatus.getResources().getString(R.string.uncommit);
            }
        }

        // Views change only when 0x1 or 0x2 was set; tvDate shows the begin date string
        // unformatted, and the background is applied before the work-type text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, entityBegindate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, endTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacher, teacherText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWorkType, workTypeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkType, workTypeText);
        }
    }

}
