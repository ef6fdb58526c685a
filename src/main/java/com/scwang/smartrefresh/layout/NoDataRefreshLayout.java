/*
 * Replaces the refresh content with a background view after refresh or load-more finishes, and
 * puts the original content back on the next finish, by passing one view or the other to
 * setRefreshContent. Each swap copies translationY from the outgoing view to the incoming one, so
 * the replacement sits at the same vertical offset. Most swaps are posted to run once 1000 ms have
 * passed since the inherited mLastOpenTime; showEmptyBackground instead restamps that time and
 * waits 100 ms. The original content is captured in onAttachedToWindow, and pendingBackground
 * carries a no-data or empty request that has not yet been shown, so that attach can finish it.
 */
package com.scwang.smartrefresh.layout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.internal.ClassicHeader;
import com.norvaza.common.refresh.background.BackgroundCapable;
import com.norvaza.common.refresh.background.BackgroundLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;

/**
 * 刷新完成后用{@link BackgroundLayout}替换内容View，恢复刷新时再换回内容View
 */
public class NoDataRefreshLayout extends HorizontalDragRefreshLayout implements BackgroundCapable{
    /**
     * Null until onAttachedToWindow captures it; every swap reads or restores this view.
     */
    private View contentView;
    private BackgroundLayout backGroundView;
    // 请求显示背景时标记，等待attach之后处理
    private boolean pendingBackground = false;

    public NoDataRefreshLayout(Context context) {
        this(context, null);
    }

    public NoDataRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Before onAttachedToWindow, contentView is null, so this returns false unless getView() is
     * also null.
     */
    @SuppressLint("RestrictedApi")
    private boolean isContentVisible() {
        // This is a reference comparison against mRefreshContent.getView().
        return contentView == mRefreshContent.getView();
    }

    /**
     * Separate from the parent's private init; installs the background and the default header and
     * footer creators, and applies no title color to the header.
     */
    private void init() {
        backGroundView = new ClassicBackgroundLayout(getContext());
        setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                ClassicHeader header = new ClassicHeader(getContext());
                return header;
            }
        });
        setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(getContext());
            }
        });

    }

    private void setNoDataContentView(View backGroundView) {
        // Hands the given view to the parent as its refresh content, and is used for both
        // directions of the swap.
        setRefreshContent(backGroundView);
    }

    /**
     * Ends only the refresh, and swaps in the background without setting a state on it or touching
     * pendingBackground.
     */
    public void finishRefreshWithBackground() {
        super.finishRefresh();
        long costTime = System.currentTimeMillis() - mLastOpenTime;
        // Waits out the rest of a fixed 1000 ms since mLastOpenTime. With 250 ms elapsed it waits 750 ms, and
        // past 1000 ms it runs at once.
        int minTime = Math.max(0, 1000 - (int) costTime);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check keeps several pending show calls from swapping more than once.
                if (isContentVisible()) {
                    float translationY = contentView.getTranslationY();
                    backGroundView.setTranslationY(translationY);
                    setNoDataContentView(backGroundView);
                }
            }
        }, minTime);
    }

    /*** 延迟完成刷新 */
    @Override
    public void showNoDataBackground() {
        // Set before posting, so an attach that happens before the post runs can still show the
        // background.
        pendingBackground = true;
        super.finishRefresh();
        super.finishLoadMore();
        long costTime = System.currentTimeMillis() - mLastOpenTime;
        int minTime = Math.max(0, 1000 - (int) costTime);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isContentVisible()) {
                    float translationY = contentView.getTranslationY();
                    backGroundView.setTranslationY(translationY);
                    setNoDataContentView(backGroundView);
                }
                pendingBackground = false;
                // The no-data state is set even when the background was already in place.
                backGroundView.showNoData();
            }
        }, minTime);
    }

    /*** 延迟空页面 */
    @Override
    public void showEmptyBackground() {
        pendingBackground = true;
        super.finishRefresh();
        super.finishLoadMore();

        // Restamps mLastOpenTime and uses a fixed 100 ms, so later 1000 ms waits count from this call.
        mLastOpenTime = System.currentTimeMillis();
        int minTime = Math.max(0, 100);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isContentVisible()) {
                    float translationY = contentView.getTranslationY();
                    backGroundView.setTranslationY(translationY);
                    setNoDataContentView(backGroundView);
                }
                pendingBackground = false;
                backGroundView.showEmpty();
            }
        }, minTime);
    }

    /*** 延迟完成加载更多 */
    @Override
    public void showLoadMoreBackground() {
        // Unlike the no-data and empty calls, leaves pendingBackground unset, so an attach before
        // the post runs does not show the background.
        super.finishRefresh();
        super.finishLoadMore();
        long costTime = System.currentTimeMillis() - mLastOpenTime;
        int minTime = Math.max(0, 1000 - (int) costTime);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isContentVisible()) {
                    float translationY = contentView.getTranslationY();
                    backGroundView.setTranslationY(translationY);
                    setNoDataContentView(backGroundView);
                }
                // Sets the load-more-finished state whether or not a swap happened.
                backGroundView.showLoadMoreFinished();
            }
        }, minTime);
    }

    @Override
    public RefreshLayout finishRefresh() {
        return super.finishRefresh();
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return super.finishLoadMore();
    }

    @Override
    public RefreshLayout finishLoadMore(final int delay) {
        long costTime = System.currentTimeMillis() - mLastOpenTime;
        // Ignores delay for the swap back and waits the rest of 1000 ms since mLastOpenTime. delay still goes
        // to the parent.
        int minTime = Math.max(0, 1000 - (int) costTime);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Swaps back only while the background is in place, giving the content the
                // background's translationY so it reappears at the same offset.
                if (!isContentVisible()) {
                    float translationY = backGroundView.getTranslationY();
                    contentView.setTranslationY(translationY);
                    setNoDataContentView(contentView);
                }
            }
        }, minTime);
        // The parent still receives the caller's delay unchanged.
        return super.finishLoadMore(delay);
    }

    @Override
    public RefreshLayout finishRefresh(final int delay) {
        long costTime = System.currentTimeMillis() - mLastOpenTime;
        // Same fixed wait as finishLoadMore(int): delay 0 with 400 ms elapsed still waits 600 ms
        // before restoring the content.
        int minTime = Math.max(0, 1000 - (int) costTime);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isContentVisible()) {
                    float translationY = backGroundView.getTranslationY();
                    contentView.setTranslationY(translationY);
                    setNoDataContentView(contentView);
                }
            }
        }, minTime);
        return super.finishRefresh(delay);
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Captures the view mRefreshContent holds at attach, unless it is the background, as the content to restore later.
        if (mRefreshContent.getView() != backGroundView) {
            contentView = mRefreshContent.getView();
        }
        // A show request that has not yet run is completed here, and a request from
        // showNoDataBackground also ends in the empty state. The still-queued runnable later finds
        // the background in place and only sets its state again.
        if (pendingBackground) {
            if (isContentVisible()) {
                float translationY = contentView.getTranslationY();
                backGroundView.setTranslationY(translationY);
                setNoDataContentView(backGroundView);
            }
            backGroundView.showEmpty();
            pendingBackground = false;
        }
    }

    public BackgroundLayout getBackGroundView() {
        if (backGroundView == null) {
            throw new IllegalArgumentException("暂时没有背景View，请设置！");
        }
        return backGroundView;
    }

    public void setBackGroundView(BackgroundLayout backGroundView) {
        // Only replaces the field: a background already set as refresh content stays there, and
        // the next swap back reads translationY from the new view.
        this.backGroundView = backGroundView;
    }
}
