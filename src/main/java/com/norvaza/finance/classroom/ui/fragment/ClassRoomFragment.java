/*
 * Hosts a two-page ViewPager of JiaoShiFragment and WangQiFragment under a TabLayout, inside a
 * pull-to-refresh layout that both pages share. Pull-to-refresh asks the presenter to reload the
 * page on screen, and the spinner stops through finishRefresh. Load-more is enabled only on page
 * 1: it is posted as a WangQiLoadMoreEvent and ends when a WangQiFinishLoadMoreEvent arrives.
 * Selected tab titles are drawn at 22sp and the others at 15sp. onViewCreated must build the pages
 * before initListener runs, because the listener setup uses jiaoShiFragment.
 */
package com.norvaza.finance.classroom.ui.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.bean.eventmodel.ClassRoomJumpEvent;
import com.norvaza.finance.classroom.bean.event.WangQiFinishLoadMoreEvent;
import com.norvaza.finance.classroom.bean.event.WangQiLoadMoreEvent;
import com.norvaza.finance.classroom.ui.presenter.ClassRoomPresenter;
import com.norvaza.common.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import contract.ClassRoomContract;

public class ClassRoomFragment extends BaseFragment<ClassRoomContract.Presenter> implements ClassRoomContract.View, View.OnClickListener {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.classRommVp)
    ViewPager classRommVp;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.tl_title)
    TabLayout tlTitle;
    //页面标题
    private String[] titles = new String[]{"教室", "往期"};
    //viewpager包含的界面数据源
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private boolean isSelected;
    private int selectedIndex;
    /**
     * Kept so initListener can attach its more listener; it is replaced with a new instance each
     * time the view is built.
     */
    private JiaoShiFragment jiaoShiFragment;

    public static ClassRoomFragment newInstance() {
        return new ClassRoomFragment();
    }

    @Override
    public void initListener() {
        // One listener serves both pages, so each callback branches on the ViewPager's current
        // item.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only page 1 loads more; the spinner is stopped later by the
                // WangQiFinishLoadMoreEvent handler, not here.
                if (classRommVp.getCurrentItem() == 1) {
                    EventBusUtils.post(new WangQiLoadMoreEvent());
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 0 calls refreshJiaoShi and page 1 calls refreshWangQi; any other index
                // refreshes both.
                if (classRommVp.getCurrentItem() == 0) {
                    presenter.refreshJiaoShi();
                }else if (classRommVp.getCurrentItem() == 1){
                    presenter.refreshWangQi();
                }else {
                    presenter.refreshJiaoShi();
                    presenter.refreshWangQi();
                }
            }
        });
        tlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                TextView mTitle = tab.getCustomView().findViewById(R.id.tv_item);
                // getTextSize returns pixels, so 22sp is converted with sp2px before comparing,
                // and the size is set only when the two differ.
                if (mTitle.getTextSize() != DensityUtils.sp2px(mContext, 22)) {
                    mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                }
                mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333_to_c9c9d1));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                TextView mTitle = tab.getCustomView().findViewById(R.id.tv_item);
                // Unselected titles shrink to 15sp and fall back to the default typeface.
                mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_middle));
                mTitle.setTypeface(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        classRommVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the leftmost visible page here, so dragging from page 1 toward
                // page 0 reports position 0 at once and turns load-more off.
                if (position == 1) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });

        // Needs the jiaoShiFragment created in onViewCreated; running this before the view is
        // built would throw NullPointerException.
        jiaoShiFragment.setMoreListener(() -> selectWangQiTab());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The new presenter is not kept here; within this class the presenter field is assigned
        // only in setPresenter.
        new ClassRoomPresenter(this);
    }

    @Override
    protected void setStatusBarInfo(int selected, boolean isSelected) {
        this.isSelected = isSelected;
        this.selectedIndex = selected;
    }

    /**
     * The order matters here: build the pages, attach the adapter, link the tabs, then style them.
     * The base adds the listeners afterwards.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Page 0 is shown first, and load-more belongs to page 1 only.
        refreshLayout.setEnableLoadMore(false);
        if (rlTop!=null){
            // Pads the top bar by 40dp above and 3dp below, converted to pixels with the
            // application context.
            rlTop.setPadding(0,DensityUtils.dp2px(NorvazaApplication.getContext(),40f),0,DensityUtils.dp2px(NorvazaApplication.getContext(),3f));
        }
        // Clearing first keeps a rebuilt view from stacking new pages onto the list left from an
        // earlier view.
        fragments.clear();
        jiaoShiFragment = JiaoShiFragment.newInstance();
        fragments.add(jiaoShiFragment);
        fragments.add(WangQiFragment.newInstance());
        TabPagerAdapter mAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, Arrays.asList(titles), mContext);
        classRommVp.setAdapter(mAdapter);
        // A limit equal to the page count, here 2, keeps both pages alive while switching between
        // them.
        classRommVp.setOffscreenPageLimit(fragments.size());
        classRommVp.setCurrentItem(0);
        tlTitle.setTabGravity(TabLayout.GRAVITY_START);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be
        // applied after this call.
        tlTitle.setupWithViewPager(classRommVp);
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab mTabAt = tlTitle.getTabAt(i);
            // A missing tab or custom view ends the tab styling here.
            if (mTabAt == null) {
                return;
            }
            // The custom view replaces the default tab label, so its text and style are set by
            // hand below.
            mTabAt.setCustomView(R.layout.layout_menu_market);
            if (mTabAt.getCustomView() == null) {
                return;
            }
            TextView mTitle = mTabAt.getCustomView().findViewById(R.id.tv_item);
            // With the current item just set to 0, tab 0 gets 22sp and color_333333_to_c9c9d1,
            // while tab 1 gets 15sp.
            if (classRommVp.getCurrentItem() == 1) {
                if (i == 1) {
                    mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333_to_c9c9d1));
                }else {
                    mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666_to_C9C9D1));
                }
            }else {
                if (i == 0) {
                    mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333_to_c9c9d1));
                }else {
                    mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666_to_C9C9D1));
                }
            }
            mTitle.setText(titles[i]);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(WangQiFinishLoadMoreEvent event) {
        // Ends the load-more spinner started in onLoadMore; it runs on the main thread because it
        // touches the view.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View v) {
        // Stops both the refresh and the load-more animation, whichever is running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClassRoomJumpEvent event) {
        // The check guards against an event that arrives after unbind has set the view fields to
        // null.
        if (classRommVp != null) {
            // event.position is used as given; ViewPager clamps an out-of-range index to the first
            // or last page.
            classRommVp.setCurrentItem(event.position);
        }
    }

    private void selectWangQiTab() {
        classRommVp.setCurrentItem(1);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_room;
    }

    @Override
    public boolean isEventBusEnabled() {
        // The two @Subscribe handlers in this class receive events only while the fragment is
        // registered with EventBus.
        return true;
    }

    @Override
    public void setPresenter(ClassRoomContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void finishRefresh() {
        // View-contract call that stops the refresh animation started from onRefresh.
        refreshLayout.finishRefresh();
    }

    @Override
    public void toast(String content) {
        ToastUtils.show(mContext, content);
    }
}
