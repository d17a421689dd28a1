/*
 * Binds a school-work detail screen: a detail bean, a toolbar title bean and one click listener
 * drive an included toolbar binding plus the commit row, commit text, end time, teacher and
 * description views. Each setter stores its value, sets its own bit in mDirtyFlags (0x1 title, 0x4
 * entity, 0x8 listener) and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and rewrites only the views whose input bits are set. Bit 0x10 means invalidate
 * everything, so every view-writing mask includes it. The toolbar include gets the title bean,
 * lifecycle owner and invalidation, and it is flushed at the end of each pass.
 */
package com.beldetec.yxparent.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.base.utils.DateFormatUtil;
import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

/**
 * Setters, change callbacks and executeBindings all synchronize on this binding when they touch
 * mDirtyFlags, so marking a bit never interleaves with taking and clearing the whole set.
 */
public class AcSchoolWorkBindingImpl extends AcSchoolWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the number of binding slots; slot 0, the root layout, holds one include whose
        // binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_binding_toolbar});
        // Views found by id rather than by binding tag are put in slots 7 to 12, and the
        // constructor casts them out of those same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPager, 7);
        sViewsWithIds.put(com.braravik.yxparent.R.id.viewPager, 8);
        sViewsWithIds.put(R.id.voiceRecycler, 9);
        sViewsWithIds.put(R.id.cvVideo, 10);
        sViewsWithIds.put(R.id.clVideo, 11);
        sViewsWithIds.put(R.id.ivVideo, 12);
    }

    public AcSchoolWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-element array by slot index, which
        // the private constructor then hands out by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AcSchoolWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local slots: slot 0 for the title bean and slot 1 for the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[6]
            , (com.beldetec.android.base.widget.ShadowLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clearing each bound view's tag removes the binding marker that mapBindings used to find
        // it.
        this.llCommit.setTag(null);
        this.llRoot.setTag(null);
        this.tvCommit.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvTeacher.setTag(null);
        this.tvWorkDesc.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no setter has been
        // called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending per-variable bits, because 0x10
                // alone passes every view-writing mask in executeBindings (0x14, 0x11, 0x18).
                mDirtyFlags = 0x10L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        layoutBindingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for any bit set here or for any work still pending in the toolbar include.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBindingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave all state unchanged and return false, so the caller learns that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.beldetec.yxparent.beans.SchoolWorkDetailBean) variable);
        }
        else if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.beldetec.yxparent.beans.SchoolWorkDetailBean Entity) {
        // The entity is not registered as observable, so the detail views refresh only on a new
        // setEntity call, not when a value inside the bean changes.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity) {
        // Registering in local slot 0 routes whole-object change notifications from the title bean
        // to onFieldChange, which marks bit 0x1.
        updateRegistration(0, titleEntity);
        this.mTitleEntity = titleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBindingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration ids; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
            case 1 :
                return onChangeLayoutBindingToolbar((com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any notification for a single property returns false and marks nothing, so only a whole-bean
     * change leads to a rebind.
     */
    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule to the toolbar include and marks bit 0x2.
     */
    private boolean onChangeLayoutBindingToolbar(com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding LayoutBindingToolbar, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass leaves fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityEnddate = null;
        com.beldetec.yxparent.beans.SchoolWorkDetailBean mEntity = this.mEntity;
        boolean entityNotNull = false;
        boolean entityOverTime = false;
        boolean entityNotOverTime = false;
        boolean enddateEmpty = false;
        boolean descrsEmpty = false;
        boolean hasDescrs = false;
        int llCommitVisibility = 0;
        int tvWorkDescVisibility = 0;
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = this.mTitleEntity;
        java.lang.String entityDescrs = null;
        java.lang.String entityTeacherName = null;
        java.lang.String tvCommitText = null;
        java.lang.String cutOffDateText = null;
        java.lang.String tvEndTimeText = null;
        java.lang.String tvTeacherText = null;
        java.lang.String tvWorkDescText = null;

        // The entity-derived block runs when the entity changed (0x4) or everything was
        // invalidated (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                if (mEntity != null) {
                    // read mEntity.enddate
                    entityEnddate = mEntity.getEnddate();
                    // read mEntity.descrs
                    entityDescrs = mEntity.getDescrs();
                }
                // read mEntity != null
                entityNotNull = mEntity != null;
            // These bits record which branch a ternary will take: 0x400 and 0x10000 for a present
            // entity, 0x200 and 0x8000 for a null one. The teacher and cut-off strings are then
            // formatted only when an entity exists.
            if((dirtyFlags & 0x14L) != 0) {
                if(entityNotNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read TextUtils.isEmpty(mEntity.enddate)
                enddateEmpty = TextUtils.isEmpty(entityEnddate);
                // read DateFormatUtil.isPastDate(mEntity.enddate)
                entityOverTime = DateFormatUtil.isPastDate(entityEnddate);
                // read TextUtils.isEmpty(mEntity.descrs)
                descrsEmpty = TextUtils.isEmpty(entityDescrs);
            if((dirtyFlags & 0x14L) != 0) {
                if(enddateEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(entityOverTime) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(descrsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read TextUtils.isEmpty(mEntity.enddate) ? View.GONE : View.VISIBLE
                llCommitVisibility = enddateEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read !DateFormatUtil.isPastDate(mEntity.enddate)
                entityNotOverTime = !entityOverTime;
                // read getString(isPastDate ? R.string.complete : R.string.submit_homework)
                tvCommitText = tvCommit.getResources().getString(entityOverTime ? R.string.complete : R.string.submit_homework);
                // read !TextUtils.isEmpty(mEntity.descrs)
                hasDescrs = !descrsEmpty;
                // Example: descrs of "" gives descrsEmpty true and hasDescrs false, so the
                // description view becomes GONE and its text becomes R.string.no_explanation.
                tvWorkDescVisibility = hasDescrs ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x14L) != 0) {
                if(hasDescrs) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read hasDescrs ? mEntity.descrs : getString(R.string.no_explanation)
                tvWorkDescText = hasDescrs ? entityDescrs : tvWorkDesc.getResources().getString(R.string.no_explanation);
        }
        // Bit 0x10000 is set above only for a non-null entity, so the cut-off string is built just
        // in that case.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read getString(R.string.cut_off_date, mEntity.enddate)
                cutOffDateText = tvEndTime.getResources().getString(R.string.cut_off_date, entityEnddate);
        }
        // Bit 0x400 likewise comes only from a non-null entity, so the teacher string is formatted
        // only when a bean is present.
        if ((dirtyFlags & 0x400L) != 0) {


                // read mEntity != null ? mEntity.teacherName : null
                entityTeacherName = (mEntity != null) ? mEntity.getTeacherName() : null;
                // read getString(R.string.homework_assignment, mEntity.teacherName)
                tvTeacherText = tvTeacher.getResources().getString(R.string.homework_assignment, entityTeacherName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // without an entity both texts fall back to R.string.global_none
                tvTeacherText = entityNotNull ? tvTeacherText : tvTeacher.getResources().getString(R.string.global_none);
                tvEndTimeText = entityNotNull ? cutOffDateText : tvEndTime.getResources().getString(R.string.global_none);
        }
        else {
                tvTeacherText = null;
        }

        // The toolbar gets the title bean when it changed (0x1) or on a full invalidate (0x10).
        if ((dirtyFlags & 0x11L) != 0) {

            this.layoutBindingToolbar.setTitleEntity(titleEntity);
        }
        // The listener is attached only to the commit row, on a listener change (0x8) or a full
        // invalidate.
        if ((dirtyFlags & 0x18L) != 0) {

            this.llCommit.setOnClickListener(mListener);
        }
        // Example: an entity with an empty end date hides the commit row (GONE), but its text and
        // enabled state are still written.
        if ((dirtyFlags & 0x14L) != 0) {

            this.llCommit.setVisibility(llCommitVisibility);
            // The commit text stays enabled only while isPastDate reports the end date as not
            // past; once it is past, the text switches to R.string.complete.
            this.tvCommit.setEnabled(entityNotOverTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommit, tvCommitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, tvEndTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacher, tvTeacherText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkDesc, tvWorkDescText);
            this.tvWorkDesc.setVisibility(tvWorkDescVisibility);
        }
        // Flushes the toolbar include after its title was set above, so the new title is bound in
        // this same pass.
        executeBindingsOn(layoutBindingToolbar);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces the value with
     * 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
