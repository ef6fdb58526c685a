/*
 * A RecyclerView that ignores touches on itself: both overrides return false without calling the
 * superclass, so it never scrolls by dragging, events fall through to its parent, and children
 * still receive touches because nothing is intercepted.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 不响应触摸事件的RecyclerView
 */
public class NonTouchRecyclerView extends RecyclerView {

    public NonTouchRecyclerView(Context context) {
        super(context);
    }

    public NonTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NonTouchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //不拦截也不处理触摸事件，让其不做出反应
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }

}
