package com.norvaza.common.refresh.background;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Page shown instead of a list's content: loading, no data, or the list itself (content).
 */
public abstract class BackgroundLayout extends FrameLayout {

    public BackgroundLayout(Context context) {
        this(context, null);
    }

    public BackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void showNoData();

    public abstract void showLoading();

    public abstract void showContent();

    /** Shows the empty page; by default the same as {@link #showNoData()}. */
    public void showEmpty() {
        showNoData();
    }

    /** Shows that nothing more can be loaded; by default the same as {@link #showNoData()}. */
    public void showLoadMoreFinished() {
        showNoData();
    }
}
