/*
 * A web page fragment that hides its WebView behind a login image and text until the user is
 * logged in. It re-checks the login state on setup, on resume and each time it becomes visible.
 * Tapping the login text opens WechatLoginDialogActivity when no token is stored.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.ui.web.WebFragment;
import com.norvaza.finance.ui.web.js.WebAppJsInterface;

public class LoginRequiredWebFragment extends WebFragment {
    protected ImageView loginImage;
    protected TextView loginText;

    /**
     * Passes the page URL and, under "jsClassName", the WebAppJsInterface class name to the base
     * WebFragment through the arguments.
     */
    public static LoginRequiredWebFragment newInstance(String loadUrl) {
        LoginRequiredWebFragment fragment = new LoginRequiredWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", loadUrl);
        bundle.putString("jsClassName", WebAppJsInterface.class.getName());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Checks for a non-empty token rather than calling isLoggedIn, so a tap does nothing whenever
     * a token is stored.
     */
    private static void onLoginClicked(Void whatever) {
        if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            WechatLoginDialogActivity.start();
        }
    }

    /**
     * Shows either the login prompt or the WebView, never both at once.
     */
    private void updateLoginViews() {
        if (LoginManager.getInstance().isLoggedIn()) {
            this.loginImage.setVisibility(View.GONE);
            this.loginText.setVisibility(View.GONE);
            this.webView.setVisibility(View.VISIBLE);
        } else {
            this.loginImage.setVisibility(View.VISIBLE);
            this.loginText.setVisibility(View.VISIBLE);
            this.webView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        this.loginImage = (ImageView) view.findViewById(R.id.img_login);
        this.loginText = (TextView) view.findViewById(R.id.tv_login);
    }

    /**
     * Re-checks login on becoming visible, so a login completed while the fragment was hidden is
     * reflected when it returns.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            updateLoginViews();
        } else {
            onHidden();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // RxView emits one item per click, passed as Void to onLoginClicked.
        RxView.clicks(loginText).subscribe(LoginRequiredWebFragment::onLoginClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLoginViews();
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);
        updateLoginViews();
    }

    /**
     * Type 0 loads the base simulated-trade URL and type 1 loads the same URL with a path query;
     * any other value loads nothing.
     */
    public void loadPageByType(int type) {
        if (type == 0) {
            loadUrlDirect(AppConstants.SIMULATE_TRADE_URL);
        } else if (type == 1) {
            loadUrlDirect(AppConstants.SIMULATE_TRADE_URL + "?path=/comeProvoke");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simeulate;
    }

    @Override
    protected void onHidden() {

    }
}
