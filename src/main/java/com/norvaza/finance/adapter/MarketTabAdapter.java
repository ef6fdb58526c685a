/*
 * Supplies a fixed list of stock fragments to a state-saving pager, and gives each tab its title
 * wrapped in a default typeface span. setPrimaryItem records which fragment is showing so the host
 * can reach it through currentFragment.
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

import com.norvaza.finance.ui.market.fragment.EditorStockFragment;

import java.util.List;

public class MarketTabAdapter extends FragmentStatePagerAdapter {


    private final List<String> titles;
    private final List<EditorStockFragment> fragments;
    /**
     * Stays null until the pager first sets a primary item, then follows the page that is showing.
     */
    public EditorStockFragment currentFragment = null;
    private final Context context;

    public MarketTabAdapter(FragmentManager fm, List<EditorStockFragment> fragments, List<String> q, Context context) {
        super(fm);
        this.fragments = fragments;
        titles = q;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null fragment list gives a pager with no pages instead of failing.
        if (fragments != null) {
            return fragments.size();
        } else {
            return 0;
        }
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is non-empty it needs an entry for every page position. A null or empty list
        // gives "" for all tabs.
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
        // The cast holds because getItem only returns elements of the EditorStockFragment list.
        currentFragment = (EditorStockFragment) object;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
