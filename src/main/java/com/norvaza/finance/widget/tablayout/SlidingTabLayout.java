package com.norvaza.finance.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling row of text tabs over a ViewPager, one tab per title, with a short line under the
 * selected tab. A tap moves the pager; a page change moves the selection and scrolls its tab into
 * view. Selected and unselected tabs take their own text colours and sizes.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /** {@link #setTextBold}: no bold text. */
    public static final int TEXT_BOLD_NONE = 0;
    /** {@link #setTextBold}: the selected tab's text is bold. */
    public static final int TEXT_BOLD_WHEN_SELECT = 1;
    /** {@link #setTextBold}: every tab's text is bold. */
    public static final int TEXT_BOLD_BOTH = 2;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> titles = new ArrayList<>();
    private final float density;
    private ViewPager viewPager;
    private TabIndexListener listener;
    private int currentTab;
    private int textSelectColor = 0xFFEA2827;
    private int textUnselectColor = 0xFF666666;
    private float textSelectSize = 16;
    private float textUnselectSize = 15;
    private int textBold = TEXT_BOLD_WHEN_SELECT;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            updateTabs();
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(textSelectColor);
    }

    /** Binds the pager and builds one tab per title. */
    public void setViewPager(ViewPager viewPager, List<String> titles) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        this.titles.clear();
        this.titles.addAll(titles);
        viewPager.addOnPageChangeListener(pageListener);
        currentTab = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    /** As {@link #setViewPager}, then selects the tab at index. */
    public void setViewPagerAt(ViewPager viewPager, List<String> titles, int index) {
        setViewPager(viewPager, titles);
        setCurrentTab(index);
    }

    /** Rebuilds the tabs from the titles. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        int padding = (int) (12 * density);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        updateTabs();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabs();
    }

    public void setOnTabSelectListener(TabIndexListener listener) {
        this.listener = listener;
    }

    public void setTextSelectColor(int color) {
        this.textSelectColor = color;
        indicatorPaint.setColor(color);
        updateTabs();
    }

    public void setTextUnselectColor(int color) {
        this.textUnselectColor = color;
        updateTabs();
    }

    /** Text size in sp of the selected tab. */
    public void setmTextSelectSize(float textSelectSize) {
        this.textSelectSize = textSelectSize;
        updateTabs();
    }

    /** One of {@link #TEXT_BOLD_NONE}, {@link #TEXT_BOLD_WHEN_SELECT}, {@link #TEXT_BOLD_BOTH}. */
    public void setTextBold(int textBold) {
        this.textBold = textBold;
        updateTabs();
    }

    /** Restyles the tabs for the current selection and scrolls the selected one into view. */
    public void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? textSelectSize : textUnselectSize);
            boolean bold = textBold == TEXT_BOLD_BOTH || (textBold == TEXT_BOLD_WHEN_SELECT && selected);
            tab.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        final View selectedTab = tabsContainer.getChildAt(currentTab);
        if (selectedTab != null) {
            post(() -> smoothScrollTo(Math.max(0, selectedTab.getLeft() - (getWidth() - selectedTab.getWidth()) / 2), 0));
        }
        invalidate();
    }

    private void onTabClick(int position) {
        if (position != currentTab && listener != null) {
            listener.onIndexUnselected(currentTab);
            listener.onIndexSelected(position);
        }
        setCurrentTab(position);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float width = 16 * density;
        float left = tab.getLeft() + (tab.getWidth() - width) / 2;
        float bottom = getHeight() - 2 * density;
        canvas.drawRoundRect(left, bottom - 3 * density, left + width, bottom, 1.5f * density, 1.5f * density, indicatorPaint);
    }
}
