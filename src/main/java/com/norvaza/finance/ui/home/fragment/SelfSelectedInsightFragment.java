/*
 * Pairs two text tabs with a ViewPager and a dot row. Tapping the first or second tab moves the
 * pager to page 0 or 1. Every page change resets both tabs to the plain style, then highlights the
 * tab for that page and lights the matching dot. The pages and dots both come from the fragments
 * list built in setupViews.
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

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.FragmentListPagerAdapter2;
import com.norvaza.finance.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class SelfSelectedInsightFragment extends BaseMvpFragment {

    TextView tvZxfx;
    TextView tvZxpl;
    ViewPager viewPager;
    LinearLayout llPointGroup;

    private List<Fragment> fragments;

    /**
     * The empty arguments bundle only makes getArguments return a non-null value.
     */
    public static SelfSelectedInsightFragment newInstance(){
        SelfSelectedInsightFragment fragment = new SelfSelectedInsightFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_self_selected_insight;
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        tvZxfx = view.findViewById(R.id.tv_zxfx);
        tvZxpl = view.findViewById(R.id.tv_zxpl);
        viewPager = view.findViewById(R.id.viewpager);
        llPointGroup = view.findViewById(R.id.ll_point_group);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tab clicks only call setCurrentItem; the styling happens in onPageSelected, so tapping
        // and swiping look the same.
        tvZxfx.setOnClickListener(this::onZxfxClick);
        tvZxpl.setOnClickListener(this::onZxplClick);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Resetting both tabs first ensures at most one is highlighted; positions other
                // than 0 and 1 leave both plain.
                resetTabStyles();

                for (int i = 0; i < llPointGroup.getChildCount(); i++) {
                    llPointGroup.getChildAt(i).setSelected(false);
                }
                // The null check skips positions that have no dot.
                if (llPointGroup.getChildAt(position) != null) {
                    llPointGroup.getChildAt(position).setSelected(true);
                }
                switch (position) {
                    case 0:
                        tvZxfx.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_r4_fffff4f4_ff37272e));
                        tvZxfx.setTextColor(ContextCompat.getColor(mContext, R.color.color_EA2827));
                        break;
                    case 1:
                        tvZxpl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_r4_fffff4f4_ff37272e));
                        tvZxpl.setTextColor(ContextCompat.getColor(mContext, R.color.color_EA2827));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Unselected style for both tabs, applied before one of them is highlighted.
     */
    private void resetTabStyles() {
        tvZxfx.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_r4_fff8f8f8_ff252933));
        tvZxfx.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666_to_9898A6));
        tvZxpl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_r4_fff8f8f8_ff252933));
        tvZxpl.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666_to_9898A6));
    }


    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // The list is created empty here, so fragments.size() is 0: the pager adapter gets no
        // pages and the loop below adds no dots.
        fragments = new ArrayList<>();

        viewPager.setAdapter(new FragmentListPagerAdapter2(getChildFragmentManager(), fragments, mContext));
        // ViewPager raises limits below 1 to its default of 1, so a size of 0 does not turn off
        // offscreen caching.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
        // One 30 by 8 pixel dot per page, with a dp_4 left margin after the first; dot 0 starts
        // selected to match setCurrentItem(0).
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

    }

    private void onZxfxClick(View view) {
        // Page 0 belongs to the first tab and page 1 to the second; onPageSelected applies the
        // styling.
        viewPager.setCurrentItem(0);
    }

    private void onZxplClick(View view) {
        viewPager.setCurrentItem(1);
    }


}
