/*
 * Concrete toolbar binding that copies values from a TitleBean onto the toolbar views.
 * setTitleEntity registers the bean for observation and marks everything dirty. Later property
 * changes on the bean arrive through onFieldChange and set one dirty bit per property.
 * executeBindings takes a snapshot of those bits, reads only the bean properties that changed and
 * updates only the views that depend on them. Each expression's mask combines its own bit with bit
 * 0 (new bean) and bit 8 (invalidateAll), so either of those refreshes every view.
 */
package com.beldetec.android.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.BR;
import com.beldetec.android.ui.R;

public class LayoutBindingToolbarBindingImpl extends LayoutBindingToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings finds all five views through their binding tags instead of
        // by id.
        sViewsWithIds = null;
    }

    /**
     * All bits set at start, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutBindingToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 toolbar, 1 back image, 2 title text, 3 right image, 4 right text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutBindingToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the TitleBean, registered under local id 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.Toolbar) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing the binding tags once mapped leaves the views' tags free for other uses.
        this.idToolbar.setTag(null);
        this.toolbarIvBack.setTag(null);
        this.toolbarIvRight.setTag(null);
        this.toolbarTvRight.setTag(null);
        this.toolbarTvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the views take their initial values.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is bit 8, which is part of every mask in executeBindings, so the next pass
            // refreshes every view.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the TitleBean registered in setTitleEntity; other ids are not observed.
        switch (localFieldId) {
            case 0:
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        // BR._all means every property may have changed, so bit 0 is set, and bit 0 is in every
        // mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.toolBarNavBac) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.blackBackIcon) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.titleColor) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.rightImage) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.rightText) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.rightTextColor) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown property ids return false, which tells the framework no rebind is needed.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the titleEntity variable is accepted; any other id returns false.
        if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Registering first switches observation from the previous bean to the new one (or to none
        // when null), so changes to the old bean stop triggering rebinds.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized (this) {
            // Bit 0 is in every mask, so a new bean refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that titleEntity changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock: changes that arrive while the views are being
        // updated set fresh bits and cause another pass, so none are lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleEntityTitle = null;
        // When the bean is null, every value below keeps its default: null listeners, colour 0
        // (fully transparent), the white back icon, no title, and GONE for both right-side views.
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;
        int titleEntityRightTextColor = 0;
        android.view.View.OnClickListener titleEntityOnBackClickListener = null;
        android.view.View.OnClickListener titleEntityRightTextClickListener = null;
        int titleEntityToolBarNavBac = 0;
        boolean titleEntityBlackBackIcon = false;
        android.graphics.drawable.Drawable toolbarIvBackAndroidDrawableNavIcBackBlackToolbarIvBackAndroidDrawableNavIcBackWhite = null;
        java.lang.String titleEntityRightText = null;
        int titleEntityRightTextVisibility = 0;
        boolean titleEntityRightTextIsEmpty = false;
        int titleEntityTitleColor = 0;
        int titleEntityRightImageVisibility = 0;
        android.view.View.OnClickListener titleEntityRightImageClickListener = null;
        int titleEntityRightImage = 0;

        // 0x1ff covers bits 0 to 8, the only bits set from outside; without any of them no
        // property is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Toolbar background: bit 1 (toolBarNavBac), bit 0 or bit 8.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (titleEntity != null) {
                        // read titleEntity.toolBarNavBac
                        titleEntityToolBarNavBac = titleEntity.getToolBarNavBac();
                    }
            }
            // Only bits 0 and 8 cover the listeners, so swapping a listener inside the same bean
            // does not rebind it without a new bean, _all or invalidateAll.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (titleEntity != null) {
                        // read titleEntity.onBackClickListener
                        titleEntityOnBackClickListener = titleEntity.getOnBackClickListener();
                        // read titleEntity.rightTextClickListener
                        titleEntityRightTextClickListener = titleEntity.getRightTextClickListener();
                        // read titleEntity.rightImageClickListener
                        titleEntityRightImageClickListener = titleEntity.getRightImageClickListener();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (titleEntity != null) {
                        // read titleEntity.blackBackIcon
                        titleEntityBlackBackIcon = titleEntity.getBlackBackIcon();
                    }
                // Bits 11 and 12 record in the local copy which drawable branch was taken; the
                // drawable is chosen right after.
                if((dirtyFlags & 0x105L) != 0) {
                    if(titleEntityBlackBackIcon) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read titleEntity.blackBackIcon ? @drawable/nav_ic_back_black : @drawable/nav_ic_back_white
                    toolbarIvBackAndroidDrawableNavIcBackBlackToolbarIvBackAndroidDrawableNavIcBackWhite = getDrawableFromResource(toolbarIvBack, titleEntityBlackBackIcon ? R.drawable.nav_ic_back_black : R.drawable.nav_ic_back_white);
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (titleEntity != null) {
                        // read titleEntity.rightText
                        titleEntityRightText = titleEntity.getRightText();
                    }
                    // read TextUtils.isEmpty(titleEntity.rightText)
                    titleEntityRightTextIsEmpty = android.text.TextUtils.isEmpty(titleEntityRightText);
                if((dirtyFlags & 0x141L) != 0) {
                    if(titleEntityRightTextIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read TextUtils.isEmpty(titleEntity.rightText) ? View.GONE : View.VISIBLE
                    titleEntityRightTextVisibility = titleEntityRightTextIsEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (titleEntity != null) {
                        // read titleEntity.rightTextColor
                        titleEntityRightTextColor = titleEntity.getRightTextColor();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (titleEntity != null) {
                        // read titleEntity.rightImage
                        titleEntityRightImage = titleEntity.getRightImage();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    // A right image resource id of 0 means none, so the right image is hidden.
                    if(titleEntityRightImage == 0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read titleEntity.rightImage == 0 ? View.GONE : View.VISIBLE
                    titleEntityRightImageVisibility = titleEntityRightImage == 0 ? 8 : 0;
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (titleEntity != null) {
                        // read titleEntity.title
                        titleEntityTitle = titleEntity.getTitle();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (titleEntity != null) {
                        // read titleEntity.titleColor
                        titleEntityTitleColor = titleEntity.getTitleColor();
                    }
            }
        }
        // The second stage writes to the views, using the same masks as the reads above, so each
        // view gets only the values that were refreshed.
        if ((dirtyFlags & 0x103L) != 0) {

            // The toolbar background value goes to BindAdapter.colorBacId instead of a direct
            // setter.
            com.beldetec.android.ui.mvvm.utils.BindAdapter.colorBacId(this.idToolbar, titleEntityToolBarNavBac);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // A null listener, as with a null bean, removes any listener set earlier.
            this.toolbarIvBack.setOnClickListener(titleEntityOnBackClickListener);
            this.toolbarIvRight.setOnClickListener(titleEntityRightImageClickListener);
            this.toolbarTvRight.setOnClickListener(titleEntityRightTextClickListener);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toolbarIvBack, toolbarIvBackAndroidDrawableNavIcBackBlackToolbarIvBackAndroidDrawableNavIcBackWhite);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The image resource id goes to BindAdapter.drawableResId, and visibility follows from
            // whether that id is 0.
            com.beldetec.android.ui.mvvm.utils.BindAdapter.drawableResId(this.toolbarIvRight, titleEntityRightImage);
            this.toolbarIvRight.setVisibility(titleEntityRightImageVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Text and visibility update together, so an emptied right text is also hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTvRight, titleEntityRightText);
            this.toolbarTvRight.setVisibility(titleEntityRightTextVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The colour is used as given as an ARGB int; a null bean gives 0, which is fully
            // transparent.
            this.toolbarTvRight.setTextColor(titleEntityRightTextColor);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // The title view is updated only for bit 3, a new bean or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTvTitle, titleEntityTitle);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Title colour comes from its own bit 4, separate from the title text.
            this.toolbarTvTitle.setTextColor(titleEntityTitleColor);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): titleEntity
        flag 1 (0x2L): titleEntity.toolBarNavBac
        flag 2 (0x4L): titleEntity.blackBackIcon
        flag 3 (0x8L): titleEntity.title
        flag 4 (0x10L): titleEntity.titleColor
        flag 5 (0x20L): titleEntity.rightImage
        flag 6 (0x40L): titleEntity.rightText
        flag 7 (0x80L): titleEntity.rightTextColor
        flag 8 (0x100L): null
        flag 9 (0x200L): titleEntity.rightImage == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): titleEntity.rightImage == 0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): titleEntity.blackBackIcon ? @drawable/nav_ic_back_black : @drawable/nav_ic_back_white
        flag 12 (0x1000L): titleEntity.blackBackIcon ? @drawable/nav_ic_back_black : @drawable/nav_ic_back_white
        flag 13 (0x2000L): TextUtils.isEmpty(titleEntity.rightText) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): TextUtils.isEmpty(titleEntity.rightText) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
