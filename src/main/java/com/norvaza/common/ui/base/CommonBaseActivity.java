/*
 * Wraps each subclass layout in the shared commonBase shell, which holds a title bar.
 * setContentView(int) installs the shell, inflates the subclass layout and hands it to
 * setContentView(View). That method adds the layout to the shell's contentLayout at full size and
 * then finds the title bar views. The title setters use those views, so they work only after
 * BaseActivity.onCreate has set the content.
 */
package com.norvaza.common.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.norvaza.common.R;
import com.norvaza.common.contact.BasePresenter;

public abstract class CommonBaseActivity<T extends BasePresenter>
        extends BaseActivity<T> {


    /**
     * These views are found in bindViews and stay null until content has been set.
     */
    public TextView titleView;
    public TextView rightTextView;
    public ImageView leftImageView;
    public View dividerView;
    public Toolbar toolbar;

    private LinearLayout contentLayout;

    private void bindViews() {
        leftImageView = findViewById(R.id.leftImage);
        titleView = findViewById(R.id.title);
        rightTextView = findViewById(R.id.rightText);
        toolbar = findViewById(R.id.toolbar);
        dividerView = findViewById(R.id.divider);
    }

    /**
     * Each argument is a View visibility constant, such as View.VISIBLE or View.GONE.
     */
    public void setViewsVisibility(int leftImage, int title, int rightText) {
        leftImageView.setVisibility(leftImage);
        titleView.setVisibility(title);
        rightTextView.setVisibility( rightText);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // The shell must be in place first so that contentLayout can be found when the page view
        // is added.
        super.setContentView(R.layout.commonBase);
        // Calls this class's View overload, not the framework's.
        setContentView(View.inflate(this, layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        //获得内容容器
        contentLayout = findViewById(R.id.contentLayout);
        // Without the shell, for example on a direct setContentView(View) call, the view is not
        // added and the title views stay unbound.
        if (contentLayout == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        contentLayout.addView(view, layoutParams);
        bindViews();
    }

    /**
     * Like the setters below, this fails on a null view if called before the content is set.
     */
    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleColor(@ColorInt int color) {
        titleView.setTextColor(color);
    }

    public void setLeftIcon(@DrawableRes int leftIconRes) {
        leftImageView.setImageResource(leftIconRes);
    }

    public void setRightText(CharSequence title) {
        rightTextView.setText(title);
    }

    public void setRightTextColor(@ColorInt int color) {
        rightTextView.setTextColor(color);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
