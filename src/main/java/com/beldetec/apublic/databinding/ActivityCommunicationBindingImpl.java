/*
 * Binds the communication layout. Two tagged text views show an AdminNoticeBean's pushContent and
 * message; the second is visible only when type is 1. A TitleBean is forwarded to the included
 * centered-title toolbar binding. Each setter ORs in its own dirty bit and requests a rebind; the
 * TitleBean is also observed at local field 0, so its whole-object notifications set the same bit.
 * executeBindings consumes the flags under the lock and recomputes only the groups whose bit, or
 * the full-rebind bit 0x10, is set. It then runs the toolbar's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the toolbar.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ActivityCommunicationBindingImpl extends ActivityCommunicationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Four slots: 0 is the root, 1 and 2 are the tagged text views, and 3 is the toolbar
        // binding included directly under the root (index 0). Nothing is found by id, so
        // sViewsWithIds stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar_title_center"},
            new int[] {3},
            new int[] {R.layout.layout_binding_toolbar_title_center});
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityCommunicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCommunicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching onFieldChange: 0 for the observed TitleBean and 1 for the
        // toolbar binding.
        super(bindingComponent, root, 2
            , (com.beldetec.apublic.databinding.LayoutBindingToolbarTitleCenterBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask in executeBindings includes it. The
                // toolbar is invalidated too, so it also redraws completely.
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
        // Work still pending in the included toolbar counts as pending for this binding.
        if (layoutBindingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.type == variableId) {
            // The cast to int unboxes the value, so a null or non-Integer variable throws instead
            // of being set.
            setType((int) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.AdminNoticeBean) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    public void setEntity(@Nullable com.beldetec.apublic.beans.AdminNoticeBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setTitleBean(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleBean) {
        // Moves the observer at local field 0 from the previous TitleBean to this one before the
        // field is stored. With null, nothing is observed.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so its lifecycle-aware observation
        // follows this screen's.
        layoutBindingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the local field numbers used with updateRegistration. Returning true tells
        // ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
            case 1 :
                return onChangeLayoutBindingToolbar((com.beldetec.apublic.databinding.LayoutBindingToolbarTitleCenterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(com.beldetec.android.ui.mvvm.entity.TitleBean TitleBean, int fieldId) {
        // Only whole-object notifications (BR._all) mark titleBean dirty. A notification for a
        // single property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBindingToolbar(com.beldetec.apublic.databinding.LayoutBindingToolbarTitleCenterBinding LayoutBindingToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in none of executeBindings' masks. The toolbar's own content is
                    // refreshed by the executeBindingsOn call at the end of that method.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityPushContent = null;
        java.lang.String entityMessage = null;
        boolean mboundView2Vis = false;
        int mboundView2Visibility = 0;
        int type = mType;
        com.beldetec.apublic.beans.AdminNoticeBean entity = mEntity;
        com.beldetec.android.ui.mvvm.entity.TitleBean titleBean = mTitleBean;

        // 0x18 is entity (0x8) plus full rebind (0x10). A null entity leaves both strings null, so
        // both text views are cleared.
        if ((dirtyFlags & 0x18L) != 0) {

                if (entity != null) {
                    // read entity.pushContent
                    entityPushContent = entity.getPushContent();
                    // read entity.message
                    entityMessage = entity.getMessage();
                }
        }
        // 0x14 is type (0x4) plus full rebind. For example, type 1 gives VISIBLE, while type 0 or
        // 2 gives GONE, which removes the view from layout.
        if ((dirtyFlags & 0x14L) != 0) {

                // read type==1
                mboundView2Vis = type==1;
                // read type==1 ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((mboundView2Vis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x11 is titleBean (0x1) plus full rebind, so the toolbar receives the bean on the first
        // pass even when it is null.
        if ((dirtyFlags & 0x11L) != 0) {

            this.layoutBindingToolbar.setTitleEntity(titleBean);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityPushContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityMessage);
        }
        // Runs after the local writes, so the toolbar applies the title bean it was just given in
        // this same pass.
        executeBindingsOn(layoutBindingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): layoutBindingToolbar
        flag 2 (0x4L): type
        flag 3 (0x8L): entity
        flag 4 (0x10L): null
    flag mapping end*/
}
