/*
 * Holds the play icon and length text of one voice-remark list row, plus the VoiceBean that the
 * row displays. Static factories inflate item_acheievement_detail_audio or bind an existing view,
 * and the overloads without a component pass DataBindingUtil's default component. Subclasses
 * implement setEntity to store the bean and schedule a rebind that fills the length text. ivPlay
 * has no bound value, so callers handle it through the field.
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
import com.beldetec.apublic.beans.VoiceBean;

/**
 * One voice remark of an exam review: play icon and length.
 */
public abstract class ItemAcheievementDetailAudioBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvLength;
    /**
     * Replaced only through setEntity; the length shown comes from the bean's time length as it
     * was at the last rebind.
     */
    @Bindable
    protected VoiceBean mEntity;

    /**
     * Views are passed in by a subclass once they have been located, and they stay fixed
     * afterwards.
     */
    protected ItemAcheievementDetailAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlay, TextView tvLength) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.tvLength = tvLength;
    }

    /**
     * Implementations must store the bean in mEntity and request a rebind; null is accepted and
     * clears the length text.
     */
    public abstract void setEntity(@Nullable VoiceBean entity);

    @Nullable
    public VoiceBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemAcheievementDetailAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAcheievementDetailAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters, which suits adapters that attach rows themselves.
        return ViewDataBinding.<ItemAcheievementDetailAudioBinding>inflateInternal(inflater, R.layout.item_acheievement_detail_audio, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAcheievementDetailAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAcheievementDetailAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return ViewDataBinding.<ItemAcheievementDetailAudioBinding>inflateInternal(inflater, R.layout.item_acheievement_detail_audio, null, false, component);
    }

    public static ItemAcheievementDetailAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAcheievementDetailAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the lookup builds for the view.
        return (ItemAcheievementDetailAudioBinding)bind(component, view, R.layout.item_acheievement_detail_audio);
    }
}
