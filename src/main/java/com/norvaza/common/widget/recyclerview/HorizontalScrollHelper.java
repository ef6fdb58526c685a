/*
 * Maps scroll requests onto the x axis of the host view, using its width, the page count and the
 * shared result object from the ScrollHelper base. buildResult fills that object and clamps its
 * position into 0..width. The scroll methods start OverScroller runs along x only, and the bound
 * checks compare scroll amounts against minus width times page count.
 */
package com.norvaza.common.widget.recyclerview;

import android.view.View;
import android.widget.OverScroller;

class HorizontalScrollHelper extends ScrollHelper {

    @Override
    public ScrollResult buildResult(int position, int offset) {
        result.position = position;
        result.offset = offset;
        // atStart is worked out before clamping, so a position of -5 gives false even though the
        // stored position becomes 0.
        result.atStart = position == 0;
        if (result.position < 0)
            result.position = 0;
        if (result.position > getView().getWidth())
            result.position = getView().getWidth();
        return result;
    }

    public HorizontalScrollHelper(View view) {
        super(-1, view);
    }

    @Override
    public void scrollBackward(OverScroller scroller, int velocity, int duration) {
        scroller.startScroll(-Math.abs(velocity), 0, Math.abs(velocity), 0, duration);
    }

    @Override
    public void scrollForward(OverScroller scroller, int velocity, int duration) {
        // The run starts at |velocity| and moves by width minus that, so it always ends at the
        // view width; scrollBackward likewise ends at 0.
        scroller.startScroll(Math.abs(velocity), 0, getView().getWidth() - Math.abs(velocity), 0, duration);
    }

    @Override
    public boolean isPastEnd(int minScrollAmount, float maxScrollAmount) {
        return maxScrollAmount < minScrollAmount - getView().getWidth();
    }

    @Override
    public boolean canScrollBackward(int minScrollAmount) {
        int finalPosition = -getView().getWidth() * getPageCount();
        // finalPosition is 0 when the width or the page count is 0, and backward scrolling is then
        // refused.
        return minScrollAmount >= finalPosition && finalPosition != 0;
    }

    @Override
    public boolean canScrollForward(int maxScrollAmount) {
        return maxScrollAmount > -getView().getWidth() * getPageCount();
    }
}
