/*
 * Binds one attendance record row: the attendance type picks a morning or noon image and hint, the
 * status picks the status text and colour, and the time is formatted or replaced by a placeholder.
 * setEntity stores the record and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings
 * snapshots the bits and, when either is set, reads the record once and writes all four views. The
 * record itself is not observed, so edits to it show only after setEntity or invalidateAll.
 */
package com.beldetec.yxparent.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;

public class ItemStudentAttendanceBindingImpl extends ItemStudentAttendanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both null: the layout has no includes and every view used here is found through binding
        // tags, filling the five slots given to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * 0x1 entity replaced, 0x2 full refresh; higher bits are set only inside executeBindings to
     * remember which side of each condition was taken.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStudentAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemStudentAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHint.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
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
        // Only BR.entity is accepted; any other id returns false.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.yxparent.beans.StudentAttendanceBean.StuRecordResponseListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.beldetec.yxparent.beans.StudentAttendanceBean.StuRecordResponseListBean Entity) {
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
        // Copying and clearing under the lock keeps bits set by a concurrent setEntity for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.yxparent.beans.StudentAttendanceBean.StuRecordResponseListBean entity = mEntity;
        int entityAttendanceType = 0;
        java.lang.String entityAttendanceTime = null;
        int entityAttendanceStatus = 0;
        boolean entityAttendanceTimeEmpty = false;
        boolean entityAttendanceType1 = false;
        boolean entityAttendanceStatus0 = false;
        boolean entityAttendanceStatus1 = false;
        java.lang.String entityAttendanceTimeDateTimeUtilFormatTime = null;
        java.lang.String entityAttendanceStatus1AttNormalAttLate = null;
        int entityAttendanceStatus1TextColorPrimaryTextColorYellow1 = 0;
        android.graphics.drawable.Drawable entityAttendanceType1PicMorningPicNoon = null;
        java.lang.String entityAttendanceType1AttMorningAttNoon = null;

        // Runs when the entity changed or on a full refresh. A null entity leaves type 0, status 0
        // and time null, so the row shows the noon image and hint, att_no in textColorRed and the
        // att_time_emp placeholder.
        if ((dirtyFlags & 0x3L) != 0) {
            if (entity != null) {
                // read entity.AttendanceTime
                entityAttendanceTime = entity.getAttendanceTime();
                // read entity.AttendanceType
                entityAttendanceType = entity.getAttendanceType();
                // read entity.AttendanceStatus
                entityAttendanceStatus = entity.getAttendanceStatus();
            }

            // read TextUtils.isEmpty(entity.AttendanceTime)
            entityAttendanceTimeEmpty = android.text.TextUtils.isEmpty(entityAttendanceTime);

            // read entity.AttendanceType == 1
            entityAttendanceType1 = (entityAttendanceType) == (1);

            // read entity.AttendanceStatus == 0
            entityAttendanceStatus0 = (entityAttendanceStatus) == (0);
            // 0x800 marks an empty time, 0x400 a non-empty one; only 0x400 leads to
            // DateTimeUtil.formatTime, so an empty time is never formatted.
            if ((dirtyFlags & 0x3L) != 0) {
                if (entityAttendanceTimeEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Type bits: 0x200/0x2000 for type 1, 0x100/0x1000 otherwise; any type other than 1,
            // such as 2 or 0, selects the noon image and hint.
            if ((dirtyFlags & 0x3L) != 0) {
                if (entityAttendanceType1) {
                    dirtyFlags |= 0x200L | 0x2000L;
                } else {
                    dirtyFlags |= 0x100L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Status bits: 0x8/0x8000 for status 0, 0x4/0x4000 otherwise. Status 1 is tested
                // later only under 0x4/0x4000, because status 0 decides text and colour on its
                // own.
                if (entityAttendanceStatus0) {
                    dirtyFlags |= 0x8L | 0x8000L;
                } else {
                    dirtyFlags |= 0x4L | 0x4000L;
                }
            }
            // read entity.AttendanceType == 1 ? @drawable/pic_morning : @drawable/pic_noon
            entityAttendanceType1PicMorningPicNoon = getDrawableFromResource(ivImage, ((entityAttendanceType1) ? (com.beldetec.yxparent.R.drawable.pic_morning) : (com.beldetec.yxparent.R.drawable.pic_noon)));
            // read entity.AttendanceType == 1 ? @string/att_morning : @string/att_noon
            entityAttendanceType1AttMorningAttNoon = tvHint.getResources().getString((entityAttendanceType1) ? (com.beldetec.yxparent.R.string.att_morning) : (com.beldetec.yxparent.R.string.att_noon));
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // read DateTimeUtil.formatTime(entity.AttendanceTime)
            entityAttendanceTimeDateTimeUtilFormatTime = com.beldetec.apublic.utils.DateTimeUtil.formatTime(entityAttendanceTime);
        }

        // Reached only for a non-zero status. Example: status 1 gives att_normal in
        // textColorPrimary, while status 2 or any other non-zero value gives att_late in
        // textColorYellow1.
        if ((dirtyFlags & 0x4004L) != 0) {
            // read entity.AttendanceStatus == 1
            entityAttendanceStatus1 = (entityAttendanceStatus) == (1);
            if ((dirtyFlags & 0x4L) != 0) {
                if (entityAttendanceStatus1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (entityAttendanceStatus1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // read entity.AttendanceStatus == 1 ? @string/att_normal : @string/att_late
                entityAttendanceStatus1AttNormalAttLate = tvStatus.getResources().getString((entityAttendanceStatus1) ? (com.beldetec.yxparent.R.string.att_normal) : (com.beldetec.yxparent.R.string.att_late));
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                // read entity.AttendanceStatus == 1 ? @color/textColorPrimary : @color/textColorYellow1
                entityAttendanceStatus1TextColorPrimaryTextColorYellow1 = getColorFromResource(tvStatus, ((entityAttendanceStatus1) ? (com.beldetec.yxparent.R.color.textColorPrimary) : (com.beldetec.yxparent.R.color.textColorYellow1)));
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivImage, entityAttendanceType1PicMorningPicNoon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, entityAttendanceType1AttMorningAttNoon);
            // Status 0 takes precedence and shows att_no; otherwise the normal/late text chosen
            // under 0x4 is used.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, (entityAttendanceStatus0) ? (tvStatus.getResources().getString(com.beldetec.yxparent.R.string.att_no)) : (entityAttendanceStatus1AttNormalAttLate));
            // The colour follows the same split: textColorRed for status 0, else the colour
            // resolved under 0x4000.
            this.tvStatus.setTextColor((entityAttendanceStatus0) ? (getColorFromResource(tvStatus, com.beldetec.yxparent.R.color.textColorRed)) : (entityAttendanceStatus1TextColorPrimaryTextColorYellow1));
            // An empty or null time shows att_time_emp; any other value shows the formatted time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, (entityAttendanceTimeEmpty) ? (tvTime.getResources().getString(com.beldetec.yxparent.R.string.att_time_emp)) : (entityAttendanceTimeDateTimeUtilFormatTime));
        }
    }
}
