/*
 * Gives typed access to the controls of the item_notice_audio row and holds the ImageBean of the
 * voice attachment. The controls are a play image, a seek bar, two text views and a delete image.
 * The row is created with inflate or attached with bind. setEntity in the subclass records the
 * attachment and schedules a rebind, while the controls themselves are reached through these
 * public fields.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ImageBean;

/**
 * One voice attachment of a class notice: play button, progress, position and length.
 */
public abstract class ItemNoticeAudioBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivPlayAudio;
    @NonNull
    public final SeekBar pbProgress;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvTime;
    /**
     * Attachment of this row; kept here by setEntity and returned by getEntity, null until set.
     */
    @Bindable
    protected ImageBean mEntity;

    protected ItemNoticeAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, ImageView ivPlayAudio, SeekBar pbProgress, TextView tvProgress, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivPlayAudio = ivPlayAudio;
        this.pbProgress = pbProgress;
        this.tvProgress = tvProgress;
        this.tvTime = tvTime;
    }

    /**
     * The subclass stores the bean, sets its dirty bit, notifies listeners of the entity property
     * and requests a rebind.
     */
    public abstract void setEntity(@Nullable ImageBean entity);

    @Nullable
    public ImageBean getEntity() {
        return mEntity;
    }

    /**
     * Uses the default component; with attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemNoticeAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoticeAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNoticeAudioBinding>inflateInternal(inflater, R.layout.item_notice_audio, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the row has no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static ItemNoticeAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoticeAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNoticeAudioBinding>inflateInternal(inflater, R.layout.item_notice_audio, null, false, component);
    }

    /**
     * The view must be the root of an item_notice_audio layout for the cast to hold.
     */
    public static ItemNoticeAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoticeAudioBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNoticeAudioBinding)bind(component, view, R.layout.item_notice_audio);
    }
}
