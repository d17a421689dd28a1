/*
 * Exposes the day/night switch layout's background View and imgDayOrNight ImageView. It also
 * declares a bindable night flag whose setter the concrete class implements, so that a change
 * recolours the background. Inflate and bind overloads without a component fall through to the
 * deprecated ones with DataBindingUtil's default component. All of them use
 * R.layout.fragment_night_switch.
 */
package com.braravik.reader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.R;

/**
 * Day / night switch splash: a full-screen background with the house picture.
 */
public abstract class FragmentNightSwitchBinding extends ViewDataBinding {
    @NonNull
    public final View background;
    @NonNull
    public final ImageView imgDayOrNight;
    /**
     * Defaults to false, so until setNight runs the background gets the day colour when bindings
     * execute.
     */
    @Bindable
    protected boolean mNight;

    protected FragmentNightSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, View background, ImageView imgDayOrNight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.imgDayOrNight = imgDayOrNight;
    }

    /**
     * FragmentNightSwitchBindingImpl stores the flag, marks it dirty and schedules a rebind that
     * chooses between reader_night_background and reader_day_background.
     */
    public abstract void setNight(boolean night);

    public boolean getNight() {
        return mNight;
    }

    @NonNull
    public static FragmentNightSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNightSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNightSwitchBinding>inflateInternal(inflater, R.layout.fragment_night_switch, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNightSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNightSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller attaches the returned root itself.
        return ViewDataBinding.<FragmentNightSwitchBinding>inflateInternal(inflater, R.layout.fragment_night_switch, null, false, component);
    }

    public static FragmentNightSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNightSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNightSwitchBinding)bind(component, view, R.layout.fragment_night_switch);
    }
}
