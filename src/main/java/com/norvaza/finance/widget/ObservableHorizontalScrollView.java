package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports its horizontal scroll offset to a listener, so that a title
 * row and the table rows under it can be kept scrolled together.
 */
public class ObservableHorizontalScrollView extends HorizontalScrollView {

    /** Told the new horizontal scroll offset each time the view scrolls. */
    public interface OnHorizontalScrollListener {
        void onScroll(int scrollX);
    }

    /** The same listener under the name some screens use. */
    public interface OnScrollListener extends OnHorizontalScrollListener {
    }

    /** The listener as the screens that override onScrollChanged(int) write it. */
    public interface OnScrollChangedListener extends OnHorizontalScrollListener {
        void onScrollChanged(int scrollX);

        @Override
        default void onScroll(int scrollX) {
            onScrollChanged(scrollX);
        }
    }

    private OnHorizontalScrollListener onScrollListener;

    public ObservableHorizontalScrollView(Context context) {
        super(context);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnHorizontalScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null && l != oldl) {
            onScrollListener.onScroll(l);
        }
    }
}
