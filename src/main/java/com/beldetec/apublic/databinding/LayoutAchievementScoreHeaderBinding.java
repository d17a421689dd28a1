/*
 * Typed binding for the question score list header layout. It exposes no view fields and no
 * variables, only factories that inflate the layout or wrap an already inflated view. The
 * overloads without a component fetch the default component and forward it, and the overloads that
 * take a component call inflateInternal with this layout's resource id.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

/**
 * Header of the question score list.
 */
public abstract class LayoutAchievementScoreHeaderBinding extends ViewDataBinding {

    protected LayoutAchievementScoreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutAchievementScoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAchievementScoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and attachToRoot decides whether the new view is
        // added to it.
        return ViewDataBinding.<LayoutAchievementScoreHeaderBinding>inflateInternal(inflater, R.layout.layout_achievement_score_header, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAchievementScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAchievementScoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it.
        return ViewDataBinding.<LayoutAchievementScoreHeaderBinding>inflateInternal(inflater, R.layout.layout_achievement_score_header, null, false, component);
    }

    public static LayoutAchievementScoreHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAchievementScoreHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of layout_achievement_score_header.
        return (LayoutAchievementScoreHeaderBinding)bind(component, view, R.layout.layout_achievement_score_header);
    }
}
