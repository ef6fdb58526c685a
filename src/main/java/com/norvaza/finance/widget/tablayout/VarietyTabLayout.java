package com.norvaza.finance.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The app's tab strip: material's TabLayout (tabs, modes, gravity, setupWithViewPager), with the
 * listener names the screens and the tab layouts built on it use.
 */
public class VarietyTabLayout extends TabLayout {

    /** Tab selection callbacks under the name this layout's subclasses implement. */
    public interface OnTabChangeListener extends TabLayout.OnTabSelectedListener {
    }

    /** Keeps the layout's selected tab and indicator in step with a ViewPager. */
    public static class OnTabPageChangeListener extends TabLayout.TabLayoutOnPageChangeListener {
        public OnTabPageChangeListener(TabLayout tabLayout) {
            super(tabLayout);
        }
    }

    public VarietyTabLayout(Context context) {
        super(context);
    }

    public VarietyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VarietyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnTabChangeListener(OnTabChangeListener listener) {
        addOnTabSelectedListener(listener);
    }
}
