package com.norvaza.libbase.imgselect;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.norvaza.libbase.R;

/**
 * Implements the picture selector's ImageEngine with Glide. Every method first passes the context
 * to the selector's ActivityCompatHelper.assertValidRequest and returns without loading when that
 * check fails. Grid thumbnails and album covers decode at fixed sizes and show a placeholder while
 * loading, while plain loads use the source size or a size cap from the caller.
 */
public class GlideImageEngine implements ImageEngine {

    /**
     * 加载图片
     *
     * @param context         上下文
     * @param url             资源url
     * @param imageView       imageView
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // When the check fails, no request starts and the view keeps whatever it already showed.
        if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载相册目录封面
     *
     * @param context           上下文
     * @param url               图片路径
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Override 180x180 times sizeMultiplier 0.5 requests about 90x90 pixels. The transforms
        // run in order: center-crop first, then 8-pixel rounded corners on the cropped square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.image_placeholder)
                .into(imageView);
    }

    /**
     * 加载图片,指定控件大小
     * @param context           上下文
     * @param imageView         图片View
     * @param url               资源路径
     * @param maxWidth          最大宽度
     * @param maxHeight         最大高度
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)){
            return;
        }
        // maxWidth and maxHeight cap the decoded size; no crop is requested here.
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     *
     * @param context               上下文
     * @param url                   资源路径
     * @param imageView             图片View
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells decode at 200x200 and are center-cropped, so a non-square image loses its
        // edges instead of being letterboxed.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Requests paused here stay held until resumeRequests is called for the same context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    /**
     * The JVM initialises this holder class on the first getInstance call, so the instance is
     * created lazily and without locks; the private constructor below stops other instances.
     */
    private static class SingletonHolder {
        static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }

    public static GlideImageEngine getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private GlideImageEngine() {

    }
}
