package com.youth.banner.listener;

/**
 * Stand-in for youth banner's click listener (com.youth.banner:banner 1.4, jcenter only); no
 * registry here serves it.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
