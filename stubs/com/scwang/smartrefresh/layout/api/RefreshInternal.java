/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by any
 * registry): only the members this project's code uses, written from its callers.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

/**
 * A part the refresh layout shows beside its content (header or footer) and tells about the drag.
 */
public interface RefreshInternal extends OnStateChangedListener {

    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(@ColorInt int... colors);

    /** Called once the part is measured, with its height and the longest drag. */
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

    /** Called while the spinner moves; percent is offset / height. */
    void onMoving(float percent, int offset, int height);

    /** Called when the finger lets go past the trigger distance. */
    void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Called when the layout starts its refresh (or load) animation. */
    void onReleasing(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Called when the refresh (or load) ends; returns how long to keep the part open (ms). */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    void onHorizontalDrag(boolean isDragging, float percent, int offset, int width, int maxDragWidth);

    boolean isSupportHorizontalDrag();
}
