/*
 * Acts as a request manager that hands out GlideRequest builders instead of plain RequestBuilders.
 * as(...) constructs these builders directly, and the typed entry points cast what the superclass
 * returns. It also makes sure the options stored on the manager are GlideOptions.
 */
package com.lorvonix.lib.loader.impl.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * GlideApp生成类，提供扩展GlideRequest类的方法 - 原方法返回父类的，修改为GlideRequest类
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle,
                         RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Returns a GlideRequest for the given resource class instead of the base RequestBuilder.
     *
     * @param resourceClass {@inheritDoc}
     */
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every builder made here shares this manager's Glide instance and context. The casts in
        // asBitmap, asDrawable, asFile, asGif, download, downloadOnly and load hold only as long
        // as the superclass builds those requests through this overridden method.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    /**
     * Options that are already GlideOptions are stored unchanged; any other RequestOptions is
     * applied onto a fresh GlideOptions, and that new object is passed on instead of the original.
     */
    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    /**
     * Returns the result of {@link #download(Object)} as a GlideRequest.
     *
     * @param model {@inheritDoc}
     */
    @Override
    public GlideRequest<File> download(Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    /**
     * Returns the result of {@link #downloadOnly()} as a GlideRequest.
     */
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    /**
     * Loading without first choosing a type through as(...) or asBitmap() gives a Drawable
     * request, as the return type shows.
     */
    @Override
    public GlideRequest<Drawable> load(Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }
}
