/*
 * The hooks a fragment base supplies: layout id, data loading, view setup and lazy loading.
 */
package com.norvaza.common.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;

public interface FragmentLifecycle {
    @LayoutRes
    int getLayoutId();

    void initData();

    void setupViews(View view, Bundle savedInstanceState);

    void lazyLoadData();
}
