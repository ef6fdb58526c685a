/*
 * Shows only a spinning loading drawable, 20 dp square, centered horizontally at the top of the
 * view and painted over the children in dispatchDraw. The drawable starts spinning when created,
 * stops in onFinish and starts again in onReleased. Its invalidations are turned into redraws of
 * this view. The other header callbacks do nothing, and the style is always Scale.
 */
package com.scwang.smartrefresh.layout.internal;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.norvaza.libbase.utils.DensityUtils;

public class SimpleHeader extends FrameLayout implements RefreshHeader {

    private LoadingDrawable loadingDrawable;

    public SimpleHeader(Context context) {
        super(context);
        init(context);
    }


    private void init(Context context) {
        new DensityUtils();
        loadingDrawable=new LoadingDrawable();
        // Bounds are set once, in pixels converted from 20 dp, and are not changed afterwards.
        loadingDrawable.setBounds(0,0,DensityUtils.dp2px(context,20),DensityUtils.dp2px(context,20));
        // Registering this view as the callback routes the drawable's invalidation requests to
        // invalidateDrawable below.
        loadingDrawable.setCallback(this);
        loadingDrawable.start();
    }



    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the spinner sits on top of them. save and restore keep the
        // translation from affecting later drawing.
        super.dispatchDraw(canvas);
        canvas.save();
        // Integer halves center the drawable horizontally using its width field, while it stays at
        // the top edge.
        canvas.translate(getWidth() / 2 - loadingDrawable.width / 2, 0);
        loadingDrawable.draw(canvas);

        canvas.restore();
    }


    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        // The drawable is neither a background nor a child drawable, so the view must invalidate
        // itself for the drawable to be redrawn.
        if (drawable==loadingDrawable){
            invalidate();
        }else {
            super.invalidateDrawable(drawable);
        }
    }


    public SimpleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimpleHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void onMoving(float percent, int offset, int height) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int extendHeight) {
        // Restarts the animation that onFinish stopped.
        loadingDrawable.start();
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The animation is started again in onReleased when the next refresh begins.
        loadingDrawable.stop();
        return 0;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Reported to the layout regardless of the view's layout params.
        return SpinnerStyle.Scale;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onReleasing(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(boolean percentX, float offsetX, int offsetMax, int offsetY, int extendHeight) {

    }
}
