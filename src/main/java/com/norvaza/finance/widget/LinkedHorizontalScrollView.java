/*
 * A HorizontalScrollView that reports scroll changes to one listener and can also be moved from
 * code without reporting. Linked views call scrollToHorizontal on each other from their listeners,
 * and the suppress flag keeps those moves from firing the target's listener again, which would
 * otherwise loop. It intercepts only mostly horizontal drags, so vertical lists inside still
 * scroll, and overscroll effects are turned off.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

public class LinkedHorizontalScrollView extends HorizontalScrollView {

    /**
     * The ACTION_DOWN coordinates, which later ACTION_MOVE events are compared against.
     */
    private float downX, downY;
    /**
     * True only while scrollToHorizontal runs. scrollTo calls onScrollChanged synchronously when
     * the offset changes, so the check there sees the flag set.
     */
    private boolean suppressListener = false;

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * There is a single listener slot: setting a new one replaces the old, and null stops reports.
     */
    private OnScrollChangedListener scrollListener;

    public LinkedHorizontalScrollView(Context context) {
        super(context);
        init();
    }

    public LinkedHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LinkedHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The vertical offset is kept. HorizontalScrollView.scrollTo clamps x into the scroll range,
     * so a negative mirrored offset ends at 0.
     */
    public void scrollToHorizontal(int to) {
        // 滚动指定位置前屏蔽回调，滚动结束后恢复
        suppressListener = true;
        this.scrollTo(to, this.getScrollY());
        suppressListener = false;
    }

    private void init() {
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener l) {
        this.scrollListener = l;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录初始触摸位置
                downX = ev.getX();
                downY = ev.getY();
                break;
            // Takes the gesture only when horizontal travel since ACTION_DOWN exceeds the touch
            // slop and vertical travel. Equal or mostly vertical moves go to super, so vertical
            // lists inside keep scrolling.
            case MotionEvent.ACTION_MOVE:
                // 判断滑动方向（横向才拦截，避免干扰RecyclerView纵向滑动）
                float moveX = ev.getX();
                float moveY = ev.getY();
                float deltaX = Math.abs(moveX - downX);
                float deltaY = Math.abs(moveY - downY);
                if (deltaX > deltaY && deltaX > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return true;  // 横向滑动时拦截，否则交给父类处理
                }
                break;
            default:
                break;
        }
        // ACTION_DOWN and moves that do not qualify still go to the base class, which can
        // intercept by its own rules.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Moves made through scrollToHorizontal are not reported, and neither are moves before a
        // listener is set.
        if (scrollListener != null && !suppressListener) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
