/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by any
 * registry): only the members this project's code uses, written from its callers.
 */
package com.scwang.smartrefresh.layout.impl;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.ComponentWrapper;

/**
 * Lets any view serve as a footer: callbacks go to it when it is a refresh part itself.
 */
public class RefreshFooterWrapper extends ComponentWrapper implements RefreshFooter {

    public RefreshFooterWrapper(@NonNull View wrapper) {
        super(wrapper);
    }
}
