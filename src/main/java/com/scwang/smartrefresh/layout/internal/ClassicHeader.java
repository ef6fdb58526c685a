/*
 * Shows a pull-to-refresh header with an arrow, a wave progress view, a title and an elapsed "last
 * updated" line, switching them as the refresh layout reports state changes through
 * onStateChanged. The last refresh time is saved in SharedPreferences under a key taken from this
 * object's class name, read lazily into lastUpdateTime and formatted as seconds, minutes, hours or
 * a date. While the user pulls, a self-reposting runnable rewrites that elapsed text each second.
 * During refreshing a second runnable steps the wave progress, and onFinish stops both and records
 * the new time.
 */
package com.scwang.smartrefresh.layout.internal;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.norvaza.common.refresh.widget.WaveLoadingView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Header（头）
 */
public class ClassicHeader extends FrameLayout implements RefreshHeader {



    /**
     * 指示器
     */
    private ImageView arrowView;

    /**
     * 加载中
     */

    private WaveLoadingView progressView;
    /**
     * 状态显示
     */
    private TextView titleView;
    /**
     * 显示上次刷新时间
     */
    private TextView lastUpdateView;
    /**
     * 存储最后更新时间的标记
     */
    private String lastUpdateKey;
    /**
     * 显示更新时间
     */
    private boolean showLastUpdate;
    /**
     * 向上箭头动画
     */
    private RotateAnimation rotateUp;
    /**
     * 向下箭头动画
     */
    private RotateAnimation rotateDown;
    /**
     * 样式
     */
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    /**
     * kernel
     */
    protected RefreshKernel kernel;
    /**
     * Posted on this view, it keeps reposting only while its running flag is set, so stop() must
     * be called to end the one-second loop.
     */
    private final UpdateTimeRunnable updateTimer = new UpdateTimeRunnable();

    /**
     * The key is the runtime class name, so every instance of the same class shares one stored
     * time.
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        setLastUpdateTimeKey(object.getClass().getName());
    }

    /**
     * run() refreshes the text first and then reposts itself after 1000 ms while running is true.
     * start() does nothing when no key is set. stop() both clears the flag and removes any pending
     * post, so no queued run fires after stopping.
     */
    private class UpdateTimeRunnable implements Runnable {
        private boolean running = false;

        @Override
        public void run() {
            updateLastUpdateTime();
            if (running) {
                ClassicHeader.this.postDelayed(this, 1000);
            }
        }

        private void start() {
            if (TextUtils.isEmpty(lastUpdateKey)) {
                return;
            }
            running = true;
            run();
        }

        private void stop() {
            running = false;
            removeCallbacks(this);
        }
    }

    public static final String KEY_PULL_DOWN = "smart_pull_down";
    public static final String KEY_PULL_DOWN_TO_REFRESH = "smart_pull_down_to_refresh";
    public static final String KEY_RELEASE_TO_REFRESH = "smart_release_to_refresh";
    public static final String KEY_REFRESHING = "smart_refreshing";
    public static final String KEY_REFRESH_COMPLETE = "smart_refresh_complete";
    private static final String LAST_UPDATE_PREFS_NAME = "cube_smart_classic_last_update";
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Duration in milliseconds for both rotation animations.
     */
    private final int animationDuration = 150;
    /**
     * -1 means not loaded yet or never saved, and getLastUpdateTime reloads from preferences
     * whenever it sees this value.
     */
    private long lastUpdateTime = -1;
    /**
     * Returned from onFinish to the refresh layout.
     */
    protected int finishDuration = 500;

    /**
     * A color of 0 is ignored, so fully transparent black cannot be applied. Otherwise both the
     * title and the last-update text take the color.
     */
    public void setTitleTextColor(int color) {
        if (color == 0) {
            return;
        }
        titleView.setTextColor(color);
        lastUpdateView.setTextColor(color);
    }

    public ClassicHeader(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Vertical padding in pixels, used only when the height is not measured exactly; see
     * onMeasure.
     */
    protected int paddingTop = 20;

    protected int paddingBottom = 20;

    public ClassicHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Maps the public KEY_ constants to string resources. Lookups unbox to int, so only keys put
     * here may be asked for.
     */
    private final HashMap<String, Integer> stringIds = new HashMap<String, Integer>() {{
        put(KEY_PULL_DOWN, com.norvaza.common.R.string.pull_down);
        put(KEY_PULL_DOWN_TO_REFRESH, com.norvaza.common.R.string.pull_down_to_refresh);
        put(KEY_RELEASE_TO_REFRESH, com.norvaza.common.R.string.release_to_refresh);
        put(KEY_REFRESHING, com.norvaza.common.R.string.refreshing);
        put(KEY_REFRESH_COMPLETE, com.norvaza.common.R.string.refresh_complete);
    }};

    public ClassicHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initAnimations() {
        rotateUp = new RotateAnimation(0, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateUp.setInterpolator(new LinearInterpolator());
        rotateUp.setDuration(animationDuration);
        // fillAfter keeps the final transform after the animation ends, which is why hideArrow
        // clears the animation.
        rotateUp.setFillAfter(true);

        rotateDown = new RotateAnimation(0, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateDown.setInterpolator(new LinearInterpolator());
        rotateDown.setDuration(animationDuration);
        rotateDown.setFillAfter(true);
    }


    private void initView() {
        initAnimations();
        // Inflated without attaching so it can be added below with match_parent width and
        // wrap_content height.
        View header = LayoutInflater.from(getContext()).inflate(com.norvaza.common.R.layout.classic_header, this, false);

        progressView = header.findViewById(com.norvaza.common.R.id.header_progress);
        arrowView = header.findViewById(com.norvaza.common.R.id.header_arrow);
        titleView = header.findViewById(com.norvaza.common.R.id.header_title);
        lastUpdateView = header.findViewById(com.norvaza.common.R.id.header_last_update);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Starts with the arrow and progress hidden. The last-update key is then set from this
        // instance's class name.
        hideLoadingView();
        setLastUpdateTimeRelateObject(this);
    }

    /**
     * Re-enables the last-update line after onRefreshing turned it off, and refreshes its text.
     */
    public void resetHeader() {
        hideLoadingView();
        showLastUpdate = true;
        updateLastUpdateTime();
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        this.kernel = kernel;
        // The requested color has zero alpha, so the header asks for a fully transparent
        // background.
        kernel.requestBackgroundColor(this, 0x00ff0000);
    }


    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (updateTimer != null) {
            // Ends the elapsed-time loop before onRefreshFinished records the new time.
            updateTimer.stop();
        }
        onRefreshFinished(refreshLayout);
        return finishDuration;
    }

    @Override
    public void onReleasing(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(boolean percentX, float offsetX, int offsetMax, int offsetY, int extendHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None has no break, so it resets the header and then falls through to onPullDown, the
        // same as PullDownToRefresh. Loading, Refreshing and RefreshReleased all show the
        // refreshing UI, and other states leave the views as they are.
        switch (newState) {
            case None:
                resetHeader();
            case PullDownToRefresh:
                onPullDown(refreshLayout);
                break;
            case Refreshing:
            case RefreshReleased:
                onRefreshing();
                break;
            case ReleaseToRefresh:
                showReleaseToRefresh(refreshLayout);
                break;
            case Loading:
                onRefreshing();
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact height the content gets no vertical padding so it fits the given size.
        // Otherwise 20 px are added above and below before the parent measures.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Null or empty keys are ignored. A new key resets lastUpdateTime to -1, so the next read
     * loads the time saved under that key.
     */
    public void setLastUpdateTimeKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        lastUpdateKey = key;
        lastUpdateTime = -1;
    }


    /**
     * 结果是否释放为刷新状态
     */
    private void showReleaseToRefresh(RefreshLayout refreshLayout) {
        // Keeps the refreshing title when the layout is already refreshing.
        if (!refreshLayout.getState().equals(RefreshState.Refreshing)) {
            titleView.setVisibility(VISIBLE);
            int resId = stringIds.get(KEY_RELEASE_TO_REFRESH);
            titleView.setText(resId);
        }
    }

    private void hideLoadingView() {
        hideArrow();
        progressView.setVisibility(INVISIBLE);
    }

    int progressValue = 0;
    /**
     * Advances the wave in steps of 10 every 200 ms, wrapping 90 back to 0. It reposts itself
     * until stopProgressAnimation removes it.
     */
    Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            progressView.setProgressValue(progressValue);
            progressValue = (progressValue + 10) % 100;
            progressView.postDelayed(this, 200);
        }
    };

    private void startProgressAnimation() {
        // Removing first keeps repeated calls from running two loops at once. The first step fires
        // after 100 ms.
        progressView.removeCallbacks(progressRunnable);
        progressView.postDelayed(progressRunnable, 100);
    }

    private void stopProgressAnimation() {
        progressView.removeCallbacks(progressRunnable);
        progressView.setProgressValue(0);
        progressValue = 0;
    }

    /***
     * 处理更新时间部分
     */

    private void updateLastUpdateTime() {
        // The line is hidden when there is no key, while showLastUpdate is false, or when
        // getLastUpdateTime returns null.
        if (TextUtils.isEmpty(lastUpdateKey) || !showLastUpdate) {
            lastUpdateView.setVisibility(GONE);
        } else {
            String time = getLastUpdateTime();
            if (TextUtils.isEmpty(time)) {
                lastUpdateView.setVisibility(GONE);
            } else {
                lastUpdateView.setVisibility(VISIBLE);
                lastUpdateView.setText(time);
            }
        }
    }

    /**
     * 计算最后更新时间
     *
     * @return 最后更新时间
     */
    private String getLastUpdateTime() {
        // Preferences are read only while the cached value is -1, so once a saved time is loaded
        // it is not read again until the key changes.
        if (lastUpdateTime == -1 && !TextUtils.isEmpty(lastUpdateKey)) {
            lastUpdateTime = getContext().getSharedPreferences(LAST_UPDATE_PREFS_NAME, Context.MODE_PRIVATE).getLong(lastUpdateKey, -1);
        }
        if (lastUpdateTime == -1) {
            return null;
        }
        // Negative differences, such as after the clock is set back, and differences under one
        // second both return null, which hides the line.
        long diffTime = new Date().getTime() - lastUpdateTime;
        int seconds = (int) (diffTime / 1000);
        //如果相差时间小于0则不显示
        if (diffTime < 0) {
            return null;
        }
        //如果相差不足1秒则不显示
        if (seconds <= 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(getContext().getResources().getString(com.norvaza.common.R.string.last_update));
        // Example: 45 s gives the prefix, 45 and the seconds suffix. 3600 s gives 60 minutes
        // because minutes must exceed 60, and 3660 s gives 1 hour. 24 hours still shows hours, and
        // from 25 hours on the absolute date in DATE_FORMAT is shown.
        if (seconds < 60) {
            sb.append(seconds);
            sb.append(getContext().getResources().getString(com.norvaza.common.R.string.last_update_seconds));
        } else {
            int minutes = seconds / 60;
            if (minutes > 60) {
                int hours = minutes / 60;
                if (hours > 24) {
                    Date date = new Date(lastUpdateTime);
                    sb.append(DATE_FORMAT.format(date));
                } else {
                    sb.append(hours);
                    sb.append(getContext().getResources().getString(com.norvaza.common.R.string.last_update_hours));
                }
            } else {
                sb.append(minutes);
                sb.append(getContext().getResources().getString(com.norvaza.common.R.string.last_update_minutes));
            }
        }
        return sb.toString();
    }

    public void onRefreshing() {
        // Turning showLastUpdate off makes the following updateLastUpdateTime hide the line. The
        // one-second loop is stopped as well.
        showLastUpdate = false;
        hideArrow();
        progressView.setVisibility(VISIBLE);
        startProgressAnimation(); //显示进度条圈圈
        titleView.setVisibility(VISIBLE);
        titleView.setText(com.norvaza.common.R.string.refreshing);
        updateLastUpdateTime();
        updateTimer.stop();
    }

    public void onRefreshFinished(RefreshLayout refreshLayout) {
        hideArrow();
        progressView.setVisibility(INVISIBLE);

        stopProgressAnimation();
        titleView.setVisibility(VISIBLE);
        titleView.setText(getResources().getString(com.norvaza.common.R.string.refresh_complete));
        //记录上次刷新时间
        SharedPreferences preferences = getContext().getSharedPreferences(LAST_UPDATE_PREFS_NAME, Context.MODE_PRIVATE);
        // Nothing is saved when no key is set. The time is written with commit, which is
        // synchronous, and cached in lastUpdateTime so the next read needs no preferences lookup.
        if (!TextUtils.isEmpty(lastUpdateKey)) {
            lastUpdateTime = new Date().getTime();
            preferences.edit().putLong(lastUpdateKey, lastUpdateTime).commit();
        }
    }

    /**
     * 隐藏箭头
     */
    private void hideArrow() {
        // The rotations use fillAfter, so the animation is cleared to drop any kept transform
        // before hiding.
        arrowView.clearAnimation();
        arrowView.setVisibility(INVISIBLE);
    }

    /**
     * 下拉刷新
     */
    public void onPullDown(RefreshLayout refreshLayout) {
        // Re-enables and refreshes the last-update line and starts its one-second loop, which runs
        // until onRefreshing or onFinish stops it.
        showLastUpdate = true;
        updateLastUpdateTime();
        updateTimer.start();
        // showArrow
        progressView.setVisibility(INVISIBLE);
        arrowView.setVisibility(VISIBLE);

        titleView.setVisibility(VISIBLE);
        // The longer prompt is chosen only if the layout reports Refreshing at this point.
        // Otherwise the short pull-down text is shown.
        if (refreshLayout.getState().equals(RefreshState.Refreshing)) {
            int resId = stringIds.get(KEY_PULL_DOWN_TO_REFRESH);
            titleView.setText(getResources().getString(resId));
        } else {
            int resId = stringIds.get(KEY_PULL_DOWN);
            titleView.setText(getResources().getString(resId));
        }
    }

    @Override
    public void onMoving(float percent, int offset, int height) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

}
