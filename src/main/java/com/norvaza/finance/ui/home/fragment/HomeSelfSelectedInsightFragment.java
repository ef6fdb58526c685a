/*
 * Shows two tabs over a ViewPager with a row of page dots beneath it. Tapping a tab moves the
 * pager to page 0 or 1, and every page change, from a tap or a swipe, goes through onPageSelected,
 * which resets both tabs with updateTabStyle, moves the selected dot and highlights the tab for
 * the new page. setupViews builds the pager adapter and one dot per entry of the fragments list at
 * that moment.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.HomeLimitPagerAdapter;
import com.norvaza.common.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeSelfSelectedInsightFragment extends BaseFragment {

    @BindView(R.id.tv_zxfx)
    TextView tvZxfx;
    @BindView(R.id.tv_zxpl)
    TextView tvZxpl;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_point_group)
    LinearLayout llPointGroup;

    /**
     * Handed to HomeLimitPagerAdapter, and its size at setup time sets both the offscreen page
     * limit and the number of dots.
     */
    private List<Fragment> fragments;

    public static HomeSelfSelectedInsightFragment newInstance() {
        Bundle args = new Bundle();
        HomeSelfSelectedInsightFragment fragment = new HomeSelfSelectedInsightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setStatusBarInfo(int page, boolean isCachedView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_self_selected_insight;
    }

    @Override
    public void initListener() {
        super.initListener();

        tvZxfx.setOnClickListener(this::selectInfoTab);
        tvZxpl.setOnClickListener(this::selectCommentTab);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Order matters: updateTabStyle clears both tabs first so the switch below leaves
            // exactly one highlighted for pages 0 and 1; any other position leaves both tabs
            // plain.
            @Override
            public void onPageSelected(int position) {
                updateTabStyle();
                // Every dot is deselected before the current one is selected, so only one dot is
                // on at a time.
                for (int i = 0; i < llPointGroup.getChildCount(); i++) {
                    llPointGroup.getChildAt(i).setSelected(false);
                }
                // The null check covers a page index with no matching dot, as when there are fewer
                // dots than pages.
                if (llPointGroup.getChildAt(position) != null) {
                    llPointGroup.getChildAt(position).setSelected(true);
                }
                switch (position) {
                    case 0:
                        tvZxfx.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_r4_fffff4f4_ff37272e));
                        tvZxfx.setTextColor(ContextCompat.getColor(context, R.color.color_EA2827));
                        break;
                    case 1:
                        tvZxpl.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_r4_fffff4f4_ff37272e));
                        tvZxpl.setTextColor(ContextCompat.getColor(context, R.color.color_EA2827));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        viewpager.setAdapter(new HomeLimitPagerAdapter(getChildFragmentManager(), fragments, context));
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setCurrentItem(0);
        //添加底部点
        for (int i = 0; i < fragments.size(); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.drawable.shape_home_message_point_selector);
            // Each dot is 30 by 8 raw pixels, not dp; only dots after the first get the dp_4 left
            // margin, and the first starts selected to match setCurrentItem(0).
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(30, 8);
            if (i > 0) {
                layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);//设置点点点view的左边距
                imageView.setSelected(false);
            } else {
                imageView.setSelected(true);
            }
            imageView.setLayoutParams(layoutParams);  //设置点点点view的参数
            llPointGroup.addView(imageView);//将圆点添加给线性布局
        }
    }

    /**
     * Puts both tabs in the unselected drawable and color; onPageSelected then re-highlights the
     * one for the current page.
     */
    private void updateTabStyle() {
        tvZxfx.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_r4_fff8f8f8_ff252933));
        tvZxfx.setTextColor(ContextCompat.getColor(context, R.color.color_666666_to_9898A6));
        tvZxpl.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_r4_fff8f8f8_ff252933));
        tvZxpl.setTextColor(ContextCompat.getColor(context, R.color.color_666666_to_9898A6));
    }

    /**
     * Tab clicks only change the page; the styling follows from the page change listener.
     */
    private void selectInfoTab(View view) {
        viewpager.setCurrentItem(0);
    }

    private void selectCommentTab(View view) {
        viewpager.setCurrentItem(1);
    }
}
