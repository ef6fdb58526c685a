/*
 * Tab strip bound to a ViewPager whose tabs are ProgressTabView custom views, each with progress 1
 * when selected, 0 otherwise, and a fraction while pages scroll. addTab builds each view from the
 * styled text size and colors, adds the tab, then sets its width to the view's measured width.
 * setupWithViewPager swaps the base class's page listener for SyncPageListener, which feeds scroll
 * offsets to the two neighbouring tabs and snaps progress on page selection. lastSelectedPosition
 * carries the selection across removeAllTabs so re-added tabs keep their highlight.
 */
package com.norvaza.finance.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.norvaza.finance.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class ViewPagerTabLayout extends VarietyTabLayout {

    private static final int NO_POSITION = -1;

    private ViewPager viewPager;

    private SyncPageListener pageListener;

    private int selectedTextColor;

    private int unselectedTextColor;

    private int tabTextSize;

    /**
     * Selection remembered across removeAllTabs; starting at -1, which equals NO_POSITION, lets
     * addTab highlight tab 0 when nothing is selected yet.
     */
    private int lastSelectedPosition = -1;

    public ViewPagerTabLayout(Context context) {
        this(context, null);
    }

    public ViewPagerTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Without attrs, the text size and both colors stay 0. The text appearance resource comes from
     * tabTextAppearance and is read at fixed indices; the selected color defaults to black.
     */
    public ViewPagerTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabLayout, defStyleAttr,
                    R.style.Widget_Design_TabLayout);
            try {
                int tabTextAppearance = a.getResourceId(R.styleable.TabLayout_tabTextAppearance,
                        R.style.TextAppearance_Design_Tab);
                TypedArray tabInner = context.obtainStyledAttributes(tabTextAppearance,
                        R.styleable.TextAppearance);
                try {
                    tabTextSize = tabInner.getDimensionPixelSize(0, 0);
                    unselectedTextColor = tabInner.getColor(3, 0);
                } finally {
                    tabInner.recycle();
                }
                selectedTextColor = a.getColor(R.styleable.TabLayout_tabSelectedTextColor, Color.BLACK);
            } finally {
                a.recycle();
            }
        }
    }

    /**
     * Must run after super.addTab, because the tab's container is looked up at position inside the
     * strip's first child. Measuring with UNSPECIFIED gives the view's natural width; adding the
     * container's horizontal padding makes the tab exactly that wide.
     */
    private void applyTabWidth(int position, ProgressTabView tabView) {
        ViewGroup tabStrip = (ViewGroup) getChildAt(0);
        ViewGroup group = (ViewGroup) tabStrip.getChildAt(position);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        params.width = tabView.getMeasuredWidth() + group.getPaddingLeft() + group.getPaddingRight();
        group.setLayoutParams(params);
    }

    @Override
    public void removeAllTabs() {
        // Saved before clearing so getSelectedTabPosition still reports it while tabs are
        // re-added.
        lastSelectedPosition = getSelectedTabPosition();
        super.removeAllTabs();
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        // Detaches the listener this class added to the previous pager so it stops driving these
        // tabs.
        if (this.viewPager != null && pageListener != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
            pageListener = null;
        }
        super.setupWithViewPager(viewPager, autoRefresh);
        try {
            this.viewPager = viewPager;
            // Swap the base page listener for one that also drives the tab text progress
            Field field = VarietyTabLayout.class.getDeclaredField("C");
            field.setAccessible(true);
            TabPageChangeListener listener = (TabPageChangeListener) field.get(this);
            // The base listener is only swapped when one exists and a pager is given. Any
            // exception is printed and otherwise swallowed.
            if (listener != null && viewPager != null) {
                viewPager.removeOnPageChangeListener(listener);
                pageListener = new SyncPageListener(this);
                // Both scroll states start at IDLE, so scroll frames update progress until a
                // settle begins.
                pageListener.reset();
                viewPager.addOnPageChangeListener(pageListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTabScrollValues(int position, int offset) {
        try {
            // Writes position and offset into the base class's fields d and f by reflection; a
            // missing field is printed and ignored.
            Field field = VarietyTabLayout.class.getDeclaredField("d");
            Field field1 = VarietyTabLayout.class.getDeclaredField("f");
            field.setAccessible(true);
            field1.setAccessible(true);
            field.set(this, position);
            field1.set(this, offset);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateScrollProgress(int position, float offset) {
        // At offset 0 the page is at rest and position + 1 may be past the last tab, so nothing
        // changes. For position 2 and offset 0.3, tab 2 gets progress 0.7 with direction 1 and tab
        // 3 gets 0.3 with direction 0.
        if (offset == 0) {
            return;
        }
        ProgressTabView leftTab = getTabView(position);
        ProgressTabView rightTab = getTabView(position + 1);
        leftTab.setDirection(1);
        leftTab.setProgress(1 - offset);
        rightTab.setDirection(0);
        rightTab.setProgress(offset);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        ProgressTabView tabView = new ProgressTabView(getContext());
        // Progress starts at 1 only for a tab added as selected.
        tabView.setProgress(setSelected ? 1 : 0);
        tabView.setText(tab.getText() + "");
        tabView.setTextSize(tabTextSize);
        tabView.setTag(position);
        tabView.setTextChangeColor(selectedTextColor);
        tabView.setTextOriginColor(unselectedTextColor);
        tabView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tab.setCustomView(tabView);
        super.addTab(tab, position, setSelected);
        int selectedTab = getSelectedTabPosition();
        // With nothing selected yet, adding tab 0 highlights it; after removeAllTabs, the
        // remembered position is highlighted once that tab is re-added.
        if ((selectedTab == -1 && position == 0) || selectedTab == position) {
            setSelectedView(position);
        }
        applyTabWidth(position, tabView);
    }

    @Override
    public int getSelectedTabPosition() {
        int pos = super.getSelectedTabPosition();
        if (pos == NO_POSITION) {
            return lastSelectedPosition;
        }
        return pos;
    }

    public void setCurrentItem(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Gives the chosen tab progress 1 and every other tab 0; a position at or past the tab count
     * leaves all tabs unchanged.
     */
    protected void setSelectedView(int selectedPosition) {
        int tabCount = getTabCount();
        if (selectedPosition < tabCount) {
            for (int i = 0; i < tabCount; i++) {
                ProgressTabView tabView = getTabView(i);
                tabView.setProgress(i == selectedPosition ? 1 : 0);
            }
        }
    }

    /**
     * Assumes the tab's custom view is the ProgressTabView set in addTab.
     */
    public ProgressTabView getTabView(int position) {
        return (ProgressTabView) getTabAt(position).getCustomView();
    }

    public void setLastSelectedTabPosition(int position) {
        lastSelectedPosition = position;
    }

    public static class SyncPageListener extends TabPageChangeListener {

        /**
         * Held weakly so the pager's listener list does not keep the layout alive.
         */
        private final WeakReference<ViewPagerTabLayout> tabLayoutRef;

        private int previousScrollState;

        private int scrollState;

        public SyncPageListener(VarietyTabLayout tabLayout) {
            super(tabLayout);
            this.tabLayoutRef = new WeakReference<>((ViewPagerTabLayout) tabLayout);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            final ViewPagerTabLayout tabLayout = tabLayoutRef.get();
            if (tabLayout == null) {
                return;
            }
            // Frames update progress while idle or dragging, and while settling only when the
            // settle followed a drag. A page change started from idle goes straight to SETTLING,
            // so its frames skip progress and onPageSelected snaps the tabs instead.
            boolean updateProgress = scrollState != ViewPager.SCROLL_STATE_SETTLING
                    || previousScrollState == ViewPager.SCROLL_STATE_DRAGGING;
            if (updateProgress) {
                // Update progress as we scroll
                tabLayout.updateScrollProgress(position, positionOffset);
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            ViewPagerTabLayout tabLayout = tabLayoutRef.get();
            // Forcing the previous state to SETTLING keeps later settling frames from overwriting
            // the progress snapped below, until the next state change.
            this.previousScrollState = ViewPager.SCROLL_STATE_SETTLING;
            if (tabLayout != null) {
                tabLayout.setSelectedView(position);
            }
        }

        @Override
        void reset() {
            this.scrollState = ViewPager.SCROLL_STATE_IDLE;
            this.previousScrollState = ViewPager.SCROLL_STATE_IDLE;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Keeps the last two states so onPageScrolled can tell a settle that follows a drag
            // from one that started at rest.
            this.previousScrollState = scrollState;
            this.scrollState = state;
        }

    }
}
