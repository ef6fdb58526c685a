/*
 * Three tabs each pick one of three MoneyLikeDetailFragment pages, built for 2026, 2027 and 2028,
 * in a NoScrollViewPager. A Handler posts a MoneyLikeRefreshEvent on the event bus every 3
 * seconds. onCreate reads the starting tab from the "tag" argument, onViewCreated builds the pages
 * and starts the timer, and onResume selects the tab. onDestroy stops the timer. selectedYear
 * records which tab is highlighted, so clicking the current tab again does nothing.
 */
package com.norvaza.finance.ui.market.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaza.common.ui.base.CommonBaseFragment;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.bean.eventmodel.MoneyLikeRefreshEvent;
import com.norvaza.finance.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class PursuingGrideFragment extends CommonBaseFragment {

    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_3day)
    TextView tv3day;
    @BindView(R.id.tv_5day)
    TextView tv5day;
    @BindView(R.id.v_today)
    View vToday;
    @BindView(R.id.v_3day)
    View v3day;
    @BindView(R.id.v_5day)
    View v5day;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * Starts equal to the today tab's value. On the first resume with tabIndex 0, today()
     * therefore returns at once and restyles nothing, so the initial look comes from the layout.
     */
    private int selectedYear = 2026;

    /**
     * 0, 1 and 2 map to today, day3 and day5 in onResume, and any other value selects no tab.
     */
    private int tabIndex = 0;

    private static final int MSG_REFRESH = 1003;

    // Posts a refresh event every 3 seconds until the fragment is destroyed.
    Handler refreshHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each handled message schedules the next one, so one send starts a chain that repeats
            // every 3000 ms until the messages are removed.
            if (msg.what == MSG_REFRESH){
                EventBusUtils.post(new MoneyLikeRefreshEvent());
                refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH, 3000);
            }
        }
    };



    /**
     * Callers use newInstance, which sets the "tag" argument.
     */
    public PursuingGrideFragment(){
    }

    /**
     * Clears the highlight from all three tabs: light colour, normal weight and hidden indicator.
     * A tab method calls this before styling only its own tab.
     */
    private void resetTabs(){
        tvToday.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_light));
        tv5day.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_light));
        tv3day.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_light));

        tvToday.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv3day.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv5day.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        vToday.setVisibility(View.INVISIBLE);
        v3day.setVisibility(View.INVISIBLE);
        v5day.setVisibility(View.INVISIBLE);
    }

    public static PursuingGrideFragment newInstance(int index){
        PursuingGrideFragment fragment =  new PursuingGrideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            // getInt yields 0 when "tag" is absent, which selects the today tab.
            tabIndex = bundle.getInt("tag");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshHandler != null){
            // Drops any pending refresh so no event is posted after destruction.
            refreshHandler.removeCallbacksAndMessages(null);
            refreshHandler = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pursuing_grid;
    }

    @OnClick({R.id.tv_3day, R.id.v_3day})
    public void day3(){
        // Skips restyling and paging when this tab is already selected.
        if (selectedYear == 2027) return;
        selectedYear = 2027;
        resetTabs();
        tv3day.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
        v3day.setVisibility(View.VISIBLE);
        tv3day.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Page 1 is the 2027 page, following the order the pages are added in onViewCreated.
        viewPager.setCurrentItem(1);
    }

    @OnClick({R.id.tv_5day, R.id.v_5day})
    public void day5(){
        if (selectedYear == 2028) return;
        selectedYear = 2028;
        resetTabs();
        tv5day.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
        v5day.setVisibility(View.VISIBLE);
        tv5day.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Page 2 is the 2028 page.
        viewPager.setCurrentItem(2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MoneyLikeDetailFragment.newInstance(2026));
        fragments.add(MoneyLikeDetailFragment.newInstance(2027));
        fragments.add(MoneyLikeDetailFragment.newInstance(2028));
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, null, mContext);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all three pages alive while switching.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
        // Removing first keeps a re-created view from starting a second timer chain next to the
        // old one.
        refreshHandler.removeMessages(MSG_REFRESH);
        refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH, 3000);
    }

    @OnClick({R.id.tv_today, R.id.v_today})
    public void today(){
        if (selectedYear == 2026){
            return;
        }
        selectedYear = 2026;
        resetTabs();

        tvToday.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
        vToday.setVisibility(View.VISIBLE);
        tvToday.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // Page 0 is the 2026 page.
        viewPager.setCurrentItem(0);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the argument's tab wins over a user choice. For example, with
        // tabIndex 0 and the user on day5 (selectedYear 2028), resuming calls today(), which
        // restyles and goes back to page 0.
        if (tabIndex == 0){
            today();
        }else if(tabIndex == 1){
            day3();
        }else if (tabIndex  == 2){
            day5();
        }

    }
}
