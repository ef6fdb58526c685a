/*
 * Holds a two-page pager. The live wrapper is page 0 and the inner-model page is page 1. Two
 * TextViews act as tab buttons, and updateTabStyle swaps their colours and backgrounds to match
 * the shown page. The first page comes from the "viewPagerPosition" argument, or from a position
 * saved earlier by selectPage. Once the view exists, selectPage moves the pager directly and can
 * also pick a tab inside the live page.
 */
package com.norvaza.finance.ui.adviser.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.ui.inner.fragment.InnerModelFragmentV2;
import com.norvaza.finance.ui.textlive.fragment.LiveWrapFragment;
import com.norvaza.finance.widget.FragmentListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdviserFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.tv_inner)
    TextView tvInner;
    @BindView(R.id.vp_adviser)
    ViewPager vpAdviser;
    /**
     * Holds a page requested before the pager exists; onViewCreated reads it. A
     * "viewPagerPosition" argument, when arguments exist, replaces it.
     */
    int currentPosition = 0;

    private List<Fragment> fragments = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;
    private LiveWrapFragment liveFragment;
    private InnerModelFragmentV2 innerFragment;

    public static AdviserFragment newInstance() {
        AdviserFragment fragment = new AdviserFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_adviser;
    }

    @Override
    public void initListener() {
        tvLive.setOnClickListener(this);
        tvInner.setOnClickListener(this);
        vpAdviser.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //当页面被滑动时的回调

            @Override
            public void onPageScrolled(int i, float v, int l) {

            }

            //此方法是页面跳转完后得到调用
            @Override
            public void onPageSelected(int i) {
                // Keeps the tab buttons in step when the user swipes instead of tapping.
                updateTabStyle(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * If the view is not bound yet, or position is -1, only the position is saved for
     * onViewCreated, and type is dropped. Otherwise the pager moves at once. type -1 leaves the
     * live page's inner tab unchanged. For example, selectPage(0, 2) shows the live page and asks
     * it to switch to its tab 2.
     */
    public void selectPage(int position, int type) {
        if (vpAdviser == null || position == -1) {
            currentPosition = position;
        } else {
            vpAdviser.setCurrentItem(position);
            if (liveFragment != null) {
                if (type != -1) {
                    liveFragment.setCurrentTab(type);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        if (getArguments()!=null) {
            currentPosition = getArguments().getInt("viewPagerPosition", 0);
        }
        liveFragment = LiveWrapFragment.newInstance();
        innerFragment = InnerModelFragmentV2.newInstance();
        // The list is cleared so that a recreated view does not append a second set of pages.
        fragments.clear();
        fragments.add(liveFragment);
        fragments.add(innerFragment);
        pagerAdapter = new FragmentListAdapter(getActivity().getSupportFragmentManager(), fragments);
        vpAdviser.setAdapter(pagerAdapter);
        // Both pages stay alive while off screen.
        vpAdviser.setOffscreenPageLimit(fragments.size());
        // A saved -1 falls back to page 0.
        if (currentPosition != -1) {
            vpAdviser.setCurrentItem(currentPosition);
            updateTabStyle(currentPosition);
        } else {
            vpAdviser.setCurrentItem(0);
            updateTabStyle(0);
        }
    }

    /**
     * 修改tab颜色
     *
     * @param position 当前page的position
     */
    private void updateTabStyle(int position) {
        // Positions other than 0 and 1 leave both buttons unchanged.
        if (position == 0) {
            tvLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvLive.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tb_dapan_shape_selected));

            tvInner.setTextColor(ContextCompat.getColor(mContext, R.color.color_red));
            tvInner.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tb_ticai_shape));


        } else if (position == 1) {

            tvLive.setTextColor(ContextCompat.getColor(mContext, R.color.color_red));
            tvLive.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tb_dapan_shape));

            tvInner.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvInner.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tb_ticai_shape_selected));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_live:
                // The style is also set here, because ViewPager does not call onPageSelected when
                // the item is already current.
                vpAdviser.setCurrentItem(0);
                updateTabStyle(0);
                break;
            case R.id.tv_inner:
                vpAdviser.setCurrentItem(1);
                updateTabStyle(1);
                break;
        }
    }
}
