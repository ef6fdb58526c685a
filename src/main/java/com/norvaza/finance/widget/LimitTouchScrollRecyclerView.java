/*
 * RecyclerView that ignores touch. It neither intercepts events from its children nor handles its
 * own, so a finger cannot scroll it and unhandled touches go back to the parent.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class LimitTouchScrollRecyclerView extends RecyclerView {
    public LimitTouchScrollRecyclerView(Context context) {
        super(context);
    }

    public LimitTouchScrollRecyclerView(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitTouchScrollRecyclerView(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false lets child views keep receiving their own touches.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
