/*
 * Concrete binding for the face-capture dialog: it locates the root and five child views, then
 * turns setter calls into dirty bits that executeBindings consumes on the next rebind. Each setter
 * stores its value, ORs in its own bit, notifies property observers and schedules a rebind.
 * executeBindings snapshots and clears the bits under the lock, then updates only the views whose
 * inputs changed. Bit 0x8 means full refresh and is part of every test mask, so invalidateAll
 * makes every view update once.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class DialogFaceDetectBindingImpl extends DialogFaceDetectBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings locates every view through its
     * binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFaceDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at index 0 and the five bound child views at indexes 1
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFaceDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the binding tags to find these views, so the tags are
        // cleared now.
        this.mboundView0.setTag(null);
        this.ivFace.setTag(null);
        this.ivResult.setTag(null);
        this.tvResult.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCollect.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Forces the first executeBindings pass to set every view, even though no setter has been
        // called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; 0x8 alone satisfies every mask tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter call until
            // the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter and returns false for ids this layout does not
     * declare. A null value for isSuccess throws on the unboxing cast, and a value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.beldetec.android.ui.utils.OnSingleClickListener) variable);
        }
        else if (BR.isSuccess == variableId) {
            setIsSuccess((boolean) variable);
        }
        else if (BR.facePath == variableId) {
            setFacePath((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.beldetec.android.ui.utils.OnSingleClickListener Listener) {
        // Sets bit 0x1 only, so the next pass reattaches the click handlers without touching the
        // icon, the text or the photo.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setIsSuccess(boolean IsSuccess) {
        // Sets bit 0x2; the next pass recomputes the icon and message even when the value is
        // unchanged, because nothing compares it with the old one.
        this.mIsSuccess = IsSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSuccess);
        super.requestRebind();
    }
    public void setFacePath(@Nullable java.lang.String FacePath) {
        // Sets bit 0x4, so only the photo loading call runs again on the next pass.
        this.mFacePath = FacePath;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.facePath);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a setter that runs during this pass
        // sets bits for the following pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable ivResultSrc = null;
        java.lang.String tvResultText = null;
        com.beldetec.android.ui.utils.OnSingleClickListener listener = mListener;
        boolean isSuccess = mIsSuccess;
        java.lang.String facePath = mFacePath;

        // 0xa combines isSuccess with full refresh. Example: after setIsSuccess(true), dirtyFlags
        // is 0x2; 0x2 & 0xa is non-zero, so the success drawable and "人脸采集成功" are chosen, while
        // 0x2 & 0x9 and 0x2 & 0xc are zero, so the listener and the photo are left alone.
        if ((dirtyFlags & 0xaL) != 0) {

                // read isSuccess?@drawable/ic_face_success:@drawable/ic_face_failure
                ivResultSrc = isSuccess?getDrawableFromResource(this.ivResult, R.drawable.ic_face_success):getDrawableFromResource(this.ivResult, R.drawable.ic_face_failure);
                // read isSuccess?"人脸采集成功":"人脸采集失败，请重新采集"
                tvResultText = isSuccess?"人脸采集成功":"人脸采集失败，请重新采集";
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // One listener receives taps from both text views, so it has to tell them apart by the
            // clicked view.
            this.tvCancel.setOnClickListener(listener);
            this.tvCollect.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivResult, ivResultSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, tvResultText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Also runs on full refresh, so the call is made with a null path if setFacePath has
            // not been used before the first pass.
            com.beldetec.yxparent.utils.BindAdapter.loadUserInfoCover(this.ivFace, facePath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): isSuccess
        flag 2 (0x4L): facePath
        flag 3 (0x8L): null
    flag mapping end*/
}
