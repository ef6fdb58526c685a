/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by any
 * registry): only the members this project's code uses, written from its callers.
 */
package com.scwang.smartrefresh.layout.impl;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshContent;

/**
 * Holds the content view of a refresh layout.
 */
public class RefreshContentWrapper implements RefreshContent {

    protected final View mContentView;

    public RefreshContentWrapper(@NonNull View view) {
        mContentView = view;
    }

    @NonNull
    @Override
    public View getView() {
        return mContentView;
    }
}
