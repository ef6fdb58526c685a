/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by any
 * registry): only the members this project's code uses, written from its callers.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The content the layout scrolls (a list, a scroll view...).
 */
public interface RefreshContent {

    @NonNull
    View getView();
}
