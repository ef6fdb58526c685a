package com.norvaza.finance.widget.anim;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Builds a view's animation from AnimTypes: each type sets the view's start state and the end state
 * the returned animator moves it to. The caller sets the duration and listener and starts it.
 */
public final class AnimHelper {

    private AnimHelper() {
    }

    public static ViewPropertyAnimator animate(View view, AnimType... types) {
        ViewPropertyAnimator animator = view.animate();
        float height = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
        for (AnimType type : types) {
            switch (type) {
                case BOTTOM_IN:
                    view.setTranslationY(height);
                    animator.translationY(0);
                    break;
                case TOP_IN:
                    view.setTranslationY(-height);
                    animator.translationY(0);
                    break;
                case BOTTOM_OUT:
                    animator.translationY(height);
                    break;
                case TOP_OUT:
                    animator.translationY(-height);
                    break;
                case ALPHA_IN:
                    view.setAlpha(0f);
                    animator.alpha(1f);
                    break;
                case ALPHA_OUT:
                    animator.alpha(0f);
                    break;
                default:
                    break;
            }
        }
        return animator;
    }
}
