/*
 * Binds a photo tile to a String entity and an isClockFinish flag. ivImage is filled through
 * BindAdapter.qiNiuImage with the entity and a drawable argument. ivClose is shown only while the
 * clock-in is unfinished and the entity is non-empty. Each setter stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and updates only the views whose masks match. The constructor maps the views and clears
 * their tags before invalidateAll schedules the first full pass.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemClockPhotoBindingImpl extends ItemClockPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemClockPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 3 slots: the root FrameLayout at 0,
        // ivClose at 1 and ivImage at 2. The private constructor casts them in that order, so
        // ivImage is taken from slot 2 even though it is the super constructor's first view
        // parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClockPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout carried for mapping, so the
        // views hold no leftover tag.
        this.mboundView0.setTag(null);
        this.ivImage.setTag(null);
        this.ivClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask with bit 0x4 alone counts as "everything changed", because
                // both masks in executeBindings (0x5 and 0x7) include that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters write under, so a bit set on another
            // thread is seen; it stays true until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails at the cast with ClassCastException.
        if (BR.entity == variableId) {
            setEntity((java.lang.String) variable);
        }
        else if (BR.isClockFinish == variableId) {
            setIsClockFinish((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable java.lang.String Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 falls in both masks, because both the image and the close button depend on
            // the entity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setIsClockFinish(@Nullable java.lang.Boolean IsClockFinish) {
        this.mIsClockFinish = IsClockFinish;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isClockFinish);
        super.requestRebind();
    }

    /**
     * With a local field count of 0, neither variable is observed, so no field change is handled
     * and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object ivImageArg = null;
        boolean ivCloseVis = false;
        int ivCloseVisibility = 0;
        java.lang.String entity = mEntity;
        java.lang.Boolean isClockFinish = mIsClockFinish;

        if ((dirtyFlags & 0x5L) != 0) {

                // read @drawable/studen_ic_photo_big
                ivImageArg = getDrawableFromResource(this.ivImage, R.drawable.studen_ic_photo_big);
        }
        // Example: a null isClockFinish unboxes to false, so with entity "a.jpg" the button is
        // VISIBLE. With isClockFinish true, or with entity "" or null, it is GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                // read !safeUnbox(isClockFinish)&&!android.text.TextUtils.isEmpty(entity)
                ivCloseVis = !safeUnbox(isClockFinish)&&!android.text.TextUtils.isEmpty(entity);
                // read !safeUnbox(isClockFinish)&&!android.text.TextUtils.isEmpty(entity) ? View.VISIBLE : View.GONE
                ivCloseVisibility = ((ivCloseVis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The image is reloaded only for an entity change or a full pass (0x5), so toggling
        // isClockFinish alone leaves ivImage untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            com.beldetec.apublic.utils.BindAdapter.qiNiuImage(this.ivImage, entity, ivImageArg);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivClose.setVisibility(ivCloseVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): isClockFinish
        flag 2 (0x4L): null
    flag mapping end*/
}
