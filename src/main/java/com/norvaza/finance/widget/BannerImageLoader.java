package com.norvaza.finance.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvaza.finance.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a banner page's picture with Glide, showing the banner placeholder until it arrives.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .placeholder(R.mipmap.home_banner_placeholder)
                .centerCrop()
                .into(imageView);
    }
}
