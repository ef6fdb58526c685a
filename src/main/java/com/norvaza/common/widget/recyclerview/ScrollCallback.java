/*
 * Declares what a scroll controller exposes: state queries (dragging, flinging, running, finished,
 * at edge, pending scroll), commands to scroll, smooth-scroll, fling, stop or reset, and start,
 * stop and end notifications.
 */
package com.norvaza.common.widget.recyclerview;

public interface ScrollCallback {

    boolean canScrollForward();

    void scrollTo(int position);

    void notifyScrollEnd();

    boolean canScrollBackward();

    boolean isRunning();

    boolean hasPendingScroll();

    boolean isFlinging();

    void setScrollState(int state);

    boolean isAtEdge();

    boolean isScrolling();

    void onScrollStart();

    void dispatchFling();

    void smoothScrollTo(int position);

    boolean isDragging();

    boolean isFinished();

    void stopScroll();

    void onScrollStop();

    void resetScroll();
}
