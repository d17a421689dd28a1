/*
 * Implements the wrong-answer creation binding with a pending-change mask: 0x1 title entity, 0x2
 * toolbar include, 0x4 path, 0x8 listener, 0x10 full refresh. Setters and observer callbacks set
 * bits under a lock and request a rebind. executeBindings takes the mask and applies only the
 * affected groups: the cover image from the path, the title into the toolbar, and one shared
 * listener onto the shadow include and four text views. Nested includes then run their own passes.
 */
package com.beldetec.yxparent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class AcWrongCreateBindingImpl extends AcWrongCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots. The root in slot 0 holds the toolbar include at slot 11 and the shadow
        // include at slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar", "layout_shadow_bottom"},
            new int[] {11, 12},
            new int[] {R.layout.layout_binding_toolbar,
                R.layout.layout_shadow_bottom});
        // Divider views fill slots 7 to 10, and the card and hint texts fill 13 to 17. Slots 1 to
        // 6 (inner layout, image and four clickable texts) have no id entry and are located by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.line3, 10);
        sViewsWithIds.put(R.id.cView, 13);
        sViewsWithIds.put(R.id.tvHint1, 14);
        sViewsWithIds.put(R.id.tvHint2, 15);
        sViewsWithIds.put(R.id.tvHint3, 16);
        sViewsWithIds.put(R.id.tvHint4, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.beldetec.yxparent.databinding.LayoutShadowBottomBinding mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public AcWrongCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AcWrongCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order: subject is slot 3, type 4, point 5 and
        // situation 6, while the image is slot 2.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // These tags are cleared because they only served to locate the views while mapping.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.beldetec.yxparent.databinding.LayoutShadowBottomBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPoint.setTag(null);
        this.tvSituation.setTag(null);
        this.tvSubject.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Forces an initial pass so the image loader and listeners run once with the starting null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x10 appears in all three masks used by executeBindings
                // (0x14, 0x11, 0x18).
                mDirtyFlags = 0x10L;
        }
        layoutBindingToolbar.invalidateAll();
        mboundView12.invalidateAll();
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
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than titleEntity, path or listener leaves everything unchanged and
        // returns false.
        boolean variableSet = true;
        if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else if (BR.path == variableId) {
            setPath((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.beldetec.android.ui.utils.OnSingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Observes the new title object in local slot 0 and drops the observer from the previous
        // one.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }
    @Override
    public void setPath(@Nullable java.lang.String Path) {
        // No registration here: only the reference is stored, so bit 0x4 is set only by calling
        // this setter again.
        this.mPath = Path;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.path);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.beldetec.android.ui.utils.OnSingleClickListener Listener) {
        // Sets bit 0x8, which the listener branch of executeBindings tests through mask 0x18.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBindingToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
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
        // 0x2 is outside every mask in executeBindings, so a toolbar change schedules a pass
        // without re-running any of the three branches.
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
        // Reading and clearing the mask together under the lock keeps bits set during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;
        java.lang.String path = mPath;
        com.beldetec.android.ui.utils.OnSingleClickListener listener = mListener;

        // 0x14 is path 0x4 plus full refresh 0x10. For example, a mask of 0x4 gives 0x4 & 0x14 =
        // 0x4, which reloads the image, while 0x8 gives 0 and skips it.
        if ((dirtyFlags & 0x14L) != 0) {

            com.beldetec.yxparent.utils.BindAdapter.loadWrongCreateCover(this.ivImage, path);
        }
        // 0x11 is the title bit plus full refresh.
        if ((dirtyFlags & 0x11L) != 0) {

            this.layoutBindingToolbar.setTitleEntity(titleEntity);
        }
        // 0x18 is the listener bit plus full refresh. One listener instance is attached to the
        // shadow include and all four text views, so it receives clicks from each of them.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView12.setListener(listener);
            this.tvPoint.setOnClickListener(listener);
            this.tvSituation.setOnClickListener(listener);
            this.tvSubject.setOnClickListener(listener);
            this.tvType.setOnClickListener(listener);
        }
        // Runs after the title and listener were pushed, so the includes see this pass's values.
        executeBindingsOn(layoutBindingToolbar);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
