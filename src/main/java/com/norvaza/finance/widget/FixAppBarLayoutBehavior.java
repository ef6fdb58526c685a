/*
 * AppBarLayout behavior that, after the stock nested-scroll handling, ends a fling-driven nested
 * scroll once the app bar is fully expanded or fully collapsed and the scroll still pushes past
 * that edge. Both scroll callbacks run super first, so the offset checked afterwards already
 * includes this step's movement.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Stops a non-touch (fling) nested scroll once the app bar has reached either edge.
    private void fixFlingAtEdge(int dyUnconsumed, AppBarLayout child, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int offset = getTopAndBottomOffset();
            // Offset 0 means fully expanded, and minus the total scroll range means fully
            // collapsed; with a range of 300, a positive dy at offset -300 is stopped.
            if ((dyUnconsumed < 0 && offset == 0)
                    || (dyUnconsumed > 0 && offset == -child.getTotalScrollRange())) {
                // Type 1 is the non-touch type, so only the fling's nested scroll on the target is
                // stopped.
                ViewCompat.stopNestedScroll(target, 1);
            }
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        fixFlingAtEdge(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        // Here the full requested dy is tested, not an unconsumed remainder.
        fixFlingAtEdge(dy, abl, target, type);
    }
}
