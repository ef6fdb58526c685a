/*
 * A TextView that darkens its background while pressed and fires its click only when the finger
 * lifts inside the view's screen rectangle. onTouchEvent handles every touch itself without
 * passing events to the TextView base, and decides the click by comparing raw screen coordinates
 * with getScreenBounds.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class EffectTextView extends TextView {

    public EffectTextView(Context context) {
        super(context);
    }
    public EffectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    // view在屏幕上的区域
    public static RectF getScreenBounds(View v) {
        // For a view whose top-left is at screen point (100, 200) with size 50x30, the result is
        // (100, 200, 150, 230), in the same coordinate space as getRawX and getRawY.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + v.getWidth(),
            location[1] + v.getHeight());
    }

    private void clearPressedEffect() {
        Drawable background = getBackground();
        if (background != null) {
            background.clearColorFilter();
        }
    }

    private void applyPressedEffect() {
        Drawable background = getBackground();
        if (background != null) {
            // MULTIPLY with light gray dims each color channel of the background; a view without a
            // background gets no pressed feedback.
            background.setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                applyPressedEffect();
                break;
            }
            // There is no break here: the up case falls through into cancel, so the pressed tint
            // is removed after every lift, whether or not a click fired.
            case MotionEvent.ACTION_UP: {
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                RectF bounds = getScreenBounds(this);
                if (bounds.contains(rawX, rawY)) {
                    //在区域内 触发view的点击事件
                    performClick();
                }
            }
            case MotionEvent.ACTION_CANCEL: {
                clearPressedEffect();
                break;
            }
            default: {

            }
        }
        // Returning true for every action keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }
}
