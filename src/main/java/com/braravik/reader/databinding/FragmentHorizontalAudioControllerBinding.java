/*
 * Holds the views of the landscape audio controller that code reads, plus two bindable flags,
 * playing and hasProgress. The implementing subclass supplies the setters and the dirty-flag logic
 * that applies the flags to views. The static inflate and bind methods are the only ways to get an
 * instance, and they tie it to fragment_horizontal_audio_controller.
 */
package com.braravik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.R;

/**
 * Audio player sheet for a landscape tablet: cover on the left, progress with times and play on
 * the right, close.
 */
public abstract class FragmentHorizontalAudioControllerBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and is not null.
     */
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvCurrent;
    @NonNull
    public final TextView tvDuration;
    /**
     * Written only through the subclass setters and read by the getters below; both start as
     * false.
     */
    @Bindable
    protected boolean mPlaying;
    @Bindable
    protected boolean mHasProgress;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0.
     */
    protected FragmentHorizontalAudioControllerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivCover, ImageView ivPlay, SeekBar seekBar, TextView tvCurrent, TextView tvDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        this.tvCurrent = tvCurrent;
        this.tvDuration = tvDuration;
    }

    /**
     * The subclass marks the playing bit dirty here and schedules a rebind.
     */
    public abstract void setPlaying(boolean playing);

    public boolean getPlaying() {
        return mPlaying;
    }

    public abstract void setHasProgress(boolean hasProgress);

    public boolean getHasProgress() {
        return mHasProgress;
    }

    /**
     * Uses the app's default binding component.
     */
    @NonNull
    public static FragmentHorizontalAudioControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHorizontalAudioControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<FragmentHorizontalAudioControllerBinding>inflateInternal(inflater, R.layout.fragment_horizontal_audio_controller, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHorizontalAudioControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHorizontalAudioControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller must add the root view itself.
        return ViewDataBinding.<FragmentHorizontalAudioControllerBinding>inflateInternal(inflater, R.layout.fragment_horizontal_audio_controller, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_horizontal_audio_controller layout.
     */
    public static FragmentHorizontalAudioControllerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHorizontalAudioControllerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHorizontalAudioControllerBinding)bind(component, view, R.layout.fragment_horizontal_audio_controller);
    }
}
