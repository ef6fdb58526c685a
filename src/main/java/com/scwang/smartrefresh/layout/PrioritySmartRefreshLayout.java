/*
 * Extends SmartRefreshLayout so that a touch over a nested PriorityScrollable view reporting
 * isPriorityScroller() true sets the inherited mDragDirection to 'h' during the gesture and back
 * to 'v' on release. For each dispatched event it walks the whole child tree, comparing screen
 * coordinates, then hands the event to the superclass unchanged. The class itself implements
 * PriorityScrollable, so an outer layout of this type can give priority to an inner one.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 优先级SmartRefreshLayout
 */
public class PrioritySmartRefreshLayout extends SmartRefreshLayout implements PriorityScrollable {

    /**
     * Reported through isPriorityScroller(), so an enclosing layout of this same type treats this one as a priority
     * child while it is true.
     */
    private boolean priorityScroller = false;

    public PrioritySmartRefreshLayout(Context context) {
        this(context, null);
    }

    public PrioritySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
    }

    // Method to check if event occurred on a priority child view
    private boolean hasTouchedPriorityChild(ViewGroup viewGroup, MotionEvent event) {
        // The walk is depth-first over all descendants, and the int acts as an OR flag. It is set
        // by a touched priority child directly or by a hit anywhere inside a nested ViewGroup,
        // including non-priority PriorityScrollable ones; only a direct hit stops the loop early.
        int touchedPriorityChild = 0;
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof PriorityScrollable) {
                PriorityScrollable priorityLayout = (PriorityScrollable) child;
                if (priorityLayout.isPriorityScroller() && isTouchInside(child, event)) {
                    touchedPriorityChild |= 1;
                    break;
                } else {
                    touchedPriorityChild |= child instanceof ViewGroup && hasTouchedPriorityChild((ViewGroup) child, event) ? 1 : 0;
                }
            } else if (child instanceof ViewGroup) {
                touchedPriorityChild |= hasTouchedPriorityChild((ViewGroup) child, event) ? 1 : 0;
            }
        }
        return touchedPriorityChild == 1;
    }

    // Whether the raw touch point lies within the view's on-screen bounds
    private boolean isTouchInside(View view, MotionEvent event) {
        // Compares screen positions. For example, a 50x40 view at screen (100, 200) spans 100..150
        // by 200..240, so a raw touch at (120, 230) is inside and one at (150, 230) is not,
        // because RectF excludes its right and bottom edges.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        RectF rect = new RectF(left, top, right, bottom);
        return rect.contains(event.getRawX(), event.getRawY());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // mDragDirection changes only when the current event's point lies over a priority child;
        // if the release happens elsewhere, the last value stays. Both branches pass the event on
        // unchanged.
        if (hasTouchedPriorityChild(this, ev)) {
            setHorizontalDragged(true);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setHorizontalDragged(false);
                    break;
                default:
                    setHorizontalDragged(true);
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean isPriorityScroller() {
        return priorityScroller;
    }

    @Override
    public void setPriorityScroller(boolean priorityScroller) {
        this.priorityScroller = priorityScroller;
    }

    public void setHorizontalDragged(boolean isDragged) {
        if (isDragged) {
            mDragDirection = 'h'; // horizontal scrollable
        } else {
            mDragDirection = 'v'; // vertical scrollable
        }
    }
}
