package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.web.WebFragment3;

public class StockDataFragment extends WebFragment3 {

    public static StockDataFragment newInstance(String url) {
        StockDataFragment stockDataFragment = new StockDataFragment();

        Bundle bundle = new Bundle();

        bundle.putString("url", url);

        stockDataFragment.setArguments(bundle);

        return stockDataFragment;
    }

    /**
     * Same as newInstance, plus the lazy-load flag that setupViews reads.
     */
    public static StockDataFragment newLazyInstance(String url, boolean isLazyLoad) {
        StockDataFragment stockDataFragment = new StockDataFragment();

        Bundle bundle = new Bundle();

        bundle.putString("url", url);

        bundle.putBoolean("isLazyLoad", isLazyLoad);

        stockDataFragment.setArguments(bundle);

        return stockDataFragment;
    }

    boolean isLazyLoad = true;

    @Override
    protected void loadUrlInView(WebView webView, String url) {
        if (TextUtils.isEmpty(url) || url.length() <= 7) return;
        WebViewActivity.openUrlWithTheme(mContext, "http://" + url.substring(7), 1);
    }

    @Override
    public boolean isLazyLoad() {
        return isLazyLoad;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {


        // Read before calling super, so isLazyLoad() already returns the argument during that
        // call.
        if (getArguments() != null) {
            isLazyLoad = getArguments().getBoolean("isLazyLoad", true);
        }

        super.setupViews(view, savedInstanceState);

        getWebView().getSettings().setSupportMultipleWindows(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stock_data;
    }
}
