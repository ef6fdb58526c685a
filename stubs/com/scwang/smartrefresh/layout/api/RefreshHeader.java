/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by any
 * registry): only the members this project's code uses, written from its callers.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * The part shown above the content while pulling down to refresh.
 */
public interface RefreshHeader extends RefreshInternal {
}
