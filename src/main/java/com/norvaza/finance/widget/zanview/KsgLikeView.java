package com.norvaza.finance.widget.zanview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Floating likes over a live page: each {@link #addLike()} sends one of the added pictures, picked
 * at random, up from the bottom centre with a sideways drift, fading out as it rises.
 */
public class KsgLikeView extends FrameLayout {
    private static final long DURATION = 2500;

    private final List<Integer> drawables = new ArrayList<>();
    private final Random random = new Random();

    public KsgLikeView(Context context) {
        super(context);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a picture (drawable or mipmap resource) that likes may show. */
    public void addDrawable(int resId) {
        drawables.add(resId);
    }

    public void addLikeImage(int resId) {
        addDrawable(resId);
    }

    public void addLike() {
        if (drawables.isEmpty()) {
            return;
        }
        final ImageView like = new ImageView(getContext());
        like.setImageResource(drawables.get(random.nextInt(drawables.size())));
        addView(like, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        float drift = (random.nextFloat() - 0.5f) * getWidth() / 2;
        like.animate()
                .translationY(-getHeight() * 0.8f)
                .translationX(drift)
                .alpha(0f)
                .setDuration(DURATION)
                .withEndAction(() -> removeView(like))
                .start();
    }
}
