/*
 * Binds one question-score row: tvName and tvScore, plus three bindable inputs. These are the
 * AchievementBean that supplies the question code, a score string, and a boolean that selects the
 * failing colour. Each input has a getter here and an abstract setter that subclasses implement to
 * store the value and schedule a rebind. Static factories inflate item_achievement_detail_score or
 * bind an existing view, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.AchievementBean;

/**
 * One question score of an exam: question and score; failing scores are marked.
 */
public abstract class ItemAchievementDetailScoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvScore;
    /**
     * Only its question code is shown; the score text comes separately from mScore, so the two
     * values are set independently by the caller.
     */
    @Bindable
    protected AchievementBean mEntity;
    /**
     * Shown as given; null leaves the score text blank.
     */
    @Bindable
    protected String mScore;
    /**
     * Defaults to false, which keeps the normal text colour until it is set to true.
     */
    @Bindable
    protected boolean mIsUnPass;

    /**
     * Both text views are supplied by a subclass and stay fixed for the life of the binding.
     */
    protected ItemAchievementDetailScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvScore = tvScore;
    }

    /**
     * Each setter must mark its own input dirty, so that a rebind updates only the views that
     * depend on that input.
     */
    public abstract void setEntity(@Nullable AchievementBean entity);

    @Nullable
    public AchievementBean getEntity() {
        return mEntity;
    }

    public abstract void setScore(@Nullable String score);

    @Nullable
    public String getScore() {
        return mScore;
    }

    public abstract void setIsUnPass(boolean isUnPass);

    public boolean getIsUnPass() {
        return mIsUnPass;
    }

    @NonNull
    public static ItemAchievementDetailScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAchievementDetailScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ItemAchievementDetailScoreBinding>inflateInternal(inflater, R.layout.item_achievement_detail_score, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAchievementDetailScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAchievementDetailScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAchievementDetailScoreBinding>inflateInternal(inflater, R.layout.item_achievement_detail_score, null, false, component);
    }

    public static ItemAchievementDetailScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAchievementDetailScoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the lookup builds for the view.
        return (ItemAchievementDetailScoreBinding)bind(component, view, R.layout.item_achievement_detail_score);
    }
}
