/*
 * Trading entry tab built on WebFragment: it hides the web view and background and shows a native
 * panel whose texts and buttons depend on whether the user is logged in. updateLoginState picks
 * the panel when the view is created, on resume and whenever the fragment becomes visible, so a
 * login made elsewhere shows the next time the tab is seen. Clicks arrive through RxView
 * observables: login opens a login dialog only when there is no token, trade opens the H5 index
 * page, and open-account opens the account URL, each in a WebViewActivity.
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
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.ui.web.WebFragment;
import com.norvaza.finance.ui.web.js.WebAppJsInterface;
import com.norvaza.finance.utils.H5UrlBuilder;

public class TradeFragment extends WebFragment {

    protected TextView openAccountText;
    protected TextView tradeText;
    protected TextView loginText;
    protected ImageView titleImage;
    protected TextView firstText;
    protected TextView secondText;
    protected TextView thirdText;

    /**
     * Logged in: hides the first text and the login button and shows the second and third texts
     * with the trade and open-account buttons. Logged out is the exact reverse. The login state is
     * read at call time, so the panel changes only when this method runs again.
     */
    private void updateLoginState() {
        if (LoginManager.getInstance().isLoggedIn()) {
            firstText.setVisibility(View.GONE);
            loginText.setVisibility(View.GONE);
            secondText.setVisibility(View.VISIBLE);
            thirdText.setVisibility(View.VISIBLE);
            tradeText.setVisibility(View.VISIBLE);
            openAccountText.setVisibility(View.VISIBLE);
        } else {
            firstText.setVisibility(View.VISIBLE);
            loginText.setVisibility(View.VISIBLE);
            secondText.setVisibility(View.GONE);
            thirdText.setVisibility(View.GONE);
            tradeText.setVisibility(View.GONE);
            openAccountText.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the page URL under "url" and the WebAppJsInterface class name under "jsClassName" in
     * the arguments.
     */
    public static TradeFragment newInstance(String url) {
        TradeFragment tradeFragment = new TradeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("jsClassName", WebAppJsInterface.class.getName());
        tradeFragment.setArguments(bundle);
        return tradeFragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        titleImage = (ImageView) view.findViewById(R.id.img_title);
        loginText = (TextView) view.findViewById(R.id.tv_login);
        tradeText = (TextView) view.findViewById(R.id.tv_trade);
        openAccountText = (TextView) view.findViewById(R.id.tv_kaihu);
        firstText = (TextView) view.findViewById(R.id.tv1);
        secondText = (TextView) view.findViewById(R.id.tv2);
        thirdText = (TextView) view.findViewById(R.id.tv3);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //用户可见
        if (isUserVisible) {
            // Becoming visible re-reads the login state, so a login made while the tab was hidden
            // shows at once; hiding instead calls the inherited onHidden.
            updateLoginState();
        } else {
            onHidden();
        }
    }

    private static void onLoginClicked(Void unused) {
        // A non-empty token means the user is already logged in, so the tap does nothing.
        if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            WechatLoginDialogActivity.start();
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        // Each click emitted by a view calls its handler; the login handler is static because it
        // reads no fragment state.
        RxView.clicks(loginText).subscribe(TradeFragment::onLoginClicked);

        RxView.clicks(tradeText).subscribe(this::onTradeClicked);

        RxView.clicks(openAccountText).subscribe(this::onOpenAccountClicked);

    }

    @Override
    public void onResume() {
        super.onResume();
        updateLoginState();
    }

    @Override
    public void onHide() {
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The inherited web view and background stay hidden behind the native panel, whose login
        // state is set straight away.
        webView.setVisibility(View.GONE);
        backgroundLayout.setVisibility(View.GONE);
        updateLoginState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade;
    }



    private  void openTradeWebView() {
        WebViewActivity.startWebViewWithBackAndTheme(mContext, AppConstants.OPEN_ACCOUNT_URL,"0","0",
                "", "1", 0);
    }


    private  void onTradeClicked(Void unused) {
        // The index URL is rebuilt from mContext on every tap and opened under the title 交易.
        WebViewActivity.startWebViewWithChatAndClose(mContext, H5UrlBuilder.buildIndexUrl(mContext),
                "交易",
                false,true);
    }

    private  void onOpenAccountClicked(Void unused) {
        openTradeWebView();
    }

}
