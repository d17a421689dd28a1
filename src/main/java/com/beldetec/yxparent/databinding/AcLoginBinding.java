/*
 * Declares the binding type for layout ac_login. It exposes fourteen view references and six
 * bindable variables: three boxed Booleans, one primitive boolean, a school name and a click
 * listener. A subclass resolves the views, passes them to the constructor and implements the
 * abstract setters, which write the protected fields the getters read. The static inflate and bind
 * methods produce a binding of this type for the layout or for an already inflated view.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AcLoginBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and marked non-null.
     */
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.ImageView ivPwdShow;
    @NonNull
    public final android.widget.TextView tvEnablePolicy;
    @NonNull
    public final android.widget.TextView tvForgetPassword;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvPolicy;
    @NonNull
    public final android.widget.TextView tvSchoolName;
    @NonNull
    public final android.widget.TextView tvSchoolName1;
    @NonNull
    public final android.widget.TextView tvSelectSchool;
    /**
     * Declared as an ImageView, not a TextView.
     */
    @NonNull
    public final android.widget.ImageView tvTop;
    @NonNull
    public final android.widget.TextView tvUserPolicy;
    /**
     * _localFieldCount tells the base class how many observed objects the subclass will track; the
     * views are passed in already resolved.
     */
    protected AcLoginBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.EditText etPassword
        , android.widget.EditText etPhone
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivLogo
        , android.widget.ImageView ivPwdShow
        , android.widget.TextView tvEnablePolicy
        , android.widget.TextView tvForgetPassword
        , android.widget.TextView tvLogin
        , android.widget.TextView tvPolicy
        , android.widget.TextView tvSchoolName
        , android.widget.TextView tvSchoolName1
        , android.widget.TextView tvSelectSchool
        , android.widget.ImageView tvTop
        , android.widget.TextView tvUserPolicy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.ivPwdShow = ivPwdShow;
        this.tvEnablePolicy = tvEnablePolicy;
        this.tvForgetPassword = tvForgetPassword;
        this.tvLogin = tvLogin;
        this.tvPolicy = tvPolicy;
        this.tvSchoolName = tvSchoolName;
        this.tvSchoolName1 = tvSchoolName1;
        this.tvSelectSchool = tvSelectSchool;
        this.tvTop = tvTop;
        this.tvUserPolicy = tvUserPolicy;
    }
    /**
     * A boxed Boolean, so getIsEnablePolicy returns null until a value has been set.
     */
    public abstract void setIsEnablePolicy(@Nullable Boolean isEnablePolicy);
    @Nullable
    public Boolean getIsEnablePolicy() {
        return mIsEnablePolicy;
    }

    /**
     * Also boxed and nullable. The getter returns whatever the last set passed in, including null.
     */
    public abstract void setPasswordVisible(@Nullable Boolean passwordVisible);
    @Nullable
    public Boolean getPasswordVisible() {
        return mPasswordVisible;
    }

    /**
     * The only primitive variable: it can't be null and reads false until set.
     */
    public abstract void setIsLiuYaLou(boolean isLiuYaLou);
    public boolean getIsLiuYaLou() {
        return mIsLiuYaLou;
    }

    /**
     * Boxed like the other flags, so three states are possible: true, false and null.
     */
    public abstract void setIsSoftInputShow(@Nullable Boolean isSoftInputShow);
    @Nullable
    public Boolean getIsSoftInputShow() {
        return mIsSoftInputShow;
    }

    /**
     * The getter returns the stored name, which is null until one is set.
     */
    public abstract void setSchoolName(@Nullable String schoolName);
    @Nullable
    public String getSchoolName() {
        return mSchoolName;
    }

    /**
     * One listener is stored for the whole layout; the getter returns the last one set or null.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Bindable
    @Nullable
    protected Boolean mIsEnablePolicy;
    @Bindable
    @Nullable
    protected Boolean mPasswordVisible;
    @Bindable
    protected boolean mIsLiuYaLou;
    @Bindable
    @Nullable
    protected Boolean mIsSoftInputShow;
    @Bindable
    @Nullable
    protected String mSchoolName;
    @Bindable
    @Nullable
    protected android.view.View.OnClickListener mListener;
    /**
     * Uses the default binding component. attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static AcLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout ac_login with the given component and returns the
        // binding typed as this class.
        return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, com.beldetec.yxparent.R.layout.ac_login, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller adds the root view itself.
     */
    @NonNull
    public static AcLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, com.beldetec.yxparent.R.layout.ac_login, null, false, component);
    }
    /**
     * For a view already inflated from ac_login, using the default component.
     */
    public static AcLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind looks up the binding for ac_login, and the result is cast to this type.
        return (AcLoginBinding)bind(component, view, com.beldetec.yxparent.R.layout.ac_login);
    }
}
