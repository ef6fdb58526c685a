/*
 * Loads each banner image model with Glide into the given ImageView, center-cropped, with rounded
 * corners and a placeholder while loading.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvaza.finance.R;
import com.norvaza.libbase.utils.DensityUtils;
import com.youth.banner.loader.ImageLoader;

/**
 * 目的：首页广告轮播图
 * 功能：首页广告轮播图
 */

public class GlideBannerLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object model, ImageView imageView) {
        int radius = DensityUtils.dpToPx(context, 6f);
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // bitmap; the radius is DensityUtils.dpToPx(context, 6f) pixels.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.home_banner_placeholder).transform(new CenterCrop(), new RoundedCorners(radius));
        // DiskCacheStrategy.ALL keeps both the downloaded original and the transformed result in
        // the disk cache.
        Glide.with(context)
                .load(model)
                .placeholder(R.mipmap.icon_app_center_def)
                .apply(options)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
