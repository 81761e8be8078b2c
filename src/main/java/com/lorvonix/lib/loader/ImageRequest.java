/*
 * Holds every option for one image load and builds it fluently through the nested Builder. A
 * Builder is tied to one host, a Context, a platform Fragment or an AndroidX Fragment, and it
 * mutates a single ImageRequest. build returns that same object, so options set afterwards still
 * change it. Terminal calls (into, preload, down, compressToFile and the sync loaders) hand the
 * request to the ImageLoader singleton. Unset options keep Java defaults: 0, false or null.
 */
package com.lorvonix.lib.loader;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.IOException;

public class ImageRequest {
    /**
     * Image sources. Each load overload sets one of these, and several may be set at once.
     */
    String url;
    Uri uri;
    File file;
    ImageView imageView;
    Drawable errorPlaceHolderDrawable;
    int errorPlaceHolderResId;
    private TargetAnimation animation;
    int placeHolderResId;
    Drawable placeHolderDrawable;
    boolean bitmapEncoder;
    DiskCacheStrategy diskCacheStrategy;
    BitmapConfig.Config bitmapConfig;
    OssOptions ossOptions;

    boolean centerCrop;
    boolean circle;
    int roundDp;
    /**
     * The alternative destination to imageView, set by into(Target).
     */
    Target target;
    boolean crossFade;
    boolean dontAnimate;
    byte[] resource;
    int resourceId;
    boolean skipCache;

    int animationId;
    /**
     * Plain crossFade() leaves this at 0 unless crossFade(int) set it earlier.
     */
    int duration;
    /**
     * Size multiplier from thumbnail; 0 when never set.
     */
    float thumbnail;

    Transformation transformation;
    /**
     * Directory that compressToFile writes into; saveDownPath is the path given to down.
     */
    String saveImagePath;
    String saveDownPath;
    ImageLoadListener imageLoadListener;
    ImageProgressListener imagProgListener;
    ImageDownListener imageDownListener;

    /**
     * Target dimensions. compressToFile needs this set, and preload(width, height) fills it.
     */
    Size size;
    boolean isPreload;

    Priority priority;

    /**
     * quality is returned by getQuality; compressToFile uses maxQuality and compressFormat
     * instead.
     */
    int quality;
    int maxQuality;
    Bitmap.CompressFormat compressFormat;

    /**
     * Exactly one of context, fragment and supfragment is set, by whichever constructor made it.
     * show checks them in that order.
     */
    public static class Builder {
        Context context;
        Fragment fragment;
        androidx.fragment.app.Fragment supfragment;
        ImageRequest imageRequest;

        /**
         * True when any set source among file, uri and url does not start with http. An https
         * address also starts with http, so it counts as remote. For example, a url starting with
         * http plus a file named photos/a.jpg gives true. resource and resourceId are not
         * considered.
         */
        private boolean isLocalFile() {
            if ((imageRequest.file != null && !imageRequest.file.toString().startsWith("http"))
                    || (imageRequest.getUri() != null && !imageRequest.getUri().toString().startsWith("http"))
                    || (imageRequest.getUrl() != null && !imageRequest.getUrl().startsWith("http"))) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * These factories back ImageLoader.with, and each creates a fresh request.
         */
        static Builder obtain(Fragment fragment) {
            return new Builder(fragment);
        }

        static Builder obtain(Context context) {
            return new Builder(context);
        }

        static Builder obtain(androidx.fragment.app.Fragment fragment) {
            return new Builder(fragment);
        }

        Builder(Fragment fragment) {
            this.fragment = fragment;
            imageRequest = new ImageRequest();
        }

        Builder(Context context) {
            this.context = context;
            imageRequest = new ImageRequest();
        }

        Builder(androidx.fragment.app.Fragment supfragment) {
            this.supfragment = supfragment;
            imageRequest = new ImageRequest();
        }

        public Builder animation(TargetAnimation animation) {
            imageRequest.animation = animation;
            return this;
        }

        public Builder animationId(int animationId) {
            imageRequest.animationId = animationId;
            return this;
        }

        public Builder bitmapConfig(BitmapConfig.Config config) {
            imageRequest.bitmapConfig = config;
            return this;
        }

        /**
         * Takes no argument and can only switch the flag on.
         */
        public Builder bitmapEncoder() {
            imageRequest.bitmapEncoder = true;
            return this;
        }

        /**
         * Returns the builder's own request, not a copy.
         */
        public ImageRequest build() {
            return imageRequest;
        }

        public Builder centerCrop() {
            imageRequest.centerCrop = true;
            return this;
        }

        public Builder circle() {
            imageRequest.circle = true;
            return this;
        }

        public Builder compressFormat(Bitmap.CompressFormat format) {
            imageRequest.compressFormat = format;
            return this;
        }

        /**
         * Works only for Context builders; fragment builders get null without any work done.
         */
        public File compressToFile() throws IOException {
            if (context != null) {
                return ImageLoader.getInstance().compressToFile(this.context, build());
            }
            return null;
        }

        public Builder crossFade() {
            imageRequest.crossFade = true;
            return this;
        }

        public Builder crossFade(int duration) {
            imageRequest.duration = duration;
            imageRequest.crossFade = true;
            return this;
        }

        public Builder diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
            imageRequest.diskCacheStrategy = diskCacheStrategy;
            return this;
        }

        public Builder dontAnimate() {
            imageRequest.dontAnimate = true;
            return this;
        }

        /**
         * Stores the path even when no context is set, but only a Context builder starts the
         * download, and it does so with the application context.
         */
        public void down(String path) {
            imageRequest.saveDownPath = path;
            if (this.context != null) {
                ImageLoader.getInstance().down(this.context.getApplicationContext(), build());
            }
        }

        public Builder errorPlaceHolder(int resId) {
            imageRequest.errorPlaceHolderResId = resId;
            return this;
        }

        public Builder errorPlaceHolder(Drawable drawable) {
            imageRequest.errorPlaceHolderDrawable = drawable;
            return this;
        }

        /**
         * FragmentActivity is tested before Activity because it is an Activity subclass and would
         * otherwise take the plain Activity overload. A Context builder passes its context as is,
         * unlike the sync calls, which pass the application context. With no host set, nothing is
         * loaded.
         */
        private void show() {
            if (this.context != null) {
                if (this.context instanceof FragmentActivity) {
                    ImageLoader.getInstance().load((FragmentActivity) this.context, build());
                } else if (this.context instanceof Activity) {
                    ImageLoader.getInstance().load((Activity) this.context, build());
                } else {
                    ImageLoader.getInstance().load(this.context, build());
                }
            } else if (fragment != null) {
                ImageLoader.getInstance().load(fragment, build());
            } else if (supfragment != null) {
                ImageLoader.getInstance().load(supfragment, build());
            }
        }

        /**
         * into(ImageView) and into(Target) each set one destination, leave the other as it was,
         * then start the load.
         */
        public void into(ImageView imageView) {
            imageRequest.imageView = imageView;
            show();
        }

        public void into(Target target) {
            imageRequest.target = target;
            show();
        }

        /**
         * Each load overload fills its own field without clearing the others; compressToFile, for
         * one, prefers uri over file.
         */
        public Builder load(int resourceId) {
            imageRequest.resourceId = resourceId;
            return this;
        }

        public Builder load(Uri uri) {
            imageRequest.uri = uri;
            return this;
        }

        public Builder load(File image) {
            imageRequest.file = image;
            return this;
        }

        public Builder load(String url) {
            imageRequest.url = url;
            return this;
        }

        public Builder load(byte[] resource) {
            imageRequest.resource = resource;
            return this;
        }

        /**
         * Fragment builders get an empty array rather than null; loadBitmapSync below returns null
         * in the same case.
         */
        public byte[] loadAsBytesSync() {
            if (this.context != null) {
                return ImageLoader.getInstance().loadBytesSync(this.context.getApplicationContext(), build());
            }
            return new byte[0];
        }

        public Bitmap loadBitmapSync() {
            if (this.context != null) {
                return ImageLoader.getInstance().loadSync(this.context.getApplicationContext(), build());
            }
            return null;
        }

        public Builder loadListener(ImageLoadListener listener) {
            imageRequest.imageLoadListener = listener;
            return this;
        }

        public Builder ossOptions(OssOptions options) {
            imageRequest.ossOptions = options;
            return this;
        }

        public Builder placeHolder(int resId) {
            imageRequest.placeHolderResId = resId;
            return this;
        }

        public Builder placeHolder(Drawable drawable) {
            imageRequest.placeHolderDrawable = drawable;
            return this;
        }

        /**
         * Keeps any size set earlier through size(...).
         */
        public void preload() {
            imageRequest.isPreload = true;
            show();
        }

        /**
         * Marks the request as a preload and overwrites any earlier size before starting.
         */
        public void preload(int width, int height) {
            imageRequest.isPreload = true;
            imageRequest.size = new Size(width, height);
            show();
        }

        public Builder priority(Priority priority) {
            imageRequest.priority = priority;
            return this;
        }

        public Builder quality(int quality){
            imageRequest.quality = quality;
            return this;
        }

        /**
         * Stores the argument as roundDp with no conversion.
         */
        public Builder round(int round) {
            imageRequest.roundDp = round;
            return this;
        }

        public Builder saveImagePath(String path) {
            imageRequest.saveImagePath = path;
            return this;
        }

        public Builder setImagProgListener(ImageProgressListener imagProgListener) {
            imageRequest.imagProgListener = imagProgListener;
            return this;
        }

        public Builder setImageDownListener(ImageDownListener imageDownListener) {
            imageRequest.imageDownListener = imageDownListener;
            return this;
        }

        /**
         * Quality that compressToFile hands to the compressor.
         */
        public Builder setMaxQuality(int maxQuality){
            imageRequest.maxQuality = maxQuality;
            return this;
        }

        public Builder size(Size size) {
            imageRequest.size = size;
            return this;
        }

        public Builder size(int width, int height) {
            imageRequest.size = new Size(width, height);
            return this;
        }

        public Builder skipCache() {
            imageRequest.skipCache = true;
            return this;
        }

        /**
         * Stored as given, with no range check.
         */
        public Builder thumbnail(float sizeMultiplier) {
            imageRequest.thumbnail = sizeMultiplier;
            return this;
        }

        public Builder transform(Transformation transformation) {
            imageRequest.transformation = transformation;
            return this;
        }

        /**
         * Same effect as transform; whichever is called last wins.
         */
        @Deprecated
        public Builder transformation(Transformation transformation) {
            imageRequest.transformation = transformation;
            return this;
        }
    }

    /**
     * Package-private, so requests come from the Builder or from code in this package.
     */
    ImageRequest() {
    }

    /**
     * Shortcut constructor for a url, target view and placeholder id; every other option keeps its
     * default.
     */
    ImageRequest(String url, ImageView imageView, int placeHolderResId) {
        this.url = url;
        this.imageView = imageView;
        this.placeHolderResId = placeHolderResId;
    }

    public boolean bitmapEncoder() {
        return bitmapEncoder;
    }

    public TargetAnimation getAnimation() {
        return animation;
    }

    public int getAnimationId() {
        return animationId;
    }

    public BitmapConfig.Config getBitmapConfig() {
        return bitmapConfig;
    }

    public Bitmap.CompressFormat getCompressFormat() {
        return compressFormat;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public int getDuration() {
        return duration;
    }

    public Drawable getErrorPlaceHolderDrawable() {
        return errorPlaceHolderDrawable;
    }

    public int getErrorPlaceHolderResId() {
        return errorPlaceHolderResId;
    }

    public File getFile() {
        return file;
    }

    public ImageProgressListener getImagProgListener() {
        return imagProgListener;
    }

    public ImageDownListener getImageDownListener() {
        return imageDownListener;
    }

    public ImageLoadListener getImageLoadListener() {
        return imageLoadListener;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public OssOptions getOssOptions() {
        return ossOptions;
    }

    public Drawable getPlaceHolderDrawable() {
        return placeHolderDrawable;
    }

    public int getPlaceHolderResId() {
        return placeHolderResId;
    }

    public Priority getPriority() {
        return priority;
    }

    public int getQuality(){
        return quality;
    }

    public byte[] getResource() {
        return resource;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getRoundDp() {
        return roundDp;
    }

    public Size getSize() {
        return size;
    }

    public Target getTarget() {
        return target;
    }

    public float getThumbnail() {
        return thumbnail;
    }

    public Transformation getTransformation() {
        return transformation;
    }

    public Uri getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the path stored by down(String).
     */
    public String imageDownPath() {
        return saveDownPath;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isCircle() {
        return circle;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isDontAnimate() {
        return dontAnimate;
    }

    public boolean isPreload() {
        return isPreload;
    }

    public boolean isSkipCache() {
        return skipCache;
    }

    public int maxQuality() {
        return maxQuality;
    }

    /**
     * Read by compressToFile, which returns null when this is null or empty.
     */
    public String saveImagePath() {
        return saveImagePath;
    }

    /**
     * Stored as given by diskCacheStrategy(); getDiskCacheStrategy returns null when none was set.
     */
    public enum DiskCacheStrategy {
        ALL,
        NONE,
        SOURCE,
        RESULT
    }

    /**
     * priority stays null unless the builder's priority method is called.
     */
    public enum Priority {
        LOW, NORMAL, HIGH
    }
}
