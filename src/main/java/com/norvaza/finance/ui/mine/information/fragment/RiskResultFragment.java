/*
 * Shows the saved risk-assessment result and lets the user leave or retake it. When the view is
 * created it sets the "isrisk" flag through SpUtils, loadData puts the saved "risk_style" text
 * into tvStyle, and click streams on the other two text views close the host activity or start
 * RiskActivity again.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.ui.mine.information.activity.RiskActivity;
import com.norvaza.finance.utils.SpUtils;

import rx.functions.Action1;

/**
 *
 * 描述： 风险测评结果页面
 */

public class RiskResultFragment extends BaseFragment {
    @BindView(R.id.tv_finfish)
    TextView tvFinfish;
    @BindView(R.id.tv_repeat)
    TextView tvRepeat;
    @BindView(R.id.tv_style)
    TextView tvStyle;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_risk_result;
    }

    @Override
    public void initListener() {
        RxView.clicks(tvFinfish).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Finishing the host activity closes this result page together with it.
                getActivity().finish();
            }
        });

        RxView.clicks(tvRepeat).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //跳转风险测评
                Intent intent = new Intent(getContext(), RiskActivity.class);
                // The request goes through the host activity, so the result for code 1000 comes
                // back to the activity's onActivityResult rather than this fragment's.
                getActivity().startActivityForResult(intent, 1000);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The flag is written as true every time the view is created.
        SpUtils.putBoolean(getContext(), "isrisk", true);
//        下划线
        tvRepeat.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvRepeat.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    public void loadData() {
        String riskStyle = SpUtils.getString(getContext(), "risk_style");
        tvStyle.setText(riskStyle);
    }

    /**
     * No arguments bundle is set, so the shown result comes only from what SpUtils has stored.
     */
    public static RiskResultFragment newInstance() {
        RiskResultFragment fragment = new RiskResultFragment();
        return fragment;
    }


}
