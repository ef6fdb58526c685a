/*
 * Sets the layout's drag direction to horizontal while a touch falls inside a nested view that
 * implements PriorityScrollable and reports priority, and back to vertical when that touch ends or
 * is cancelled. dispatchTouchEvent runs the search on every event before handing it to the parent.
 * The layout is itself PriorityScrollable, so an enclosing instance can treat it as a priority
 * child.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 触摸优先滚动的子View时按水平拖动处理的RefreshLayout
 */
public class HorizontalDragRefreshLayout extends SmartRefreshLayout implements PriorityScrollable {
    /**
     * Read only by an enclosing search, since this layout's own dispatch checks only its
     * descendants.
     */
    private boolean priorityScroller = false;



    public HorizontalDragRefreshLayout(Context context) {
        this(context, null);
    }

    public HorizontalDragRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
    }

    /**
     * Searches depth-first and returns true at the first PriorityScrollable that reports priority
     * and contains the touch. A non-matching PriorityScrollable that is a ViewGroup is searched
     * further.
     */
    private boolean hasPriorityChildTouched(ViewGroup group, MotionEvent ev) {
        int childCount = group.getChildCount();
        boolean hasChange = false;
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (child instanceof PriorityScrollable) {
                if (((PriorityScrollable) child).isPriorityScroller() && isTouchInView(child, ev)) {
                    return true;
                } else if (child instanceof ViewGroup && hasPriorityChildTouched((ViewGroup) child, ev)) {
                    hasChange = true;
                }
            } else if (child instanceof ViewGroup && hasPriorityChildTouched((ViewGroup) child, ev)) {
                hasChange = true;
            }
        }
        // Nested hits only set hasChange, so later siblings are still visited; only a direct
        // priority child under the touch returns early.
        return hasChange;
    }

    private boolean isTouchInView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);  // 获取在屏幕中的绝对坐标
        // Screen rectangle of the view. RectF.contains counts the left and top edges but not the
        // right and bottom, so a view at (100,200) sized 50x40 does not contain the point
        // (150,220).
        RectF rectF = new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rectF.contains(ev.getRawX(), ev.getRawY()); // getRawX是触摸位置相对于屏幕的坐标
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (hasPriorityChildTouched(this, ev)) {
            setHorizontalDragged(true);
            int action = ev.getActionMasked();
            // Overwrites the value just set: ACTION_UP and ACTION_CANCEL end the horizontal drag
            // with 'v', and any other action keeps 'h'.
            setHorizontalDragged(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
            return super.dispatchTouchEvent(ev);
        } else {
            // Without a priority hit, mDragDirection keeps whatever value it had.
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * Sets the inherited mDragDirection to 'h' when true and to 'v' when false.
     */
    public void setHorizontalDragged(boolean horizontalDragged) {
        if (!horizontalDragged) {
            mDragDirection = 'v';
        } else {
            mDragDirection = 'h';
        }
    }



    @Override
    public boolean isPriorityScroller() {
        return priorityScroller;
    }

    @Override
    public void setPriorityScroller(boolean priorityScroller) {
        this.priorityScroller = priorityScroller;
    }
}
