/*
 * Shows the plate rankings as three pager pages and holds the sort choice they share. onCreate
 * reads the first page, sort field and direction from the intent, and builds one
 * PlateSortListFragment per plate type with that initial sort. It then marks the matching header
 * column. After that, header taps go through changeSort, which updates sortType and sortStyle,
 * re-marks the header and posts a RefreshPlateSortEvent with the new pair for the pages.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.bean.eventmodel.RefreshPlateSortEvent;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.market.fragment.PlateSortListFragment;
import com.norvaza.finance.widget.ExplainView;
import com.norvaza.finance.widget.tablayout.TextVarietyTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Full plate ranking: concept, industry and region pages (PlateSortListFragment each), sorted by
 * change ratio, main-force inflow or rise speed. Tapping the current sort column again flips the
 * direction; the pages follow through RefreshPlateSortEvent.
 */
public class PlateSortActivity extends BaseActivity2 {

    /**
     * Pager order: indices 0, 1 and 2 match the three tab titles built in onCreate.
     */
    private static final int[] PLATE_TYPES = {132, 131, 134};
    private static final int SORT_RATIO = 2007;
    private static final int SORT_MONEY = 2030;
    private static final int SORT_SPEED = 2017;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_ratio)
    TextView tvRatio;
    @BindView(R.id.tv_stream_in)
    TextView tvStreamIn;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tl_title)
    TextVarietyTabLayout tlTitle;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.explain_root)
    ExplainView explainRoot;

    /** Sort field code, e.g. 2030 for main-force inflow. */
    private int sortType;
    /** Sort direction as the ranking request takes it (0 or 1). */
    private int sortStyle;

    /**
     * @param plateType 132 concept, 131 industry, 134 region: the page shown first
     * @param sortType  sort field code (2007 ratio, 2030 or 2026 inflow, 2017 speed)
     * @param sortStyle sort direction, 0 or 1
     */
    public static void start(Context context, int plateType, int sortType, int sortStyle) {
        Intent intent = new Intent(context, PlateSortActivity.class);
        intent.putExtra("plateType", plateType);
        intent.putExtra("sortType", sortType);
        intent.putExtra("sortStyle", sortStyle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plate_sort;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar();
        setTitlePaddingTop(rlTop);
        // Without extras the screen opens on 132 and sorts by 2030 in direction 0.
        int plateType = getIntent().getIntExtra("plateType", 132);
        sortType = getIntent().getIntExtra("sortType", SORT_MONEY);
        sortStyle = getIntent().getIntExtra("sortStyle", 0);
        List<Fragment> fragments = new ArrayList<>();
        int current = 0;
        // A plateType missing from PLATE_TYPES leaves current at 0, the first page.
        for (int i = 0; i < PLATE_TYPES.length; i++) {
            fragments.add(PlateSortListFragment.newInstance(PLATE_TYPES[i], sortType, sortStyle));
            if (PLATE_TYPES[i] == plateType) {
                current = i;
            }
        }
        vpContent.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("概念", "行业", "地域"), this));
        // A limit of 3 keeps every page alive while the user swipes between them.
        vpContent.setOffscreenPageLimit(PLATE_TYPES.length);
        tlTitle.setupWithViewPager(vpContent);
        vpContent.setCurrentItem(current);
        showSortHeader();
    }

    private void changeSort(int type) {
        // The same column flips between 0 and 1, and another column starts at 0. From 2030/0,
        // tapping inflow gives 2030/1, then tapping ratio gives 2007/0. If the intent started at
        // 2026, tapping inflow counts as a new column and gives 2030/0.
        sortStyle = type == sortType ? 1 - sortStyle : 0;
        sortType = type;
        showSortHeader();
        // Pages know only the sort passed to them in onCreate; every later change reaches them
        // through this event.
        EventBusUtils.post(new RefreshPlateSortEvent(sortType, sortStyle));
    }

    private void showSortHeader() {
        tvRatio.setSelected(sortType == SORT_RATIO);
        // Either inflow code marks this column, so a screen opened with 2026 still highlights it.
        tvStreamIn.setSelected(sortType == SORT_MONEY || sortType == 2026);
        tvSpeed.setSelected(sortType == SORT_SPEED);
    }

    @OnClick(R.id.tv_ratio)
    public void sortByRatio() {
        changeSort(SORT_RATIO);
    }

    @OnClick(R.id.tv_stream_in)
    public void sortByMoeny() {
        changeSort(SORT_MONEY);
    }

    @OnClick(R.id.tv_speed)
    public void sortBySpeed() {
        changeSort(SORT_SPEED);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_search)
    public void search() {
        SearchActivity.start(this);
    }
}
