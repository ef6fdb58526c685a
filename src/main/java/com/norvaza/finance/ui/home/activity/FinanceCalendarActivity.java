/*
 * Shows two calendar pages in a ViewPager with tabs: index 0 is created with argument 0 and index
 * 1 with argument 1. onCreate builds the pager and then wires the header buttons; both steps rely
 * on the view fields already being bound. The back button finishes the activity.
 */
package com.norvaza.finance.ui.home.activity;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.base.BaseActivity;
import com.norvaza.finance.ui.home.fragment.FinanceCalendarFragment;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class FinanceCalendarActivity extends BaseActivity {

    @BindView(R.id.ib_back) ImageButton ibBack;
    @BindView(R.id.ib_right) ImageButton ibRight;
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.vp_calendar) ViewPager vpCalendar;

    private void bindClicks() {
        RxView.clicks(this.ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(this.ibRight).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
            }
        });
    }

    /**
     * The fragment and title lists are matched by position, so they must stay the same length and
     * order, for example title 0 goes with fragment 0.
     */
    private void initViewPager() {
        List<String> titleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        // 国内日历
        FinanceCalendarFragment domesticCalendarFragment = FinanceCalendarFragment.newInstance(0);
        // 国外日历
        FinanceCalendarFragment foreignCalendarFragment = FinanceCalendarFragment.newInstance(1);
        fragmentList.add(domesticCalendarFragment);
        fragmentList.add(foreignCalendarFragment);

        titleList.add("国内");
        titleList.add("国外");

        // TabPagerAdapter receives the activity's own FragmentManager together with both lists.
        vpCalendar.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragmentList,
                titleList, this));
        // The limit equals the page count, 2, so neither calendar page is destroyed when the user
        // switches tabs.
        vpCalendar.setOffscreenPageLimit(fragmentList.size());
        // Opens on index 0, the calendar created with argument 0.
        vpCalendar.setCurrentItem(0);
        // Builds the tabs from the pager's adapter, so it has to run after setAdapter.
        tabLayout.setupWithViewPager(vpCalendar);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pager is set up before the click bindings; both only need the bound fields.
        initViewPager();
        bindClicks();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_finance_calendar;
    }
}
