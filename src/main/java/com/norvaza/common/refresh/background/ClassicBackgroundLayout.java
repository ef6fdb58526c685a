/*
 * Builds its views in code: a centred spinner and a full-size message block, of which it shows the
 * spinner, the block, or neither for content. showNoData, showEmpty and showLoadMoreFinished
 * differ only in their text; all three go through showMessage, which hides the spinner. The reload
 * button stays hidden until a non-null listener is set. A new layout starts in the loading state.
 */
package com.norvaza.common.refresh.background;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Background page with a loading spinner and a message block; the block holds a message (or a view
 * set with {@link #setNodataView(View)}) and, once a listener is set, a reload button.
 */
public class ClassicBackgroundLayout extends BackgroundLayout {

    private final ProgressBar progressBar;
    private final LinearLayout noDataLayout;
    /**
     * Holds messageView until setNodataView replaces it. After that, the message states still set
     * messageView's text, but messageView is no longer on screen.
     */
    private final LinearLayout noDataContent;
    private final TextView messageView;
    private final TextView backButton;
    private OnBackButtonClickListener onBackButtonClickListener;

    public ClassicBackgroundLayout(Context context) {
        this(context, null);
    }

    public ClassicBackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        noDataLayout = new LinearLayout(context);
        noDataLayout.setOrientation(LinearLayout.VERTICAL);
        noDataLayout.setGravity(Gravity.CENTER);
        noDataContent = new LinearLayout(context);
        noDataContent.setGravity(Gravity.CENTER);
        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setTextColor(0xff999999);
        noDataContent.addView(messageView);
        noDataLayout.addView(noDataContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        backButton = new TextView(context);
        backButton.setText("重新加载");
        backButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // 10 dp converted to pixels for this display; the button gets twice that on each side, so
        // on a density-2 screen it is padded 20 px vertically and 40 px horizontally.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        backButton.setPadding(padding * 2, padding, padding * 2, padding);
        backButton.setVisibility(GONE);
        // The handler reads the field at click time, so a listener set or cleared later takes
        // effect without rebinding.
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackButtonClickListener != null) {
                    onBackButtonClickListener.onBackButtonClick(v);
                }
            }
        });
        noDataLayout.addView(backButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(noDataLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Starts in loading so that the spinner shows until a caller switches to content or a
        // message.
        showLoading();
    }

    /** Replaces the message with the given view; null leaves the block empty. */
    public void setNodataView(View view) {
        noDataContent.removeAllViews();
        if (view != null) {
            noDataContent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Shows the reload button under the message; a click calls the listener. */
    public void setOnBackButtonClickListener(OnBackButtonClickListener listener) {
        this.onBackButtonClickListener = listener;
        // A null listener hides the button again, so the button is visible only when a click has
        // somewhere to go.
        backButton.setVisibility(listener == null ? GONE : VISIBLE);
    }

    @Override
    public void showNoData() {
        showMessage("暂无数据");
    }

    @Override
    public void showEmpty() {
        showMessage("暂无内容");
    }

    @Override
    public void showLoadMoreFinished() {
        showMessage("没有更多了");
    }

    /**
     * Common path of the three message states; a view set with setNodataView stays in place, and
     * only messageView's text changes.
     */
    private void showMessage(String message) {
        messageView.setText(message);
        progressBar.setVisibility(GONE);
        noDataLayout.setVisibility(VISIBLE);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(VISIBLE);
        noDataLayout.setVisibility(GONE);
    }

    /**
     * Hides both the spinner and the message block, so this layout shows nothing of its own.
     */
    @Override
    public void showContent() {
        progressBar.setVisibility(GONE);
        noDataLayout.setVisibility(GONE);
    }

    /** Goes back to the loading state. */
    public void reset() {
        showLoading();
    }

    /** Shows the loading state. */
    public void startLoading() {
        showLoading();
    }

    /** Shows the loading state. */
    public void show() {
        showLoading();
    }

    /**
     * Click on the background page's button.
     */
    public interface OnBackButtonClickListener {
        void onBackButtonClick(View v);
    }
}
