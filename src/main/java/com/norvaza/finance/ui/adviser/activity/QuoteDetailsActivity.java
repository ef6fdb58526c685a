/*
 * Shows a message's full text in a scrolling view and closes on a single tap. start puts the text
 * into the "MsgContent" extra, which initView reads into contentText. A GestureDetector, fed from
 * the scroll view's touch listener, turns a tap into finish().
 */
package com.norvaza.finance.ui.adviser.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;
import com.norvaza.finance.databinding.ActivityQuoteDetailsLayoutBinding;
import com.norvaza.finance.ui.base.DataBindingActivity;

public class QuoteDetailsActivity extends DataBindingActivity<ActivityQuoteDetailsLayoutBinding> {

    public static void start(Context context, String msgContent) {
        Intent intent = new Intent(context, QuoteDetailsActivity.class);
        intent.putExtra("MsgContent", msgContent);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quote_details_layout;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        super.initView();

        setTitlePaddingTop(binding.scrollView);

        final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {

                finish();
                return true;
            }
        });
        binding.scrollView.setOnTouchListener((view, event) -> handleTouch(gestureDetector, view, event));

        binding.contentText.setText(getIntent().getStringExtra("MsgContent"));
    }

    /**
     * Every touch event reaches the detector, which calls onSingleTapUp only for a tap and not for
     * a drag, so scrolling does not close the screen.
     */
    private static boolean handleTouch(GestureDetector gestureDetector, View view, MotionEvent event) {
        gestureDetector.onTouchEvent(event);

        // 不消费事件，保留滚动
        return false;
    }
}
