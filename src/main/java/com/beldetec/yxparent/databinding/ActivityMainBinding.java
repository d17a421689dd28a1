/*
 * Typed view handle for the activity_main layout. It exposes the drawer, the pager, the tab bar
 * items and the side-menu views as final fields, and holds three bindable values: a ChildInfoBean,
 * a UserBean and a click listener. The static inflate and bind methods build an instance from the
 * activity_main layout id, optionally through a given binding component. The bindable values are
 * read through plain getters and written through abstract setters, so a concrete subclass decides
 * how each value reaches the views.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.beldetec.apublic.beans.ChildInfoBean;
import com.beldetec.apublic.beans.UserBean;
import com.beldetec.yxparent.R;

/**
 * Main screen: pages over the five-tab bar, and the drawer with the user, the child and the menu.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView ivAvatar;
    /**
     * The tab views come in matching sets numbered 1 to 5: an icon in ivTab1 to ivTab5, a
     * container in llTab1 to llTab5 and a label in tvTab1 to tvTab5.
     */
    @NonNull
    public final ImageView ivTab1;
    @NonNull
    public final ImageView ivTab2;
    @NonNull
    public final ImageView ivTab3;
    @NonNull
    public final ImageView ivTab4;
    @NonNull
    public final ImageView ivTab5;
    @NonNull
    public final LinearLayout lin;
    @NonNull
    public final LinearLayout llTab1;
    @NonNull
    public final LinearLayout llTab2;
    @NonNull
    public final LinearLayout llTab3;
    @NonNull
    public final LinearLayout llTab4;
    @NonNull
    public final LinearLayout llTab5;
    /**
     * rlTab2 is a RelativeLayout that only tab 2 has; no other tab index has a matching wrapper
     * field.
     */
    @NonNull
    public final RelativeLayout rlTab2;
    @NonNull
    public final View statusBarView1;
    @NonNull
    public final TextView tvAboutUs;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvClearCache;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvMessageCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameTag;
    @NonNull
    public final TextView tvStudentClass;
    @NonNull
    public final TextView tvStudentName;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final TextView tvTab3;
    @NonNull
    public final TextView tvTab4;
    @NonNull
    public final TextView tvTab5;
    @NonNull
    public final TextView tvUseGuide;
    @NonNull
    public final TextView tvUserInfo;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvWorkNo;
    @NonNull
    public final TextView tvWorkNoTag;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected ChildInfoBean mChildInfo;
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected UserBean mUserBean;

    /**
     * Stores each resolved view as given. The argument order must match the field order, because
     * many arguments share a type and a swap would still compile.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, ImageView ivAvatar, ImageView ivTab1, ImageView ivTab2, ImageView ivTab3, ImageView ivTab4, ImageView ivTab5, LinearLayout lin, LinearLayout llTab1, LinearLayout llTab2, LinearLayout llTab3, LinearLayout llTab4, LinearLayout llTab5, RelativeLayout rlTab2, View statusBarView1, TextView tvAboutUs, TextView tvChange, TextView tvClearCache, TextView tvExit, TextView tvFeedback, TextView tvMessageCount, TextView tvName, TextView tvNameTag, TextView tvStudentClass, TextView tvStudentName, TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTab4, TextView tvTab5, TextView tvUseGuide, TextView tvUserInfo, TextView tvVersion, TextView tvWorkNo, TextView tvWorkNoTag, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.ivAvatar = ivAvatar;
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.ivTab3 = ivTab3;
        this.ivTab4 = ivTab4;
        this.ivTab5 = ivTab5;
        this.lin = lin;
        this.llTab1 = llTab1;
        this.llTab2 = llTab2;
        this.llTab3 = llTab3;
        this.llTab4 = llTab4;
        this.llTab5 = llTab5;
        this.rlTab2 = rlTab2;
        this.statusBarView1 = statusBarView1;
        this.tvAboutUs = tvAboutUs;
        this.tvChange = tvChange;
        this.tvClearCache = tvClearCache;
        this.tvExit = tvExit;
        this.tvFeedback = tvFeedback;
        this.tvMessageCount = tvMessageCount;
        this.tvName = tvName;
        this.tvNameTag = tvNameTag;
        this.tvStudentClass = tvStudentClass;
        this.tvStudentName = tvStudentName;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTab4 = tvTab4;
        this.tvTab5 = tvTab5;
        this.tvUseGuide = tvUseGuide;
        this.tvUserInfo = tvUserInfo;
        this.tvVersion = tvVersion;
        this.tvWorkNo = tvWorkNo;
        this.tvWorkNoTag = tvWorkNoTag;
        this.viewPager = viewPager;
    }

    /**
     * The write is left to the concrete subclass. getChildInfo only returns the field, so it
     * reflects a new value only once the subclass has stored it.
     */
    public abstract void setChildInfo(@Nullable ChildInfoBean childInfo);

    @Nullable
    public ChildInfoBean getChildInfo() {
        return mChildInfo;
    }

    /**
     * A single View.OnClickListener is held here, not one per view.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Follows the same pattern as the other two values: an abstract write and a plain read of
     * mUserBean.
     */
    public abstract void setUserBean(@Nullable UserBean userBean);

    @Nullable
    public UserBean getUserBean() {
        return mUserBean;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, then delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload. It passes the given component and the activity_main layout id to
        // inflateInternal.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_main. The cast relies on the base bind
        // returning a binding for that layout.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
