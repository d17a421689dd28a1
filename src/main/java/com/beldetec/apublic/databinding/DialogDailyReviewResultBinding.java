/*
 * Binds dialog_daily_review_result to two variables: a DailyEvalBody whose text fills the dialog,
 * and an OnSingleClickListener shared by the cancel, continue and complete buttons. The three
 * buttons are exposed so that callers can tell which one was clicked. Static factories inflate the
 * layout or wrap an existing view by this layout's id, using DataBindingUtil's default component
 * when none is passed.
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

import com.beldetec.android.ui.utils.OnSingleClickListener;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.DailyEvalBody;

/**
 * Result of a daily review submission: the students and the score change; cancel, continue or
 * complete.
 */
public abstract class DialogDailyReviewResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvComplete;
    @NonNull
    public final TextView tvContinue;
    /**
     * Null until setEntity is called; the subclass reads studentNames and modifyValue from it.
     */
    @Bindable
    protected DailyEvalBody mEntity;
    /**
     * Installed as the click listener of all three buttons. One instance receives every click, so
     * the handler compares the clicked view with tvCancel, tvContinue or tvComplete.
     */
    @Bindable
    protected OnSingleClickListener mListener;

    protected DialogDailyReviewResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvComplete, TextView tvContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvComplete = tvComplete;
        this.tvContinue = tvContinue;
    }

    /**
     * Implementations store the value and schedule a rebind, so the text updates on the next pass.
     */
    public abstract void setEntity(@Nullable DailyEvalBody entity);

    @Nullable
    public DailyEvalBody getEntity() {
        return mEntity;
    }

    /**
     * Schedules a rebind in the same way as setEntity, but that rebind refreshes only the button
     * listeners.
     */
    public abstract void setListener(@Nullable OnSingleClickListener listener);

    @Nullable
    public OnSingleClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static DialogDailyReviewResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDailyReviewResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<DialogDailyReviewResultBinding>inflateInternal(inflater, R.layout.dialog_daily_review_result, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDailyReviewResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDailyReviewResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given; the caller must attach getRoot().
        return ViewDataBinding.<DialogDailyReviewResultBinding>inflateInternal(inflater, R.layout.dialog_daily_review_result, null, false, component);
    }

    public static DialogDailyReviewResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDailyReviewResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout.
        return (DialogDailyReviewResultBinding)bind(component, view, R.layout.dialog_daily_review_result);
    }
}
