/*
 * A five-day time-share chart built on StockChartFragment that hides the landscape button and,
 * instead of the base 220dp sizing, splits the available height between its lower two charts once
 * after the first layout, using its own layout file.
 */
package com.norvaza.finance.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.norvaza.finance.R;
import com.norvaza.libbase.utils.DensityUtils;

/**
 * 五日分时图
 */
public class FiveDayLandFragment extends StockChartFragment {

    public static FiveDayLandFragment newInstance(int stockCode) {
        FiveDayLandFragment fiveDayFragment = new FiveDayLandFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("stockCode", stockCode);
        fiveDayFragment.setArguments(bundle);
        return fiveDayFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        landscapeButton.setVisibility(View.GONE);
        // Runs once after the first layout, when mainChartView has a real height. 157dp is taken
        // off, the rest halved, and the lower chart gets 17dp more; at density 3, a 1000px height
        // gives 529, so 264px and 315px. Both charts need LinearLayout params or the casts fail.
        mainChartView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mainChartView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = mainChartView.getHeight() - dpToPx(157);
                ViewGroup.LayoutParams params = testChartView2.getLayoutParams();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
                layoutParams.height = height / 2;
                testChartView2.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams params1 = testChartView3.getLayoutParams();
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) params1;
                layoutParams1.height = height / 2 + dpToPx(17);
                testChartView3.setLayoutParams(layoutParams1);
            }
        });
    }

    private int dpToPx(float dp) {
        return DensityUtils.dp2px(this.context, dp);
    }

    /**
     * Left empty so the base class's 220dp sizing of testChartView is never added here.
     */
    @Override
    protected void addLayoutListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_five_day_land;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // The base handling is skipped, so hiding does not unsubscribe. loadData runs only when
        // isVisible is true.
        if (isVisible) {
            loadData();
        }
    }
}
