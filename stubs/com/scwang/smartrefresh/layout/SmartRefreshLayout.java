/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by any
 * registry): only the members this project's code uses, written from its callers. It hosts one
 * content child, a header above it and a footer below it, and moves all three together.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshContent;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.impl.RefreshContentWrapper;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull down past the header's height to refresh, pull up past the footer's height to load more;
 * {@link #finishRefresh()} and {@link #finishLoadMore()} close them again.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    protected static DefaultRefreshHeaderCreator sHeaderCreator;
    protected static DefaultRefreshFooterCreator sFooterCreator;

    protected RefreshInternal mRefreshHeader;
    protected RefreshInternal mRefreshFooter;
    protected RefreshContent mRefreshContent;
    protected RefreshState mState = RefreshState.None;
    /** When the last refresh or load started (ms since the epoch). */
    protected long mLastOpenTime;
    /** Direction of the current drag: 'n' none yet, 'v' vertical (ours), 'h' horizontal (left to the content). */
    protected char mDragDirection = 'n';
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mEnableOverScrollDrag = false;
    protected boolean mEnableNestedScroll = true;
    protected boolean mFooterNoMoreData = false;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    /** Offset of the content: above 0 the header shows, below 0 the footer. */
    protected int mSpinner;
    protected int mHeaderHeight;
    protected int mFooterHeight;

    private final int touchSlop;
    private float touchX;
    private float touchY;
    private boolean dragging;
    private boolean headerInitialized;
    private boolean footerInitialized;
    private ValueAnimator spinnerAnimator;

    private final RefreshKernel kernel = new RefreshKernel() {
        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel requestBackgroundColor(@NonNull RefreshInternal internal, int backgroundColor) {
            internal.getView().setBackgroundColor(backgroundColor);
            return this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only the superclass sees attrs here. The library reads its own srl XML attributes in
        // this constructor, so XML switches such as enabling refresh or load-more have no effect
        // in this stub.
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
    }

    /** Header factory for every layout that has no header of its own when it is attached. */
    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    /** Footer factory for every layout that has no footer of its own when it is attached. */
    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    //region children and layout
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findParts();
        if (mRefreshContent == null) {
            setRefreshContent(new View(getContext()));
        }
        // When no creator is set, the library falls back to a built-in header and footer. This
        // stub adds none. Then mHeaderHeight stays 0, so a pull-down only ever reaches
        // PullDownToRefresh and release just springs back.
        if (mRefreshHeader == null && sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        }
        if (mRefreshFooter == null && sFooterCreator != null) {
            setRefreshFooter(sFooterCreator.createRefreshFooter(getContext(), this));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (spinnerAnimator != null) {
            spinnerAnimator.cancel();
        }
    }

    /** Takes the header, footer and content from the children added so far. */
    private void findParts() {
        // The library also treats plain views placed first or last in a three-child layout as
        // header and footer by wrapping them. Here only RefreshHeader and RefreshFooter instances
        // count, and only the first other child becomes the content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mRefreshContent == null && !(child instanceof RefreshInternal)) {
                mRefreshContent = new RefreshContentWrapper(child);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
            if (isPart(child)) {
                int lpHeight = child.getLayoutParams() == null ? LayoutParams.WRAP_CONTENT : child.getLayoutParams().height;
                child.measure(childWidth, lpHeight >= 0 ? MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST));
            } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
            } else {
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = contentHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
        if (mRefreshHeader != null && !headerInitialized && mRefreshHeader.getView().getMeasuredHeight() > 0) {
            headerInitialized = true;
            mHeaderHeight = mRefreshHeader.getView().getMeasuredHeight();
            mRefreshHeader.onInitialized(kernel, mHeaderHeight, mHeaderHeight * 5 / 2);
        }
        if (mRefreshFooter != null && !footerInitialized && mRefreshFooter.getView().getMeasuredHeight() > 0) {
            footerInitialized = true;
            mFooterHeight = mRefreshFooter.getView().getMeasuredHeight();
            mRefreshFooter.onInitialized(kernel, mFooterHeight, mFooterHeight * 2);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                child.layout(left, top - h, left + w, top);
            } else if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
    }

    private boolean isPart(View child) {
        return (mRefreshHeader != null && child == mRefreshHeader.getView())
                || (mRefreshFooter != null && child == mRefreshFooter.getView());
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /** Child layout params; a header or footer may name its style and background colour here. */
    public static class LayoutParams extends MarginLayoutParams {
        public int backgroundColor = 0;
        public SpinnerStyle spinnerStyle = null;

        /**
         * The library reads its layout_srl attributes for background colour and spinner style from
         * attrs here. This stub ignores them, so backgroundColor stays 0 and spinnerStyle stays
         * null.
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
    //endregion

    //region dragging
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (mRefreshContent == null || !isEnabled()) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = e.getX();
                touchY = e.getY();
                dragging = false;
                mDragDirection = 'n';
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 'h') {
                    break;
                }
                float dx = e.getX() - touchX;
                float dy = e.getY() - touchY;
                if (!dragging) {
                    if (mDragDirection == 'n' && Math.abs(dx) >= touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragDirection = 'h';
                        break;
                    }
                    if (Math.abs(dy) < touchSlop || !canStartDrag(dy)) {
                        break;
                    }
                    dragging = true;
                    mDragDirection = 'v';
                    touchY = e.getY();
                    dy = 0;
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                drag(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    private boolean canStartDrag(float dy) {
        if (mState != RefreshState.None) {
            return false;
        }
        View content = mRefreshContent.getView();
        if (dy > 0) {
            return mEnableRefresh && !canScroll(content, -1);
        }
        return mEnableLoadMore && !canScroll(content, 1);
    }

    /** Whether the view, or a shown view inside it, can still scroll that way (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The finger moved dy since the drag started: the content follows at half speed. */
    private void drag(float dy) {
        int spinner = (int) (dy / 2);
        if (spinner >= 0 && mEnableRefresh) {
            moveSpinner(spinner);
            setState(spinner >= mHeaderHeight && mHeaderHeight > 0 ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (spinner < 0 && mEnableLoadMore) {
            moveSpinner(spinner);
            setState(-spinner >= mFooterHeight && mFooterHeight > 0 ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            setState(RefreshState.None);
            animateSpinner(0);
        }
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
        if (mRefreshHeader != null && spinner >= 0) {
            mRefreshHeader.onMoving(mHeaderHeight == 0 ? 0 : 1f * spinner / mHeaderHeight, spinner, mHeaderHeight);
        }
        if (mRefreshFooter != null && spinner <= 0) {
            mRefreshFooter.onMoving(mFooterHeight == 0 ? 0 : -1f * spinner / mFooterHeight, -spinner, mFooterHeight);
        }
    }

    private void animateSpinner(int to) {
        if (spinnerAnimator != null) {
            spinnerAnimator.cancel();
        }
        spinnerAnimator = ValueAnimator.ofInt(mSpinner, to);
        spinnerAnimator.setDuration(250);
        spinnerAnimator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue()));
        spinnerAnimator.start();
    }

    private void setState(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, oldState, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, oldState, state);
        }
    }

    private void startRefresh() {
        setState(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, mHeaderHeight * 5 / 2);
        }
        animateSpinner(mHeaderHeight);
        mLastOpenTime = System.currentTimeMillis();
        setState(RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleasing(this, mHeaderHeight, mHeaderHeight * 5 / 2);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.LoadReleased);
        if (mRefreshFooter != null) {
            mRefreshFooter.onReleased(this, mFooterHeight, mFooterHeight * 2);
        }
        animateSpinner(-mFooterHeight);
        mLastOpenTime = System.currentTimeMillis();
        setState(RefreshState.Loading);
        if (mRefreshFooter != null) {
            mRefreshFooter.onReleasing(this, mFooterHeight, mFooterHeight * 2);
        }
        if (mLoadMoreListener != null && !mFooterNoMoreData) {
            mLoadMoreListener.onLoadMore(this);
        } else if (mFooterNoMoreData) {
            finishLoadMore(0, true, true);
        }
    }
    //endregion

    //region RefreshLayout
    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mRefreshHeader != null) {
            super.removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        headerInitialized = false;
        super.addView(header.getView(), getChildCount(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null) {
            super.removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        footerInitialized = false;
        footer.setNoMoreData(mFooterNoMoreData);
        super.addView(footer.getView(), getChildCount(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setRefreshContent(@NonNull View content) {
        int index = 0;
        if (mRefreshContent != null) {
            index = Math.max(0, indexOfChild(mRefreshContent.getView()));
            super.removeView(mRefreshContent.getView());
        }
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        mRefreshContent = new RefreshContentWrapper(content);
        super.addView(content, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /** Kept for callers; this stand-in loads more only on a pull-up or {@link #autoLoadMore()}. */
    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /** Kept for callers; this stand-in never drags a content that can still scroll. */
    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    /** Kept for callers; this stand-in takes no part in nested scrolling. */
    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        mEnableNestedScroll = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter instanceof RefreshFooter) {
            ((RefreshFooter) mRefreshFooter).setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The library's no-argument finish delays closing so that the header stays open for a
        // minimum time, counted from mLastOpenTime. This stub closes with no delay.
        return finishRefresh(0, true, null);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, null);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success, null);
    }

    /** Ends a running refresh after delayed ms; the header then stays open as long as it asks. */
    @Override
    public RefreshLayout finishRefresh(int delayed, final boolean success, final Boolean noMoreData) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) {
                    return;
                }
                setState(RefreshState.RefreshFinish);
                int keep = mRefreshHeader == null ? 0 : mRefreshHeader.onFinish(SmartRefreshLayout.this, success);
                if (noMoreData != null) {
                    setNoMoreData(noMoreData);
                }
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mState == RefreshState.RefreshFinish) {
                            setState(RefreshState.None);
                            animateSpinner(0);
                        }
                    }
                }, Math.max(0, keep));
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        return finishRefresh(0, true, Boolean.TRUE);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // As with finishRefresh(), the library delays by the rest of a minimum open time, while
        // this stub finishes at once.
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    /** Ends a running load after delayed ms; noMoreData also shows the footer's "no more data". */
    @Override
    public RefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (noMoreData) {
                    setNoMoreData(true);
                }
                if (mState != RefreshState.Loading) {
                    return;
                }
                setState(RefreshState.LoadFinish);
                int keep = mRefreshFooter == null ? 0 : mRefreshFooter.onFinish(SmartRefreshLayout.this, success);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mState == RefreshState.LoadFinish) {
                            setState(RefreshState.None);
                            animateSpinner(0);
                        }
                    }
                }, Math.max(0, keep));
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public RefreshLayout closeHeaderOrFooter() {
        if (mState == RefreshState.Refreshing) {
            finishRefresh();
        } else if (mState == RefreshState.Loading) {
            finishLoadMore();
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    /** Opens the header and calls the refresh listener after delayed ms, as a pull-down would. */
    @Override
    public boolean autoRefresh(int delayed) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None) {
                    startRefresh();
                }
            }
        }, Math.max(0, delayed));
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || mFooterNoMoreData) {
            return false;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None) {
                    startLoadMore();
                }
            }
        });
        return true;
    }

    @Nullable
    @Override
    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader instanceof RefreshHeader ? (RefreshHeader) mRefreshHeader : null;
    }

    @Nullable
    @Override
    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter instanceof RefreshFooter ? (RefreshFooter) mRefreshFooter : null;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }
    //endregion
}
