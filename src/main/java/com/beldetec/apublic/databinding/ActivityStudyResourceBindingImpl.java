/*
 * Implements the study-resource binding. Setters for progress and titleEntity set bits in
 * mDirtyFlags and request a rebind, and executeBindings applies only what changed. Progress drives
 * both the ProgressBar value and its visibility, and both -1 and 100 hide the bar. The title bean
 * is forwarded to the included toolbar, whose own pending bindings run at the end of each pass.
 */
package com.beldetec.apublic.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ActivityStudyResourceBindingImpl extends ActivityStudyResourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the ProgressBar, 2 the included toolbar, and 3 the WebView
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar_title_center"},
            new int[] {2},
            new int[] {R.layout.layout_binding_toolbar_title_center});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudyResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStudyResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the titleEntity observer and 1 the included toolbar, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.beldetec.apublic.databinding.LayoutBindingToolbarTitleCenterBinding) bindings[2]
            , (ProgressBar) bindings[1]
            , (com.tencent.smtt.sdk.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the mapped ProgressBar's marker needs clearing; the WebView was located by id.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-layout bit that both 0xc and 0x9 include, so it refreshes every
                // bound view.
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
        boolean variableSet = true;
        // Unknown ids return false. The int cast unboxes, so a null progress throws
        // NullPointerException.
        if (BR.progress == variableId) {
            setProgress((int) variable);
        }
        else if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Moves the observer at local field 0 to the new bean, so its whole-object notifications
        // mark the title dirty.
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
                return onChangeLayoutBindingToolbar((com.beldetec.apublic.databinding.LayoutBindingToolbarTitleCenterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        // Only BR._all counts; a change to a single property of the bean triggers no rebind.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps setters that race this pass from losing their
        // bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progress = mProgress;
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;
        int progressBarVisibility = 0;
        boolean isDone = false;
        boolean isHidden = false;
        boolean isIndeterminate = false;

        // 0xc means progress (0x4) or full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                // read progress == -1
                isIndeterminate = (progress) == (-1);
            if((dirtyFlags & 0xcL) != 0) {
                if(isIndeterminate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // isDone is evaluated only on the branch flagged 0x10, which is set when progress is not
        // -1. For -1 it stays false, and isHidden ignores it anyway.
        if ((dirtyFlags & 0x10L) != 0) {
                // read progress == 100
                isDone = (progress) == (100);
        }
        // Worked cases: progress 50 gives isHidden false and the bar VISIBLE; progress 100 or -1
        // gives isHidden true and the bar GONE.
        if ((dirtyFlags & 0xcL) != 0) {
                // read isIndeterminate ? true : isDone
                isHidden = ((isIndeterminate) ? (true) : (isDone));
            if((dirtyFlags & 0xcL) != 0) {
                if(isHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read isHidden ? View.GONE : View.VISIBLE
                progressBarVisibility = ((isHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x9 means titleEntity or full invalidate; the toolbar gets the same bean, null included.
        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutBindingToolbar.setTitleEntity(titleEntity);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The value is written even when the bar is hidden, so -1 also reaches setProgress.
            this.progressBar.setProgress(progress);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        executeBindingsOn(layoutBindingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleEntity
        flag 1 (0x2L): layoutBindingToolbar
        flag 2 (0x4L): progress
        flag 3 (0x8L): null
        flag 4 (0x10L): progress == -1 is false
        flag 5 (0x20L): progress == -1 is true
        flag 6 (0x40L): isHidden is false
        flag 7 (0x80L): isHidden is true
    flag mapping end*/
}
