/*
 * Hosts a web page from AppConstants.INVEST_WEB_URL in a child WebViewFragment and turns taps on
 * the commit image into a launch of InvestWebActivityV2. All of this happens in loadData;
 * onViewCreated does nothing.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.ui.mine.information.activity.InvestWebActivityV2;
import com.norvaza.finance.ui.web.WebViewFragment;

public class InvestWebFragment extends BaseFragment {

  @BindView(R.id.iv_commit) ImageView ivCommit;

  public static InvestWebFragment newInstance() {
    return new InvestWebFragment();
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_invest_web;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
  }

  @Override public void loadData() {
    WebViewFragment webViewFragment = WebViewFragment.newInstanceWithUrl(AppConstants.INVEST_WEB_URL);
    // The child fragment manager ties the embedded page to this fragment's lifecycle; fl_container
    // must exist in fragment_invest_web.
    FragmentUtils.add(getChildFragmentManager(), webViewFragment, R.id.fl_container);
    // RxView.clicks emits Void for each tap, which is why startInvestWeb takes an unused Void.
    RxView.clicks(ivCommit).subscribe(this::startInvestWeb);
  }

  private void startInvestWeb(Void v) {
    Intent intent = new Intent(getContext(), InvestWebActivityV2.class);
    // The activity is started from the host activity, so the result for request code 1001 arrives
    // in the activity's onActivityResult, not in this fragment's.
    getActivity().startActivityForResult(intent, 1001);
  }
}
