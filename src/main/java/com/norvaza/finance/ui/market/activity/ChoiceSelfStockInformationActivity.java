/*
 * Builds a three-page tab screen titled 自选资讯 (watchlist information). It has one
 * ChoiceSelfNewsFragment for each type 0, 1 and 2, with tab titles 资讯, 公告 and 研报 in that order.
 * The launch extra picks which page opens first.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.market.fragment.ChoiceSelfNewsFragment;
import com.norvaza.finance.widget.tablayout.VarietyTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Watchlist information: news, announcements and research reports of the watchlist stocks, one
 * ChoiceSelfNewsFragment page each. The "position" extra picks the first page.
 */
public class ChoiceSelfStockInformationActivity extends BaseActivity2 {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tablayout)
    VarietyTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * position is a page index: 0 news, 1 announcements, 2 research reports.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, ChoiceSelfStockInformationActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_choiceself_stock;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar();
        setTitlePaddingTop(rlTop);
        tvTitle.setText("自选资讯");
        List<Fragment> fragments = new ArrayList<>();
        // Each fragment's type equals its page index, so the titles list must keep the same order
        // as these types.
        for (int type = 0; type < 3; type++) {
            fragments.add(ChoiceSelfNewsFragment.newInstance(type));
        }
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("资讯", "公告", "研报"), this));
        // An offscreen limit equal to the page count keeps all three fragments alive, so switching
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        tablayout.setupWithViewPager(viewPager);
        // The page is selected after setupWithViewPager, so the tab strip follows it. A missing
        // extra opens the first page.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
