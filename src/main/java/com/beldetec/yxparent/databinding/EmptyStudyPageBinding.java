/*
 * Holds the image and text views of the empty_study_page layout, plus the static factory methods
 * that create or attach the binding. Every inflate and bind overload names that same layout, and
 * the ones without a component use DataBindingUtil's default. No bindable variables are declared,
 * so the picture and message are changed directly through ivEmptyImage and tvEmptyText.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.R;

/**
 * Empty study page: picture and message.
 */
public abstract class EmptyStudyPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmptyImage;
    @NonNull
    public final TextView tvEmptyText;

    /**
     * Receives views already located by the subclass's lookup; the subclass passes a local field
     * count of zero because nothing is observed.
     */
    protected EmptyStudyPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmptyImage, TextView tvEmptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmptyImage = ivEmptyImage;
        this.tvEmptyText = tvEmptyText;
    }

    @NonNull
    public static EmptyStudyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's current default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyStudyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<EmptyStudyPageBinding>inflateInternal(inflater, R.layout.empty_study_page, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyStudyPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyStudyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the caller has to add the returned root view to a container.
        return ViewDataBinding.<EmptyStudyPageBinding>inflateInternal(inflater, R.layout.empty_study_page, null, false, component);
    }

    public static EmptyStudyPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyStudyPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from empty_study_page.
        return (EmptyStudyPageBinding)bind(component, view, R.layout.empty_study_page);
    }
}
