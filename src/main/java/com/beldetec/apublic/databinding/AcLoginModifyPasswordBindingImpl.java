/*
 * Applies the password flag and click listener to the modify-password views. Each change is
 * recorded as a bit in a dirty mask, and executeBindings replays only the marked parts. Setters
 * write the value, set a bit and request a rebind, while invalidateAll sets the bit that stands
 * for everything. executeBindings swaps the mask to zero under the lock. It sets the eye drawable
 * if bit 0x1 or 0x4 is present, and sets the listener on the back, send-code, show-password and
 * confirm views if bit 0x2 or 0x4 is present.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class AcLoginModifyPasswordBindingImpl extends AcLoginModifyPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the three edit fields are looked up by id. Slots 1 to 4 are the views carrying
        // bound expressions, and slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etMobile, 5);
        sViewsWithIds.put(R.id.etSmsCode, 6);
        sViewsWithIds.put(R.id.etPassword, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcLoginModifyPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AcLoginModifyPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields. Slots are cast into the base constructor's order; for
        // example slot 5 becomes etMobile, 7 becomes etPassword and 6 becomes etSmsCode.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used while mapping the bound views are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.tvSendSmsCode.setTag(null);
        this.ivShowPassword.setTag(null);
        this.tvConfirm.setTag(null);
        // Registers this binding on the root so a lookup for that view finds it.
        setRootTag(root);
        // Schedules the first pass with every value applied, so the icon and listeners are set
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices, because 0x4 passes both the 0x5 test and the 0x6 test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for passwordVisible and listener; any other id returns false, so a
        // caller setting variables generically can tell they were ignored.
        boolean variableSet = true;
        if (BR.passwordVisible == variableId) {
            setPasswordVisible((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPasswordVisible(@Nullable java.lang.Boolean PasswordVisible) {
        // After the value is stored, bit 0x1 limits the next pass to the icon. Observers of the
        // property are told before the rebind is requested.
        this.mPasswordVisible = PasswordVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.passwordVisible);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Setting the listener marks 0x2, so only the click handlers are reinstalled.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable objects are registered, so nothing can report a field change
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a change made while this pass
            // runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable ivShowPasswordSrc = null;
        java.lang.Boolean passwordVisible = mPasswordVisible;
        android.view.View.OnClickListener listener = mListener;

        // Example: the mask 0x4 from invalidateAll gives 0x4 & 0x5 = 0x4, so the icon is resolved.
        // A null flag unboxes to false and selects the closed eye.
        if ((dirtyFlags & 0x5L) != 0) {

                // read passwordVisible?@drawable/login_ic_eye_open:@drawable/login_ic_eye_close
                ivShowPasswordSrc = androidx.databinding.ViewDataBinding.safeUnbox(passwordVisible)?getDrawableFromResource(this.ivShowPassword, R.drawable.login_ic_eye_open):getDrawableFromResource(this.ivShowPassword, R.drawable.login_ic_eye_close);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivShowPassword, ivShowPasswordSrc);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All four views share one listener instance, and the edit fields get none.
            this.ivBack.setOnClickListener(listener);
            this.tvSendSmsCode.setOnClickListener(listener);
            this.ivShowPassword.setOnClickListener(listener);
            this.tvConfirm.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passwordVisible
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
