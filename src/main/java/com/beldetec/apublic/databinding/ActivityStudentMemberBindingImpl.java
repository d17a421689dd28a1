/*
 * Implements the student-member binding by recording which inputs changed in the bit mask
 * mDirtyFlags and applying only the affected view updates on the next binding pass. Setters and
 * observable callbacks set bits and request a rebind. executeBindings then takes and clears the
 * mask under a lock, recomputes text, colors and the drawable, writes them to the views, and
 * finally runs the included toolbar's pending bindings. enableCancel drives four label colors and
 * the image, selectCount feeds one label's text, and titleEntity is forwarded to the toolbar.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ActivityStudentMemberBindingImpl extends ActivityStudentMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 is the root, 1 to 5 are the image and text views, 6 is the
        // included toolbar, and 7 and 8 are views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include entry for the root (slot 0) maps the toolbar layout into slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar_title_center"},
            new int[] {6},
            new int[] {R.layout.layout_binding_toolbar_title_center});
        // These views carry ids but no binding expressions, so they are located by id into slots 7
        // and 8 and never updated here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCancel, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityStudentMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the slot array, which the private constructor
        // then casts into typed fields by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStudentMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: index 0 for titleEntity and index 1 for the included
        // toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.beldetec.apublic.databinding.LayoutBindingToolbarTitleCenterBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the markers left on the tagged views once they have been mapped; llCancel and
        // recycler were found by id and need no clearing.
        this.ivTinImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns it.
        setRootTag(root);
        // Forces a first full pass so every bound view is populated before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-layout bit from the flag mapping. Every update test in
                // executeBindings includes it (0x14, 0x18, 0x11), so this one bit refreshes all
                // views.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own mask, so it has to be invalidated separately to redraw too.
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
        // The toolbar counts as pending because executeBindings runs its bindings at the end of
        // each pass.
        if (layoutBindingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selectCount == variableId) {
            setSelectCount((int) variable);
        }
        else if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else if (BR.enableCancel == variableId) {
            setEnableCancel((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectCount(int SelectCount) {
        // The field is written before the bit is set, so the next pass reads the new value.
        this.mSelectCount = SelectCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectCount);
        super.requestRebind();
    }
    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Moves the observer at local field 0 from the previous bean to this one, so notifications
        // from the new bean reach onFieldChange.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }
    public void setEnableCancel(boolean enableCancel) {
        this.mEnableCancel = enableCancel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.enableCancel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on, so the included toolbar observes with the same lifecycle
        // as this layout.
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
        // Only a whole-object notification (BR._all) marks the bean dirty; any other property id
        // returns false and requests no rebind.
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
                    // Sets 0x2, but no update test in executeBindings checks that bit; the toolbar
                    // refreshes through executeBindingsOn instead.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter racing this pass sets fresh bits
        // for the next pass and no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectCount = mSelectCount;
        java.lang.String countText = null;
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;
        boolean enableCancel = mEnableCancel;
        int mboundView2TextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView5TextColor = 0;
        android.graphics.drawable.Drawable ivTinImageDrawable = null;

        // 0x14 means selectCount (0x4) or full invalidate (0x10). For example, after
        // setSelectCount(3) the mask holds 0x4, so countText becomes "3".
        if ((dirtyFlags & 0x14L) != 0) {
                // read String.valueOf(selectCount)
                countText = java.lang.String.valueOf(selectCount);
        }
        // 0x18 means enableCancel (0x8) or full invalidate. All five color and drawable values are
        // resolved together, so a toggle restyles the whole cancel area at once.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(enableCancel) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // read enableCancel ? @color/colorPrimary : @color/textColorGray2
                mboundView4TextColor = ((enableCancel) ? (getColorFromResource(mboundView4, R.color.colorPrimary)) : (getColorFromResource(mboundView4, R.color.textColorGray2)));
                // read enableCancel ? @color/colorPrimary : @color/textColorGray2
                mboundView5TextColor = ((enableCancel) ? (getColorFromResource(mboundView5, R.color.colorPrimary)) : (getColorFromResource(mboundView5, R.color.textColorGray2)));
                // read enableCancel ? @color/colorPrimary : @color/textColorGray2
                mboundView3TextColor = ((enableCancel) ? (getColorFromResource(mboundView3, R.color.colorPrimary)) : (getColorFromResource(mboundView3, R.color.textColorGray2)));
                // read enableCancel ? @color/colorPrimary : @color/textColorGray2
                mboundView2TextColor = ((enableCancel) ? (getColorFromResource(mboundView2, R.color.colorPrimary)) : (getColorFromResource(mboundView2, R.color.textColorGray2)));
                // read enableCancel ? @drawable/teaching_ic_rd_normal : @drawable/teaching_ic_rd_disabled
                ivTinImageDrawable = ((enableCancel) ? (getDrawableFromResource(ivTinImage, R.drawable.teaching_ic_rd_normal)) : (getDrawableFromResource(ivTinImage, R.drawable.teaching_ic_rd_disabled)));
        }
        // 0x11 means titleEntity or full invalidate; the toolbar receives the same bean reference,
        // null included.
        if ((dirtyFlags & 0x11L) != 0) {
            this.layoutBindingToolbar.setTitleEntity(titleEntity);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // mboundView4 receives both the count text and an enableCancel-dependent color, so it
            // is written in two separate blocks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, countText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTinImage, ivTinImageDrawable);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView5.setTextColor(mboundView5TextColor);
        }
        // Runs the toolbar's pending bindings after this layout's own, on every pass whatever bits
        // were set.
        executeBindingsOn(layoutBindingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleEntity
        flag 1 (0x2L): layoutBindingToolbar
        flag 2 (0x4L): selectCount
        flag 3 (0x8L): enableCancel
        flag 4 (0x10L): null
        flags 5-14 (0x20L-0x4000L): enableCancel ? ... : ... branches
    flag mapping end*/
}
