/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by any
 * registry): only the members this project's code uses, written from its callers.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * The part shown below the content while pulling up to load more.
 */
public interface RefreshFooter extends RefreshInternal {

    /** Shows (true) or clears (false) the "no more data" state; returns whether the footer supports it. */
    boolean setNoMoreData(boolean noMoreData);
}
