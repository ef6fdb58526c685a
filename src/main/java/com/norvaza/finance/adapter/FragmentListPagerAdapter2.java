/*
 * Serves a caller-supplied list of Fragments to a pager by position. It also records whichever
 * fragment the pager last made primary, so outside code can read the visible page from
 * currentFragment. The page count follows the list size, and a null list gives zero pages.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter2 extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final Context context;
    /**
     * Stays null until the pager first calls setPrimaryItem. Callers must handle null before the
     * first page settles.
     */
    public Fragment currentFragment = null;

    public FragmentListPagerAdapter2(FragmentManager fm, List<Fragment> list, Context context) {
        super(fm);
        this.fragments = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        if (null != fragments) {
            return fragments.size();
        } else {
            return 0;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // FragmentPagerAdapter passes the object returned by instantiateItem, which is the
        // Fragment itself, so the cast holds.
        currentFragment = (Fragment) object;
    }

    @Override
    public Fragment getItem(int position) {
        // Not bounds-checked. It relies on the pager asking only for positions below getCount.
        return fragments.get(position);
    }

}
