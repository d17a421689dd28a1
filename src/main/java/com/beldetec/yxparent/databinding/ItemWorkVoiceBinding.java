/*
 * Declares the views of the item_work_voice layout (delete and image icons, a ConstraintLayout
 * parent, a progress bar with its text, and a time label) along with a bindable VoiceRecordBean
 * entity. Static inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads bound to
 * R.layout.item_work_voice. ItemWorkVoiceBindingImpl implements the abstract setEntity and fills
 * tvTime from the entity.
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

public abstract class ItemWorkVoiceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivImage;
    /**
     * In ItemWorkVoiceBindingImpl this is the layout's root view, slot 0.
     */
    @NonNull
    public final ConstraintLayout llParent;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvTime;
    /**
     * Set by ItemWorkVoiceBindingImpl.setEntity and read back by getEntity and executeBindings.
     */
    @Bindable
    protected VoiceRecordBean mEntity;

    /**
     * Each view is stored as received; ItemWorkVoiceBindingImpl passes them from its bindings
     * array by slot.
     */
    protected ItemWorkVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivDelete,
                                   ImageView ivImage,
                                   ConstraintLayout llParent,
                                   ProgressBar pbProgress,
                                   TextView tvProgress,
                                   TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.llParent = llParent;
        this.pbProgress = pbProgress;
        this.tvProgress = tvProgress;
        this.tvTime = tvTime;
    }

    public abstract void setEntity(@Nullable VoiceRecordBean Entity);

    @Nullable
    public VoiceRecordBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemWorkVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot controls whether the inflated row is added to root immediately.
     */
    @NonNull
            @Deprecated
    public static ItemWorkVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWorkVoiceBinding>inflateInternal(inflater, R.layout.item_work_voice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWorkVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent, so the root gets no parent-derived layout params.
     */
    @NonNull
            @Deprecated
    public static ItemWorkVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWorkVoiceBinding>inflateInternal(inflater, R.layout.item_work_voice, null, false, component);
    }

    @NonNull
    public static ItemWorkVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds for views inflated from item_work_voice.
     */
    @NonNull
            @Deprecated
    public static ItemWorkVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWorkVoiceBinding) bind(component, view, R.layout.item_work_voice);
    }
}
