package com.norvaza.finance.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a home card's pager, one per fragment of the caller's list (kept, not copied). The
 * context is taken for the callers' form; the pages need none.
 */
public class HomeLimitPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public HomeLimitPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, Context context) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
