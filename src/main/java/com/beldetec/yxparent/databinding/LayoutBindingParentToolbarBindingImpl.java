/*
 * Fills the parent toolbar from a TitleBean using a dirty-bit scheme. The constructor locates the
 * seven views and forces a full bind. setTitleEntity and property changes on the observed bean set
 * bits in mDirtyFlags, and each request schedules executeBindings. executeBindings snapshots and
 * clears the bits under the object lock, recomputes only the values whose mask intersects the
 * snapshot, then pushes those values into the views. Bit 0x100 means a full rebind and is the only
 * bit that refreshes the child avatar, which comes from the UserCenter singleton rather than from
 * the bean.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class LayoutBindingParentToolbarBindingImpl extends LayoutBindingParentToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only toolbar_user is listed here: it is located by its id and stored in slot 6, while
        // the other six views are resolved by mapBindings into slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_user, 6);
    }

    public LayoutBindingParentToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot per view passed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBindingParentToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, for the title bean. Slot order differs from
        // parameter order: slot 2 is passed as ivAvatar and slot 1 as ivBack.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the six slot-mapped views; toolbarUser is not touched here because it
        // was found by id.
        this.idToolbar.setTag(null);
        this.ivAvatar.setTag(null);
        this.toolbarIvBack.setTag(null);
        this.toolbarIvRight.setTag(null);
        this.toolbarTvRight.setTag(null);
        this.toolbarTvTitle.setTag(null);
        // setRootTag attaches this binding to the root view so a later lookup on that view returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the all-ones initial value with just 0x100, which every mask in executeBindings
     * contains, so the next pass refreshes every view including the avatar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.titleEntity == variableId) {
            // The cast throws ClassCastException if a non-TitleBean object is passed under this
            // id; null passes through.
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Moves observation in slot 0 to the new bean, so later property notifications from it
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            // Bit 0x1 is in every mask except the avatar's 0x100, so swapping the bean refreshes
            // all bean-derived values but leaves the avatar untouched.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding's titleEntity property; the rebind itself is
        // requested on the next line.
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. A true result marks that a rebind is needed, and
        // false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change and maps to 0x1, the same bit as replacing the bean.
     * Each other recognised id sets one property bit, and the masks in executeBindings show what
     * it refreshes: 0x2 toolbar background, 0x4 back icon, 0x8 title text, 0x10 title colour, 0x20
     * right image, 0x40 right text, 0x80 right text colour. The three click listeners have no bit
     * of their own, so they are reread only on 0x1 or 0x100.
     */
    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other property id sets nothing and returns false, so it triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a change that arrives while the views
        // are being updated sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when mTitleEntity is null: 0 for ids and
        // colours, null for text and listeners, and false for the back-icon choice.
        int titleEntityRightImage = 0;
        int titleEntityRightImageGoneViewGONEViewVISIBLE = 0;
        int titleEntityRightTextColor = 0;
        com.beldetec.apublic.beans.ChildInfoBean childInfoBean = null;
        java.lang.String childInfoBeanChildAvatar = null;
        int titleEntityTitleColor = 0;
        java.lang.String titleEntityTitle = null;
        android.view.View.OnClickListener titleEntityOnBackClickListener = null;
        android.view.View.OnClickListener titleEntityRightTextClickListener = null;
        boolean titleEntityBlackBackIcon = false;
        android.graphics.drawable.Drawable titleEntityBlackBackIconIvBackAndroidDrawableNavIcBackBlackIvBackAndroidDrawableNavIcBackWhite = null;
        android.view.View.OnClickListener titleEntityRightImageClickListener = null;
        java.lang.String titleEntityRightText = null;
        boolean titleEntityRightTextIsEmpty = false;
        int titleEntityRightTextLessviewGONEViewVISIBLE = 0;
        int titleEntityToolBarNavBac = 0;

        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;

        // 0x121 combines a full rebind (0x100), a replaced bean (0x1) and the right-image property
        // bit (0x20).
        if ((dirtyFlags & 0x121L) != 0) {



                // With a null bean or a rightImage of 0, the right icon becomes GONE; any nonzero
                // id makes it VISIBLE.
                if (titleEntity != null) {
                    // read titleEntity.rightImage
                    titleEntityRightImage = titleEntity.getRightImage();
                }


                // read (titleEntity.rightImage) == (0)
                boolean titleEntityRightImageGoneViewGONEViewVISIBLE1 = (titleEntityRightImage) == (0);
            if((dirtyFlags & 0x121L) != 0) {
                if(titleEntityRightImageGoneViewGONEViewVISIBLE1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (titleEntity.rightImage) == (0) ? View.GONE : View.VISIBLE
                titleEntityRightImageGoneViewGONEViewVISIBLE = ((titleEntityRightImageGoneViewGONEViewVISIBLE1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full rebind reads the avatar, so changes to the child info show up after
        // invalidateAll, not after setTitleEntity or bean property changes.
        if ((dirtyFlags & 0x100L) != 0) {

                // read UserCenter.INSTANCE.getChildInfoBeanInfo()
                childInfoBean = com.beldetec.apublic.utils.UserCenter.INSTANCE.getChildInfoBeanInfo();
                if (childInfoBean != null) {
                    // read childInfoBean.childAvatar
                    childInfoBeanChildAvatar = childInfoBean.getChildAvatar();
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {



                if (titleEntity != null) {
                    // read titleEntity.rightTextColor
                    titleEntityRightTextColor = titleEntity.getRightTextColor();
                }
        }
        if ((dirtyFlags & 0x111L) != 0) {



                if (titleEntity != null) {
                    // read titleEntity.titleColor
                    titleEntityTitleColor = titleEntity.getTitleColor();
                }
        }
        if ((dirtyFlags & 0x109L) != 0) {



                if (titleEntity != null) {
                    // read titleEntity.title
                    titleEntityTitle = titleEntity.getTitle();
                }
        }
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
        // blackBackIcon true picks nav_ic_back_black, while false or a null bean picks
        // nav_ic_back_white; the drawable is loaded through the back view.
        if ((dirtyFlags & 0x105L) != 0) {



                if (titleEntity != null) {
                    // read titleEntity.blackBackIcon
                    titleEntityBlackBackIcon = titleEntity.getBlackBackIcon();
                }
            if((dirtyFlags & 0x105L) != 0) {
                if(titleEntityBlackBackIcon) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read blackBackIcon ? @drawable/nav_ic_back_black : @drawable/nav_ic_back_white
                titleEntityBlackBackIconIvBackAndroidDrawableNavIcBackBlackIvBackAndroidDrawableNavIcBackWhite = getDrawableFromResource(toolbarIvBack, ((titleEntityBlackBackIcon) ? (R.drawable.nav_ic_back_black) : (R.drawable.nav_ic_back_white)));
        }
        if ((dirtyFlags & 0x103L) != 0) {



                if (titleEntity != null) {
                    // read titleEntity.toolBarNavBac
                    titleEntityToolBarNavBac = titleEntity.getToolBarNavBac();
                }
        }
        // TextUtils.isEmpty treats null and an empty string alike, so a missing or empty rightText
        // hides the right text view and any other text shows it.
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
                titleEntityRightTextLessviewGONEViewVISIBLE = ((titleEntityRightTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // With a null bean, all three listeners are set to null, which clears any earlier click
        // handlers.
        if ((dirtyFlags & 0x101L) != 0) {

            this.toolbarIvBack.setOnClickListener(titleEntityOnBackClickListener);
            this.toolbarIvRight.setOnClickListener(titleEntityRightImageClickListener);
            this.toolbarTvRight.setOnClickListener(titleEntityRightTextClickListener);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // Receives 0 when the bean is null, because toolBarNavBac keeps its default.
            com.beldetec.android.ui.mvvm.utils.BindAdapter.colorBacId(this.idToolbar, titleEntityToolBarNavBac);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The avatar value is null when UserCenter returns no child info, and the second
            // string argument is always null here.
            com.beldetec.apublic.utils.BindAdapter.userAvatar(this.ivAvatar, childInfoBeanChildAvatar, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toolbarIvBack, titleEntityBlackBackIconIvBackAndroidDrawableNavIcBackBlackIvBackAndroidDrawableNavIcBackWhite);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Image and visibility share the 0x121 mask, so they always update in the same pass.
            com.beldetec.android.ui.mvvm.utils.BindAdapter.drawableResId(this.toolbarIvRight, titleEntityRightImage);
            this.toolbarIvRight.setVisibility(titleEntityRightImageGoneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTvRight, titleEntityRightText);
            // Text and visibility derive from one rightText read, so they update together.
            this.toolbarTvRight.setVisibility(titleEntityRightTextLessviewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Colour has its own bit 0x80, so it can change without resetting the text or
            // visibility.
            this.toolbarTvRight.setTextColor(titleEntityRightTextColor);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTvTitle, titleEntityTitle);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.toolbarTvTitle.setTextColor(titleEntityTitleColor);
        }
    }
    // bit 0x1: titleEntity, bits 0x2..0x80: its observed properties, bit 0x100: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
