/*
 * Binds a layout whose root LinearLayout holds an included toolbar, an ImageView and two
 * TextViews. It applies two inputs: the title bean is forwarded to the toolbar and the listener
 * becomes the click handler of tvStart. Setters and change callbacks set bits in mDirtyFlags and
 * schedule a pass; executeBindings then applies the work whose bits are set and runs the toolbar's
 * own bindings last. The title bean is observed through local field 0, while the listener is kept
 * as given.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class ActivityFaceHomeBindingImpl extends ActivityFaceHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, tvStart at 1 (no entry in the id table), the toolbar include at
        // 2, ivImage at 3 and tvHint at 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_binding_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.tvHint, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFaceHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFaceHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's order of ivImage, toolbar, tvHint, tvStart, which is why the
        // indexes run 3, 2, 4, 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit; it is inside both masks in executeBindings, so
                // a full invalidation re-applies title and listener.
                mDirtyFlags = 0x8L;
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
        // Matches BR.titleBean, not BR.titleEntity: a call with the titleEntity id returns false
        // and leaves the title unset.
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.beldetec.android.ui.utils.OnSingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleBean) {
        // Observes the new bean under slot 0 and drops the earlier bean's registration; a null
        // bean leaves nothing observed.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    public void setListener(@Nullable com.beldetec.android.ui.utils.OnSingleClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
            case 1 :
                return onChangeLayoutBindingToolbar((com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(com.beldetec.android.ui.mvvm.entity.TitleBean TitleBean, int fieldId) {
        // Only a whole-object notice (BR._all) marks the title dirty and returns true, which makes
        // the base class request a rebind; single-property notices return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.android.ui.mvvm.entity.TitleBean titleBean = mTitleBean;
        com.beldetec.android.ui.utils.OnSingleClickListener listener = mListener;

        // 0x9 covers the title bit 0x1 and 0x8. Example: setTitleBean alone leaves flags 0x1, so
        // 0x1 & 0x9 = 1 pushes the title while 0x1 & 0xc = 0 leaves the click listener untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            this.layoutBindingToolbar.setTitleEntity(titleBean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvStart.setOnClickListener(listener);
        }
        // Runs after the title is set so the toolbar's pass already uses it; it runs on every
        // pass, even when no bit here was set.
        executeBindingsOn(layoutBindingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): layoutBindingToolbar
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
