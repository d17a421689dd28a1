/*
 * Binds a form-commit screen to three variables. A title bean goes to an included toolbar binding,
 * an edit-mode flag sets the commit button's text and enabled state, and a detail bean fills four
 * text views and decides whether one of them is shown. The setters and the observed-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, clears them under the lock and updates only the view groups whose inputs changed. The
 * toolbar binding shares the lifecycle owner, invalidation and pending-binding checks with this
 * binding, and its own bindings run at the end of each pass.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;

public class ActivityFormCommitBindingImpl extends ActivityFormCommitBinding  {

    /**
     * Describes the one included toolbar layout: it sits inside the view at index 0, and its
     * binding is stored at index 7 of the 9-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar"},
            new int[] {7},
            new int[] {com.beldetec.android.ui.R.layout.layout_binding_toolbar});
        // Maps the recycler id to slot 8 so mapBindings can place it, although no expression is
        // bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.beldetec.apublic.R.id.recycler, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no public field. Slot 3 shows the content text, slot 4 the first show name
     * and slot 5 the second show name, whose visibility is also bound.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the inflated tree once into a 9-element array, and the private constructor
     * then casts its slots into fields.
     */
    public ActivityFormCommitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFormCommitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the observed slots used in onFieldChange: 0 is the title bean and
        // 1 is the toolbar binding. Slots 6 and 2 become tvCommit and tvTitle.
        super(bindingComponent, root, 2
            , (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been picked out of the array, and
        // setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCommit.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Flags everything so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10. That bit belongs to no variable but is part of the
                // 0x14, 0x18 and 0x11 masks, so the next pass refreshes every view group. The
                // toolbar binding keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the toolbar binding also counts, so a caller that waits on this binding
        // also waits for the included one.
        if (layoutBindingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the value by its BR id and returns false for ids this layout does not declare. A
        // null value for isEditModel throws NullPointerException when the Boolean is unboxed for
        // setIsEditModel.
        boolean variableSet = true;
        if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else if (BR.isEditModel == variableId) {
            setIsEditModel((Boolean) variable);
        }
        else if (BR.detailBean == variableId) {
            setDetailBean((com.beldetec.apublic.beans.FormDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Only the title bean is registered for observation, in local slot 0, so its later changes
        // come back through onFieldChange. The other two variables are picked up only when their
        // setters run.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in the 0x14 mask, which refreshes the commit button's text and enabled state.
     */
    public void setIsEditModel(boolean IsEditModel) {
        this.mIsEditModel = IsEditModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEditModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in the 0x18 mask, which refreshes the title, the content, both show names and the
     * second name's visibility. The bean is not observed, so edits inside it appear only after
     * this setter or invalidateAll runs again.
     */
    public void setDetailBean(@Nullable com.beldetec.apublic.beans.FormDetailBean DetailBean) {
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.detailBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included toolbar observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBindingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
            case 1 :
                return onChangeLayoutBindingToolbar((com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty. Single-property changes
        // return false, so no rebind follows from them here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBindingToolbar(com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding LayoutBindingToolbar, int fieldId) {
        // Bit 0x2 is set, but no mask in executeBindings tests it. The toolbar's own pass still
        // runs through executeBindingsOn.
        if (fieldId == BR._all) {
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
        // Because the flags are copied and cleared under the lock, a setter called during this
        // pass sets fresh bits that get a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;
        boolean isEditModel = mIsEditModel;
        com.beldetec.apublic.beans.FormDetailBean detailBean = mDetailBean;
        java.lang.String tvCommitText = null;
        boolean detailBeanHasUserData = false;
        java.lang.String detailBeanShowName2 = null;
        java.lang.String detailBeanShowName1 = null;
        java.lang.String detailBeanGetTitle = null;
        java.lang.String detailBeanGetContentText = null;
        boolean showName2Visible = false;
        int mboundView5Visibility = 0;

        // 0x14 means isEditModel (0x4) or full invalidation (0x10). When isEditModel is true, the
        // button gets the first label and is enabled; when false, it gets the second label and is
        // disabled.
        if ((dirtyFlags & 0x14L) != 0) {
                if((dirtyFlags & 0x14L) != 0) {
                    if(isEditModel) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read isEditModel ? "提交" : "已提交"
                tvCommitText = ((isEditModel) ? ("提交") : ("已提交"));
        }
        // 0x18 means detailBean (0x8) or full invalidation. With a null bean every string stays
        // null and hasUserData stays false, so the texts are cleared and the second name is
        // hidden.
        if ((dirtyFlags & 0x18L) != 0) {

                if (detailBean != null) {
                    // read detailBean.showName2()
                    detailBeanShowName2 = detailBean.showName2();
                    // read detailBean.hasUserData()
                    detailBeanHasUserData = detailBean.hasUserData();
                    // read detailBean.showName1()
                    detailBeanShowName1 = detailBean.showName1();
                    // read detailBean.getTitle()
                    detailBeanGetTitle = detailBean.getTitle();
                    // read detailBean.getContentText()
                    detailBeanGetContentText = detailBean.getContentText();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(detailBeanHasUserData) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // 0x40 is set only when the detail block ran and hasUserData was true, so otherwise the
        // emptiness test is skipped.
        if ((dirtyFlags & 0x40L) != 0) {
                // read !TextUtils.isEmpty(detailBean.showName2())
                showName2Visible = !android.text.TextUtils.isEmpty(detailBeanShowName2);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read detailBean.hasUserData() ? !TextUtils.isEmpty(detailBean.showName2()) : false
                if (!detailBeanHasUserData) {
                    // Example: hasUserData false always hides the view. hasUserData true with
                    // showName2 "" gives false, and with "A" gives true.
                    showName2Visible = false;
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(showName2Visible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // GONE rather than INVISIBLE, so a hidden second name takes no space in the
                // layout.
                mboundView5Visibility = ((showName2Visible) ? (View.VISIBLE) : (View.GONE));
        }
        // Each group of views is written under the same mask that computed its values, after all
        // values are ready.
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvCommit.setEnabled(isEditModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommit, tvCommitText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailBeanGetContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailBeanShowName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailBeanShowName2);
            this.mboundView5.setVisibility(mboundView5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, detailBeanGetTitle);
        }
        // 0x11 means the title bean changed or full invalidation. The title is handed to the
        // toolbar binding rather than applied to a view here.
        if ((dirtyFlags & 0x11L) != 0) {
            this.layoutBindingToolbar.setTitleEntity(titleEntity);
        }
        // Runs the toolbar's pending bindings in this same pass, after its title has been set.
        executeBindingsOn(layoutBindingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleEntity
        flag 1 (0x2L): layoutBindingToolbar
        flag 2 (0x4L): isEditModel
        flag 3 (0x8L): detailBean
        flag 4 (0x10L): null
        flag 5 (0x20L): detailBean.hasUserData() == false
        flag 6 (0x40L): detailBean.hasUserData() == true
        flag 7 (0x80L): isEditModel == false
        flag 8 (0x100L): isEditModel == true
        flag 9 (0x200L): mboundView5 hidden
        flag 10 (0x400L): mboundView5 shown
    flag mapping end*/
}
