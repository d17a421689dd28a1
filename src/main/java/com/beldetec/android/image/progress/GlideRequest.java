/*
 * Subclasses Glide's RequestBuilder so that every chained call keeps returning a GlideRequest
 * instead of the base type. Each override does no work of its own: it calls the superclass method
 * with the same arguments and casts the result. That cast holds as long as the superclass returns
 * this builder or a clone of it, because a clone keeps the runtime class. Instances are created
 * only inside this package, through the two package-private constructors used by GlideRequests.as
 * and getDownloadOnlyRequest. Options, listeners and the model live in inherited builder state;
 * this class adds no fields.
 */
package com.beldetec.android.image.progress;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Glide v4
 */

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

	/**
	 * Builds a request of a new transcode type that starts from another builder's settings;
	 * getDownloadOnlyRequest uses it to turn this request into a File request.
	 */
	GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
		super(transcodeClass, other);
	}

	/**
	 * Creates a fresh request bound to a Glide instance, a request manager and a context;
	 * GlideRequests.as calls it with the resource class the caller asked for.
	 */
	GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
			@NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@Override
	@NonNull
	protected GlideRequest<File> getDownloadOnlyRequest() {
		// Builds the File variant from this request, then layers the inherited
		// DOWNLOAD_ONLY_OPTIONS on top; apply already returns a GlideRequest here, so no cast is
		// needed.
		return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> sizeMultiplier(
			@FloatRange(from = 0, to = 1) float sizeMultiplier) {
		// The annotation limits the multiplier to the range 0 through 1; for example, 0.5 asks for
		// half the target size in each dimension.
		return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(
			boolean flag) {
		return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
		return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
		return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
		// Every override from here on follows one pattern: delegate to super, then cast. The cast
		// is unchecked, so a superclass that returned some other builder type would fail only at
		// runtime, with a ClassCastException.
		return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
		return (GlideRequest<TranscodeType>) super.priority(priority);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.placeholder(drawable);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int id) {
		return (GlideRequest<TranscodeType>) super.placeholder(id);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.fallback(drawable);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> fallback(@DrawableRes int id) {
		return (GlideRequest<TranscodeType>) super.fallback(id);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.error(drawable);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> error(@DrawableRes int id) {
		return (GlideRequest<TranscodeType>) super.error(id);
	}

	@NonNull
	@Override
	@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public GlideRequest<TranscodeType> theme(@NonNull Resources.Theme theme) {
		// Callable only on API 21 and above, as the RequiresApi annotation marks;
		// disallowHardwareConfig further down carries the same kind of limit for API 26.
		return (GlideRequest<TranscodeType>) super.theme(theme);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
		return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> override(int width, int height) {
		return (GlideRequest<TranscodeType>) super.override(width, height);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> override(int size) {
		// Single-size form of override: the one value serves as both width and height, so
		// override(200) asks for a 200 by 200 result.
		return (GlideRequest<TranscodeType>) super.override(size);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
		return (GlideRequest<TranscodeType>) super.signature(signature);
	}

	@NonNull
	@Override
	public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
		// The type parameter Y ties the value to the option's declared type, so a mismatched value
		// fails at compile time.
		return (GlideRequest<TranscodeType>) super.set(option, y);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> decodeClass) {
		return (GlideRequest<TranscodeType>) super.decode(decodeClass);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
		return (GlideRequest<TranscodeType>) super.encodeFormat(format);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> encodeQuality(int quality) {
		return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
		// The time is given in microseconds, as the parameter name says, and selects which video
		// frame is decoded.
		return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
		return (GlideRequest<TranscodeType>) super.format(format);
	}

	@NonNull
	@Override
	@RequiresApi(Build.VERSION_CODES.O)
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
		return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.downsample(strategy);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> timeout(int timeout) {
		return (GlideRequest<TranscodeType>) super.timeout(timeout);
	}

	@NonNull
	@CheckResult
	@Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
		// The optional variants skip resource types the transformation cannot handle instead of
		// failing on them; the plain forms do not skip. The same split applies to fitCenter,
		// centerInside and circleCrop below.
		return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
	}

	@NonNull
	@Override
	public GlideRequest<TranscodeType> centerCrop() {
		return (GlideRequest<TranscodeType>) super.centerCrop();
	}

	@NonNull
	@Override
	public GlideRequest<TranscodeType> optionalFitCenter() {
		return (GlideRequest<TranscodeType>) super.optionalFitCenter();
	}

	@NonNull
	@Override
	public GlideRequest<TranscodeType> fitCenter() {
		return (GlideRequest<TranscodeType>) super.fitCenter();
	}

	@NonNull
	@Override
	public GlideRequest<TranscodeType> optionalCenterInside() {
		return (GlideRequest<TranscodeType>) super.optionalCenterInside();
	}

	@NonNull
	@Override
	public GlideRequest<TranscodeType> centerInside() {
		return (GlideRequest<TranscodeType>) super.centerInside();
	}

	@NonNull
	@Override
	public GlideRequest<TranscodeType> optionalCircleCrop() {
		return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
	}

	@NonNull
	@Override
	public GlideRequest<TranscodeType> circleCrop() {
		return (GlideRequest<TranscodeType>) super.circleCrop();
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.transform(transformation);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> transform(
			@NonNull Transformation<Bitmap> ... transformations) {
		// Varargs form: the transformations run in the order given, each on the result of the one
		// before.
		return (GlideRequest<TranscodeType>) super.transform(transformations);
	}

	@Deprecated
	@NonNull
	@SuppressWarnings({"rawtypes", "unchecked", "varargs"})
	@Override
  public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
		// The suppressions silence the raw, unchecked and varargs warnings raised by passing the
		// generic array through.
		return (GlideRequest<TranscodeType>) super.transforms(transformations);
	}

	@NonNull
	@Override
	@CheckResult
  public GlideRequest<TranscodeType> optionalTransform(
			@NonNull Transformation<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
	}

	@NonNull
	@Override
	public <Y> GlideRequest<TranscodeType> optionalTransform(
			@NonNull Class<Y> resourceClass,
			@NonNull Transformation<Y> transformation) {
		// Class-specific forms apply a transformation only to resources of the given class, while
		// the Bitmap-only overloads above handle bitmaps.
		return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
	}

	@NonNull
	@Override
  public <Y> GlideRequest<TranscodeType> transform(
			@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
		return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> dontTransform() {
		return (GlideRequest<TranscodeType>) super.dontTransform();
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> dontAnimate() {
		return (GlideRequest<TranscodeType>) super.dontAnimate();
	}

	@NonNull
	@Override
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
		// Merges the given options into this request's own options; getDownloadOnlyRequest relies
		// on this to add the download options.
		return (GlideRequest<TranscodeType>) super.apply(options);
	}

	@NonNull
	@Override
	@CheckResult
  public GlideRequest<TranscodeType> transition(
			@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
		return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
	}

	@Override
	@CheckResult
	public GlideRequest<TranscodeType> listener(
			@Nullable RequestListener<TranscodeType> requestListener) {
		// listener replaces every listener set earlier with this one, while addListener below
		// keeps the earlier ones and appends; the choice matters when chaining.
		return (GlideRequest<TranscodeType>) super.listener(requestListener);
	}

	@Override
	@CheckResult
	public GlideRequest<TranscodeType> addListener(
			@Nullable RequestListener<TranscodeType> requestListener) {
		return (GlideRequest<TranscodeType>) super.addListener(requestListener);
	}

	@Override
	@CheckResult
	public GlideRequest<TranscodeType> error(
			@Nullable RequestBuilder<TranscodeType> errorBuilder) {
		// Sets an error request that runs when this one fails; its type must match this request's
		// transcode type.
		return (GlideRequest<TranscodeType>) super.error(errorBuilder);
	}

	@Override
	@CheckResult
	public GlideRequest<TranscodeType> thumbnail(
			@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
		return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
	}

	@SafeVarargs
	@Override
	@CheckResult
	public final GlideRequest<TranscodeType> thumbnail(
			@Nullable RequestBuilder<TranscodeType>... thumbnails) {
		// SafeVarargs is allowed only on methods that cannot be overridden, which is why this
		// overload is final.
		return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);

	}

	@Override
	@CheckResult
	public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
		// A multiplier such as 0.25 loads a thumbnail at a quarter of the target size alongside
		// the full request.
		return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
	}

	@Override
	public GlideRequest<TranscodeType> load(@Nullable Object model) {
		// The load overloads set the model for this request. Each concrete parameter type picks a
		// different superclass overload, and the Object form accepts any model type.
		return (GlideRequest<TranscodeType>) super.load(model);
	}

	@Override
	public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
		return (GlideRequest<TranscodeType>) super.load(bitmap);
	}

	@Override
	public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.load(drawable);
	}

	@Override
	public GlideRequest<TranscodeType> load(@Nullable String string) {
		return (GlideRequest<TranscodeType>) super.load(string);
	}

	@Override
	public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
		return (GlideRequest<TranscodeType>) super.load(uri);
	}

	@Override
	public GlideRequest<TranscodeType> load(@Nullable File file) {
		return (GlideRequest<TranscodeType>) super.load(file);
	}

	@Override
	public GlideRequest<TranscodeType> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
		return (GlideRequest<TranscodeType>) super.load(resourceId);
	}

	@Deprecated
	@Override
	public GlideRequest<TranscodeType> load(@Nullable URL url) {
		// Marked Deprecated to match the superclass method it overrides.
		return (GlideRequest<TranscodeType>) super.load(url);
	}

	@Override
	public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
		return (GlideRequest<TranscodeType>) super.load(model);
	}
	
	@SuppressWarnings("CheckResult")
	@NonNull
	@Override
	public GlideRequest<TranscodeType> clone() {
		// The cast is sound because Object.clone keeps the runtime class, so cloning a
		// GlideRequest yields a GlideRequest.
		return (GlideRequest<TranscodeType>) super.clone();
	}
}
