/*
 * Abstract binding for the single-image row: exposes the ImageView and one String variable named
 * entity, plus static factories that inflate item_achievement_photo or wrap an existing view. Data
 * enters through setEntity, which the subclass implements by handing the string to
 * BindAdapter.qiNiuImage on the next rebind.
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
 * One review picture.
 */
public abstract class ItemAchievementPhotoBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it refers to the same view for the binding's whole
     * life.
     */
    @NonNull
    public final ImageView ivImage;
    /**
     * The image reference that the subclass passes, unchanged and possibly null, to
     * BindAdapter.qiNiuImage.
     */
    @Bindable
    protected String mEntity;

    /**
     * The subclass supplies the ImageView from view slot 1 and passes 0 observable fields.
     */
    protected ItemAchievementPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    public abstract void setEntity(@Nullable String entity);

    @Nullable
    public String getEntity() {
        return mEntity;
    }

    /**
     * Pass false for attachToRoot when a parent adds the view itself; root still supplies the
     * layout params.
     */
    @NonNull
    public static ItemAchievementPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAchievementPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAchievementPhotoBinding>inflateInternal(inflater, R.layout.item_achievement_photo, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root's layout_* attributes are not applied until it is added to a
     * container.
     */
    @NonNull
    public static ItemAchievementPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAchievementPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAchievementPhotoBinding>inflateInternal(inflater, R.layout.item_achievement_photo, null, false, component);
    }

    /**
     * The view must have been inflated from item_achievement_photo.
     */
    public static ItemAchievementPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAchievementPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAchievementPhotoBinding)bind(component, view, R.layout.item_achievement_photo);
    }
}
