/*
 * Binds the reward exchange layout and exposes the banner, quantity field, plus and minus images,
 * top bar, back image, indicator text, total text and exchange button. Two values drive the views:
 * a PointGoodsBean whose strings fill the name, points, stock and total texts, and one click
 * listener shared by the minus, plus and exchange views. The static inflate and bind methods all
 * pass R.layout.activity_exchange to ViewDataBinding. The runtime then returns the concrete
 * subclass that implements both setters.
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
import com.beldetec.apublic.beans.PointGoodsBean;
import com.youth.banner.Banner;

/**
 * Reward goods exchange: image banner with page indicator, name, points, stock, quantity stepper
 * and exchange button.
 */
public abstract class ActivityExchangeBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final EditText etNumber;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivReduce;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView toExchange;
    @NonNull
    public final ImageView toolbarIvBack;
    @NonNull
    public final TextView tvIndication;
    @NonNull
    public final TextView tvTotal;
    /**
     * Source of the name, points, stock and total strings; the implementation reads it only during
     * a binding pass after setEntity, so changes made inside the bean later are not shown until it
     * is set again.
     */
    @Bindable
    protected PointGoodsBean mEntity;
    /**
     * One listener serves the minus, plus and exchange views, so the handler tells them apart by
     * the View it receives.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * This layout has no include, so unlike the toolbar screens no contained binding is
     * registered.
     */
    protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, EditText etNumber, ImageView ivAdd, ImageView ivReduce, RelativeLayout rlTop, TextView toExchange, ImageView toolbarIvBack, TextView tvIndication, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.etNumber = etNumber;
        this.ivAdd = ivAdd;
        this.ivReduce = ivReduce;
        this.rlTop = rlTop;
        this.toExchange = toExchange;
        this.toolbarIvBack = toolbarIvBack;
        this.tvIndication = tvIndication;
        this.tvTotal = tvTotal;
    }

    /**
     * Stores the bean and schedules a rebind; null clears the bound texts.
     */
    public abstract void setEntity(@Nullable PointGoodsBean entity);

    @Nullable
    public PointGoodsBean getEntity() {
        return mEntity;
    }

    /**
     * Stores the listener and schedules a rebind that reattaches it to the three clickable views.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Delegates with the default component, which stays null unless DataBindingUtil was given one.
     */
    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root gets no layout parameters and must be attached by the caller.
        return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
    }

    /**
     * The view must come from activity_exchange, since the layout id passed on selects the binding
     * built.
     */
    public static ActivityExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
    }
}
