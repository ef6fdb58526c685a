/*
 * Feeds a pager with fragments the caller supplies, holding each one only through a weak
 * reference, and titles each tab with a default typeface span. setPrimaryItem records the visible
 * fragment. clearFragments drops every reference, which leaves the adapter with no pages.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends FragmentStatePagerAdapter {


    private final List<String> titles;
    /**
     * Weak references do not keep fragments alive. Callers must hold them elsewhere or getItem can
     * return null.
     */
    private final List<WeakReference<Fragment>> weakFragments = new ArrayList<>();
    public Fragment currentFragment = null ;

    /**
     * fragments must be non-null, and each element is wrapped in order, so page i is the fragment
     * at index i.
     */
    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> q, Context context ) {
        super(fm);
        titles = q;
        for(int i=0;i<fragments.size();i++) {
            weakFragments.add(new WeakReference<>(fragments.get(i)));
        }
    }

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> q) {
        super(fm);
        titles = q;
        for(int i=0;i<fragments.size();i++) {
            weakFragments.add(new WeakReference<>(fragments.get(i)));
        }
    }

    @Override
    public int getCount() {
        if (weakFragments != null) {
            return weakFragments.size();
        } else {
            return 0;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null && titles.size() > 0) {
            SpannableString spannableString = new SpannableString(titles.get(position));
            TypefaceSpan span = new TypefaceSpan("default");
            spannableString.setSpan(span, 0, titles.get(position).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return "";
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // This is set on each primary change and then points at the fragment that is showing.
        currentFragment = (Fragment) object;
    }

    @Override
    public Fragment getItem(int position) {
        // get() returns null once a fragment has been collected or cleared.
        WeakReference<Fragment> weakReference = weakFragments.get(position);
        if (weakReference != null)
            return weakReference.get();
        else
            return null;

    }

    /**
     * Each reference is cleared and then the list is emptied, so getCount drops to 0. No refresh
     * is sent from here, so the pager keeps its pages until notified.
     */
    public void clearFragments() {
        for (WeakReference<Fragment> f : weakFragments)
            f.clear();
        weakFragments.clear();
    }
}
