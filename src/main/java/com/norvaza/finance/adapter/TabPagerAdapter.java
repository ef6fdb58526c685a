package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private final List<String> titles;
    private final List<Fragment> fragments;
    public Fragment currentFragment = null;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * The context is not needed by the adapter; this form is kept for the screens that pass one.
     */
    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles, Context context) {
        this(fm, fragments, titles);
    }

    /**
     * Drops the reference to the last shown page, so an adapter replaced or left with a destroyed
     * view does not keep that fragment alive.
     */
    public void release() {
        currentFragment = null;
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as fragments. A position past its end throws.
        if(titles != null) {
            return titles.get(position);
        }else {
            return "";
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Keeps the last object passed here, which is cast to Fragment.
        currentFragment = (Fragment)object;
    }

    @Override
    public Fragment getItem(int position) {
        // An empty list gives null, but an out-of-range position on a non-empty list still throws.
        if(fragments == null || fragments.isEmpty()) {
            return null;
        }
        return fragments.get(position);
    }
}
