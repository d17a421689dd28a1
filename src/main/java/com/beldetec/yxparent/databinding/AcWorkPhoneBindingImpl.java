/*
 * Implements the work-photo binding with a bit mask of pending changes: 0x1 title entity, 0x2
 * toolbar include, 0x4 listener, 0x8 full refresh. Setters and observer callbacks set bits under a
 * lock and request a rebind. executeBindings later takes the mask, pushes the title into the
 * toolbar include and the listener into the shadow include and the photo view, then runs the
 * nested bindings. Nested includes are invalidated, checked and given the lifecycle owner together
 * with this binding.
 */
package com.beldetec.yxparent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class AcWorkPhoneBindingImpl extends AcWorkPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots in all. The root layout in slot 0 holds two includes, the toolbar at
        // slot 2 and the shadow bar at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar", "layout_shadow_bottom"},
            new int[] {2, 3},
            new int[] {R.layout.layout_binding_toolbar,
                R.layout.layout_shadow_bottom});
        // Views found by id fill slots 4 to 7. Slot 1, the photo view, has no id entry and is
        // located by its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 4);
        sViewsWithIds.put(R.id.ivTakePhone, 5);
        sViewsWithIds.put(com.braravik.yxparent.R.id.recycler, 6);
        sViewsWithIds.put(R.id.tvHint, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LayoutShadowBottomBinding mboundView3;

    public AcWorkPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of eight slots that the
        // private constructor casts to typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AcWorkPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the title entity and slot 1 the toolbar include,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.beldetec.yxparent.views.TakePhotoView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker left on the view once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.beldetec.yxparent.databinding.LayoutShadowBottomBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.takePhoneView.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the views reflect the initial null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the full-refresh bit. 0x8 is inside
                // both masks in executeBindings (0x9 and 0xc), so a full refresh rebinds the title
                // and the listener.
                mDirtyFlags = 0x8L;
        }
        layoutBindingToolbar.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBindingToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than listener or titleEntity, so the caller can
        // tell the value was not accepted.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Moves the change observer to the new title object in local slot 0, so its notifications
        // reach onChangeTitleEntity. The previous object stops notifying this binding.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBindingToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
            case 1 :
                return onChangeLayoutBindingToolbar((com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the same 0x1 bit as setTitleEntity, so an in-place change to the title object rebinds
     * it into the toolbar.
     */
    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBindingToolbar(com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding LayoutBindingToolbar, int fieldId) {
        // Bit 0x2 lies outside both masks in executeBindings, so a change here schedules a pass
        // without re-pushing the title or listener.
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
        // The mask is read and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;

        // 0x9 is the title bit 0x1 plus full refresh 0x8. For example, after only setListener the
        // mask is 0x4, 0x4 & 0x9 is 0, and the toolbar is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            this.layoutBindingToolbar.setTitleEntity(titleEntity);
        }
        // 0xc is the listener bit 0x4 plus full refresh 0x8. The same listener object serves both
        // the shadow include and the photo view.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setListener(listener);
            this.takePhoneView.setOnClickListener(listener);
        }
        // Nested bindings run after their variables were set above, so they show the new title and
        // listener in this same pass.
        executeBindingsOn(layoutBindingToolbar);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
