package com.norvaza.libbase.imgselect;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.e0_2;
import com.bumptech.glide.load.resource.bitmap.l_2;
import com.luck.picture.lib.engine.ImageEngine;
import com.norvaza.libbase.R;

/**
 * One shared instance, built on the first getInstance call; class initialization of
 * SingletonHolder yields a single instance even across threads.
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
    public void a(Context context, String url, ImageView imageView) {
        // When this check fails the method returns without touching the ImageView, so it keeps
        // what it showed before; every method here does the same.
        if (!com.luck.picture.lib.utils.a_2.a(context)) {
            return;
        }
        Glide.F(context)
                .q(url)
                .p1(imageView);
    }

    /**
     * 加载相册目录封面
     *
     * @param context           上下文
     * @param url               图片路径
     */
    @Override
    public void d(Context context, String url, ImageView imageView) {
        if (!com.luck.picture.lib.utils.a_2.a(context)) {
            return;
        }
        // The cover and list loaders use fixed sizes and the shared placeholder; e takes its size
        // from the caller instead.
        Glide.F(context)
                .u()
                .q(url)
                .w0(180, 180)
                .H0(0.5f)
                .Q0(new l_2(), new e0_2(8))
                .x0(R.drawable.image_placeholder)
                .p1(imageView);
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
    public void e(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!com.luck.picture.lib.utils.a_2.a(context)){
            return;
        }
        Glide.F(context)
                .q(url)
                .w0(maxWidth, maxHeight)
                .p1(imageView);
    }

    /**
     * 加载图片列表图片
     *
     * @param context               上下文
     * @param url                   资源路径
     * @param imageView             图片View
     */
    @Override
    public void f(Context context, String url, ImageView imageView) {
        if (!com.luck.picture.lib.utils.a_2.a(context)) {
            return;
        }
        Glide.F(context)
                .q(url)
                .w0(200, 200)
                .i()
                .x0(R.drawable.image_placeholder)
                .p1(imageView);
    }

    @Override
    public void b(Context context) {
        if (!com.luck.picture.lib.utils.a_2.a(context)) {
            return;
        }
        Glide.F(context).T();
    }

    @Override
    public void c(Context context) {
        if (!com.luck.picture.lib.utils.a_2.a(context)) {
            return;
        }
        Glide.F(context).V();
    }

    private static class SingletonHolder {
        static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }

    public static GlideImageEngine getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to obtain one.
     */
    private GlideImageEngine() {

    }
}
