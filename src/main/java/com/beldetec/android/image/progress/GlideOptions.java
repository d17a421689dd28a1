package com.beldetec.android.image.progress;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

/**
 * The RequestOptions type GlideRequests stores as its defaults.
 */
public final class GlideOptions extends RequestOptions {

    @NonNull
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }
}
