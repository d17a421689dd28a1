/*
 * Base type for layout item_mulity_choice. It exposes the check ImageView, the option picture
 * ImageView and the option TextView, and holds the bindable ClockDetailOptionBean that a subclass
 * renders through setEntity. Each inflate overload passes this layout id to inflateInternal, and
 * the short forms use the default binding component. bind attaches to a view that was already
 * inflated from the same layout.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ClockDetailOptionBean;

/**
 * One option of a multiple-choice question: check mark, text and optional picture.
 */
public abstract class ItemMulityChoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivOptionImage;
    @NonNull
    public final TextView tvOption;
    /**
     * Written by setEntity in the subclass and returned as-is by getEntity. It may be null, which
     * the subclass renders as an unchecked option with no text and no picture.
     */
    @Bindable
    protected ClockDetailOptionBean mEntity;

    protected ItemMulityChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, ImageView ivOptionImage, TextView tvOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.ivOptionImage = ivOptionImage;
        this.tvOption = tvOption;
    }

    public abstract void setEntity(@Nullable ClockDetailOptionBean entity);

    @Nullable
    public ClockDetailOptionBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemMulityChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMulityChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMulityChoiceBinding>inflateInternal(inflater, R.layout.item_mulity_choice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMulityChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMulityChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMulityChoiceBinding>inflateInternal(inflater, R.layout.item_mulity_choice, null, false, component);
    }

    public static ItemMulityChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMulityChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_mulity_choice.
        return (ItemMulityChoiceBinding)bind(component, view, R.layout.item_mulity_choice);
    }
}
