package com.norvaza.finance.ui.find.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.response.CitySweepInfo;

/**
 * Risk sweep of the find screen: for the whole market (type 0) or the user's watchlist (type 1),
 * how many stocks are high risk and their share, how many carry a risk and how many were avoided.
 */
public class CitySweepFragment extends BaseFragment {

    private CitySweepInfo sweepInfo;
    private TextView highRiskCountView;
    private TextView highRiskPerView;
    private TextView riskCountView;
    private TextView optCountView;

    public static CitySweepFragment newInstance(int type) {
        CitySweepFragment fragment = new CitySweepFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_city_sweep;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        highRiskCountView = view.findViewById(R.id.tv_high_risk_count);
        highRiskPerView = view.findViewById(R.id.tv_high_risk_per);
        riskCountView = view.findViewById(R.id.tv_risk_count);
        optCountView = view.findViewById(R.id.tv_opt_count);
        showSweep();
    }

    /**
     * The sweep for this page (type as newInstance's); null (no sweep for the watchlist yet) shows
     * dashes.
     */
    public void setSweepInfo(CitySweepInfo info, int type) {
        this.sweepInfo = info;
        showSweep();
    }

    private void showSweep() {
        if (highRiskCountView == null) {
            return;
        }
        boolean none = sweepInfo == null;
        highRiskCountView.setText(none ? "--" : String.valueOf(sweepInfo.getHighRiskCount()));
        highRiskPerView.setText(none ? "--" : sweepInfo.getHighRiskPer());
        riskCountView.setText(none ? "--" : String.valueOf(sweepInfo.getRiskCount()));
        optCountView.setText(none ? "--" : String.valueOf(sweepInfo.getOptCount()));
    }
}
