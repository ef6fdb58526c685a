/*
 * Hosts a three-page market overview made of a ViewPager of child fragments, a horizontal tab
 * strip drawn from the tabs list, and a row of dot indicators, all of which follow the current
 * page. setupViews builds the children, the adapters and the dots, then starts
 * autoRefreshRunnable, which reloads hot-topic rankings every 30 seconds through handler. Page
 * swipes and tab taps both clear every bean's isSelected flag, mark the chosen one and call
 * notifyDataSetChanged, so tabs is the shared selection state the adapter draws from.
 * onHiddenChanged stops or restarts the refresh loop, and onDestroy stops it for good and leaves
 * EventBus.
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

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.FragmentListPagerAdapter2;
import com.norvaza.finance.adapter.MarketOverviewAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.MarketOverViewBean;
import com.norvaza.finance.ui.find.activity.CapitalWholeActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MarketOverviewFragment extends BaseMvpFragment {

    TextView tvMore;
    ImageView ivMore;

    ViewPager vpMarket;
    LinearLayout llPointGroup;
    RecyclerView rvFunction;
    private HomeHotFragment hotTopicFragment;
    private MarketChangeFragment realtimeFragment;
    private MarketEnergyFragment volumeFragment;

    private MarketOverviewAdapter tabAdapter;
    private List<Fragment> fragments;

    /**
     * Tab model shared with MarketOverviewAdapter. Its index order matches the pager pages as
     * added in setupViews (0 realtime, 1 volume, 2 hot topic), and only entry 0 starts selected.
     */
    private final List<MarketOverViewBean> tabs = new ArrayList<MarketOverViewBean>() {
        {
            add(new MarketOverViewBean("实时大盘", true));
            add(new MarketOverViewBean("市场能量", false));
            add(new MarketOverViewBean("热点题材", false));
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_market_overview;
    }

    /**
     * The arguments bundle is empty; it only makes getArguments return a non-null value.
     */
    public static MarketOverviewFragment newInstance() {
        MarketOverviewFragment fragment = new MarketOverviewFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // initListener and setupViews use these fields without null checks, so they rely on this
        // lookup having run first.
        tvMore = view.findViewById(R.id.tv_more);
        ivMore = view.findViewById(R.id.imgMore);
        vpMarket = view.findViewById(R.id.vpMarket);
        llPointGroup = view.findViewById(R.id.ll_point_group);
        rvFunction = view.findViewById(R.id.rv_function);
    }

    @Override
    public void onDestroy() {
        // Callbacks are removed before handler is dropped; a null handler also makes
        // onHiddenChanged skip rescheduling after destroy.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(autoRefreshRunnable);
            handler = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            // removeAllStickyEvents clears every sticky event on the default bus, not only those
            // this fragment received.
            EventBus.getDefault().removeAllStickyEvents();
            EventBusUtils.unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // The boolean Android passes to onHiddenChanged is true when the fragment becomes hidden,
        // and it is forwarded unchanged to every child.
        dispatchUserVisibleHint(isVisibleToUser);
        // This branch reads isUserVisible, a field not declared in this class, rather than the
        // method argument.
        if (isUserVisible) {
            if (handler != null) {
                // Removing before posting keeps at most one self-reposting chain. Without it, each
                // visible event would start another 30-second loop and multiply the ranking loads.
                handler.removeCallbacks(autoRefreshRunnable);
                handler.post(autoRefreshRunnable);
            }
        } else {
            if (handler != null) handler.removeCallbacks(autoRefreshRunnable);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        // The more link only acts on page 2, because onMoreClicked ignores clicks on any other
        // page.
        RxView.clicks(tvMore).subscribe(click -> onMoreClicked(click));

        vpMarket.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selection is rebuilt from scratch: all beans are cleared, all dots reset, then
                // the entry for position is marked. A position with no dot or bean leaves nothing
                // marked.
                clearSelection();
                for (int i = 0; i < llPointGroup.getChildCount(); i++) {
                    llPointGroup.getChildAt(i).setSelected(false);
                }
                if (llPointGroup.getChildAt(position) != null) {
                    llPointGroup.getChildAt(position).setSelected(true);
                }

                switch (position) {
                    case 0:
                        tvMore.setVisibility(View.GONE);
                        ivMore.setVisibility(View.GONE);

                        MarketOverViewBean bean6 = tabs.get(position);
                        bean6.isSelected = true;
                        tabs.set(0, bean6);
                        break;
                    case 1:
                        // Scrolling the tab strip keeps the selected tab on screen: page 1 scrolls
                        // to item 0, page 2 to item 2, and page 0 leaves the scroll as it is.
                        rvFunction.scrollToPosition(0);
                        tvMore.setVisibility(View.GONE);
                        ivMore.setVisibility(View.GONE);

                        MarketOverViewBean bean5 = tabs.get(position);
                        bean5.isSelected = true;
                        tabs.set(1, bean5);
                        break;

                    case 2:
                        rvFunction.scrollToPosition(2);
                        // Only the hot-topic page shows the more link and its icon; pages 0 and 1
                        // hide both.
                        tvMore.setText("全部热点");
                        tvMore.setVisibility(View.VISIBLE);
                        ivMore.setVisibility(View.VISIBLE);

                        MarketOverViewBean bean7 = tabs.get(position);
                        bean7.isSelected = true;
                        tabs.set(2, bean7);
                        break;
                    default:
                        break;
                }
                // Redraws the strip so the adapter picks up the isSelected flags changed above.
                tabAdapter.notifyDataSetChanged();
            }
        });

        // A tab tap mirrors the swipe path by clearing selection, moving the pager and marking the
        // tapped bean. When the page actually changes, setCurrentItem also fires onPageSelected,
        // which repeats the same selection work.
        tabAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                clearSelection();
                if(position == 0) {
                    vpMarket.setCurrentItem(0);

                    MarketOverViewBean bean7 = tabs.get(position);
                    bean7.isSelected = true;
                    tabs.set(0, bean7);
                } else if(position == 1) {
                    vpMarket.setCurrentItem(1);

                    MarketOverViewBean bean7 = tabs.get(position);
                    bean7.isSelected = true;
                    tabs.set(1, bean7);
                } else if(position == 2) {
                    vpMarket.setCurrentItem(2);

                    MarketOverViewBean bean7 = tabs.get(position);
                    bean7.isSelected = true;
                    tabs.set(2, bean7);
                } else if(position == 3) {
                    vpMarket.setCurrentItem(3);

                    MarketOverViewBean bean7 = tabs.get(position);
                    bean7.isSelected = true;
                    tabs.set(3, bean7);
                }
                tabAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {

        // Children are created fresh on each view setup. Their order in the fragments list, not
        // their creation order, defines the page indices.
        realtimeFragment = MarketChangeFragment.newInstance();
        hotTopicFragment = HomeHotFragment.newInstance();
        volumeFragment = MarketEnergyFragment.newInstance();

        fragments = new ArrayList<>();
        fragments.add(realtimeFragment);
        fragments.add(volumeFragment);
        fragments.add(hotTopicFragment);

        rvFunction.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        tabAdapter = new MarketOverviewAdapter(mContext, tabs);
        rvFunction.setAdapter(tabAdapter);

        vpMarket.setAdapter(new FragmentListPagerAdapter2(getChildFragmentManager(), fragments, mContext));
        // An offscreen limit equal to the page count (3) keeps every child alive, so switching
        // pages does not recreate them.
        vpMarket.setOffscreenPageLimit(fragments.size());
        vpMarket.setCurrentItem(0);

        // One dot per page, each with 30 by 8 pixel LayoutParams and a dp_4 left margin from the
        // second dot on. Only dot 0 is selected, to match setCurrentItem(0).
        for (int i = 0; i < fragments.size(); i++) {
            ImageView pointView = new ImageView(mContext);
            pointView.setImageResource(R.drawable.shape_home_message_point_selector);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 8);
            if (i > 0) {
                params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);//设置点点点view的左边距
                pointView.setSelected(false);
            } else {
                pointView.setSelected(true);
            }
            pointView.setLayoutParams(params);
            llPointGroup.addView(pointView);//添加到LinearLayout
        }

        // The more link starts hidden because page 0 is current.
        tvMore.setVisibility(View.GONE);
        ivMore.setVisibility(View.GONE);

        // Starts the 30-second loop; run dereferences hotTopicFragment, which is assigned earlier
        // in this method.
        handler.post(autoRefreshRunnable);
    }

    /**
     * Each bean is changed in place, and set writes back the same object, so list contents and
     * order stay unchanged.
     */
    private void clearSelection() {
        for (int i = 0; i < tabs.size(); i++) {
            MarketOverViewBean bean2 = tabs.get(i);
            bean2.isSelected = false;
            tabs.set(i, bean2);
        }
    }

    /**
     * Void is the RxBinding click emission type and carries no data.
     */
    private void onMoreClicked(Void click) {
        if(vpMarket.getCurrentItem() == 2) {
            CapitalWholeActivity.start(getActivity());
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * posted runnables run on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Keeps running until removeCallbacks is called in the visibility handler or onDestroy. It
     * needs hotTopicFragment, so it must not run before initData.
     */
    private final Runnable autoRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            // 每30秒刷新一次
            hotTopicFragment.loadRankings(5);
            // Each run posts itself again 30000 ms later, so the loop continues until
            // removeCallbacks runs.
            handler.postDelayed(this, 30000);
        }
    };

    public void refreshData() {

        // realtimeFragment is assigned only in setupViews, so earlier calls are ignored.
        if (realtimeFragment == null) return;
        realtimeFragment.refresh();
    }

    public void refreshHotTopic() {
        // There is no null check here: hotTopicFragment stays null until setupViews runs, so this
        // must only be called after it.
        hotTopicFragment.loadRankings(5);
    }

    // 将可见状态分发给子Fragment
    private void dispatchUserVisibleHint(boolean isVisibleToUser) {
        // fragments is null until setupViews, so visibility changes that arrive earlier are
        // dropped, not queued.
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        for (Fragment fragment : fragments) {
            fragment.onHiddenChanged(isVisibleToUser);
        }
    }

}
