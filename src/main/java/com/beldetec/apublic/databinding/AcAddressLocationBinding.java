/*
 * Abstract data-binding class for the ac_address_location layout. It holds a background image
 * view, two text views and seven included location-icon layouts as child bindings. Its three
 * bindable variables are a click listener, an address string and an int index. The setters are
 * abstract, so a subclass stores and applies them, while the getters here read the fields back.
 * The static inflate and bind overloads load or attach R.layout.ac_address_location through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

public abstract class AcAddressLocationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBg;

    /**
     * The seven locaton fields are separate ItemLocationIconViewBinding instances, each with its
     * own variables and pending work.
     */
    @NonNull
    public final ItemLocationIconViewBinding locatonBeiJing;

    @NonNull
    public final ItemLocationIconViewBinding locatonFuJian;

    @NonNull
    public final ItemLocationIconViewBinding locatonGanSu;

    @NonNull
    public final ItemLocationIconViewBinding locatonHuNan;

    @NonNull
    public final ItemLocationIconViewBinding locatonJiangSu;

    @NonNull
    public final ItemLocationIconViewBinding locatonJiangXi;

    @NonNull
    public final ItemLocationIconViewBinding locatonShenZhen;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvText1;

    /**
     * The listener and address are null until set. The index is a primitive and reads as 0 until
     * its setter runs.
     */
    @Bindable
    protected View.OnClickListener mListener;

    @Bindable
    protected String mCurLocalAddress;

    @Bindable
    protected int mCurAddressIndex;

    /**
     * The subclass resolves every view and child binding from its bindings array before calling
     * here.
     */
    protected AcAddressLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBg, ItemLocationIconViewBinding locatonBeiJing,
        ItemLocationIconViewBinding locatonFuJian, ItemLocationIconViewBinding locatonGanSu,
        ItemLocationIconViewBinding locatonHuNan, ItemLocationIconViewBinding locatonJiangSu,
        ItemLocationIconViewBinding locatonJiangXi, ItemLocationIconViewBinding locatonShenZhen,
        TextView tvNext, TextView tvText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.locatonBeiJing = locatonBeiJing;
        // Each of the seven child bindings is registered as contained in this one, so their
        // rebinds are driven from this binding.
        setContainedBinding(this.locatonBeiJing);
        this.locatonFuJian = locatonFuJian;
        setContainedBinding(this.locatonFuJian);
        this.locatonGanSu = locatonGanSu;
        setContainedBinding(this.locatonGanSu);
        this.locatonHuNan = locatonHuNan;
        setContainedBinding(this.locatonHuNan);
        this.locatonJiangSu = locatonJiangSu;
        setContainedBinding(this.locatonJiangSu);
        this.locatonJiangXi = locatonJiangXi;
        setContainedBinding(this.locatonJiangXi);
        this.locatonShenZhen = locatonShenZhen;
        setContainedBinding(this.locatonShenZhen);
        this.tvNext = tvNext;
        this.tvText1 = tvText1;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    public abstract void setCurLocalAddress(@Nullable String curLocalAddress);

    /**
     * Takes a primitive int, so unlike the other two setters it has no null case.
     */
    public abstract void setCurAddressIndex(int curAddressIndex);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Nullable
    public String getCurLocalAddress() {
        return mCurLocalAddress;
    }

    /**
     * Returns 0 until setCurAddressIndex has been called.
     */
    public int getCurAddressIndex() {
        return mCurAddressIndex;
    }

    @NonNull
    public static AcAddressLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root, while false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AcAddressLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcAddressLocationBinding>inflateInternal(inflater, R.layout.ac_address_location, root, attachToRoot, component);
    }

    @NonNull
    public static AcAddressLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout parameters are applied to the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AcAddressLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AcAddressLocationBinding>inflateInternal(inflater, R.layout.ac_address_location, null, false, component);
    }

    public static AcAddressLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AcAddressLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an ac_address_location layout, and the result is cast to
        // this type.
        return (AcAddressLocationBinding)bind(component, view, R.layout.ac_address_location);
    }
}
