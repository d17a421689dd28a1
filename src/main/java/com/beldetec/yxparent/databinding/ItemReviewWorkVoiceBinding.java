/*
 * Declares the binding for a review-work voice item: it exposes the delete and image icons, the
 * parent ConstraintLayout, a ProgressBar and its text, a time TextView, and one VoiceRecordBean
 * variable. Callers get an instance from the inflate or bind factories for
 * R.layout.item_review_work_voice and give it a bean through setEntity, which a subclass
 * implements. The view fields are public and final, so code that holds the binding can reach each
 * view directly without looking it up by id.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.VoiceRecordBean;

public abstract class ItemReviewWorkVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ConstraintLayout llParent;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvTime;
    /**
     * Backing value read by getEntity; it stays null until a subclass assigns it.
     */
    @Bindable
    protected VoiceRecordBean mEntity;

    /**
     * The subclass must pass each view in its matching position; the two ImageViews, or the two
     * TextViews, could be swapped without any type error.
     */
    protected ItemReviewWorkVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView ivDelete, ImageView ivImage, ConstraintLayout llParent,
                                         ProgressBar pbProgress, TextView tvProgress, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.llParent = llParent;
        this.pbProgress = pbProgress;
        this.tvProgress = tvProgress;
        this.tvTime = tvTime;
    }

    /**
     * Abstract, so the layout's subclass decides which views change when the bean is set.
     */
    public abstract void setEntity(@Nullable VoiceRecordBean entity);

    @Nullable
    public VoiceRecordBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemReviewWorkVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReviewWorkVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false returns the view detached, as list adapters need because they add
        // rows themselves.
        return ViewDataBinding.<ItemReviewWorkVoiceBinding>inflateInternal(inflater, R.layout.item_review_work_voice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReviewWorkVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReviewWorkVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container supplies layout parameters for the root
        // element.
        return ViewDataBinding.<ItemReviewWorkVoiceBinding>inflateInternal(inflater, R.layout.item_review_work_voice, null, false, component);
    }

    public static ItemReviewWorkVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReviewWorkVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_review_work_voice; the cast narrows the base
        // binding type.
        return (ItemReviewWorkVoiceBinding)bind(component, view, R.layout.item_review_work_voice);
    }
}
