/*
 * Declares the two image views and two bindable values of a picture cell, plus static inflate and
 * bind helpers for the item_clock_photo layout. The getters return what the subclass setters last
 * stored. setEntity and setIsClockFinish are abstract so that the subclass can mark changes and
 * schedule a redraw.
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

import com.beldetec.apublic.R;

/**
 * One picture of a picture answer; the close icon removes it while the clock-in is open.
 */
public abstract class ItemClockPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivImage;
    /**
     * A plain String rather than a bean, so there is nothing to observe; it changes only when it
     * is replaced.
     */
    @Bindable
    protected String mEntity;
    /**
     * Boxed, so it can be null until it is set.
     */
    @Bindable
    protected Boolean mIsClockFinish;

    /**
     * _localFieldCount is how many observed objects the subclass tracks.
     */
    protected ItemClockPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivImage = ivImage;
    }

    public abstract void setEntity(@Nullable String entity);

    @Nullable
    public String getEntity() {
        return mEntity;
    }

    public abstract void setIsClockFinish(@Nullable Boolean isClockFinish);

    @Nullable
    public Boolean getIsClockFinish() {
        return mIsClockFinish;
    }

    @NonNull
    public static ItemClockPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root supplies layout params even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClockPhotoBinding>inflateInternal(inflater, R.layout.item_clock_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClockPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add the cell itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClockPhotoBinding>inflateInternal(inflater, R.layout.item_clock_photo, null, false, component);
    }

    public static ItemClockPhotoBinding bind(@NonNull View view) {
        // The view must be the root of an item_clock_photo layout; the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClockPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemClockPhotoBinding)bind(component, view, R.layout.item_clock_photo);
    }
}
