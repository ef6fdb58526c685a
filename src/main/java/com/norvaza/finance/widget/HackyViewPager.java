/*
 * A ViewPager whose paging by touch can be switched off with a locked flag. While locked, both
 * touch overrides return false, so the pager neither pages nor takes gestures from its children.
 * When unlocked, an IllegalArgumentException thrown by the base interception is caught and treated
 * as no interception.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {

    /**
     * Read by both touch overrides on every event, so a change applies from the next touch onward.
     */
    private boolean locked = false;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLocked() {
        return locked;
    }

    public void toggleLocked() {
        this.locked = !locked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 如果锁定则不响应触摸事件
        return !locked && super.onTouchEvent(ev);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 如果锁定则不拦截事件
        if (!locked) {
            // The exception's stack trace is printed and false is returned, so the event goes on
            // to the child views instead of ending the gesture.
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }
}
