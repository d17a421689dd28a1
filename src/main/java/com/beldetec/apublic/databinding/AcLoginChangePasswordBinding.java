/*
 * Holds typed references to the views of the ac_login_change_password layout and to two bound
 * values: a password-visible flag and one click listener. An instance comes from one of the static
 * inflate or bind methods. Callers then read the public view fields directly and push values
 * through the abstract setters. AcLoginChangePasswordBindingImpl implements those setters by
 * storing the value and scheduling a rebind, so the getters here only return what was last set.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

/**
 * Password reset before login: school logo, phone, SMS code, new password with a visibility
 * toggle.
 */
public abstract class AcLoginChangePasswordBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the views the subclass maps out of
     * the inflated layout, so it stays tied to that layout.
     */
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etSmsCode;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivShowPassword;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvSendSmsCode;
    /**
     * Read by getPasswordVisible and by the subclass when it picks the eye icon; null until
     * setPasswordVisible is called.
     */
    @Bindable
    protected Boolean mPasswordVisible;
    /**
     * One listener for every clickable view in the layout; null until setListener is called.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * _localFieldCount is the number of observable slots the base class tracks, and the subclass
     * passes 0 because neither bound value is observed. The view arguments come in a fixed order
     * that the subclass must match when it casts its bindings array.
     */
    protected AcLoginChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etMobile, EditText etPassword, EditText etSmsCode, ImageView ivBack, ImageView ivDelete, ImageView ivLogo, ImageView ivShowPassword, RelativeLayout rlTop, TextView tvConfirm, TextView tvSendSmsCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.etSmsCode = etSmsCode;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivLogo = ivLogo;
        this.ivShowPassword = ivShowPassword;
        this.rlTop = rlTop;
        this.tvConfirm = tvConfirm;
        this.tvSendSmsCode = tvSendSmsCode;
    }

    /**
     * Implemented in the subclass, which stores the value, marks it dirty and requests a rebind,
     * so the icon changes on the next binding pass rather than during this call.
     */
    public abstract void setPasswordVisible(@Nullable Boolean passwordVisible);

    @Nullable
    public Boolean getPasswordVisible() {
        return mPasswordVisible;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static AcLoginChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component and delegates to the overload that also
        // takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcLoginChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not added to it, as with LayoutInflater.
        return ViewDataBinding.<AcLoginChangePasswordBinding>inflateInternal(inflater, R.layout.ac_login_change_password, root, attachToRoot, component);
    }

    @NonNull
    public static AcLoginChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcLoginChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated root comes back detached and without parent
        // layout parameters.
        return ViewDataBinding.<AcLoginChangePasswordBinding>inflateInternal(inflater, R.layout.ac_login_change_password, null, false, component);
    }

    public static AcLoginChangePasswordBinding bind(@NonNull View view) {
        // The view should be the root of an ac_login_change_password layout, and the result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcLoginChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcLoginChangePasswordBinding)bind(component, view, R.layout.ac_login_change_password);
    }
}
