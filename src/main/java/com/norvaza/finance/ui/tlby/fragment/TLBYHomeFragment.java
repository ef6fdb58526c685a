/*
 * Shows a three-page ViewPager under a row of three text tabs, and keeps the tab styling, tab
 * clicks and current page in step. onViewCreated pads the top row using the stored status-bar
 * inset, rebuilds the page list and adapter, and wires the scroll and click listeners.
 * onDestroyView tears the adapter down again. A TLBYHomeJumpEvent, delivered on the main thread,
 * can also switch the page from outside.
 */
package com.norvaza.finance.ui.tlby.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.bean.eventmodel.TLBYHomeJumpEvent;
import com.norvaza.finance.classroom.ui.fragment.JiaoShiFragment;
import com.norvaza.finance.classroom.ui.fragment.WangQiFragment;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.widget.PageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class TLBYHomeFragment extends BaseFragment {


    @BindView(R.id.ll_top)
    LinearLayout llTop;

    @BindView(R.id.tv_tlby)
    TextView tvTlby;

    @BindView(R.id.tv_ketang)
    TextView tvKetang;

    @BindView(R.id.tv_zixun)
    TextView tvZixun;

    @BindView(R.id.vp_content)
    ViewPager vpContent;

    private TabPagerAdapter pagerAdapter;
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Set by setStatusBarInfo and applied to the top row in onViewCreated; until that call these
     * fields keep their defaults of 0 and false.
     */
    private int topInset;
    private boolean hasStatusBar;

    @Override
    protected void setStatusBarInfo(int topInset, boolean hasStatusBar) {
        this.hasStatusBar = hasStatusBar;
        this.topInset = topInset;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tlby_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getContext() != null) {
            // The bottom padding is 5 dp when a status bar is present and 7 dp otherwise, while
            // the top padding is the stored inset in both cases.
            if (hasStatusBar) {
                if (llTop != null) {
                    llTop.setPadding(0, topInset, 0, DensityUtils.dp2px(getContext(), 5.0F));
                }
            }else{
                llTop.setPadding(0, topInset, 0, DensityUtils.dp2px(getContext(), 7.0F));
            }
        }
        // Clearing first keeps the list at three pages when the view is recreated on the same
        // instance; without it, a second pass would hold six.
        fragments.clear();
        fragments.add(JiaoShiFragment.newInstance());
        fragments.add(WangQiFragment.newInstance());
        fragments.add(TLBYCenterFragment.newInstance());

        if (pagerAdapter != null) {
            pagerAdapter.release();
            pagerAdapter = null;
        }

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, new ArrayList<>());

        vpContent.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page attached instead of recreating the ones
        // further away.
        vpContent.setOffscreenPageLimit(fragments.size());
        vpContent.setCurrentItem(0);

        // onPageScrolled reports the leftmost visible page, so a drag from page 0 towards 1 keeps
        // tab 0 enlarged until page 1 has fully settled.
        vpContent.addOnPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                highlightTab(position);
            }
        });


        // Each tab opens the page at its index in fragments: tvKetang 0, tvZixun 1 and tvTlby 2,
        // the same mapping highlightTab uses.
        RxView.clicks(tvTlby).subscribe(v -> onTlbyClick(v));
        RxView.clicks(tvKetang).subscribe(v -> onKetangClick(v));
        RxView.clicks(tvZixun).subscribe(v -> onZixunClick(v));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TLBYHomeJumpEvent event) {
        if (vpContent != null) {
            vpContent.setCurrentItem(event.position);
        }
    }

    public static TLBYHomeFragment newInstance() {
        return new TLBYHomeFragment();
    }

    private void onTlbyClick(Void v) {
        vpContent.setCurrentItem(2);
    }

    private void onKetangClick(Void v) {
        vpContent.setCurrentItem(0);
    }

    private void onZixunClick(Void v) {
        vpContent.setCurrentItem(1);
    }

    @Override
    public void onDestroyView() {
        if (pagerAdapter != null) {
            pagerAdapter.release();
            pagerAdapter = null;
        }
        if (vpContent != null) {
            vpContent.setAdapter(null);
        }
        super.onDestroyView();
    }

    /**
     * Resets all three tabs to 15 sp, then enlarges the tab for index to 22 sp (setTextSize
     * without a unit means sp); an index outside 0 to 2 leaves every tab at 15 sp.
     */
    private void highlightTab(int index) {
        resetTabStyles();
        switch (index) {
            case 0:
                tvKetang.setTextColor(ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1));
                tvKetang.setTextSize(22);
                break;
            case 1:
                tvZixun.setTextColor(ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1));
                tvZixun.setTextSize(22);
                break;
            case 2:
                tvTlby.setTextColor(ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1));
                tvTlby.setTextSize(22);
                break;
        }
    }

    private void resetTabStyles() {
        tvTlby.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvTlby.setTextColor(ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1));
        tvKetang.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvKetang.setTextColor(ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1));
        tvZixun.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvZixun.setTextColor(ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1));
    }

}
