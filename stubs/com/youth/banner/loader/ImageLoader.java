package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for youth banner's image loader (com.youth.banner:banner 1.4, jcenter only); no
 * registry here serves it. A subclass puts the page's image into the banner's ImageView.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
