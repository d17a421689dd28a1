/*
 * Writes a video channel entry into its card: cover image, title, creation time, view count, a
 * play or see icon and a top marker. An official-website flag hides the icon and the count. Each
 * setter marks one dirty bit: 0x1 for the entity, 0x2 for the flag, with 0x4 for a full rebind.
 * The setter then requests a rebind. executeBindings snapshots the bits and recomputes only the
 * values whose masks match: 0x5 covers entity views and 0x6 covers the two visibilities. A change
 * to the flag alone never touches the entity views, and a change to the entity alone never touches
 * the visibility of the icon and count.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.base.utils.DateFormatUtil;
import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemRedChannelVideoBindingImpl extends ItemRedChannelVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRedChannelVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the CardView root at 0, then the six bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRedChannelVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 image, 5 play icon, 6 play count, 4 time, 2 title, 3 top marker. The
        // order must match the super constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivImage.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlayCount.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because both masks tested in executeBindings, 0x5
                // and 0x6, contain it.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A null passed for isOfficialWebsite fails when it is unboxed
        // to boolean.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.KeHomeBean) variable);
        }
        else if (BR.isOfficialWebsite == variableId) {
            setIsOfficialWebsite((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.beldetec.apublic.beans.KeHomeBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 falls only under mask 0x5, so a new entity refreshes image, icon drawable,
            // count, time, title and top marker, but not the two visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setIsOfficialWebsite(boolean IsOfficialWebsite) {
        this.mIsOfficialWebsite = IsOfficialWebsite;
        synchronized(this) {
            // Bit 0x2 falls only under mask 0x6, so a new flag changes only whether the play icon
            // and the count are shown.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isOfficialWebsite);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a setter called during this pass
            // schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.beldetec.apublic.beans.KeHomeBean entity = mEntity;
        boolean isOfficialWebsite = mIsOfficialWebsite;
        java.lang.String tvTimeString = null;
        java.lang.String entityImgUrl = null;
        int entityType = 0;
        java.lang.String entityViewCountString = null;
        long entityViewCount = 0;
        java.lang.String entityCreateTimeDateParse = null;
        boolean entityTypeEQ1 = false;
        boolean entityIsTopEQ2 = false;
        int isOfficialWebsiteViewGONEViewVISIBLE = 0;
        int entityIsTop = 0;
        java.lang.String entityTitle = null;
        boolean entityCreateTimeEmpty = false;
        java.lang.String entityCreateTime = null;
        android.graphics.drawable.Drawable entityTypeEQ1DrawableClassroomIcSeeDrawableClassroomIcPlay = null;
        int entityIsTopEQ2ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entity the defaults hold: a count of 0 shows "0", type 0 picks the
                // play icon, isTop 0 hides tvTop, and a null time leaves tvTime empty.
                if (entity != null) {
                    // read entity.type
                    entityType = entity.getType();
                    // read entity.isTop
                    entityIsTop = entity.isTop();
                    // read entity.viewCount
                    entityViewCount = entity.getViewCount();
                    // read entity.createTime
                    entityCreateTime = entity.getCreateTime();
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.imgUrl
                    entityImgUrl = entity.getImgUrl();
                }

                // read String.valueOf(entity.viewCount)
                entityViewCountString = String.valueOf(entityViewCount);

            // read (entity.type) == (1)
            entityTypeEQ1 = (entityType) == (1);
            // Branch bits 0x20/0x40, 0x200/0x400 and 0x100/0x80 are set only in the local copy. Of
            // these, only 0x80 is read again below.
            if((dirtyFlags & 0x5L) != 0) {
                if(entityTypeEQ1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read (entity.isTop) == (2)
            entityIsTopEQ2 = (entityIsTop) == (2);
            if((dirtyFlags & 0x5L) != 0) {
                if(entityIsTopEQ2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read TextUtils.isEmpty(entity.createTime)
            entityCreateTimeEmpty = android.text.TextUtils.isEmpty(entityCreateTime);
            // Bit 0x80 means the creation time is non-empty, which is the only case in which
            // dateParse runs below.
            if((dirtyFlags & 0x5L) != 0) {
                if(entityCreateTimeEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (entity.type) == (1) ? @drawable/classroom_ic_see : @drawable/classroom_ic_play
                entityTypeEQ1DrawableClassroomIcSeeDrawableClassroomIcPlay = ((entityTypeEQ1) ? (getDrawableFromResource(ivPlay, R.drawable.classroom_ic_see)) : (getDrawableFromResource(ivPlay, R.drawable.classroom_ic_play)));
                // read (entity.isTop) == (2) ? View.VISIBLE : View.GONE
                entityIsTopEQ2ViewVISIBLEViewGONE = ((entityIsTopEQ2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // On an entity-only change this block is skipped, so the icon and count keep their current
        // visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            if((dirtyFlags & 0x6L) != 0) {
                if(isOfficialWebsite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (isOfficialWebsite) ? (View.GONE) : (View.VISIBLE)
                isOfficialWebsiteViewGONEViewVISIBLE = ((isOfficialWebsite) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Because of this gate, DateFormatUtil.dateParse never receives null or "".
        if ((dirtyFlags & 0x80L) != 0) {

                // read DateFormatUtil.dateParse(entity.createTime)
                entityCreateTimeDateParse = DateFormatUtil.dateParse(entityCreateTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read TextUtils.isEmpty(entity.createTime) ? (entity.createTime) : (DateFormatUtil.dateParse(entity.createTime))
                tvTimeString = ((entityCreateTimeEmpty) ? (entityCreateTime) : (entityCreateTimeDateParse));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // topCover receives the raw image URL, which is null when there is no entity.
            com.beldetec.apublic.utils.BindAdapter.topCover(this.ivImage, entityImgUrl);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlay, entityTypeEQ1DrawableClassroomIcSeeDrawableClassroomIcPlay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayCount, entityViewCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
            // Example: isTop 2 shows tvTop; 0, 1 or any other value hides it.
            this.tvTop.setVisibility(entityIsTopEQ2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivPlay.setVisibility(isOfficialWebsiteViewGONEViewVISIBLE);
            this.tvPlayCount.setVisibility(isOfficialWebsiteViewGONEViewVISIBLE);
        }
    }
    // dirty flag bits: 0x1 entity, 0x2 isOfficialWebsite, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
