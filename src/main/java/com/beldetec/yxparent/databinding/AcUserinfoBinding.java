/*
 * Declares the typed handle for the user info screen layout. The constructor receives, once, an
 * avatar image, a nested toolbar binding, four row containers and six text views, all of which
 * stay final. Three bindable variables, a single-click listener, the title bean and the user bean,
 * sit in protected fields that the subclass setters write and the getters read. Instances come
 * from the static inflate or bind factories for the ac_userinfo layout; the overloads without a
 * component use the default one from DataBindingUtil.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.android.ui.utils.OnSingleClickListener;
import com.beldetec.apublic.beans.UserBean;
import com.beldetec.yxparent.R;

public abstract class AcUserinfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    /**
     * Holds the binding of the included toolbar layout rather than a plain view, so its title can
     * be driven from here.
     */
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;

    @NonNull
    public final LinearLayout llAvatar;

    @NonNull
    public final LinearLayout llModifyPassword;

    @NonNull
    public final LinearLayout llModifyPhone;

    @NonNull
    public final LinearLayout llNickName;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPhoneNum;

    @NonNull
    public final TextView tvSchoolName;

    @NonNull
    public final TextView tvYxCode;

    /**
     * Backing fields for the bindable variables. Only the subclass setters write them, so each
     * getter returns null until its setter has run.
     */
    @Bindable
    protected OnSingleClickListener mOnListener;

    @Bindable
    protected TitleBean mTitleEntity;

    @Bindable
    protected UserBean mUserBean;

    /**
     * Receives views that the subclass has already looked up in the inflated ac_userinfo layout.
     * _localFieldCount is the number of observable slots the base class tracks.
     */
    protected AcUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, LayoutBindingToolbarBinding layoutBindingToolbar, LinearLayout llAvatar,
        LinearLayout llModifyPassword, LinearLayout llModifyPhone, LinearLayout llNickName,
        TextView tvAge, TextView tvExit, TextView tvNickName, TextView tvPhoneNum,
        TextView tvSchoolName, TextView tvYxCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Nests the toolbar binding, so rebind requests raised inside it are forwarded to this
        // binding.
        setContainedBinding(this.layoutBindingToolbar);
        this.llAvatar = llAvatar;
        this.llModifyPassword = llModifyPassword;
        this.llModifyPhone = llModifyPhone;
        this.llNickName = llNickName;
        this.tvAge = tvAge;
        this.tvExit = tvExit;
        this.tvNickName = tvNickName;
        this.tvPhoneNum = tvPhoneNum;
        this.tvSchoolName = tvSchoolName;
        this.tvYxCode = tvYxCode;
    }

    /**
     * The listener type is OnSingleClickListener rather than a plain View.OnClickListener, so a
     * caller must pass that type here.
     */
    public abstract void setOnListener(@Nullable OnSingleClickListener onListener);

    @Nullable
    public OnSingleClickListener getOnListener() {
        return mOnListener;
    }

    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    /**
     * Declared abstract here; the generated subclass decides whether setting the bean marks views
     * for rebinding.
     */
    public abstract void setUserBean(@Nullable UserBean userBean);

    @Nullable
    public UserBean getUserBean() {
        return mUserBean;
    }

    /**
     * root supplies layout params, and when attachToRoot is true it also becomes the parent of the
     * inflated tree.
     */
    @NonNull
    public static AcUserinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcUserinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed ac_userinfo layout through the base class, which builds the matching
        // binding.
        return ViewDataBinding.<AcUserinfoBinding>inflateInternal(inflater, R.layout.ac_userinfo, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root has no layout params until it is added to a container.
     */
    @NonNull
    public static AcUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcUserinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AcUserinfoBinding>inflateInternal(inflater, R.layout.ac_userinfo, null, false, component);
    }

    /**
     * Wraps a view already inflated from ac_userinfo, using the default component.
     */
    public static AcUserinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from ac_userinfo.
     */
    @Deprecated
    public static AcUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcUserinfoBinding)bind(component, view, R.layout.ac_userinfo);
    }
}
