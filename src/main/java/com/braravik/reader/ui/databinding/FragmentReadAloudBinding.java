/*
 * Exposes the read-aloud panel's views: the FrameLayout that hosts a sub-panel, the stop-speech
 * LinearLayout and three TextViews. It also declares two bindable variables, currentItem and
 * listener. Their abstract setters are left to the concrete class, and the getters return the
 * backing fields. All inflate and bind overloads resolve to R.layout.fragment_read_aloud,
 * forwarding DataBindingUtil's default component when none is given.
 */
package com.braravik.reader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.R;

/**
 * Read-aloud panel: timer, speed and voice tabs over the chosen sub-panel, and the stop button.
 */
public abstract class FragmentReadAloudBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout llyEndSpeech;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final TextView tvTimbre;
    @NonNull
    public final TextView tvTiming;
    /**
     * Backing field for currentItem. It stays 0 until setCurrentItem is called.
     */
    @Bindable
    protected int mCurrentItem;
    /**
     * Null until setListener is called, so getListener may return null.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected FragmentReadAloudBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, LinearLayout llyEndSpeech, TextView tvSpeed, TextView tvTimbre, TextView tvTiming) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.llyEndSpeech = llyEndSpeech;
        this.tvSpeed = tvSpeed;
        this.tvTimbre = tvTimbre;
        this.tvTiming = tvTiming;
    }

    /**
     * Abstract so the concrete binding can pair storing the value with its own dirty-flag and
     * rebind handling.
     */
    public abstract void setCurrentItem(int currentItem);

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentReadAloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReadAloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Arguments follow inflateInternal's order: inflater, layout id, parent, attach flag,
        // component.
        return ViewDataBinding.<FragmentReadAloudBinding>inflateInternal(inflater, R.layout.fragment_read_aloud, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReadAloudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReadAloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReadAloudBinding>inflateInternal(inflater, R.layout.fragment_read_aloud, null, false, component);
    }

    public static FragmentReadAloudBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReadAloudBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result; view should be the root of a fragment_read_aloud layout.
        return (FragmentReadAloudBinding)bind(component, view, R.layout.fragment_read_aloud);
    }
}
