/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by any
 * registry): only the members this project's code uses, written from its callers.
 */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

/**
 * What a header or footer may ask of the layout that hosts it.
 */
public interface RefreshKernel {

    @NonNull
    RefreshLayout getRefreshLayout();

    /** Paints the area behind the given part in this colour. */
    RefreshKernel requestBackgroundColor(@NonNull RefreshInternal internal, int backgroundColor);
}
