/*
 * Static wrappers that start Glide image loads into ImageViews. Glide.with(context) ties each
 * request to that context's lifecycle. The core loaders differ in placeholder and error images,
 * disk caching, priority, target size, and whether the source is decoded as a bitmap or a GIF. The
 * block of short-named methods at the end only forwards to three of them, choosing the overload by
 * argument types: a URL alone, a URL with one resource used for every state, or a local resource
 * id.
 */
package com.norvaza.common.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 使用Glide加载图片
 */

public class ImageLoader {

    /**
     * 加载本地图片
     */
    public static void loadResImageLowPriority(Context context, int resourceId, ImageView imageView) {
        // Local drawable at low priority. AUTOMATIC lets Glide choose what to cache on disk.
        com.bumptech.glide.Glide.with(context)
                .load(resourceId)
                .priority(Priority.LOW)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * 加载网络图片
     */
    public static void loadUrlImageWithCache(Context context, String url, int model, ImageView imageView, boolean isCache) {
        // When isCache is false, DiskCacheStrategy.NONE skips the disk cache, so each load
        // refetches the URL. Glide's memory cache still applies.
        if (isCache) {
            com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .placeholder(ContextCompat.getDrawable(context, model))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .priority(Priority.LOW)
                    .into(imageView);
        } else {
            com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .placeholder(ContextCompat.getDrawable(context, model))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.LOW)
                    .into(imageView);
        }
    }

    public static void loadUrlImage(Context context, String url, ImageView imageView) {
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .priority(Priority.LOW)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * 加载网络图片,设置占位图
     */
    public static void loadUrlImageWithPlaceholder(Context context, String url, ImageView imageView, int resId) {
        // asBitmap decodes a GIF to its first frame only. The one resource serves as placeholder,
        // as error image and as fallback for a null URL. No cache or priority is set, so Glide's
        // defaults apply.
        com.bumptech.glide.Glide.with(context)
                .asBitmap().load(url)
                .error(resId)
                .fallback(resId)
                .placeholder(resId)
                .into(imageView);
    }

    /**
     * 加载网络图片，完整的加载过程
     */
    public static void loadUrlImageWithError(Context context, String url, ImageView imageView, int resId, int errorResId) {
        // resId shows while loading and errorResId on failure. With no fallback set, a null URL
        // shows errorResId.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .placeholder(resId)
                .error(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.LOW)
                .into(imageView);
    }

    /**
     * 加载网络图片，完整的加载过程
     */
    public static void loadUrlImageWithSize(Context context, String url, ImageView imageView, int resId, int errorResId, int width, int height) {
        // override decodes to the given pixel size rather than the view's size. For example, 200
        // by 200 gives a 200 by 200 bitmap for any view.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .placeholder(resId)
                .error(errorResId)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.LOW)// 设置优先级
                .into(imageView);
    }

    /**
     * 加载gif 图片
     */
    public static void loadResBitmap(Context context, int resId, ImageView imageView) {
        // asGif needs the resource to be a GIF. Any other format fails and shows nothing, because
        // no error image is set.
        com.bumptech.glide.Glide.with(context).asGif()
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * 加载gif 图片
     */
    public static void loadUrlBitmap(Context context, String resUrl, ImageView imageView) {
        com.bumptech.glide.Glide.with(context).asGif()
                .load(resUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    // Other names the screens call: a url with or without a placeholder, or a local resource.

    public static void loadImage(Context context, String url, ImageView imageView) {
        // Forwards to loadUrlImage: no placeholder, low priority, automatic disk cache. load,
        // display and loadIcon do the same.
        loadUrlImage(context, url, imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        loadUrlImage(context, url, imageView);
    }

    public static void display(Context context, String url, ImageView imageView) {
        loadUrlImage(context, url, imageView);
    }

    public static void loadIcon(Context context, String url, ImageView imageView) {
        loadUrlImage(context, url, imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int resId) {
        // Forwards to loadUrlImageWithPlaceholder, so resId covers loading, error and null URL.
        // The next six methods do the same.
        loadUrlImageWithPlaceholder(context, url, imageView, resId);
    }

    public static void load(Context context, String url, ImageView imageView, int resId) {
        loadUrlImageWithPlaceholder(context, url, imageView, resId);
    }

    public static void display(Context context, String url, ImageView imageView, int resId) {
        loadUrlImageWithPlaceholder(context, url, imageView, resId);
    }

    public static void loadUrl(Context context, String url, ImageView imageView, int resId) {
        loadUrlImageWithPlaceholder(context, url, imageView, resId);
    }

    public static void loadWithPlaceholder(Context context, String url, ImageView imageView, int resId) {
        loadUrlImageWithPlaceholder(context, url, imageView, resId);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int resId) {
        loadUrlImageWithPlaceholder(context, url, imageView, resId);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView, int resId) {
        loadUrlImageWithPlaceholder(context, url, imageView, resId);
    }

    public static void loadImage(Context context, int resourceId, ImageView imageView) {
        // The int argument selects this overload over the URL one. It is a low-priority local
        // load, like loadRes and loadLocalImage.
        loadResImageLowPriority(context, resourceId, imageView);
    }

    public static void loadRes(Context context, int resourceId, ImageView imageView) {
        loadResImageLowPriority(context, resourceId, imageView);
    }

    public static void loadLocalImage(Context context, int resourceId, ImageView imageView) {
        loadResImageLowPriority(context, resourceId, imageView);
    }
}
