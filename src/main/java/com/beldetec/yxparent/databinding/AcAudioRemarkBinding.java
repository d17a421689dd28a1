/*
 * Holds typed references to the ac_audio_remark layout: a CoordinatorLayout with a list and an
 * included audio bottom-sheet layout. The layout declares no variables, so there are no setters
 * and the screen fills these views from code. Each inflate and bind overload ends in
 * inflateInternal or bind with R.layout.ac_audio_remark and returns the concrete subclass.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.yxparent.R;

/**
 * Voice remarks: toolbar and the recorded list, with the recording sheet at the bottom.
 */
public abstract class AcAudioRemarkBinding extends ViewDataBinding {
    /**
     * Binding of the included bottom-sheet layout, with its own views and flags.
     */
    @NonNull
    public final LayoutAudioBottomSheetBinding auBottomSheet;
    /**
     * Coordinator that hosts the bottom sheet above the list.
     */
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final RecyclerView recycler;

    protected AcAudioRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutAudioBottomSheetBinding auBottomSheet, CoordinatorLayout coordinator, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.auBottomSheet = auBottomSheet;
        // Registered as contained so that rebinding and the lifecycle owner reach the sheet's
        // binding.
        setContainedBinding(this.auBottomSheet);
        this.coordinator = coordinator;
        this.recycler = recycler;
    }

    @NonNull
    public static AcAudioRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot works as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcAudioRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcAudioRemarkBinding>inflateInternal(inflater, R.layout.ac_audio_remark, root, attachToRoot, component);
    }

    @NonNull
    public static AcAudioRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcAudioRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is inflated unattached.
        return ViewDataBinding.<AcAudioRemarkBinding>inflateInternal(inflater, R.layout.ac_audio_remark, null, false, component);
    }

    public static AcAudioRemarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcAudioRemarkBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated ac_audio_remark, or the cast or lookup fails.
        return (AcAudioRemarkBinding)bind(component, view, R.layout.ac_audio_remark);
    }
}
