/*
 * Abstract binding for the fragment_speech_rate layout, holding the seek bar and its description
 * text view. The inflate overloads create the layout, and bind attaches to an existing view; both
 * go through the default component when none is given.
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
 * Speech speed picker: five steps from slow to faster, with the current speed's name.
 */
public abstract class FragmentSpeechRateBinding extends ViewDataBinding {
    @NonNull
    public final ProgressSeekBar seekbar;
    @NonNull
    public final TextView tvSpeedDes;

    /**
     * Stores the views that the subclass found, after the base class has recorded the root and the
     * count of observed fields.
     */
    protected FragmentSpeechRateBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressSeekBar seekbar, TextView tvSpeedDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekbar = seekbar;
        this.tvSpeedDes = tvSpeedDes;
    }

    @NonNull
    public static FragmentSpeechRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpeechRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpeechRateBinding>inflateInternal(inflater, R.layout.fragment_speech_rate, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSpeechRateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add binding.getRoot() to
        // a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpeechRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpeechRateBinding>inflateInternal(inflater, R.layout.fragment_speech_rate, null, false, component);
    }

    public static FragmentSpeechRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpeechRateBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that was already inflated from
        // fragment_speech_rate.
        return (FragmentSpeechRateBinding)bind(component, view, R.layout.fragment_speech_rate);
    }
}
