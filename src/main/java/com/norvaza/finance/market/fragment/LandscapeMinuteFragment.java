/*
 * Landscape minute-chart fragment built on MinuteFragment. Its factory marks the arguments as
 * landscape, and after the first layout it sizes the two lower chart frames from the main chart's
 * height. It uses the landscape layout and reports shouldShowLandscape as true.
 */
package com.norvaza.finance.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.norvaza.finance.R;
import com.norvaza.libbase.utils.DensityUtils;

public class LandscapeMinuteFragment extends MinuteFragment {

    /**
     * Puts no stockName in the arguments, so onCreate reads a null name.
     */
    public static LandscapeMinuteFragment newInstance(int code, boolean showField) {
        LandscapeMinuteFragment fragment = new LandscapeMinuteFragment();
        Bundle args = new Bundle();
        args.putInt("stockCode", code);
        args.putBoolean("isLandscape", true);
        args.putBoolean("isShowYY", showField);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected boolean shouldShowLandscape() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainChartView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the height is set only once and the requestLayout below does
                // not run it again.
                mainChartView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int chartHeight = mainChartView.getHeight();
                int minusHeight = dpToPx(157);
                // Example at a density of 2: a height of 800px minus 157dp (314px) gives 486, half
                // is 243, frame two gets 243 and frame three gets 243 + 34 = 277.
                int diff = chartHeight - minusHeight;
                int half = diff / 2;
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) testFrame2.getLayoutParams();
                params2.height = half;
                testFrame2.setLayoutParams(params2);
                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) testFrame3.getLayoutParams();
                params3.height = half + dpToPx(17);
                testFrame3.setLayoutParams(params3);
                mainChartView.requestLayout();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_minute_land;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!isVisibleToUser) {
            refreshAfterResume();
        }
    }


    /**
     * Converts dp to pixels with the fragment's context.
     */
    private int dpToPx(float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

}
