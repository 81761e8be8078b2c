package com.lorvonix.lib.loader.impl.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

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
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Extension的生成类,根据自己的项目需求，扩展RequestBuilder方法
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Copy constructor: takes the transcode class and the settings of another builder, so a
     * request can switch its result type and keep what was already configured.
     */
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Main constructor; as() in GlideRequests calls it so every request it hands out is a
     * GlideRequest and never a bare RequestBuilder.
     */
    GlideRequest(Glide glide, RequestManager
            requestManager, Class<TranscodeType> transcodeClass) {
        super(glide, requestManager, transcodeClass);
    }

    @Override
    public GlideRequest<TranscodeType> apply(RequestOptions options) {
        // The cast works because RequestBuilder.apply returns this builder, which is a
        // GlideRequest; it only narrows the return type so calls can keep chaining.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    public GlideRequest<TranscodeType> centerCrop() {
        // This pattern is shared by every option method below. If the mutable options are already
        // GlideOptions they are changed in place; otherwise the current requestOptions are copied
        // into a new GlideOptions first. The result is assigned back to requestOptions, so the
        // builder always ends up holding GlideOptions and later calls skip the copy.
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .centerCrop();
        return this;
    }

    public GlideRequest<TranscodeType> centerInside() {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .centerInside();
        return this;
    }

    public GlideRequest<TranscodeType> circleCrop() {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .circleCrop();
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // The clone is of this runtime class, so the cast to GlideRequest holds.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    public GlideRequest<TranscodeType> decode(Class<?> decodeClass) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .decode(decodeClass);
        return this;
    }

    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy
                                                                 strategy) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .diskCacheStrategy(strategy);
        return this;
    }

    public GlideRequest<TranscodeType> dontAnimate() {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .dontAnimate();
        return this;
    }

    public GlideRequest<TranscodeType> dontTransform() {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .dontTransform();
        return this;
    }

    public GlideRequest<TranscodeType> downsample(DownsampleStrategy
                                                          strategy) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .downsample(strategy);
        return this;
    }

    public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .encodeFormat(format);
        return this;
    }

    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .encodeQuality(quality);
        return this;
    }

    /**
     * An error image given by resource id; the Drawable overload below sets it from a drawable
     * object instead.
     */
    public GlideRequest<TranscodeType> error(int resourceId) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .error(resourceId);
        return this;
    }

    public GlideRequest<TranscodeType> error(Drawable drawable) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .error(drawable);
        return this;
    }

    /**
     * A fallback image given by resource id; the Drawable overload below takes a drawable object
     * instead.
     */
    public GlideRequest<TranscodeType> fallback(int resourceId) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .fallback(resourceId);
        return this;
    }

    public GlideRequest<TranscodeType> fallback(Drawable drawable) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .fallback(drawable);
        return this;
    }

    public GlideRequest<TranscodeType> fitCenter() {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .fitCenter();
        return this;
    }

    public GlideRequest<TranscodeType> format(DecodeFormat format) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .format(format);
        return this;
    }

    public GlideRequest<TranscodeType> frame(long value) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .frame(value);
        return this;
    }

    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // Download-only requests keep this class: the copy constructor carries over the model and
        // settings with File as the result type, then DOWNLOAD_ONLY_OPTIONS is applied on top, so
        // it overrides any clashing settings.
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    public GlideRequest<TranscodeType> listener(
            RequestListener<TranscodeType> requestListener) {
        // Like the other overrides that only cast, this returns the same builder so the chain
        // stays GlideRequest.
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @Override
    public GlideRequest<TranscodeType> load(Uri uri) {
        // Each load overload casts the superclass result back, so load(...) can be followed by
        // GlideOptions methods such as circleCrop().
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequest<TranscodeType> load(File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    /**
     * The cast is unchecked because TranscodeType is erased at runtime.
     */
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> load(
            Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequest<TranscodeType> load(String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override
    public GlideRequest<TranscodeType> load(URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @Override
    public GlideRequest<TranscodeType> load(byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean only) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .onlyRetrieveFromCache(only);
        return this;
    }

    /**
     * The optional transforms go through GlideOptions the same way as the plain ones, so the same
     * copy rule applies.
     */
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .optionalCenterCrop();
        return this;
    }

    public GlideRequest<TranscodeType> optionalCenterInside() {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .optionalCenterInside();
        return this;
    }

    public GlideRequest<TranscodeType> optionalCircleCrop() {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .optionalCircleCrop();
        return this;
    }

    public GlideRequest<TranscodeType> optionalFitCenter() {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .optionalFitCenter();
        return this;
    }

    public GlideRequest<TranscodeType> optionalTransform(
            Transformation<Bitmap> transformation) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .optionalTransform(transformation);
        return this;
    }

    public <T> GlideRequest<TranscodeType>
    optionalTransform(Class<T> resourceClass,
                      Transformation<T> transformation) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .optionalTransform(resourceClass, transformation);
        return this;
    }

    /**
     * The width and height are handed to GlideOptions unchanged; this builder adds no range check.
     */
    public GlideRequest<TranscodeType> override(int width, int height) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .override(width, height);
        return this;
    }

    /**
     * The single size is handed on as is and read by GlideOptions.override(int).
     */
    public GlideRequest<TranscodeType> override(int size) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .override(size);
        return this;
    }

    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .placeholder(resourceId);
        return this;
    }

    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .placeholder(drawable);
        return this;
    }

    public GlideRequest<TranscodeType> priority(Priority priority) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .priority(priority);
        return this;
    }

    /**
     * The value type must match the Option's type parameter; the compiler enforces this through T.
     */
    public <T> GlideRequest<TranscodeType> set(
            Option<T> option, T value) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .set(option, value);
        return this;
    }

    public GlideRequest<TranscodeType> signature(Key signature) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .signature(signature);
        return this;
    }

    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .sizeMultiplier(sizeMultiplier);
        return this;
    }

    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .skipMemoryCache(skip);
        return this;
    }

    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .theme(theme);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> thumbnail(
            RequestBuilder<TranscodeType> requestBuilder) {
        // A thumbnail request of another builder type is accepted, and only the return type is
        // narrowed.
        return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilder);
    }

    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    public GlideRequest<TranscodeType> transform(
            Transformation<Bitmap> transformation) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .transform(transformation);
        return this;
    }

    public <T> GlideRequest<TranscodeType>
    transform(Class<T> resourceClass,
              Transformation<T> transformation) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .transform(resourceClass, transformation);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> transition(
            TransitionOptions<?, ? super TranscodeType>
                    transitionOptions) {
        // The variance lets a transition written for a supertype of TranscodeType be used here.
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        requestOptions =
                ((getMutableOptions() instanceof GlideOptions)
                        ? (GlideOptions) getMutableOptions()
                        : new GlideOptions().apply(requestOptions))
                        .useUnlimitedSourceGeneratorsPool(flag);
        return this;
    }

}
