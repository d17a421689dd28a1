/*
 * Gives typed access to the dialog_daily_review_notice layout: three TextViews for the title, the
 * notice text and confirm. The layout declares no bindable variables, so callers fill these views
 * and wire them themselves. Static factories inflate the layout or wrap an existing view through
 * this layout's id, with DataBindingUtil's default component when none is given.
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
 * Daily review notice: title, text and confirm.
 */
public abstract class DialogDailyReviewNoticeBinding extends ViewDataBinding {
    /**
     * Holds the notice body; calling code sets its text.
     */
    @NonNull
    public final TextView dailyReviewTvNotice;
    /**
     * The confirm button; callers attach its click handling.
     */
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes zero local fields, since nothing in this layout is observed.
     */
    protected DialogDailyReviewNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dailyReviewTvNotice, TextView tvConfirm, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dailyReviewTvNotice = dailyReviewTvNotice;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogDailyReviewNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDailyReviewNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<DialogDailyReviewNoticeBinding>inflateInternal(inflater, R.layout.dialog_daily_review_notice, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDailyReviewNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDailyReviewNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given; the caller attaches getRoot() itself.
        return ViewDataBinding.<DialogDailyReviewNoticeBinding>inflateInternal(inflater, R.layout.dialog_daily_review_notice, null, false, component);
    }

    public static DialogDailyReviewNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDailyReviewNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout.
        return (DialogDailyReviewNoticeBinding)bind(component, view, R.layout.dialog_daily_review_notice);
    }
}
