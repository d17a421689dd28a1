/*
 * Keeps the assistant result screen in step with its three variables through a long of dirty
 * flags. Each setter sets one bit and requests a rebind, and only titleEntity is observed, through
 * slot 0. executeBindings takes and clears the bits under the lock, then updates only the views
 * whose mask matches: the toolbar title, the title and teacher texts, and the llCorrect click
 * listener. Invalidating sets bit 0x10, which every mask includes, so a first bind or a full
 * refresh updates every view and also rebinds the included toolbar.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class AcAssistaantResultBindingImpl extends AcAssistaantResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 is the root and 1 to 3 are tagged views. The toolbar include sits
        // at slot 4 under the root, and slots 5 to 9 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_binding_toolbar});
        // Views that have ids but no bound expressions, mapped to slots 5 to 9 so that the
        // constructor can cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressView1, 5);
        sViewsWithIds.put(R.id.progressView2, 6);
        sViewsWithIds.put(R.id.hView, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcAssistaantResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the ten slots that the private constructor
        // then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AcAssistaantResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is titleEntity and 1 is the toolbar binding.
        super(bindingComponent, root, 2
            , (com.beldetec.yxparent.views.HistogramView) bindings[7]
            , (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.beldetec.yxparent.views.RingProgressView) bindings[5]
            , (com.beldetec.yxparent.views.RingProgressView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views with bound expressions carry a binding tag in the layout; clearing the tags here
        // leaves them free for other use.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTeacher.setTag(null);
        this.llCorrect.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in 0x10, so flags already pending are replaced by the
                // invalidate-all bit, which every mask in executeBindings already covers.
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
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((com.beldetec.yxparent.beans.AssistantWorkDetailBean) variable);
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
        // Only titleEntity is observed: a change it reports marks bit 0x1 through
        // onChangeTitleEntity. Changes inside entity or listener show only when they are set
        // again.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }
    public void setEntity(@Nullable com.beldetec.yxparent.beans.AssistantWorkDetailBean Entity) {
        // entity is not observed, so changing its fields after this call has no effect until
        // setEntity is called again.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
            case 1 :
                return onChangeLayoutBindingToolbar((com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        // Only a change of all properties (BR._all) marks the flag. A change to any single
        // property returns false and triggers no rebind.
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
        // Example: after setEntity alone, the flags are 0x4. Since 0x4 & 0x14 is nonzero, the
        // title and teacher texts are updated; since 0x4 & 0x11 and 0x4 & 0x18 are zero, the
        // toolbar and the click listener are left alone.
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a setter that runs during
            // binding sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        java.lang.String entityTeacherName = null;
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;
        com.beldetec.yxparent.beans.AssistantWorkDetailBean entity = mEntity;
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x14L) != 0) {

                // With a null entity both strings stay null and setText clears the two text views.
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.teacherName
                    entityTeacherName = entity.getTeacherName();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.layoutBindingToolbar.setTitleEntity(titleEntity);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacher, entityTeacherName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null listener removes the click handler from llCorrect.
            this.llCorrect.setOnClickListener(listener);
        }
        // Runs after this layout's own updates so that the toolbar applies the title just set on
        // it.
        executeBindingsOn(layoutBindingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleEntity
        flag 1 (0x2L): layoutBindingToolbar
        flag 2 (0x4L): entity
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
