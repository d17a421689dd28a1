/*
 * Concrete binding for the school work submit layout; it records pending work as bits in a mask
 * and applies it on the next binding pass. Construction maps the inflated tree into a 14-slot
 * array, hands the slots to the parent class, and marks everything for a full refresh. Each setter
 * or observed change ORs its own bit into mDirtyFlags and asks for a rebind. executeBindings takes
 * and clears the mask under the object lock, then applies only what the set bits call for: the
 * click listener on six views and the title bean in the nested toolbar binding. It finishes by
 * running the toolbar's own pending bindings. The detail bean is stored but sets no bit, so no
 * view changes from it here.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;

public class AcSchoolWorkSubmitBindingImpl extends AcSchoolWorkSubmitBinding {

    /**
     * Records that slot 0, the root, contains one included toolbar layout, and that its binding
     * goes into slot 7 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar"},
            new int[] {7},
            new int[] {com.beldetec.yxparent.R.layout.layout_binding_toolbar});
        // Views that have ids but no binding expressions. mapBindings puts each one at the slot
        // given here, 8 through 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.beldetec.yxparent.R.id.etTextAnswer, 8);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.tvWorkCount, 9);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.imageRecycler, 10);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.voiceRecycler, 11);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.cvVideo, 12);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.ivVideoImage, 13);
    }

    /**
     * mapBindings walks root and fills a 14-element array whose indices match the casts in the
     * private constructor.
     */
    public AcSchoolWorkSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AcSchoolWorkSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 observes the title bean and slot 1 the toolbar
        // binding, matching the cases in onFieldChange. Slot 0 of the array is the root
        // LinearLayout, and slots 1 to 6 are the tagged views.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Clears the binding tags that the layout placed on views with expressions, now that those
        // views have been mapped to fields.
        this.clVideo.setTag(null);
        this.ivAudio.setTag(null);
        this.ivImage.setTag(null);
        this.ivVideo.setTag(null);
        this.ivVideoDelete.setTag(null);
        this.llRoot.setTag(null);
        this.tvCommit.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the listener and title are applied even if no setter is
        // ever called.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags: 0x1 is the title bean, 0x2 a toolbar change, 0x8 the listener and 0x10
     * a full refresh; 0x4 is never set here. Plain assignment replaces the all-ones starting value
     * with just the full-refresh bit, and both checks in executeBindings match that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidates the nested toolbar as well, so it refreshes in the same pass.
        layoutBindingToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this mask or the nested toolbar still has unapplied work.
     */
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
        if (BR.entity == variableId) {
            setEntity((com.beldetec.yxparent.beans.SchoolWorkDetailBean) variable);
        }
        else if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the bean: no dirty bit, notification or rebind follows, so no view changes from
     * this call.
     */
    public void setEntity(@Nullable com.beldetec.yxparent.beans.SchoolWorkDetailBean Entity) {
        this.mEntity = Entity;
    }
    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Registers the bean under local field 0 so its changes arrive through onFieldChange.
        // Passing null drops the earlier registration.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, and then requestRebind schedules executeBindings
        // instead of running it right away.
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Worked example: setListener alone leaves the mask at 0x8. In executeBindings, 0x8 &
            // 0x18 is non-zero, so the six views receive the listener. 0x8 & 0x11 is zero, so the
            // toolbar is left alone.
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

    /**
     * Routes a change callback by local field id. Returning true tells the base class that a
     * rebind is needed.
     */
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
        // fieldId 0 stands for the whole object. A change reported under any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBindingToolbar(com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding LayoutBindingToolbar, int fieldId) {
        // Only a whole-object change of the toolbar binding sets 0x2. No check in executeBindings
        // reads 0x2, so the only effect is the rebind request.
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
        // Copying and then clearing the mask under the lock means a setter running at the same
        // time sets bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;
        android.view.View.OnClickListener listener = mListener;

        // 0x18 covers the listener bit (0x8) and the full refresh (0x10). A null listener is
        // applied too, which clears the click handler on all six views.
        if ((dirtyFlags & 0x18L) != 0) {
            this.clVideo.setOnClickListener(listener);
            this.ivAudio.setOnClickListener(listener);
            this.ivImage.setOnClickListener(listener);
            this.ivVideo.setOnClickListener(listener);
            this.ivVideoDelete.setOnClickListener(listener);
            this.tvCommit.setOnClickListener(listener);
        }
        // 0x11 covers the title bit (0x1) and the full refresh (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            this.layoutBindingToolbar.setTitleEntity(titleEntity);
        }
        // Runs the toolbar's pending bindings in the same pass, after its title has been set.
        executeBindingsOn(layoutBindingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
