/*
 * Hosts three live-list tabs in a ViewPager linked to a TabLayout: LiveListFragment instances
 * created with 2 and 1, then a NewLiveFragment, with titles added in the same order. setCurrentTab
 * lets other code pick the tab, and the back button finishes the host activity. The list
 * container's top padding comes from setStatusBarInfo and is applied in onViewCreated, so that
 * call has to come first to take effect.
 */
package com.norvaza.finance.ui.textlive.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.ui.adviser.fragment.LiveListFragment;
import com.norvaza.common.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveWrapFragment extends BaseFragment {
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    LiveListFragment activeFragment;
    LiveListFragment popularFragment;
    NewLiveFragment newFragment;
    @BindView(R.id.vp_live)
    ViewPager vpLive;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.ll_live_list)
    LinearLayout llLiveList;
    private int paddingTop;

    public static LiveWrapFragment newInstance() {
        return new LiveWrapFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_wrap;
    }


    @OnClick(R.id.iv_back)
    public void back() {
        getActivity().finish();
    }
    /**
     * Ignored until the pager is bound; -1 selects the first tab, and any other value goes to the
     * pager as it is.
     */
    public void setCurrentTab(int position) {
        if (vpLive != null) {
            if (position != -1) {
                vpLive.setCurrentItem(position);
            } else {
                vpLive.setCurrentItem(0);
            }
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        llLiveList.setPadding(0, paddingTop, 0, 0);
        activeFragment = LiveListFragment.newInstance(2);
        popularFragment = LiveListFragment.newInstance(1);
        newFragment = NewLiveFragment.newInstance();
        // The lists are fields that outlive the view, so they are cleared to keep a recreated view
        // from adding a second set of tabs.
        fragments.clear();
        titles.clear();
        fragments.add(activeFragment);
        fragments.add(popularFragment);
        fragments.add(newFragment);
        titles.add("活跃");
        titles.add("人气");
        titles.add("新晋");
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles, getContext());
        vpLive.setAdapter(adapter);
        vpLive.setCurrentItem(0);
        // Keeps all three pages alive instead of recreating them when they leave the screen.
        vpLive.setOffscreenPageLimit(fragments.size());
        tablayout.setupWithViewPager(vpLive);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void setStatusBarInfo(int position, boolean changed) {
        // Only stored here; it takes effect on the next onViewCreated.
        paddingTop = position;
    }
}
