/*
 * Typed view handle for the dialog_comming_soon layout: an image, a content text and a confirm
 * text, plus one bindable click listener. The static inflate and bind methods build it from the
 * layout id. The listener is read with getListener and written through the abstract setListener,
 * which the concrete subclass implements by placing it on the confirm view during a rebind.
 */
package com.beldetec.yxparent.databinding;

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

import com.beldetec.yxparent.R;

/**
 * Coming-soon notice; any tap on the button closes it.
 */
public abstract class DialogCommingSoonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    /**
     * Starts as null; only the subclass setter assigns it.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The views come in the order image, confirm, content. The two TextViews share a type, so
     * swapping them would still compile.
     */
    protected DialogCommingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvConfirm, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static DialogCommingSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; the deprecated overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommingSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the dialog_comming_soon layout id and the component to inflateInternal.
        return ViewDataBinding.<DialogCommingSoonBinding>inflateInternal(inflater, R.layout.dialog_comming_soon, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommingSoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommingSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<DialogCommingSoonBinding>inflateInternal(inflater, R.layout.dialog_comming_soon, null, false, component);
    }

    public static DialogCommingSoonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommingSoonBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for a view already inflated from dialog_comming_soon.
        return (DialogCommingSoonBinding)bind(component, view, R.layout.dialog_comming_soon);
    }
}
