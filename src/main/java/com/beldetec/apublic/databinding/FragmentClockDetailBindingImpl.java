/*
 * Fills the clock-in detail screen from a ClockDetailBean and a click listener, and drives the
 * included layout_clock_content_pic binding as a child. Setters store a variable, set its dirty
 * bit and request a rebind. executeBindings later takes the bits under the lock, updates only the
 * views whose mask matches, and then always runs the child binding. The child is also observed as
 * local field 0, so a change in it sets bit 0x1 through onFieldChange. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach the child as well as this binding.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class FragmentClockDetailBindingImpl extends FragmentClockDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots cover indices 0 to 14; slot 3, the LinearLayout, holds the include, and the
        // include's binding goes to slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, 
            new String[] {"layout_clock_content_pic"},
            new int[] {7},
            new int[] {R.layout.layout_clock_content_pic});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTarget, 8);
        sViewsWithIds.put(R.id.tvClockTime, 9);
        sViewsWithIds.put(R.id.tvOption, 10);
        sViewsWithIds.put(R.id.clComment, 11);
        sViewsWithIds.put(R.id.ivTeacherAvatar, 12);
        sViewsWithIds.put(R.id.tvComment, 13);
        sViewsWithIds.put(R.id.llBottom, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentClockDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must match the IncludedLayouts size and exceed every index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentClockDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which onFieldChange uses for mediaLayout as
        // local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.beldetec.apublic.databinding.LayoutClockContentPicBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.tvAlreadyNum.setTag(null);
        this.tvStartClock.setTag(null);
        // Tags are cleared before setRootTag and invalidateAll, so the first pass runs with every
        // field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; both masks in executeBindings include it, so every
                // view is refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        mediaLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts even when this binding's own flags are clear.
        if (mediaLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.beldetec.android.ui.utils.OnSingleClickListener) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.ClockDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.beldetec.android.ui.utils.OnSingleClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 only reapplies the click listener, through mask 0xa in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setEntity(@Nullable com.beldetec.apublic.beans.ClockDetailBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x4 refreshes the text, progress and state views through mask 0xc; it does not
            // reapply the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mediaLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMediaLayout((com.beldetec.apublic.databinding.LayoutClockContentPicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaLayout(com.beldetec.apublic.databinding.LayoutClockContentPicBinding MediaLayout, int fieldId) {
        // Only a change to all of the child's properties sets bit 0x1; any other field id returns
        // false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String entityTitle = null;
        java.lang.String entityContentText = null;
        int entityTotalNum = 0;
        int entityAlreadyNum = 0;
        java.lang.String entityClockinExplain = null;
        java.lang.String tvAlreadyNumText = null;
        com.beldetec.android.ui.utils.OnSingleClickListener listener = mListener;
        com.beldetec.apublic.beans.ClockDetailBean entity = mEntity;

        // Mask 0xc matches entity or a full rebind. For example, alreadyNum 3 and totalNum 10 give
        // the text "3/10", a progress max of 10 and a progress of 3. A null entity leaves the
        // strings null and both numbers at 0.
        if ((dirtyFlags & 0xcL) != 0) {

                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.contentText
                    entityContentText = entity.getContentText();
                    // read entity.totalNum
                    entityTotalNum = entity.getTotalNum();
                    // read entity.alreadyNum
                    entityAlreadyNum = entity.getAlreadyNum();
                    // read entity.clockinExplain
                    entityClockinExplain = entity.getClockinExplain();
                }
                // read entity==null?null:(entity.alreadyNum+"/"+entity.totalNum)
                tvAlreadyNumText = entity==null?null:(entityAlreadyNum+"/"+entityTotalNum);
        }
        // Mask 0xa matches listener or a full rebind; a null listener is passed to
        // setOnClickListener as it is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvStartClock.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityContentText);
            this.progressBar.setMax(entityTotalNum);
            this.progressBar.setProgress(entityAlreadyNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlreadyNum, tvAlreadyNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartClock, entityClockinExplain);
            // Runs after setText, so clockTvSate gets tvStartClock with the explain text already
            // set; it receives the bean even when that is null.
            com.beldetec.apublic.utils.BindAdapter.clockTvSate(this.tvStartClock, entity);
        }
        // Runs on every pass regardless of flags, so bit 0x1 from the child has no mask of its own
        // here.
        executeBindingsOn(mediaLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaLayout
        flag 1 (0x2L): listener
        flag 2 (0x4L): entity
        flag 3 (0x8L): null
    flag mapping end*/
}
