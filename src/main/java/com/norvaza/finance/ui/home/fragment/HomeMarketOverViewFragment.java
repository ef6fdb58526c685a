/*
 * Hosts three child pages (market change, market energy, hot topics) in a ViewPager, with a
 * horizontal tab list (rv_function, backed by overViewBeans) and a row of indicator dots that stay
 * in step with the current page. Both a page swipe and a tab tap clear every bean's isSelected
 * flag, mark the one matching the page and redraw the adapter, so one index space covers
 * fragments, beans and dots. A Handler task reloads five hot sectors at once and then every 30
 * seconds. It starts when the view is created and restarts whenever the fragment becomes visible;
 * it stops when the fragment is hidden or destroyed. Visibility hints are forwarded to each child
 * page.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.HomeLimitPagerAdapter;
import com.norvaza.finance.adapter.MarketOverviewAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.MarketOverViewBean;
import com.norvaza.finance.bean.response.NorthFundsResponse;
import com.norvaza.finance.ui.find.activity.CapitalWholeActivity;
import com.norvaza.finance.ui.home.activity.NorthFundsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeMarketOverViewFragment extends BaseFragment {

    /**
     * Together with imgMore, this "more" link is visible only on page 2, where its label is set;
     * taps go through onMoreClick.
     */
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.imgMore)
    ImageView imgMore;

    @BindView(R.id.vpMarket)
    ViewPager vpMarket;//viewPager

    @BindView(R.id.ll_point_group)
    LinearLayout llPointGroup;//指示器容器

    @BindView(R.id.rv_function)
    RecyclerView rv_function;

    private List<Fragment> fragments;
    private MarketOverviewAdapter functionAdapter;
    /**
     * Tab labels, one per page, with list index equal to ViewPager page index; the first starts
     * selected to match page 0 and the first indicator dot. Entries are added in an instance
     * initializer of an anonymous ArrayList subclass.
     */
    private List<MarketOverViewBean> overViewBeans = new ArrayList<MarketOverViewBean>() {
        {
            add(new MarketOverViewBean("实时大盘", true));
            add(new MarketOverViewBean("市场能量", false));
            add(new MarketOverViewBean("热点题材", false));
        }
    };

    /**
     * The no-argument constructor binds the Handler to the Looper of the thread that constructs
     * the fragment; runnables posted here run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Reschedules itself: each run reloads five hot sectors and posts itself again 30000 ms later,
     * so one post starts a chain that lasts until removeCallbacks. It uses ssrdFragment, which is
     * assigned in onViewCreated before the first post.
     */
    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            //定时刷新热点题材
            ssrdFragment.loadHotSectors(5);
            handler.postDelayed(autoScrollTask, 30000);//30秒执行一次
        }
    };

    private HomeMarketChangeFragment marketChangeFragment;//市场变动
    private HomeMarketEnergyFragment marketEnergyFragment;//市场能量
    private HomeSSRDFragment ssrdFragment;//热点题材

    /**
     * Only the flag changes; set() stores the same bean back. Callers then mark one bean and call
     * notifyDataSetChanged once.
     */
    private void clearSelections() {
        for (int i = 0; i < overViewBeans.size(); i++) {
            MarketOverViewBean bean = overViewBeans.get(i);
            bean.isSelected = false;
            overViewBeans.set(i, bean);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_market_overview;
    }

    /**
     * Chooses the destination from the current page index: index 2 opens CapitalWholeActivity,
     * index 3 opens NorthFundsActivity, and any other page does nothing.
     */
    private void onMoreClick(Void aVoid) {
        if (vpMarket.getCurrentItem() == 2) {
            CapitalWholeActivity.start(getActivity());
        } else if (vpMarket.getCurrentItem() == 3){
            NorthFundsActivity.start(activity);
        }
    }
    public static HomeMarketOverViewFragment newInstance() {
        // The arguments Bundle is empty; nothing is read back from it in this class.
        HomeMarketOverViewFragment homeFragment = new HomeMarketOverViewFragment();
        Bundle args = new Bundle();
        homeFragment.setArguments(args);
        return homeFragment;
    }

    /**
     * 将可见状态分发给所有子页面
     */
    private void dispatchUserVisibility(boolean isVisibleToUser) {
        // Until onViewCreated builds the list, fragments is null and the forwarded hint is
        // dropped.
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        for (Fragment fragment : fragments) {
            fragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // RxView emits one event per click on tvMore, and each event is passed to onMoreClick.
        RxView.clicks(tvMore)
                .subscribe(this::onMoreClick);

        vpMarket.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Clear all selections first, then select the one for this position, so at most
                // one tab and one dot end up selected.
                clearSelections();
                for (int i = 0; i < llPointGroup.getChildCount(); i++) {
                    llPointGroup.getChildAt(i).setSelected(false);
                }

                // Null check skips selecting a dot when the position has no matching dot.
                if (llPointGroup.getChildAt(position) != null) {
                    llPointGroup.getChildAt(position).setSelected(true);
                }
                // Pages 0 and 1 hide the "more" link and page 2 shows it with its label. Pages 1
                // and 2 also scroll the tab list to adapter positions 0 and 3.
                switch (position) {
                    case 0:
                        tvMore.setVisibility(View.GONE);
                        imgMore.setVisibility(View.GONE);
                        MarketOverViewBean copy = overViewBeans.get(position);
                        copy.isSelected = true;
                        overViewBeans.set(position, copy);
                        break;
                    case 1:
                        rv_function.scrollToPosition(0);
                        tvMore.setVisibility(View.GONE);
                        imgMore.setVisibility(View.GONE);
                        MarketOverViewBean copyOne = overViewBeans.get(position);
                        copyOne.isSelected = true;
                        overViewBeans.set(position, copyOne);
                        break;
                    case 2:
                        rv_function.scrollToPosition(3);
                        tvMore.setText("全部热点");
                        tvMore.setVisibility(View.VISIBLE);
                        imgMore.setVisibility(View.VISIBLE);
                        MarketOverViewBean copyTwo = overViewBeans.get(position);
                        copyTwo.isSelected = true;
                        overViewBeans.set(position, copyTwo);
                        break;
                }
                functionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        functionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // setCurrentItem fires onPageSelected only when the page really changes, and that
                // listener repeats the same clear-and-select. When the tapped tab is already the
                // current page, only this handler updates the selection.
                clearSelections();
                if (position == 0) {
                    vpMarket.setCurrentItem(0);
                    MarketOverViewBean copy = overViewBeans.get(position);
                    copy.isSelected = true;
                    overViewBeans.set(position, copy);
                } else if (position == 1) {
                    vpMarket.setCurrentItem(1);
                    MarketOverViewBean copyOne = overViewBeans.get(position);
                    copyOne.isSelected = true;
                    overViewBeans.set(position, copyOne);
                } else if (position == 2) {
                    vpMarket.setCurrentItem(2);
                    MarketOverViewBean copyTwo = overViewBeans.get(position);
                    copyTwo.isSelected = true;
                    overViewBeans.set(position, copyTwo);
                } else if (position == 3) {
                    vpMarket.setCurrentItem(3);
                    MarketOverViewBean copyTwo = overViewBeans.get(position);
                    copyTwo.isSelected = true;
                    overViewBeans.set(position, copyTwo);
                }
                functionAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the handler is nulled, later setUserVisibleHint calls skip the timer because of
        // their null checks.
        if (handler != null) {
            handler.removeCallbacks(autoScrollTask);//停止定时器
            handler = null;
        }
        if(EventBus.getDefault().isRegistered(this)){
            // removeAllStickyEvents clears sticky events of every type on the default bus, not
            // only those for this fragment.
            EventBus.getDefault().removeAllStickyEvents();
            EventBusUtils.unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order of additions sets page indices: change is 0, energy is 1, hot topics (ssrd) is
        // 2. These match the bean order and the onPageSelected cases.
        marketChangeFragment = HomeMarketChangeFragment.newInstance();

        ssrdFragment = HomeSSRDFragment.newInstance();
        marketEnergyFragment = HomeMarketEnergyFragment.newInstance();

        fragments = new ArrayList<>();
        fragments.add(marketChangeFragment);
        fragments.add(marketEnergyFragment);
        fragments.add(ssrdFragment);

        rv_function.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        functionAdapter = new MarketOverviewAdapter(activity, overViewBeans);
        rv_function.setAdapter(functionAdapter);

        vpMarket.setAdapter(new HomeLimitPagerAdapter(getChildFragmentManager(), fragments, activity));
        // The limit equals the page count (3), so the pager keeps every page alive and switching
        // tabs does not recreate them.
        vpMarket.setOffscreenPageLimit(fragments.size());
        vpMarket.setCurrentItem(0);

        // One dot per page, each 30x8 px. Only the first starts selected, and every later dot gets
        // a dp_4 left margin.
        for (int i = 0; i < fragments.size(); i++) {
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(R.drawable.shape_home_message_point_selector);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(30, 8);
            if (i > 0) {
                layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);
                imageView.setSelected(false);
            } else {
                imageView.setSelected(true);
            }
            imageView.setLayoutParams(layoutParams);
            llPointGroup.addView(imageView);
        }

        // The view starts on page 0, which has no "more" link.
        tvMore.setVisibility(View.GONE);
        imgMore.setVisibility(View.GONE);

        // Removing before posting keeps a single chain running. post runs the first reload
        // immediately, not after 30 s.
        handler.removeCallbacks(autoScrollTask);
        handler.post(autoScrollTask);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchUserVisibility(isVisibleToUser);
        if (isVisibleToUser) {
            if (handler != null) {
                handler.removeCallbacks(autoScrollTask);//获取定时器之前先停止一下
                handler.post(autoScrollTask);//获取定时器
            }
            setNorthFundsResponse(northFundsResponse);

        } else {
            if (handler != null) {
                handler.removeCallbacks(autoScrollTask);//停止定时器
            }
        }
    }


    public void refresh() {
        // Before onViewCreated the child is null and the call does nothing.
        if(marketChangeFragment==null)return;
        marketChangeFragment.refreshTurnover();
    }

    NorthFundsResponse northFundsResponse;

    /**
     * Only stores the response; setUserVisibleHint calls this again with the stored field.
     */
    public void setNorthFundsResponse(NorthFundsResponse northFundsResponse){
        this.northFundsResponse = northFundsResponse;
    }

    /**
     * 刷新热点题材
     */
    public void refreshSsrd() {
        // Immediate reload outside the 30 s cycle. It needs onViewCreated to have run, because
        // ssrdFragment is assigned there.
        ssrdFragment.loadHotSectors(5);
    }
}
