/*
 * Declares the typed binding for the snap-rate layout. It holds final references to a plain View
 * named line, two linear layouts, a ProgressSeekBar, a text view and two image views, plus a
 * bindable click listener. A subclass must supply setListener, and getListener just returns the
 * stored field. The static inflate and bind overloads pass R.layout.fragment_snap_rate to the data
 * binding library and cast the result to this type, using DataBindingUtil's default component
 * unless one is given.
 */
package com.braravik.reader.ui.databinding;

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

import com.braravik.reader.ui.R;
import com.braravik.reader.ui.widget.ProgressSeekBar;

public abstract class FragmentSnapRateBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout llyEndSnap;
    @NonNull
    public final android.widget.LinearLayout llySpeed;
    @NonNull
    public final com.braravik.reader.ui.widget.ProgressSeekBar seekbar;
    @NonNull
    public final android.widget.TextView tvSnapDes;
    @NonNull
    public final android.widget.ImageView tvSpeedAdd;
    @NonNull
    public final android.widget.ImageView tvSpeedReduce;

    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * _localFieldCount tells the base class how many observable fields to watch. Each view
     * reference is set once here and stays final afterwards.
     */
    protected FragmentSnapRateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line
        , LinearLayout llyEndSnap
        , LinearLayout llySpeed
        , ProgressSeekBar seekbar
        , TextView tvSnapDes
        , ImageView tvSpeedAdd
        , ImageView tvSpeedReduce
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.llyEndSnap = llyEndSnap;
        this.llySpeed = llySpeed;
        this.seekbar = seekbar;
        this.tvSnapDes = tvSnapDes;
        this.tvSpeedAdd = tvSpeedAdd;
        this.tvSpeedReduce = tvSpeedReduce;
    }
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    /**
     * Returns null until a listener has been stored.
     */
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static FragmentSnapRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSnapRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater rules, root supplies layout parameters and becomes the parent
        // only when attachToRoot is true.
        return ViewDataBinding.<FragmentSnapRateBinding>inflateInternal(inflater,R.layout.fragment_snap_rate, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSnapRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSnapRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentSnapRateBinding>inflateInternal(inflater,R.layout.fragment_snap_rate, null, false, component);
    }

    public static FragmentSnapRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSnapRateBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast holds only for a view inflated from
        // fragment_snap_rate.
        return (FragmentSnapRateBinding)bind(component, view, R.layout.fragment_snap_rate);
    }
}
