/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by any
 * registry): only the members this project's code uses, written from its callers.
 */
package com.scwang.smartrefresh.layout.impl;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.ComponentWrapper;

/**
 * Lets any view serve as a header: callbacks go to it when it is a refresh part itself.
 */
public class RefreshHeaderWrapper extends ComponentWrapper implements RefreshHeader {

    public RefreshHeaderWrapper(@NonNull View wrapper) {
        super(wrapper);
    }
}
