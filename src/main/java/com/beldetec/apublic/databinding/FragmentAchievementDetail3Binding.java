/*
 * Declares the typed handle for fragment_achievement_detail3: a NestedScrollView root, two
 * RecyclerViews and a set of TextViews, each a final field set once by the constructor, plus one
 * bindable variable holding an AchievementBean. setEntity is left to a subclass, and getEntity
 * returns whatever mEntity holds. The inflate overloads build the view tree from
 * R.layout.fragment_achievement_detail3 and the bind overloads attach to an existing root. When no
 * component is given, DataBindingUtil's default component is used.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.AchievementBean;

/**
 * Teacher's review of an exam: score items, remark, pictures and voice remarks.
 */
public abstract class FragmentAchievementDetail3Binding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView llRoot;
    @NonNull
    public final RecyclerView rcPic;
    @NonNull
    public final RecyclerView rcVoice;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvName1;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvName3;
    @NonNull
    public final TextView tvName4;
    @NonNull
    public final TextView tvName5;
    @NonNull
    public final TextView tvName6;
    @NonNull
    public final TextView tvName7;
    @NonNull
    public final TextView tvName8;
    @NonNull
    public final TextView tvNameClass;
    @NonNull
    public final TextView tvNameLesson;
    @NonNull
    public final TextView tvNameScore;
    @NonNull
    public final TextView tvNameTeacher;
    @NonNull
    public final TextView tvNameTime;
    @NonNull
    public final TextView tvNameType;
    @NonNull
    public final TextView tvNoData;
    @Bindable
    protected AchievementBean mEntity;

    /**
     * The parameters follow the order of the fields; each view is passed in already located by the
     * subclass, and _localFieldCount sizes ViewDataBinding's table of observed fields.
     */
    protected FragmentAchievementDetail3Binding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView llRoot, RecyclerView rcPic, RecyclerView rcVoice, TextView tvDetail, TextView tvName, TextView tvName1, TextView tvName2, TextView tvName3, TextView tvName4, TextView tvName5, TextView tvName6, TextView tvName7, TextView tvName8, TextView tvNameClass, TextView tvNameLesson, TextView tvNameScore, TextView tvNameTeacher, TextView tvNameTime, TextView tvNameType, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.rcPic = rcPic;
        this.rcVoice = rcVoice;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvName4 = tvName4;
        this.tvName5 = tvName5;
        this.tvName6 = tvName6;
        this.tvName7 = tvName7;
        this.tvName8 = tvName8;
        this.tvNameClass = tvNameClass;
        this.tvNameLesson = tvNameLesson;
        this.tvNameScore = tvNameScore;
        this.tvNameTeacher = tvNameTeacher;
        this.tvNameTime = tvNameTime;
        this.tvNameType = tvNameType;
        this.tvNoData = tvNoData;
    }

    public abstract void setEntity(@Nullable AchievementBean entity);

    @Nullable
    public AchievementBean getEntity() {
        // Returns the field as it is, or null if no bean has been set.
        return mEntity;
    }

    @NonNull
    public static FragmentAchievementDetail3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAchievementDetail3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAchievementDetail3Binding>inflateInternal(inflater, R.layout.fragment_achievement_detail3, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAchievementDetail3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAchievementDetail3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the returned root to a container.
        return ViewDataBinding.<FragmentAchievementDetail3Binding>inflateInternal(inflater, R.layout.fragment_achievement_detail3, null, false, component);
    }

    public static FragmentAchievementDetail3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAchievementDetail3Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id must match the one the view was inflated from for the lookup to succeed.
        return (FragmentAchievementDetail3Binding)bind(component, view, R.layout.fragment_achievement_detail3);
    }
}
