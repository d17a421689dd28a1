/*
 * Abstract binding for the fragment_timing layout, holding a seek bar and the text view for the
 * current time. It declares no bindable variables. The static inflate and bind methods create or
 * attach the binding, using the default component when none is passed.
 */
package com.braravik.reader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.R;
import com.braravik.reader.ui.widget.ProgressSeekBar;

/**
 * Read-aloud timer picker: five steps (off, 15, 30, 60, 90 minutes) with the remaining time.
 */
public abstract class FragmentTimingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressSeekBar seekBar;
    @NonNull
    public final TextView tvCurrentTime;

    /**
     * Stores the views that the subclass located, after the base class has recorded the root and
     * the observed-field count.
     */
    protected FragmentTimingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressSeekBar seekBar, TextView tvCurrentTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
    }

    @NonNull
    public static FragmentTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; otherwise root only shapes the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTimingBinding>inflateInternal(inflater, R.layout.fragment_timing, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTimingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must place binding.getRoot() in the view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTimingBinding>inflateInternal(inflater, R.layout.fragment_timing, null, false, component);
    }

    public static FragmentTimingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTimingBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_timing.
        return (FragmentTimingBinding)bind(component, view, R.layout.fragment_timing);
    }
}
