package com.norvaza.finance.widget;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norvaza.finance.R;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Loads path into imageView with Glide at normal priority. The R.mipmap.banner_placeholder
        // drawable is passed to placeholder before into starts the request.
        Glide
                .with(context)
                .asBitmap()
                .load(path)
                .centerCrop()
                .placeholder(ContextCompat.getDrawable(context,
                        R.mipmap.banner_placeholder))
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
