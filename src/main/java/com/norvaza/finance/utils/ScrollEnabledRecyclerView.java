/*
 * Keeps touch events from reaching the list, and so stops user scrolling, until
 * `setScrollEnabled(true)` is called; the default is disabled. When disabled, `&&` skips
 * `super.onTouchEvent` entirely and returns false, so the event is reported as not consumed.
 */
package com.norvaza.finance.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollEnabledRecyclerView extends RecyclerView {
    private boolean scrollEnabled = false;

    public ScrollEnabledRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ScrollEnabledRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEnabledRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return scrollEnabled && super.onTouchEvent(e);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
