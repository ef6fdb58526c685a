/*
 * Extends the refresh layout so that each added child is wrapped in a FrameLayout together with a
 * background view, and the two are switched by visibility. Finish calls post a restore of the
 * content. The show calls and delayed-finish calls switch to the background in its no-data, empty
 * or load-more-finished state, and most of them do this from a post. Delays are measured from the
 * inherited mLastOpenTime, which construction and showEmptyDelayed restamp, so a delay of N ms
 * means N ms since that stamp rather than since the call. Default header and footer creators are
 * installed at construction, and the header title is tinted with the titleTextColor attribute. A
 * child must be added before any show call, finish call or attach, because contentView and
 * contentContainer are only set in addView.
 */
package com.scwang.smartrefresh.layout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.internal.ClassicHeader;
import com.norvaza.common.R;
import com.norvaza.common.refresh.background.BackgroundCapable;
import com.norvaza.common.refresh.background.BackgroundLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;

public class CustomRefreshLayout extends SmartRefreshLayout implements BackgroundCapable{
    /**
     * Last child passed to addView; its visibility is always the opposite of the background's once
     * either toggle has run.
     */
    private View contentView;


    /**
     * Set only when the default header creator runs, so it stays null if a different header is
     * used.
     */
    protected ClassicHeader header;
    protected BackgroundLayout backGroundView;
    /**
     * FrameLayout built in addView that holds the content and the background; setBackGroundView
     * dereferences it, so it needs addView to have run.
     */
    private ViewGroup contentContainer;


    /**
     * Read once from the titleTextColor attribute, and Color.TRANSPARENT when the attribute is
     * absent.
     */
    private final int titleColor;

    public CustomRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is recycled right after the single read, and initDefaultCreators runs
        // after super so the background exists before inflation adds any child.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CustomRefreshLayout);
        //读取XML中的属性
        titleColor = ta.getColor(R.styleable.CustomRefreshLayout_titleTextColor, Color.TRANSPARENT);
        ta.recycle();
        initDefaultCreators();
    }

    /**
     * Both toggles need contentView, which only addView sets.
     */
    private void showBackgroundView() {
        contentView.setVisibility(GONE);
        backGroundView.setVisibility(VISIBLE);
    }

    private void showContentView() {
        contentView.setVisibility(VISIBLE);
        backGroundView.setVisibility(GONE);
    }

    /*** 延迟完成刷新 */
    public void finishRefreshDelayed(int delayed) {
        // Ends the refresh at once and only delays the switch to the no-data background.
        super.finishRefresh();
        // Waits only for the part of delayed not yet elapsed since mLastOpenTime. For example, delayed 1000
        // with 300 ms elapsed posts after 700 ms, and once elapsed passes delayed it posts at 0.
        long costTime = System.currentTimeMillis() - mLastOpenTime;
        int minTime = Math.max(0, delayed - (int) costTime);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                showBackgroundView();
                backGroundView.showNoData();
            }
        }, minTime);
    }

    protected void initDefaultCreators() {
        // Created before any child is added, because addView places this instance in the container
        // it builds.
        backGroundView = new ClassicBackgroundLayout(getContext());

        // Stamps mLastOpenTime at construction so the elapsed-time checks have a starting point.
        mLastOpenTime = System.currentTimeMillis();

        //默认的下拉刷新的显示的view
        DefaultRefreshHeaderCreator defHeaderCreator = new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Keeps the created header in the field as well as returning it, and applies
                // titleColor to its title.
                header = new ClassicHeader(getContext());
                header.setTitleTextColor(titleColor);
                return header;
            }
        };
        //默认的上拉加载更多的刷新显示的view
        DefaultRefreshFooterCreator defFooterCreator=new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(getContext());}
        };
        setDefaultRefreshHeaderCreator(defHeaderCreator);
        setDefaultRefreshFooterCreator(defFooterCreator);

    }


    /*** 立即完成刷新和加载并显示背景 */
    @Override
    public void showNoDataBackground() {
        // Unlike the delayed variants, ends refresh and load-more and shows the no-data state
        // synchronously, without a post.
        super.finishRefresh();
        super.finishLoadMore();
        showBackgroundView();
        backGroundView.showNoData();
    }

    @Override
    public void showEmptyBackground() {
        // A delay of 0 still posts, so the empty state appears only after runnables already due in
        // the queue.
        showEmptyDelayed(0);
    }

    /*** 延迟空页面 */
    public void showEmptyDelayed(int delay) {
        // Restamps mLastOpenTime, so later delayed finishes measure their wait from this call.
        mLastOpenTime = System.currentTimeMillis();
        // The full delay is used and not shortened by elapsed time, since mLastOpenTime was just
        // reset.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                showBackgroundView();
                backGroundView.showEmpty();
            }
        }, delay);
    }

    /*** 立即开始完成刷新操作 */
    public void finishRefreshImmediately() {
        // With 0 there is no wait, so the no-data background is posted to run immediately.
        finishRefreshDelayed(0);
    }

    @Override
    public void showLoadMoreBackground() {
        // Delay 0 shows the load-more-finished state with no wait for elapsed time.
        finishLoadMoreDelayed(0);
    }

    /*** 延迟完成加载更多 */
    public void finishLoadMoreDelayed(int delayed) {
        // Ends both refresh and load-more before the timed switch, whereas finishRefreshDelayed
        // ends only the refresh.
        super.finishRefresh();
        super.finishLoadMore();

        long costTime = System.currentTimeMillis() - mLastOpenTime;
        int minTime = Math.max(0, delayed - (int) costTime);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                showBackgroundView();
                backGroundView.showLoadMoreFinished();
            }
        }, minTime);
    }

    /*** 延迟完成刷新和加载 */
    public void finishRefreshDelayedNoMore(int delayed) {
        // Same timing as finishLoadMoreDelayed, but the background ends in the no-data state; for
        // example, delayed 500 with 800 ms elapsed posts at 0.
        super.finishRefresh();
        super.finishLoadMore();
        long costTime = System.currentTimeMillis() - mLastOpenTime;
        int minTime = Math.max(0, delayed - (int) costTime);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                showBackgroundView();
                backGroundView.showNoData();
            }
        }, minTime);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Each call replaces contentView and builds a new container, so the toggles act on the
        // most recently added child.
        this.contentView = child;

        contentContainer = new FrameLayout(getContext());

        // The child keeps its requested width and height inside the container, while the container
        // itself is forced to fill the layout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(params.width, params.height);
        contentContainer.addView(child, layoutParams); // 视图

        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // The background is stacked over the child, centered and filling the container, and
        // onAttachedToWindow hides it.
        contentContainer.addView(backGroundView, layoutParams); // 空视图等
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        super.addView(contentContainer, index, params);
    }

    @Override
    public RefreshLayout finishRefresh() {
        // finishRefresh(0) runs this class's override, which posts showContentView and calls super itself.
        // The returned value comes from a separate super.finishRefresh(0).
        finishRefresh(0);
        return super.finishRefresh(0);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // Mirrors finishRefresh(): the local finishLoadMore(0) posts the content restore, and the
        // return value comes from a further parent call.
        finishLoadMore(0);
        return super.finishLoadMore(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Shows the content on every attach, so a background made visible synchronously before
        // attach is hidden again.
        showContentView();
    }

    public BackgroundLayout getBackGroundView() {
        if (backGroundView == null) {
            throw new IllegalArgumentException("暂时没有背景View，请设置！");
        }
        return backGroundView;
    }

    public void setBackGroundView(BackgroundLayout backGroundView) {
        // Removes the old background from contentContainer first, so the container holds one
        // background at a time.
        if (this.backGroundView != null){
            contentContainer.removeView(this.backGroundView);
        }

        this.backGroundView = backGroundView;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        contentContainer.addView(this.backGroundView, layoutParams);
        // The new background starts hidden whichever view was showing before.
        this.backGroundView.setVisibility(GONE);
    }

    @Override
    public RefreshLayout finishLoadMore(final int delay) {
        // Content is restored only after the rest of delay since mLastOpenTime, while the parent call still
        // receives the full delay.
        long costTime = System.currentTimeMillis() - mLastOpenTime;
        int minTime = Math.max(0, delay - (int) costTime);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                showContentView();
            }
        }, minTime);
        return super.finishLoadMore(delay);
    }

    @Override
    public RefreshLayout finishRefresh(final int delay) {
        // Uses the same split as finishLoadMore(int): delay 400 with 150 ms elapsed restores the
        // content after 250 ms, while the parent still gets 400.
        long costTime = System.currentTimeMillis() - mLastOpenTime;
        int minTime = Math.max(0, delay - (int) costTime);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                showContentView();
            }
        }, minTime);
        return super.finishRefresh(delay);
    }
}
