package listener;

/**
 * Click on a banner page; {@code position} is the index of the clicked image.
 */
public interface OnBannerClickListener {
    void onBannerClick(int position);
}
