/*
 * Fills a clock-in list row with a title, teacher, date range, progress line and target text.
 * setEntity and setTarget each set their own dirty bit and request a rebind. executeBindings takes
 * the bits and updates only the views whose inputs changed, using mask 0x5 for the bean and 0x6
 * for the target. Neither input is observed, so edits inside the bean appear only after setEntity
 * is called again. The startup bit 0x4 is in both masks, so the first pass writes all five texts.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemClockListBindingImpl extends ItemClockListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemClockListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout and five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemClockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the layout walk and differ from the parameter order: slot 3
        // becomes tvDate and slot 1 becomes tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTeacher.setTag(null);
        this.tvDate.setTag(null);
        this.tvTarget.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the startup bit alone.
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
        // Unknown ids return false; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.ClockListBean) variable);
        }
        else if (BR.target == variableId) {
            setTarget((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.ClockListBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is set, so the next pass rewrites tvTarget alone and skips the four views fed
     * by the bean.
     */
    public void setTarget(@Nullable java.lang.String Target) {
        this.mTarget = Target;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.target);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing outside the setters marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock lets a setter call made during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        java.lang.String entityTeacherName = null;
        java.lang.String entityBegindate = null;
        java.lang.String entityEnddate = null;
        // Stays 0 when the bean is null. The progress text is then null as well, so the 0 is never
        // shown.
        int entityAlreadyDay = 0;
        java.lang.String tvDateText = null;
        java.lang.String tvProgressText = null;
        com.beldetec.apublic.beans.ClockListBean entity = mEntity;
        java.lang.String target = mTarget;

        if ((dirtyFlags & 0x5L) != 0) {

                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.teacherName
                    entityTeacherName = entity.getTeacherName();
                    // read entity.begindate
                    entityBegindate = entity.getBegindate();
                    // read entity.enddate
                    entityEnddate = entity.getEnddate();
                    // read entity.alreadyDay
                    entityAlreadyDay = entity.getAlreadyDay();
                }
                // read entity==null?null:(entity.begindate+" ~ "+entity.enddate)
                tvDateText = entity==null?null:(entityBegindate+" ~ "+entityEnddate);
                // read entity==null?null:("已打卡 "+entity.alreadyDay+" 天")
                tvProgressText = entity==null?null:("已打卡 "+entityAlreadyDay+" 天");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacher, entityTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, tvProgressText);
        }
        // Mask 0x6 is the target bit plus the startup bit. A null target is passed to the view as
        // is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTarget, target);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): target
        flag 2 (0x4L): null
    flag mapping end*/
}
