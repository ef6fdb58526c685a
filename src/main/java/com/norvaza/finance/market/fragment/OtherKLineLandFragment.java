/*
 * Reuses all of OtherKLineFragment's loading and event handling in its own layout, hides the
 * operation bar once the base view setup is done, and reports klineType as the market type with no
 * fallback to the arguments.
 */
package com.norvaza.finance.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.norvaza.finance.R;

public class OtherKLineLandFragment extends OtherKLineFragment {
    LinearLayout llOperation;

    public static OtherKLineLandFragment newInstance(int stockCode,
                                                        int klineType, String stockName,boolean isLandscape) {
        final OtherKLineLandFragment fragment = new OtherKLineLandFragment();
        final Bundle args = new Bundle();
        args.putInt("stockCode", stockCode);
        args.putString("stockName", stockName);
        args.putInt("kLineType", klineType);
        args.putBoolean("isLandscape",isLandscape);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Bound here so that onViewCreated can hide it after the base class has run its own view
        // setup.
        llOperation=(LinearLayout)rootView.findViewById(R.id.ll_operation);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        llOperation.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_kline_land;
    }

    /**
     * Unlike the base class, this does not read the "kLineType" argument when klineType is 0.
     */
    @Override
    public int getMarketType() {
        return klineType;
    }
}
