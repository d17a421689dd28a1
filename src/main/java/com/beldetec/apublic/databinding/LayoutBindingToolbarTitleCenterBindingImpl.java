/*
 * Keeps a toolbar in step with a TitleBean. setTitleEntity stores the bean, registers it as
 * observed field 0 and marks it dirty. Later property changes reported by the bean each set their
 * own bit through onChangeTitleEntity. executeBindings takes and clears the dirty mask under the
 * lock, reads only the bean properties whose bits are set, and applies them to the views.
 * mDirtyFlags is the state shared by setters, change callbacks and the rebind pass, and the flag
 * mapping at the end names each bit.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class LayoutBindingToolbarTitleCenterBindingImpl extends LayoutBindingToolbarTitleCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is used, so all five bound views are located through their layout tags,
        // which the constructor clears afterwards.
        sViewsWithIds = null;
    }

    public LayoutBindingToolbarTitleCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBindingToolbarTitleCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields: the TitleBean at local id 0. Slot order differs
        // from parameter order; for example, the right icon is slot 3 and the title is slot 2.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.idToolbar.setTag(null);
        this.toolbarIvBack.setTag(null);
        this.toolbarIvRight.setTag(null);
        this.toolbarTvRight.setTag(null);
        this.toolbarTvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is the rebind-all bit; every mask tested in executeBindings includes it, so
            // all views are refreshed.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.titleEntity returns false, telling the caller the variable was not
        // accepted.
        if (BR.titleEntity == variableId) {
            setTitleEntity((TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleEntity(@Nullable TitleBean TitleEntity) {
        // Registers the new bean as local field 0 so its property-change events reach
        // onFieldChange.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            // Bit 0x1 stands for the whole bean; every mask in executeBindings contains it, so a
            // new bean refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that titleEntity changed, and the view update is
        // scheduled rather than run immediately.
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEntity((TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleEntity(TitleBean TitleEntity, int fieldId) {
        // BR._all means the bean signalled that all its properties changed, which is handled like
        // setting a new bean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.toolBarNavBac) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.blackBackIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.titleColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.rightImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.rightText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.rightTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Properties not listed here return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tvRightTitleVisibleTitleEntityBlack = false;
        android.view.View.OnClickListener titleEntityOnBackClick = null;
        android.graphics.drawable.Drawable ivBackTitleEntityBlackBacki = null;
        android.view.View.OnClickListener titleEntityRightTextClick = null;
        java.lang.String titleEntityRightText = null;
        java.lang.String titleEntityTitle = null;
        int ivRightTitleEntityRightImage = 0;
        int vTitleEntityToolBar = 0;
        boolean tvRightTitleEntityRightTex = false;
        int tvRightTitleEntityRightTe = 0;
        int tvRightTitleEntityRightTextColor = 0;
        int tvTitleEntityTitleColor = 0;
        int vTitleEntityToolBarNavBac = 0;
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;
        boolean tvRightTitleEntityBlack = false;
        android.view.View.OnClickListener titleEntityRightImageClic = null;
        int ivRightTitleVisibleTitleEntityR = 0;

        // 0x1ff spans bits 0x1 through 0x100, so the bean is read only when at least one of them
        // is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x121 joins the whole bean, rightImage and rebind-all. Example: a rightImage of 0,
            // which a null bean also gives, hides the right icon; any non-zero resource id shows
            // it.
            if ((dirtyFlags & 0x121L) != 0) {
                    // read titleEntity.rightImage
                    ivRightTitleEntityRightImage = (titleEntity != null) ? titleEntity.getRightImage() : 0;
                // read titleEntity.rightImage == 0
                tvRightTitleVisibleTitleEntityBlack = (ivRightTitleEntityRightImage) == (0);
                if((dirtyFlags & 0x121L) != 0) {
                    if(tvRightTitleVisibleTitleEntityBlack) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read titleEntity.rightImage == 0 ? View.GONE : View.VISIBLE
                    ivRightTitleVisibleTitleEntityR = ((tvRightTitleVisibleTitleEntityBlack) ? (View.GONE) : (View.VISIBLE));
            }
            // The title is null when the bean is null.
            if ((dirtyFlags & 0x109L) != 0) {

                    // read titleEntity.title
                    titleEntityTitle = (titleEntity != null) ? titleEntity.getTitle() : null;
            }
            // 0x103 adds the toolBarNavBac bit 0x2 to the whole-bean and rebind-all bits.
            if ((dirtyFlags & 0x103L) != 0) {


                    // read titleEntity.toolBarNavBac
                    vTitleEntityToolBarNavBac = (titleEntity != null) ? titleEntity.getToolBarNavBac() : 0;
            }
            // The three click listeners have no bit of their own. They are re-read only when the
            // whole bean is replaced, on BR._all, or on rebind-all; changing one inside the same
            // bean without such a signal leaves the old listener on the view.
            if ((dirtyFlags & 0x101L) != 0) {

                    // read titleEntity.onBackClick
                    titleEntityOnBackClick = (titleEntity != null) ? titleEntity.getOnBackClickListener() : null;

                    // read titleEntity.rightTextClick
                    titleEntityRightTextClick = (titleEntity != null) ? titleEntity.getRightTextClickListener() : null;

                    // read titleEntity.rightImageClick
                    titleEntityRightImageClic = (titleEntity != null) ? titleEntity.getRightImageClickListener() : null;
            }
            // A null bean yields false, so the white back icon is chosen; true picks the black
            // one.
            if ((dirtyFlags & 0x105L) != 0) {


                    // read titleEntity.blackBackIcon
                    tvRightTitleEntityBlack = (titleEntity != null) ? titleEntity.getBlackBackIcon() : false;
                if((dirtyFlags & 0x105L) != 0) {
                    if(tvRightTitleEntityBlack) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read titleEntity.blackBackIcon ? @drawable/nav_ic_back_black : @drawable/nav_ic_back_white
                    vTitleEntityToolBar = ((tvRightTitleEntityBlack) ? (R.drawable.nav_ic_back_black) : (R.drawable.nav_ic_back_white));

                    // The chosen resource is loaded through toolbarIvBack before being applied in
                    // the second phase.
                    ivBackTitleEntityBlackBacki = getDrawableFromResource(toolbarIvBack, vTitleEntityToolBar);
            }
            // A null or empty rightText hides the right text view; any non-empty string makes it
            // visible.
            if ((dirtyFlags & 0x141L) != 0) {


                    // read titleEntity.rightText
                    titleEntityRightText = (titleEntity != null) ? titleEntity.getRightText() : null;
                // read TextUtils.isEmpty(titleEntity.rightText)
                tvRightTitleEntityRightTex = android.text.TextUtils.isEmpty(titleEntityRightText);
                if((dirtyFlags & 0x141L) != 0) {
                    if(tvRightTitleEntityRightTex) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read TextUtils.isEmpty(titleEntity.rightText) ? View.GONE : View.VISIBLE
                    tvRightTitleEntityRightTe = ((tvRightTitleEntityRightTex) ? (View.GONE) : (View.VISIBLE));
            }
            // With a null bean the colour is 0, which Android treats as fully transparent.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read titleEntity.rightTextColor
                    tvRightTitleEntityRightTextColor = (titleEntity != null) ? titleEntity.getRightTextColor() : 0;
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    // read titleEntity.titleColor
                    tvTitleEntityTitleColor = (titleEntity != null) ? titleEntity.getTitleColor() : 0;
            }
        }
        // From here, each view update tests the same mask as the read above, so a view is touched
        // only when the value feeding it was recomputed in this pass.
        if ((dirtyFlags & 0x103L) != 0) {

            com.beldetec.android.ui.mvvm.utils.BindAdapter.colorBacId(this.idToolbar, vTitleEntityToolBarNavBac);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.toolbarIvBack.setOnClickListener(titleEntityOnBackClick);
            this.toolbarIvRight.setOnClickListener(titleEntityRightImageClic);
            this.toolbarTvRight.setOnClickListener(titleEntityRightTextClick);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toolbarIvBack, ivBackTitleEntityBlackBacki);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The icon resource and its visibility both come from rightImage, so they always
            // change together.
            com.beldetec.android.ui.mvvm.utils.BindAdapter.drawableResId(this.toolbarIvRight, ivRightTitleEntityRightImage);
            this.toolbarIvRight.setVisibility(ivRightTitleVisibleTitleEntityR);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTvRight, titleEntityRightText);
            this.toolbarTvRight.setVisibility(tvRightTitleEntityRightTe);
        }
        // The right text colour has its own bit 0x80, so it can change without re-reading the
        // text.
        if ((dirtyFlags & 0x181L) != 0) {

            this.toolbarTvRight.setTextColor(tvRightTitleEntityRightTextColor);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTvTitle, titleEntityTitle);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.toolbarTvTitle.setTextColor(tvTitleEntityTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: titleEntity
        0x2L: titleEntity.toolBarNavBac
        0x4L: titleEntity.blackBackIcon
        0x8L: titleEntity.title
        0x10L: titleEntity.titleColor
        0x20L: titleEntity.rightImage
        0x40L: titleEntity.rightText
        0x80L: titleEntity.rightTextColor
        0x100L: rebind all
        0x200L / 0x400L: titleEntity.rightImage == 0 branches
        0x800L / 0x1000L: titleEntity.blackBackIcon branches
        0x2000L / 0x4000L: TextUtils.isEmpty(titleEntity.rightText) branches
    flag mapping end*/
}
