/*
 * Wraps a plain view or a refresh component so the refresh layout can treat it as a
 * RefreshInternal. Every callback is forwarded to the delegate when one exists and is not the
 * wrapper itself. When a header component sits in a footer wrapper, or the reverse, state changes
 * are converted to the other side's states and MatchLayout views are flipped vertically. Without a
 * delegate, the spinner style and background color come from the wrapped view's SmartRefreshLayout
 * layout params, and getView and equals work by the wrapped view.
 */
package com.scwang.smartrefresh.layout.internal;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.impl.RefreshFooterWrapper;
import com.scwang.smartrefresh.layout.impl.RefreshHeaderWrapper;

/**
 * 刷新组件包装，具有装饰者模式包装功能
 */

public abstract class ComponentWrapper extends RelativeLayout implements RefreshInternal {
    /**
     * View handed back by getView. It stays null when the context constructor is used, in which
     * case the wrapper itself stands in.
     */
    protected View wrappedView;
    /**
     * Receiver of forwarded callbacks. Every forward skips it when it is null or is this wrapper,
     * since calling it then would re-enter the same method endlessly.
     */
    protected RefreshInternal delegate;
    /**
     * Cached result of getSpinnerStyle; once set, it is returned without further checks.
     */
    protected SpinnerStyle spinnerStyle;


    /**
     * 构造方法
     * @param context 上下文
     * @param attrs 属性
     * @param defStyleAttr 样式
     */
    protected ComponentWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected ComponentWrapper(@NonNull View wrapped) {
        // The view becomes its own delegate only if it implements RefreshInternal. Otherwise
        // callbacks are not forwarded.
        this(wrapped,wrapped instanceof RefreshInternal?(RefreshInternal)wrapped:null);
    }

    protected ComponentWrapper(@NonNull View wrappedView, @Nullable RefreshInternal delegate) {
        super(wrappedView.getContext(), null, 0);
        this.wrappedView = wrappedView;
        this.delegate = delegate;
        // A RefreshHeader delegate in a footer wrapper, or a RefreshFooter delegate in a header
        // wrapper, is flipped vertically when its style is MatchLayout.
        if (this instanceof RefreshFooterWrapper && delegate instanceof RefreshHeader && delegate.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
            delegate.getView().setScaleY(-1);
        } else if (this instanceof RefreshHeaderWrapper && delegate instanceof RefreshFooter && delegate.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
            delegate.getView().setScaleY(-1);
        }
    }


    @SuppressLint("RestrictedApi")
    public boolean setNoMoreData(boolean value){
        // Returns false when the delegate is not a RefreshFooter.
        return delegate instanceof RefreshFooter && ((RefreshFooter) delegate).setNoMoreData(value);
    }

    /**
     * 移动偏移量
     * @param percent 百分比（有正负之分）
     * @param offset 偏移量
     * @param height Header 或 Footer 高度
     */
    @Override
    public void onMoving(float percent, int offset, int height) {
        if (delegate != null && delegate != this) {
            delegate.onMoving(percent, offset, height);
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // False whenever there is no usable delegate.
        return delegate != null && delegate != this && delegate.isSupportHorizontalDrag();
    }

    /**
     * 移动水平偏移量
     * @param isDragging   手指是否正在拖动
     * @param percent    百分比（有正负之分）
     * @param offset     位移像素
     * @param headerWidth  HeaderWidth
     * @param minDragWidth 最小下拉刷新
     */
    @Override
    public void onHorizontalDrag(boolean isDragging, float percent, int offset, int headerWidth, int minDragWidth) {
        if (delegate != null && delegate != this) {
            delegate.onHorizontalDrag(isDragging, percent, offset, headerWidth, minDragWidth);
        }
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Resolution order: the cached value, then the delegate's style (not cached), then the
        // layout params' spinnerStyle, then a scale style when the height is 0 or MATCH_PARENT,
        // and otherwise Translate.
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        if (delegate != null && delegate != this) {
            return delegate.getSpinnerStyle();
        }
        if (wrappedView != null) {
            ViewGroup.LayoutParams params = wrappedView.getLayoutParams();
            if (params instanceof SmartRefreshLayout.LayoutParams) {
                // A null style in the params leaves the cache null and falls through to the height
                // check.
                spinnerStyle = ((SmartRefreshLayout.LayoutParams) params).spinnerStyle;
                if (spinnerStyle != null) {
                    return spinnerStyle;
                }
            }
            if (params != null) {
                if (params.height == 0 || params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    // Example: a wrapped view with height MATCH_PARENT and no style in its params
                    // gets the first entry of SpinnerStyle.values whose scale flag is set, and
                    // keeps it cached.
                    for (SpinnerStyle style : SpinnerStyle.values) {
                        if (style.scale) {
                            spinnerStyle = style;
                            return spinnerStyle;
                        }
                    }
                }
            }
        }
        // Also reached when no style has its scale flag set. Translate is cached so later calls
        // skip the checks.
        return spinnerStyle = SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (delegate != null && delegate != this) {
            delegate.setPrimaryColors(colors);
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        if (delegate != null && delegate != this) {
            delegate.onInitialized(kernel, height, extendHeight);
        } else if (wrappedView!=null){
            ViewGroup.LayoutParams params = wrappedView.getLayoutParams();
            if (params instanceof SmartRefreshLayout.LayoutParams) {
                kernel.requestBackgroundColor(this,((SmartRefreshLayout.LayoutParams) params).backgroundColor);
            }
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        if (delegate != null && delegate != this) {
            delegate.onReleased(refreshLayout, height, extendHeight);
        }
    }

    @Override
    public void onReleasing(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (delegate != null && delegate != this) {
            delegate.onReleasing(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (delegate != null && delegate != this) {
            return delegate.onFinish(refreshLayout, success);
        }
        // Without a delegate the wrapper reports 0 back to the layout.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (delegate != null && delegate != this) {
            // A header delegate inside a footer wrapper is given header states, and a footer
            // delegate inside a header wrapper gets footer states, so it reacts as if it sat on
            // its own side. States already on that side pass through unchanged.
            if (this instanceof RefreshFooterWrapper && delegate instanceof RefreshHeader) {
                if (oldState.isFooter) { oldState = oldState.toHeader(); }
                if (newState.isFooter) { newState = newState.toHeader(); }
            } else if (this instanceof RefreshHeaderWrapper && delegate instanceof RefreshFooter) {
                if (oldState.isHeader) { oldState = oldState.toFooter(); }
                if (newState.isHeader) { newState = newState.toFooter(); }
            }
            delegate.onStateChanged(refreshLayout, oldState, newState);
        }
    }

    @NonNull
    @Override
    public View getView() {
        return wrappedView == null?this:wrappedView;
    }

    //region override Object
    @Override
    public boolean equals(Object other) {
        if (super.equals(other)) {
            return true;
        } else if (other instanceof RefreshInternal) {
            // Besides identity, two components are equal when they hand back the same view, so a
            // wrapper equals another component or wrapper around that view.
            return getView() == ((RefreshInternal) other).getView();
        }
        return false;
    }
    //endregion
}
