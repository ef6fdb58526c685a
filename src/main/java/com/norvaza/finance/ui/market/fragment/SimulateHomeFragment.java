/*
 * Shows a web page for the simulated trading area only while the user is logged in. Otherwise it
 * hides the web view and shows a login image and label, and tapping the label opens login when no
 * token is stored. Login state is re-checked when the view is created, on resume, and whenever the
 * fragment becomes visible again. loadTab switches the page between the base simulate address and
 * its comeProvoke path.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;
import com.norvaza.finance.ui.web.BaseWebViewFragment;
import com.norvaza.finance.ui.web.js.JsBridge;

public class SimulateHomeFragment extends BaseWebViewFragment {
    @BindView(R.id.img_login)
    protected ImageView imgLogin;
    @BindView(R.id.tv_login)
    protected TextView tvLogin;

    /**
     * The page address and the bridge class name travel in the arguments bundle, so they are
     * restored when Android recreates the fragment.
     */
    public static SimulateHomeFragment newInstance(String url) {
        SimulateHomeFragment f = new SimulateHomeFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("jsClassName", JsBridge.class.getName());
        f.setArguments(args);
        return f;
    }

    private static void onLoginClick(Void o) {
        // A null or empty token means no session, so the tap opens login; with a token set the tap
        // does nothing.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            LoginActivity.start();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        RxView.clicks(tvLogin).subscribe(o -> SimulateHomeFragment.onLoginClick(o));
    }

    /**
     * Any tab value other than 0 or 1 leaves the current page unchanged.
     */
    public void loadTab(int tab) {
        if (tab == 0)
            loadUrl(AppConstants.SIMULATE_URL);
        else if (tab == 1) {
            loadUrl(AppConstants.SIMULATE_URL + "?path=/comeProvoke");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateLoginState();
    }

    @Override
    protected void onHidden() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes login state when the base class reports the fragment visible; otherwise it
        // runs the onHidden hook, which is empty here.
        if (this.visible) {
            updateLoginState();
        } else {
            onHidden();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLoginState();
    }

    /**
     * Exactly one of the web view or the login prompt is shown at a time, chosen by the current
     * login state.
     */
    private void updateLoginState() {
        if (UserManager.getInstance().isLogin()) {
            imgLogin.setVisibility(View.GONE);
            tvLogin.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        } else
        {
            imgLogin.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_simeulate;
    }
}
