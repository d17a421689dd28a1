/*
 * Drives the school-work result screen from a work bean, an open flag, a click listener and a
 * toolbar title bean. Setters mark bits in mDirtyFlags (0x2 title, 0x8 open flag, 0x10 listener,
 * 0x20 work bean, with 0x40 meaning full invalidate) and request a rebind. executeBindings then
 * takes and clears those bits and updates a status color, a visibility and two includes. The
 * review status decides most of the output: status 2 shows the bottom sheet and colors the status
 * with colorPrimary, while any other value hides it and uses textColorRed. The includes receive
 * their values first and are flushed last.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

/**
 * Every access to mDirtyFlags after construction synchronizes on this binding.
 */
public class AcSchoolWorkResultBindingImpl extends AcSchoolWorkResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the CoordinatorLayout root, contains the bottom-sheet include at slot 6; slot 1,
        // the ConstraintLayout, contains the toolbar include at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_work_result_bottom_sheet"},
            new int[] {6},
            new int[] {R.layout.layout_work_result_bottom_sheet});
        sIncludes.setIncludes(1, 
            new String[] {"layout_binding_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_binding_toolbar});
        // Views found by id rather than by binding tag take slots 7 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llStatus, 7);
        sViewsWithIds.put(R.id.tvTeacher, 8);
        sViewsWithIds.put(com.braravik.yxparent.R.id.viewPager, 9);
        sViewsWithIds.put(R.id.tvIndex, 10);
        sViewsWithIds.put(com.braravik.yxparent.R.id.ivAudioImage, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
    }
    /**
     * These three bound views have no field in the base type, so they are kept here; of them, only
     * mboundView3's visibility is driven.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AcSchoolWorkResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AcSchoolWorkResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local slots: 0 for the bottom sheet, 1 for the title bean and 2 for the
        // toolbar, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (com.beldetec.yxparent.databinding.LayoutWorkResultBottomSheetBinding) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.llVoice.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 passes every mask in executeBindings (0x60, 0x48, 0x42, 0x50), so replacing
                // earlier bits loses nothing.
                mDirtyFlags = 0x40L;
        }
        // Both includes keep their own flags, so each is invalidated as well.
        layoutBindingToolbar.invalidateAll();
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either include still has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBindingToolbar.hasPendingBindings()) {
            return true;
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else if (BR.isOpen == variableId) {
            setIsOpen((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.workBean == variableId) {
            setWorkBean((com.beldetec.yxparent.beans.SchoolWorkDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity) {
        // Slot 1 lets whole-object change notifications from the title bean mark bit 0x2 through
        // onFieldChange.
        updateRegistration(1, titleEntity);
        this.mTitleEntity = titleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }
    @Override
    public void setIsOpen(@Nullable java.lang.Boolean isOpen) {
        // isOpen is only forwarded to the bottom-sheet include, and a null value is passed through
        // unchanged.
        this.mIsOpen = isOpen;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isOpen);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setWorkBean(@Nullable com.beldetec.yxparent.beans.SchoolWorkDetailBean workBean) {
        // The work bean is not observed, so changes inside it show only after setWorkBean is
        // called again.
        this.mWorkBean = workBean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.workBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBindingToolbar.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the constructor's count of 3; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((com.beldetec.yxparent.databinding.LayoutWorkResultBottomSheetBinding) object, fieldId);
            case 1 :
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
            case 2 :
                return onChangeLayoutBindingToolbar((com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A notification for a single property returns false and marks nothing.
     */
    private boolean onChangeBottomSheet(com.beldetec.yxparent.databinding.LayoutWorkResultBottomSheetBinding BottomSheet, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBindingToolbar(com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding LayoutBindingToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under one lock, so bits a setter sets during this pass
        // remain for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = this.mTitleEntity;
        java.lang.Boolean isOpen = this.mIsOpen;
        int tvStatusTextColor = 0;
        android.view.View.OnClickListener listener = this.mListener;
        int mboundView3Visibility = 0;
        com.beldetec.yxparent.beans.SchoolWorkDetailBean workBean = this.mWorkBean;
        int workBeanReviewStatus = 0;
        int bottomSheetRootVisibility = 0;
        boolean workBeanNotNull = false;
        boolean workBeanHasComment = false;

        // Work-bean values are derived when the bean changed (0x20) or on a full invalidate
        // (0x40).
        if ((dirtyFlags & 0x60L) != 0) {



                // A null bean leaves reviewStatus at its default 0, which takes the non-2 branch
                // below.
                if (workBean != null) {
                    // read workBean.reviewStatus
                    workBeanReviewStatus = workBean.getReviewStatus();
                }


                // read workBean != null
                workBeanNotNull = workBean != null;
            if((dirtyFlags & 0x60L) != 0) {
                if(workBeanNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read workBean.reviewStatus == 2
                workBeanHasComment = workBeanReviewStatus == 2;
                // read workBean != null ? View.VISIBLE : View.INVISIBLE
                mboundView3Visibility = workBeanNotNull ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // Example: reviewStatus 2 gives colorPrimary and a visible bottom sheet, while
            // reviewStatus 1 or a null bean gives textColorRed and a GONE bottom sheet.
            if((dirtyFlags & 0x60L) != 0) {
                if(workBeanHasComment) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read workBean.reviewStatus == 2 ? @color/colorPrimary : @color/textColorRed
                tvStatusTextColor = getColorFromResource(tvStatus, workBeanHasComment ? R.color.colorPrimary : R.color.textColorRed);
                // read workBean.reviewStatus == 2 ? View.VISIBLE : View.GONE
                bottomSheetRootVisibility = workBeanHasComment ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x60L) != 0) {

                // INVISIBLE rather than GONE keeps this view's space in the layout while no bean
                // is set.
                this.mboundView3.setVisibility(mboundView3Visibility);
                this.tvStatus.setTextColor(tvStatusTextColor);
        }
        // The bottom sheet receives the same bean even when it is about to be hidden.
        if ((dirtyFlags & 0x60L) != 0) {

                this.bottomSheet.setWorkBean(workBean);
        }
        // The open flag goes only to the bottom sheet, on an isOpen change (0x8) or a full
        // invalidate.
        if ((dirtyFlags & 0x48L) != 0) {

                this.bottomSheet.setIsOpen(isOpen);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Visibility is set on the include's root view, so the whole sheet shows or hides as
            // one.
            this.bottomSheet.getRoot().setVisibility(bottomSheetRootVisibility);
        }
        // Title changes (0x2) go only to the toolbar include.
        if ((dirtyFlags & 0x42L) != 0) {

            this.layoutBindingToolbar.setTitleEntity(titleEntity);
        }
        // The same listener is given to the voice row and to the bottom-sheet include.
        if ((dirtyFlags & 0x50L) != 0) {

            this.bottomSheet.setListener(listener);
            this.llVoice.setOnClickListener(listener);
        }
        // Each include is flushed after its inputs were set above, so those values take effect in
        // this same pass.
        executeBindingsOn(layoutBindingToolbar);
        executeBindingsOn(bottomSheet);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces the value with
     * 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
