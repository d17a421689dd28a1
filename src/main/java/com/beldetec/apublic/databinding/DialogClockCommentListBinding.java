/*
 * Gives typed access to the clock-in comment dialog: its close image and its comment RecyclerView,
 * plus one bindable click listener whose setter is left to the subclass. Static inflate and bind
 * methods create the binding from dialog_clock_comment_list or attach it to an existing view. The
 * binding never gives the RecyclerView an adapter or layout manager, so the caller must supply
 * both.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.apublic.R;

/**
 * Teacher comments on a clock-in, with a close button.
 */
public abstract class DialogClockCommentListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    /**
     * Exposed so callers can attach an adapter and a layout manager; no binding code reads or
     * writes this view.
     */
    @NonNull
    public final RecyclerView recycler;
    /**
     * Holds the last listener passed to setListener and is null until then.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected DialogClockCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recycler = recycler;
    }

    /**
     * The subclass stores the listener, marks it dirty and schedules a rebind that applies it to
     * the close image.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static DialogClockCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogClockCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_clock_comment_list; root also supplies layout params when attachToRoot
        // is false.
        return ViewDataBinding.<DialogClockCommentListBinding>inflateInternal(inflater, R.layout.dialog_clock_comment_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogClockCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogClockCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is created detached.
        return ViewDataBinding.<DialogClockCommentListBinding>inflateInternal(inflater, R.layout.dialog_clock_comment_list, null, false, component);
    }

    public static DialogClockCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogClockCommentListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_clock_comment_list.
        return (DialogClockCommentListBinding)bind(component, view, R.layout.dialog_clock_comment_list);
    }
}
