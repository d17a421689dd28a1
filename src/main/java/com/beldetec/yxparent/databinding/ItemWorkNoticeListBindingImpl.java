/*
 * Binds one homework record row: a work-type label, a status label, an action label and two date
 * lines built from format strings with the record's begin date and commit time. setEntity sets
 * dirty bit 0x1 and invalidateAll 0x2; executeBindings then resolves the labels through a chain of
 * condition bits, comparing the record's end date with today via DateFormatUtil.getDateLong. A
 * record whose end date is before today shows complete and global_look_up whatever its status;
 * otherwise status 0 shows uncommit and global_to_finish, status 1 reviewed and global_look_up,
 * and any other status have_read and global_look_up. The record is not observed, so changes inside
 * it appear only after setEntity or invalidateAll.
 */
package com.beldetec.yxparent.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;

public class ItemWorkNoticeListBindingImpl extends ItemWorkNoticeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider with id line has no expression and is mapped to slot 6 so the base class can
        // expose it.
        sViewsWithIds.put(com.beldetec.yxparent.R.id.line, 6);
    }

    /**
     * 0x1 entity replaced, 0x2 full refresh; all higher bits are set inside executeBindings to
     * record branch outcomes.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWorkNoticeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemWorkNoticeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed local fields: nothing is registered, so onFieldChange has no changes to
        // route.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommitDate.setTag(null);
        this.tvCommitWork.setTag(null);
        this.tvPublishDate.setTag(null);
        this.tvStatus.setTag(null);
        this.tvWorkType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.beldetec.yxparent.beans.WorkRecordBean.RecordsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.beldetec.yxparent.beans.WorkRecordBean.RecordsBean Entity) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.yxparent.beans.WorkRecordBean.RecordsBean entity = mEntity;
        java.lang.String todayDateFormatUtilGetToday = null;
        java.lang.String entityCommittime = null;
        java.lang.String entityEnddate = null;
        int entityWorkTypeId = 0;
        java.lang.String entityBegindate = null;
        long dateLongToday = 0;
        long dateLongEntityEnddate = 0;
        boolean entityWorkTypeId1 = false;
        boolean entityWorkTypeId2 = false;
        boolean dateLongEntityEnddateDateLong = false;
        int entityStatus = 0;
        boolean entityStatus0 = false;
        boolean entityStatus1 = false;
        java.lang.String tvCommitDateResourcesGetStringHomeworkAssignmentSubmitEntityCommittime = null;
        java.lang.String tvPublishDateResourcesGetStringHomeworkAssignmentEntityBegindate = null;
        java.lang.String workTypeText = null;
        java.lang.String commitWorkText = null;
        java.lang.String statusText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Today is fetched on every rebind, so whether a record counts as past its end date is
            // re-evaluated only when the row is bound again.
            todayDateFormatUtilGetToday = com.beldetec.android.base.utils.DateFormatUtil.getToday();

            if (entity != null) {
                // read entity.committime
                entityCommittime = entity.getCommittime();
                // read entity.enddate
                entityEnddate = entity.getEnddate();
                // read entity.workTypeId
                entityWorkTypeId = entity.getWorkTypeId();
                // read entity.begindate
                entityBegindate = entity.getBegindate();
            }

            // read DateFormatUtil.getDateLong(DateFormatUtil.getToday())
            dateLongToday = com.beldetec.android.base.utils.DateFormatUtil.getDateLong(todayDateFormatUtilGetToday);
            // read (tvCommitDate.getResources()).getString(R.string.homework_assignment_submit,entity.committime)
            tvCommitDateResourcesGetStringHomeworkAssignmentSubmitEntityCommittime = (tvCommitDate.getResources().getString(com.beldetec.yxparent.R.string.homework_assignment_submit, entityCommittime));

            // read DateFormatUtil.getDateLong(entity.enddate)
            dateLongEntityEnddate = com.beldetec.android.base.utils.DateFormatUtil.getDateLong(entityEnddate);

            // read entity.workTypeId == 1
            entityWorkTypeId1 = (entityWorkTypeId) == (1);
            // read (tvPublishDate.getResources()).getString(R.string.homework_assignment,entity.begindate)
            tvPublishDateResourcesGetStringHomeworkAssignmentEntityBegindate = (tvPublishDate.getResources().getString(com.beldetec.yxparent.R.string.homework_assignment, entityBegindate));
            // 0x200 marks work type 1, 0x100 any other type; only the 0x100 path evaluates the
            // type-2 test below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (entityWorkTypeId1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read DateFormatUtil.getDateLong(entity.enddate) < DateFormatUtil.getDateLong(DateFormatUtil.getToday())
            dateLongEntityEnddateDateLong = (dateLongEntityEnddate) < (dateLongToday);
            // End date before today sets 0x20|0x80; otherwise 0x10|0x40, which allow the
            // status-driven texts to be computed. Example: an end date of yesterday gives
            // 0x20|0x80 and the status is never read.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dateLongEntityEnddateDateLong) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }
        }

        // Status is read only for records not past their end date; 0x800/0x400 split status 0 from
        // others for the status label, and 0x20000/0x10000 do the same for the action label.
        if ((dirtyFlags & 0x50L) != 0) {
            if (entity != null) {
                // read entity.status
                entityStatus = entity.getStatus();
            }

            // read entity.status == 0
            entityStatus0 = (entityStatus) == (0);
            if ((dirtyFlags & 0x10L) != 0) {
                if (entityStatus0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (entityStatus0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        // Type is not 1 here: 2 gives supplementary_work, and any other value, including 0 from a
        // null entity, gives reading_assignment.
        if ((dirtyFlags & 0x100L) != 0) {
            // read entity.workTypeId == 2
            entityWorkTypeId2 = (entityWorkTypeId) == (2);
            if ((dirtyFlags & 0x100L) != 0) {
                if (entityWorkTypeId2) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // read entity.workTypeId == 2 ? @string/supplementary_work : @string/reading_assignment
            workTypeText = ((entityWorkTypeId2) ? (tvWorkType.getResources().getString(com.beldetec.yxparent.R.string.supplementary_work)) : (tvWorkType.getResources().getString(com.beldetec.yxparent.R.string.reading_assignment)));
        }

        // Type 1 overrides with school_homework; the else branch runs only when neither 0x1 nor
        // 0x2 is set, when no view is written anyway.
        if ((dirtyFlags & 0x3L) != 0) {
            // read entity.workTypeId == 1 ? @string/school_homework : (entity.workTypeId == 2 ? @string/supplementary_work : @string/reading_assignment)
            if (entityWorkTypeId1) {
                workTypeText = tvWorkType.getResources().getString(com.beldetec.yxparent.R.string.school_homework);
            }
        } else {
            workTypeText = null;
        }

        // Reached for a non-zero status before the end date: 0x10000 selects global_look_up for
        // the action, and 0x400 selects reviewed for status 1 and have_read for anything else,
        // such as status 2.
        if ((dirtyFlags & 0x10400L) != 0) {
            // read entity.status == 1
            entityStatus1 = (entityStatus) == (1);
            if ((dirtyFlags & 0x10000L) != 0) {
                if (entityStatus1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (entityStatus1) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // read @string/global_look_up
                commitWorkText = tvCommitWork.getResources().getString(com.beldetec.yxparent.R.string.global_look_up);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // read entity.status == 1 ? @string/reviewed : @string/have_read
                statusText = ((entityStatus1) ? (tvStatus.getResources().getString(com.beldetec.yxparent.R.string.reviewed)) : (tvStatus.getResources().getString(com.beldetec.yxparent.R.string.have_read)));
            }
        }

        // Status 0 before the end date overrides with uncommit; when 0x10 is clear the record is
        // past its end date and statusText is reset until complete is set below.
        if ((dirtyFlags & 0x10L) != 0) {
            if (entityStatus0) {
                statusText = tvStatus.getResources().getString(com.beldetec.yxparent.R.string.uncommit);
            }
        } else {
            statusText = null;
        }

        // Likewise status 0 before the end date gives global_to_finish for the action label.
        if ((dirtyFlags & 0x40L) != 0) {
            if (entityStatus0) {
                commitWorkText = tvCommitWork.getResources().getString(com.beldetec.yxparent.R.string.global_to_finish);
            }
        } else {
            commitWorkText = null;
        }

        // Applied last, so complete and global_look_up replace any status-based texts chosen
        // above.
        if ((dirtyFlags & 0x3L) != 0) {
            // past the end date the work counts as complete
            if (dateLongEntityEnddateDateLong) {
                statusText = tvStatus.getResources().getString(com.beldetec.yxparent.R.string.complete);
                commitWorkText = tvCommitWork.getResources().getString(com.beldetec.yxparent.R.string.global_look_up);
            }
        } else {
            commitWorkText = null;
            statusText = null;
        }

        // Every text is set on each pass with 0x1 or 0x2, so a reused row never keeps labels from
        // its previous record.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommitDate, tvCommitDateResourcesGetStringHomeworkAssignmentSubmitEntityCommittime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommitWork, commitWorkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishDate, tvPublishDateResourcesGetStringHomeworkAssignmentEntityBegindate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkType, workTypeText);
        }
    }
}
