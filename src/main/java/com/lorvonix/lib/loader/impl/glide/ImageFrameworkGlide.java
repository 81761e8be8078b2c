/*
 * Loads images through Glide on behalf of the IImageFramework contract. Callers reach one lazily
 * created instance through getInstance and pass an ImageRequest to a load overload. That overload
 * picks the Glide RequestManager for the Context, Activity or Fragment and calls glideImage.
 * glideImage moves the work onto the main thread, where doGlideImage builds a source request with
 * createRequest, adds the request's options with applyConfig, and then either preloads it or
 * delivers it into an ImageView or custom Target. Separate paths download a URL to a file, load a
 * Bitmap or encoded bytes synchronously, clear caches, pause or resume requests, and look up a
 * disk-cached file by an OriginalKey. init replaces Glide's network loader with an OkHttp client
 * that carries ProgressInterceptor, the interceptor with which applyConfig registers progress
 * listeners by URL.
 */
package com.lorvonix.lib.loader.impl.glide;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.ViewPropertyTransition;
import com.bumptech.glide.signature.EmptySignature;
import com.solnorix.phantom.library.proxy.PhantomActivityAware;
import com.lorvonix.lib.loader.IImageFramework;
import com.lorvonix.lib.loader.ImageConfigException;
import com.lorvonix.lib.loader.ImageRequest;
import com.lorvonix.lib.loader.Size;
import com.lorvonix.lib.loader.Target;
import com.lorvonix.lib.loader.TargetAnimation;
import com.lorvonix.lib.loader.Transformation;
import com.lorvonix.lib.loader.impl.glide.interceptor.ProgressInterceptor;
import com.lorvonix.lib.loader.impl.glide.transform.GlideCircleTransform;
import com.lorvonix.lib.loader.impl.glide.transform.GlideRoundTransform;
import com.lorvonix.lib.util.FileUtils;
import com.lorvonix.lib.util.ThreadPoolUtils;
import com.lorvonix.lib.util.logger.LogUtils;
import com.lorvonix.lib.util.thread.ExecutorUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import okhttp3.OkHttpClient;

public class ImageFrameworkGlide implements IImageFramework {
    private final String TAG = "ImageFrameworkGlide";
    boolean registed;

    /**
     * Private so that the only instance is the one built by getInstance.
     */
    private ImageFrameworkGlide() {
    }

    //根据配置设置最终的glide请求
    private void applyConfig(final ImageRequest config, RequestBuilder<Drawable> requestBuilder, Context context, boolean isDownImage) {
        // Options are collected here and applied in one step at the end, while transitions and the
        // listener are set directly on the builder as they are met.
        RequestOptions options = new RequestOptions();
        // A placeholder Drawable takes precedence over a resource id; an id of zero or below means
        // no placeholder is set.
        if (config.getPlaceHolderDrawable() != null) {
            Drawable placeHolderDrawable = config.getPlaceHolderDrawable();
            options.placeholder(placeHolderDrawable);
        } else if (config.getPlaceHolderResId() > 0) {
            Drawable placeHolderDrawable = context.getResources().getDrawable(config.getPlaceHolderResId());
            options.placeholder(placeHolderDrawable);
        }

        // The error drawable follows the same rule: a Drawable first, then a positive resource id,
        // otherwise none.
        if (config.getErrorPlaceHolderDrawable() != null) {
            Drawable erroPlaceHolderDrawable = config.getErrorPlaceHolderDrawable();
            options.error(erroPlaceHolderDrawable);
        } else if (config.getErrorPlaceHolderResId() > 0) {
            Drawable erroPlaceHolderDrawable = context.getResources().getDrawable(config.getErrorPlaceHolderResId());
            options.error(erroPlaceHolderDrawable);
        }
        // Skipping the cache sets the disk strategy to NONE, but an explicit disk cache strategy
        // handled further down is applied later to the same options object and replaces it.
        if (config.isSkipCache()) {
            //跳过内存缓存
            options.skipMemoryCache(true);
            //不进行磁盘缓存
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        //中心裁剪
        if (config.isCenterCrop()) {
            // The crop flag is also passed into the round and custom wrappers below, which crop
            // the bitmap themselves before transforming it.
            options.centerCrop();
        }
        // Only one shape transform is used: circle first, then rounding when roundDp is positive,
        // then the caller's own Transformation.
        if (config.isCircle()) {
            BitmapTransformation cropTransform = new GlideCircleTransform(context);
            options.transform(cropTransform);
        } else if (config.getRoundDp() > 0) {
            BitmapTransformation cropTransform = new GlideRoundTransform(config.getRoundDp(), config.isCenterCrop());
            options.transform(cropTransform);
        } else if (config.getTransformation() != null) {
            BitmapTransformation wrapper = new TransformationWrapper(config.getTransformation(), config.isCenterCrop());
            options.transform(wrapper);
        }

        // A duration of 0 uses Glide's default cross-fade time. Each later transition call on the
        // builder replaces this one, so a custom animation overrides an animation id, which
        // overrides the cross-fade.
        if (config.isCrossFade()) {//渐显
            requestBuilder.transition(config.getDuration() != 0 ? new DrawableTransitionOptions().crossFade(config.getDuration()) : new DrawableTransitionOptions().crossFade());
        }
        if (config.getAnimationId() > 0) {
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
            transitionOptions.transition(config.getAnimationId());
            requestBuilder.transition(transitionOptions);
        }
        // The caller's TargetAnimation runs on the view through Glide's ViewPropertyTransition.
        if (config.getAnimation() != null) {
            //动画
            final TargetAnimation targetAnimation = config.getAnimation();
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
            transitionOptions.transition(new ViewPropertyTransition.Animator() {
                @Override
                public void animate(View currentView) {
                    targetAnimation.animate(currentView);
                }
            });
            requestBuilder.transition(transitionOptions);
        }

        // dontAnimate is set on the options, so it can stop the transitions chosen above.
        if (config.isDontAnimate()) {
            //禁用掉Glide的所有图片加载动画
            options.dontAnimate();
        }
        // A thumbnail value of zero or below means no thumbnail request.
        if (config.getThumbnail() > 0) {
            requestBuilder.thumbnail(config.getThumbnail());
        }

        // Zero dimensions are filled in from the screen and written back into the request's Size
        // object. For example, Size(0, 200) on a 1080-pixel-wide screen becomes 1080x200. Preloads
        // are skipped here because preLoad passes the Size to Glide itself.
        if (config.getSize() != null && !config.isPreload()) {//设置加载指定尺寸的图片
            Size size = config.getSize();
            size.width = size.width == 0 ? context.getResources().getDisplayMetrics().widthPixels : size.width;
            size.height = size.height == 0 ? context.getResources().getDisplayMetrics().heightPixels : size.height;
            options.override(size.width, size.height);
        }
        if (config.getPriority() != null) {
            // Each enum value maps to the Glide priority of the same name; any other value falls
            // back to IMMEDIATE.
            Priority finalPriority = Priority.IMMEDIATE;
            ImageRequest.Priority configPriority = config.getPriority();
            switch (configPriority) {
                case LOW:
                    finalPriority = Priority.LOW;
                    break;
                case NORMAL:
                    finalPriority = Priority.NORMAL;
                    break;
                case HIGH:
                    finalPriority = Priority.HIGH;
                    break;
                default:
                    finalPriority = Priority.IMMEDIATE;
                    break;
            }
            options.priority(finalPriority);
        }
        // SOURCE maps to DATA, which caches the original fetched bytes, and RESULT maps to
        // RESOURCE, which caches the decoded and transformed output. A value with no match leaves
        // the earlier strategy unchanged.
        if (config.getDiskCacheStrategy() != null) {
            DiskCacheStrategy cacheStrategy = null;
            ImageRequest.DiskCacheStrategy diskCacheStrategy = config.getDiskCacheStrategy();
            switch (diskCacheStrategy) {
                case ALL:
                    cacheStrategy = DiskCacheStrategy.ALL;
                    break;
                case NONE:
                    cacheStrategy = DiskCacheStrategy.NONE;
                    break;
                case SOURCE:
                    cacheStrategy = DiskCacheStrategy.DATA;
                    break;
                case RESULT:
                    cacheStrategy = DiskCacheStrategy.RESOURCE;
                    break;
                default:
                    break;
            }

            if (cacheStrategy != null) {
                options.diskCacheStrategy(cacheStrategy);
            }
        }
        // Downloads report through the image down listener instead, so this listener is attached
        // only to display loads.
        if (!isDownImage && config.getImageLoadListener() != null) {
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                    // Both callbacks return false, so Glide still shows the error drawable or sets
                    // the loaded image on the target after the listener has been told.
                    if (config.getImageLoadListener() != null)
                        config.getImageLoadListener().onError();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (config.getImageLoadListener() != null)
                        config.getImageLoadListener().onCompleted();
                    return false;
                }
            });
        }

        // The progress listener is keyed by the raw URL string and receives progress only if init
        // has installed ProgressInterceptor.
        if (config.getUrl() != null && config.getImagProgListener() != null) {
            ProgressInterceptor.addListener(config.getUrl(), config.getImagProgListener());//添加进度监听
        }

        // Must run before into or preload; options applied after the request starts would not
        // affect it.
        requestBuilder.apply(options);
    }


    /**
     * Uses the first source present in this order: URL, URI, File, positive resource id, then a
     * generic resource. A URL is loaded through RequestUrlWrapper rather than as a plain string.
     * Returns null when no source is set, and every caller stops on null.
     */
    private RequestBuilder<?> createRequest(RequestBuilder<?> builder, final ImageRequest config) {
        if (config.getUrl() != null) {
            return builder.load(RequestUrlWrapper.getUrl(config));
        } else if (config.getUri() != null) {
            return builder.load(config.getUri());
        } else if (config.getFile() != null) {
            return builder.load(config.getFile());
        } else if (config.getResourceId() > 0) {
            return builder.load(config.getResourceId());
        } else if (config.getResource() != null) {
            return builder.load(config.getResource());
        } else {
            LogUtils.e("load has not specified");
            return null;
        }
    }

    private void doGlideImage(final RequestManager glide, final ImageRequest config, Context context, boolean isDownImage) {
        if (!registed) {
            registed = true;
        }
        // The builder starts from asDrawable, so the casts to RequestBuilder<Drawable> below match
        // its real type.
        RequestBuilder<?> requestBuilder = createRequest(glide.asDrawable(), config);
        if (requestBuilder == null) return;
        applyConfig(config, (RequestBuilder<Drawable>) requestBuilder, context, isDownImage);
        if (config.isPreload()) {//预加载
            preLoad(config, requestBuilder);
        } else {
            intoTarget(config, (RequestBuilder<Drawable>) requestBuilder);
        }
    }

    private BitmapPool getBitmapPool(Context context) {
        return Glide.get(context).getBitmapPool();
    }

    /**
     * Double-checked locking: the second null check inside the lock keeps two threads that both
     * saw null from each creating an instance.
     */
    public static ImageFrameworkGlide getInstance() {
        if (instance == null) {
            synchronized (ImageFrameworkGlide.class) {
                if (instance == null) {
                    instance = new ImageFrameworkGlide();
                }
            }
        }
        return instance;
    }

    private void glideImage(final RequestManager glide, final ImageRequest config, final Context context) {
        glideImage(glide, config, context, false);
    }

    private void glideImage(final RequestManager glide, final ImageRequest config, final Context context, final boolean isDownImage) {
        // Calls from a background thread are posted to the main looper, so the load then starts
        // after this method has returned rather than during the call.
        if (com.bumptech.glide.util.Util.isOnBackgroundThread()) {//通过主线程Handler执行加载
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    doGlideImage(glide, config, context, isDownImage);
                }
            });
        } else {
            doGlideImage(glide, config, context, isDownImage);
        }
    }

    /**
     * An ImageView takes precedence over a custom Target. With neither set, the unchecked
     * ImageConfigException is thrown from the main thread.
     */
    private void intoTarget(final ImageRequest config, RequestBuilder<Drawable> requestBuilder) {
        if (config.getImageView() != null) {
            requestBuilder.into(config.getImageView());
        } else if (config.getTarget() != null) {
            final Target target = config.getTarget();
            // The custom Target receives the Drawable through setResource only when no transition
            // has applied the Drawable to the view itself.
            requestBuilder.into(new YmmViewTarget<View, Drawable>(target.getView()) {
                @Override
                protected void setResource(Drawable resource) {
                    target.onBitmapLoaded(resource);
                }
            });
        } else {
            throw new ImageConfigException("no imageView specified.");
        }
    }

    /**
     * Preloads are fit-centered into the cache. With a Size they are loaded at exactly those
     * dimensions, since applyConfig left zero values unchanged for preloads; without one, Glide's
     * default preload size is used.
     */
    private void preLoad(final ImageRequest config, RequestBuilder<?> requestBuilder) {
        RequestOptions options = new RequestOptions();
        options.fitCenter();
        requestBuilder.apply(options);
        if (config.getSize() != null) {
            Size size = config.getSize();//预加载指定大小的图片
            requestBuilder.preload(size.width, size.height);
        } else {
            requestBuilder.preload();
        }
    }


    @Override
    public void cancel(final Context context, final Object target) {
        // A null target calls onDestroy on the context's RequestManager, which affects every
        // request it manages, not one view.
        if (target == null) {//停止全部图片请求
            Glide.with(context).onDestroy();
        } else {
            if (target instanceof View) {
                // Targets that are not Views are ignored.
                Glide.with(context).clear((View) target);
            }
        }
    }

    @Override
    public void clearDiskCache(final Context context) {
        try {
            // Glide's disk cache clear must run off the main thread, so main-thread callers hand
            // it to the pool and return at once, while other threads clear synchronously. Errors
            // are only printed.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                //如果在主线程，子线程执行此操作
                Runnable runnable = new MyRunnable(context);
                ThreadPoolUtils.executeNewTask(runnable);
            } else {
                //如果不在主线程，同步执行此操作
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearMemoryCache(final Context context) {
        try {
            // Memory is cleared only when this is called on the main thread; calls from any other
            // thread do nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                //如果在主线程，同步执行此操作
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void down(final Context context, final ImageRequest config) {
        // Only URL requests can be downloaded; without a URL the call returns silently.
        if (config.getUrl() == null) return;
        RequestBuilder<File> downLoadBuilder = Glide.with(context).downloadOnly();
        downImage(config, downLoadBuilder);
    }

    public void downImage(final ImageRequest config, RequestBuilder<File> downLoadBuilder) {
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL value, so the file is fetched at its original
        // dimensions.
        RequestOptions options = new RequestOptions().override(Integer.MIN_VALUE);
        // A failure reports onError. A success returns false so the SimpleTarget below still
        // receives the cached file.
        downLoadBuilder.load(RequestUrlWrapper.getUrl(config)).apply(options).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<File> target, boolean isFirstResource) {
                if (config.getImageDownListener() != null)
                    config.getImageDownListener().onError();
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, com.bumptech.glide.request.target.Target<File> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(final File resource, Transition<? super File> glideAnimation) {
                // The copy runs on a newly created single-thread executor so that file I/O stays
                // off the main thread where Glide delivers results.
                ExecutorUtils.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        String url = config.getUrl();
                        // The local name is the text after the last slash. For example,
                        // "a/b/c.png" becomes "c.png", and a URL with no slash is used whole
                        // because lastIndexOf returns -1.
                        String localUrl = url.substring(url.lastIndexOf("/") + 1);
                        File file = new File(config.imageDownPath(), localUrl);
                        try {
                            // An existing file at the target path is reused as the copy
                            // destination. If creating the file fails, the listener gets onError
                            // and nothing is copied.
                            if (!file.exists()) {
                                file.getParentFile().mkdirs();
                                file.createNewFile();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (config.getImageDownListener() != null)
                                config.getImageDownListener().onError();
                            return;
                        }
                        FileUtils.copyFile(resource, file);
                        if (config.getImageDownListener() != null)
                            config.getImageDownListener().onCompleted(file.getAbsolutePath());
                    }
                });
            }
        });
    }

    @Override
    public File getCachedFile(Context context, final String url, String imageSize) {
        // The key combines the raw URL with EmptySignature, so a lookup finds an entry only if its
        // disk digest matches these two parts.
        Key key = new OriginalKey(url, EmptySignature.obtain());
        // 250 * 1024 * 1024 is 262,144,000 bytes, which fits in an int.
        int size = 250 * 1024 * 1024;
        File resultFile = DiskLruCacheWrapper.get(Glide.getPhotoCacheDir(context), size).get(key);
        return resultFile;
    }

    private static ImageFrameworkGlide instance;

    @Override
    public void init(Context context) {
        // A null context skips setup, and the default network loader stays in place.
        if (context == null) {
            return;
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new ProgressInterceptor()).build();
        // Replacing the GlideUrl-to-InputStream loader sends Glide's URL fetches through this
        // OkHttp client and its progress interceptor.
        Glide.get(context).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    @Override
    public void load(Context context, ImageRequest config) {
        glideImage(Glide.with(context), config, context);
    }

    @Override
    public void load(Activity activity, ImageRequest config) {
        glideImage(Glide.with(activity), config, activity);
    }

    @Override
    public void load(final FragmentActivity activity, final ImageRequest config) {
        glideImage(Glide.with(activity), config, (Context) activity);
    }

    @Override
    public void load(final androidx.fragment.app.Fragment fragment, final ImageRequest config) {
        // The host activity supplies the Context that applyConfig uses for resources and screen
        // size.
        glideImage(Glide.with(fragment), config, fragment.getActivity());
    }

    @Override
    public void load(final Fragment fragment,final ImageRequest config) {
        // The platform Fragment is cast to PhantomActivityAware to obtain its Context; a fragment
        // of any other type throws ClassCastException.
        glideImage(Glide.with(fragment), config, ((PhantomActivityAware)fragment).getPhantomActivity());
    }

    @Override
    public void pause(Context context, Object target) {
        // The target is ignored, and every request of the context's RequestManager is paused;
        // resume below works the same way.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resume(Context context, Object target) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public Bitmap loadSync(Context context, ImageRequest config) {
        Size size = config.getSize();
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL value, used when the request gives no Size.
        int width = Integer.MIN_VALUE;
        int height = Integer.MIN_VALUE;
        if (size != null) {
            width = config.getSize().width;
            height = config.getSize().height;
        }
        try {
            RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
            request = (RequestBuilder<Bitmap>) createRequest(request, config);
            if (request == null) return null;
            // get() blocks until the bitmap is ready; Glide rejects this call on the main thread,
            // and that error, like any other, is caught and turned into null.
            Bitmap bitmap = request.submit(width, height).get();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public byte[] loadBytesSync(Context context, ImageRequest config) {
        // The defaults are JPEG and quality 100; a quality of 0 counts as unset.
        Bitmap.CompressFormat format = config.getCompressFormat();
        int quality = config.getQuality();
        if (format == null) {
            format = Bitmap.CompressFormat.JPEG;
        }
        if (quality == 0) {
            quality = 100;
        }
        Size size = config.getSize();
        int width = Integer.MIN_VALUE;
        int height = Integer.MIN_VALUE;
        if (size != null) {
            width = config.getSize().width;
            height = config.getSize().height;
        }
        try {
            RequestOptions options = new RequestOptions();
            // The format and quality set how Glide encodes the decoded bitmap into bytes.
            options.encodeFormat(format).encodeQuality(quality);
            RequestBuilder<byte[]> request = Glide.with(context).as(byte[].class);
            request = (RequestBuilder<byte[]>) createRequest(request, config);
            // An empty array, not null, signals no source or a failed load.
            if (request == null) return new byte[0];
            byte[] bitmap = request.apply(options).submit(width, height).get();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }

    }


    /**
     * A static class holding only the Context, so that the pool task clears the disk cache without
     * referring to the framework instance.
     */
    private static class MyRunnable implements Runnable {
        private Context mContext;

        MyRunnable(Context context) {
            this.mContext = context;
        }

        @Override
        public void run() {
            Log.i("clearDiskCache", "clearing");
            if (mContext != null) {
                Glide.get(mContext).clearDiskCache();
            }
        }
    }

    /**
     * Adapts the library's Transformation to Glide, optionally center-cropping to the output size
     * before the custom transform runs.
     */
    private static class TransformationWrapper extends BitmapTransformation {
        private Transformation mActual;
        private boolean isCenterCrop = false;

        public TransformationWrapper(Transformation transformation, boolean isCenterCrop) {
            mActual = transformation;
            this.isCenterCrop = isCenterCrop;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap bitmap = toTransform;
            if (isCenterCrop) {
                bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
            }
            return mActual.transform(bitmap, outWidth, outHeight);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The disk cache key is the class name followed by the crop flag, for example
            // "com.x.Blur" with "true" gives "com.x.Blurtrue". Two instances of one class with the
            // same flag therefore share cached results.
            messageDigest.update((mActual.getClass().getName() + isCenterCrop).getBytes(Key.CHARSET));
        }
    }
}
