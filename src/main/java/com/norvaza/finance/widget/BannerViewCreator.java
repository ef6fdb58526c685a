package com.norvaza.finance.widget;

import android.content.Context;
import android.widget.ImageView;

import com.norvaza.banner.Banner;
import com.norvaza.banner.BannerImageView;

/**
 * Creates the classroom banner's pages: image views with the picture cropped to fill the page.
 */
public class BannerViewCreator implements Banner.HolderCreator {

    @Override
    public ImageView createView(Context context) {
        return new BannerImageView(context);
    }
}
