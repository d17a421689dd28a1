/*
 * Concrete binding for the tab pager layout, with a single variable, the title bean, which it
 * passes on to the nested toolbar binding. The constructor maps the tree into four slots: the root
 * LinearLayout at 0, the included toolbar at 1, and the tab strip and pager at 2 and 3 by id.
 * Setters and observed changes OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears the mask under the lock, sets the toolbar's title when a bit calls for it, and
 * then runs the toolbar's own bindings.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;

public class AcTabPagerBindingImpl extends AcTabPagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Records that the root, slot 0, includes one parent toolbar layout, and that its binding
        // is stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_parent_toolbar"},
            new int[] {1},
            new int[] {com.beldetec.yxparent.R.layout.layout_binding_parent_toolbar});
        // Maps the tab strip and pager ids to slots 2 and 3 so mapBindings can place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.braravik.yxparent.R.id.sTab, 2);
        sViewsWithIds.put(com.braravik.yxparent.R.id.viewPager, 3);
    }
    /**
     * The root LinearLayout from slot 0. It has no public field in the parent class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a 4-element array whose indices match the casts in the private
     * constructor.
     */
    public AcTabPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcTabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 observes the title bean and slot 1 the toolbar
        // binding, as in onFieldChange.
        super(bindingComponent, root, 2
            , (com.beldetec.yxparent.databinding.LayoutBindingParentToolbarBinding) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once the root has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags: 0x1 is the title bean, 0x2 a toolbar change and 0x4 a full refresh.
     * Assignment replaces the all-ones starting value with just the full-refresh bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only the title entity id is accepted. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Observes the new bean under local field 0 and drops the earlier registration when given
        // null.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBindingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
            case 1 :
                return onChangeLayoutBindingToolbar((com.beldetec.yxparent.databinding.LayoutBindingParentToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        // Only a whole-object change, fieldId 0, marks the title for reapplying.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBindingToolbar(com.beldetec.yxparent.databinding.LayoutBindingParentToolbarBinding LayoutBindingToolbar, int fieldId) {
        // Sets 0x2, which executeBindings does not test, so the only result is a rebind request.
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
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;

        // 0x5 covers the title bit and the full refresh. After invalidateAll the mask is 0x4, so
        // the first pass always sets the title, even when it is still null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutBindingToolbar.setTitleEntity(titleEntity);
        }
        // Flushes the toolbar's pending bindings in the same pass, after its title has been
        // updated.
        executeBindingsOn(layoutBindingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
