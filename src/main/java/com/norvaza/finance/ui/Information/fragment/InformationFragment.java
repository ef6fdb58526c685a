/*
 * Builds a tabbed screen of six child fragments, with the tab strip linked to a ViewPager. Tab
 * titles and fragments sit in two lists that match by index, and both go to a TabPagerAdapter. The
 * top padding comes in through setStatusBarInfo, so that call has to happen before onViewCreated
 * for the padding to take effect. The first tab shown comes from the "position" argument that
 * newInstanceAt stores, and setCurrentPage switches tabs later, once the pager exists.
 */
package com.norvaza.finance.ui.Information.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.common.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends BaseFragment {

    @BindView(R.id.ll_information)
    LinearLayout llInformation;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.vp_information)
    ViewPager vpInformation;

    /**
     * Stays 0 until setStatusBarInfo stores a value, and is read only once, in onViewCreated.
     */
    private int paddingTop;

    /**
     * Titles and fragments line up by index, so titles.get(i) labels fragments.get(i), and both
     * lists must be the same length.
     */
    List<String> titles = new ArrayList<>();

    List<Fragment> fragments = new ArrayList<>();

    public static InformationFragment newInstance() {
        InformationFragment fragment = new InformationFragment();
        return fragment;
    }

    /**
     * Stores the starting tab index under "position". For example, newInstanceAt(2) opens on the
     * third tab, the first list fragment.
     */
    public static InformationFragment newInstanceAt(int position) {
        InformationFragment fragment = new InformationFragment();
        Bundle bndl = new Bundle();
        bndl.putInt("position", position);
        fragment.setArguments(bndl);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information;
    }

    /**
     * Before the views are bound the pager field is null, so a call made then is dropped, not
     * queued.
     */
    public void setCurrentPage(int currentPage) {
        if (vpInformation != null) {
            vpInformation.setCurrentItem(currentPage);
        }
    }

    @Override
    protected void setStatusBarInfo(int topPadding, boolean isBottomVisible) {
        // Only the padding is kept; isBottomVisible is ignored.
        this.paddingTop = topPadding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        llInformation.setPadding(0, paddingTop, 0, 0);

        // onViewCreated can run again when the view is recreated, and without clearing, each list
        // would grow to twelve entries.
        titles.clear();
        fragments.clear();
        titles.add("推荐");
        titles.add("星河号");
        titles.add("看盘");
        titles.add("股票");
        titles.add("财经");
        titles.add("学炒股");

        fragments.add(InformationRecommendFragment.newInstance());
        fragments.add(InformationAccountFragment.newInstance());
        // The four list tabs get arguments 1 to 4, which match the third through sixth titles.
        fragments.add(InformationListFragment.newInstanceAt(1));
        fragments.add(InformationListFragment.newInstanceAt(2));
        fragments.add(InformationListFragment.newInstanceAt(3));
        fragments.add(InformationListFragment.newInstanceAt(4));

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles, getContext());
        vpInformation.setAdapter(tabPagerAdapter);
        // The limit equals the page count (6), so the pager keeps every page alive instead of
        // recreating pages on swipes.
        vpInformation.setOffscreenPageLimit(fragments.size());
        // With no arguments or no "position" key, the pager starts on page 0.
        vpInformation.setCurrentItem(getArguments() != null ? getArguments().getInt("position", 0) : 0);

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Called after setAdapter so the tab strip builds its tabs from the adapter's page titles.
        tabLayout.setupWithViewPager(vpInformation);
    }
}
