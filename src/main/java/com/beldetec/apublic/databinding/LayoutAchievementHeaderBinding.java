/*
 * Declares the typed binding for the exam list header layout, which holds its one count TextView
 * and offers factories that inflate the layout or attach to an already inflated view. Each inflate
 * overload without a component resolves the default component and forwards to the overload that
 * takes one, and that overload calls inflateInternal with this layout's resource id.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

/**
 * Header of the exam list: number of exams.
 */
public abstract class LayoutAchievementHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNoteCount;

    protected LayoutAchievementHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNoteCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNoteCount = tvNoteCount;
    }

    @NonNull
    public static LayoutAchievementHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAchievementHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; root also supplies the
        // layout parameters.
        return ViewDataBinding.<LayoutAchievementHeaderBinding>inflateInternal(inflater, R.layout.layout_achievement_header, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAchievementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAchievementHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<LayoutAchievementHeaderBinding>inflateInternal(inflater, R.layout.layout_achievement_header, null, false, component);
    }

    public static LayoutAchievementHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAchievementHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of layout_achievement_header.
        return (LayoutAchievementHeaderBinding)bind(component, view, R.layout.layout_achievement_header);
    }
}
