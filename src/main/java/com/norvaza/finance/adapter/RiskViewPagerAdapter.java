/*
 * A pager adapter over views the caller builds in advance. Each page is added to the container
 * when the pager needs it and removed when it leaves the kept range. The view object itself serves
 * as the page key.
 */
package com.norvaza.finance.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The risk questionnaire's pages: one ready-made question view per page.
 */
public class RiskViewPagerAdapter extends PagerAdapter {

    private final List<View> pages;

    public RiskViewPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view as its key, so an identity comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; it stays in the list and is re-added unchanged if the pager
        // comes back to it, keeping whatever state it holds.
        container.removeView((View) object);
    }
}
