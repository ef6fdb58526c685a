/*
 * Flag a view exposes so HorizontalDragRefreshLayout treats touches over it as horizontal drags.
 */
package com.scwang.smartrefresh.layout;

/**
 * 可优先处理触摸的滚动View，触摸落在其中时刷新布局按水平拖动处理
 */
public interface PriorityScrollable {
    void setPriorityScroller(boolean priorityScroller);

    boolean isPriorityScroller();
}
