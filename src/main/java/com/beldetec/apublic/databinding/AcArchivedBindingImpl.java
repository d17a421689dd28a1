/*
 * Connects the archived-list layout to its three variables: a title object passed on to the
 * included toolbar, plus a click listener and a selection flag for the bottom bar. Setters set
 * dirty bits and schedule a rebind. executeBindings snapshots the bits, updates only the views
 * whose inputs changed, then runs the toolbar's own pending bindings. The title object is observed
 * as well, so a whole-object change on it marks it dirty again. invalidateAll sets bit 0x10, which
 * every mask tests, and cascades to the toolbar.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class AcArchivedBindingImpl extends AcArchivedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 the root, 1 the bottom bar, 2 the toolbar include and 3–7 the id-mapped views
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The toolbar layout comes from another module, so its id is taken from that module's R
        // class.
        sIncludes.setIncludes(0,
            new String[] {"layout_binding_toolbar"},
            new int[] {2},
            new int[] {com.beldetec.android.ui.R.layout.layout_binding_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.quickSideBarTipsView, 5);
        sViewsWithIds.put(R.id.quickSideBarView, 6);
        sViewsWithIds.put(R.id.tvSure, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AcArchivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AcArchivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching onFieldChange cases 0 (title) and 1 (toolbar).
        super(bindingComponent, root, 2
            , (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bigkoo.quicksidebar.QuickSideBarTipsView) bindings[5]
            , (com.bigkoo.quicksidebar.QuickSideBarView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.beldetec.android.ui.refresh.CustomRefreshView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The bottom bar has binding expressions, so its placeholder tag is cleared like the
        // root's.
        this.llBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with the full-refresh bit 0x10, which masks 0x11, 0x14 and
                // 0x18 all include.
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
        if (layoutBindingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids not in this layout; all three variables are reference types, so
        // null is accepted for each.
        boolean variableSet = true;
        if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Moves observable slot 0 to the new title before storing it, so later changes inside it
        // reach onFieldChange; passing null only drops the old registration.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        // Bit 2 (0x4) drives the bottom bar's visibility.
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Bit 3 (0x8) drives the bottom bar's click listener.
        this.mListener = Listener;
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
        // Slot 0 maps to bit 0x1 and slot 1 to 0x2; only whole-object changes (BR._all) count, and
        // other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
            case 1 :
                return onChangeLayoutBindingToolbar((com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBindingToolbar(com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding LayoutBindingToolbar, int fieldId) {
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
        // Taking and zeroing the flags in one locked step means a setter running during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;
        java.lang.Boolean isSelect = mIsSelect;
        android.view.View.OnClickListener listener = mListener;
        int isSelectViewGONEViewVISIBLE = 0;
        boolean isSelectBoolean = false;

        // 0x14 = isSelect or full refresh. safeUnbox turns null into false, so a null or false
        // isSelect hides the bar (GONE) and true shows it (VISIBLE).
        if ((dirtyFlags & 0x14L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelect)
                isSelectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
            // These bits only record, in the local copy, which branch was taken.
            if((dirtyFlags & 0x14L) != 0) {
                if(isSelectBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isSelect ? View.VISIBLE : View.GONE
                isSelectViewGONEViewVISIBLE = ((isSelectBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x11 = title changed or full refresh; the title is handed to the toolbar binding, which
        // shows it in its own pass.
        if ((dirtyFlags & 0x11L) != 0) {

            this.layoutBindingToolbar.setTitleEntity(titleEntity);
        }
        // 0x18 = listener or full refresh; a null listener removes the bar's click handler.
        if ((dirtyFlags & 0x18L) != 0) {

            this.llBottom.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.llBottom.setVisibility(isSelectViewGONEViewVISIBLE);
        }
        // Runs last, so the title set above reaches the toolbar views in this same pass.
        executeBindingsOn(layoutBindingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleEntity
        flag 1 (0x2L): layoutBindingToolbar
        flag 2 (0x4L): isSelect
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
        flag 5 (0x20L): isSelect ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isSelect ? View.VISIBLE : View.GONE
    flag mapping end*/
}
