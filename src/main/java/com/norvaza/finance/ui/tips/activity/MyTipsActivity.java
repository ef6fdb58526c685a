/*
 * onCreate applies status-bar handling and title padding, then builds the tabs and wires the back
 * icon. initTabs pairs a title list with a fragment list by index and hands both to a
 * TabPagerAdapter. It sets that adapter on the ViewPager and links the TabLayout to the pager. The
 * binding class fills the view fields, and the back icon is handled here through RxView, not
 * through an @OnClick method.
 */
package com.norvaza.finance.ui.tips.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.mine.information.fragment.MyOrderListFragment;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Three-tab pager of the user's tips. Each tab hosts a MyOrderListFragment built for that tab's
 * index.
 */
public class MyTipsActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_tips)
    ViewPager vpTips;

    /**
     * Every click emitted by RxView.clicks finishes the activity.
     */
    private void initBackClick() {
        RxView.clicks(ivBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    private void initTabs() {

        // Titles and fragments are paired by index, so titleList entry i labels fragment i. Both
        // lists must stay in the same order and have the same length.
        List<String> titleList = new ArrayList<>();
        titleList.add("预售中");
        titleList.add("服务中");
        titleList.add("已结束");

        List<Fragment> fragmentList = new ArrayList<>();
        // Each fragment gets its tab index (0, 1, 2) as its newInstance argument.
        MyOrderListFragment onSaleFragment = MyOrderListFragment.newInstance(0);
        MyOrderListFragment inServiceFragment = MyOrderListFragment.newInstance(1);
        MyOrderListFragment endedFragment = MyOrderListFragment.newInstance(2);
        fragmentList.add(onSaleFragment);
        fragmentList.add(inServiceFragment);
        fragmentList.add(endedFragment);

        TabPagerAdapter fragmentPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, titleList, this);
        vpTips.setAdapter(fragmentPagerAdapter);
        // The limit equals the page count (3), so all pages stay alive and switching tabs does not
        // rebuild fragments.
        vpTips.setOffscreenPageLimit(fragmentList.size());
        vpTips.setCurrentItem(0);
        // The TabLayout builds its tabs from the pager's current adapter, so this call has to come
        // after setAdapter.
        tabLayout.setupWithViewPager(vpTips);
    }

    /**
     * No extras are passed. The screen needs nothing from the caller.
     */
    public static void launch(Context context){
        Intent intent = new Intent(context, MyTipsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setTitlePaddingTop(rlTop);
        initTabs();
        initBackClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_tips;
    }

}
