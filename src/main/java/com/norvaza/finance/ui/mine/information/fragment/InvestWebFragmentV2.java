/*
 * Follows the same pattern as InvestWebFragment but loads INVEST_WEB_URL_V2 and sends the commit
 * tap to RiskActivity. The page is added to fl_container of fragment_invest_web_v2 when loadData
 * runs.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.ui.mine.information.activity.RiskActivity;
import com.norvaza.finance.ui.web.WebViewFragment;

public class InvestWebFragmentV2 extends BaseFragment {

  @BindView(R.id.tv_commit)
  TextView tvCommit;
  public int status = 0;

  public static InvestWebFragmentV2 newInstance() {
    return new InvestWebFragmentV2();
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_invest_web_v2;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
  }

  @Override public void loadData() {
    WebViewFragment webViewFragment = WebViewFragment.newInstanceWithUrl(AppConstants.INVEST_WEB_URL_V2);
    FragmentUtils.add(getChildFragmentManager(), webViewFragment, R.id.fl_container);
    // Each tap on tvCommit calls startRiskActivity; the Void argument is the click event from
    // RxView and is ignored.
    RxView.clicks(tvCommit).subscribe(this::startRiskActivity);
  }

  private void startRiskActivity(Void v) {
    Intent intent = new Intent(getContext(), RiskActivity.class);
    // Request code 1000 goes to the host activity's onActivityResult and tells this result apart
    // from the 1001 used by InvestWebFragment.
    getActivity().startActivityForResult(intent, 1000);
  }
}
