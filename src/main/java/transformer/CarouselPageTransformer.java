package transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Carousel look for a ViewPager2 whose next page peeks in at the edge: the current page is full
 * height and its neighbours are shorter, growing as they slide in.
 */
public class CarouselPageTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        page.setScaleY(MIN_SCALE + (1 - MIN_SCALE) * (1 - distance));
    }
}
