/*
 * Shows a news web page in a WebView inside a refresh layout, and sends the page's links and
 * script calls back to the app. newInstance stores the URL in the arguments, and onViewCreated
 * reads it back and starts the refresh animation. refreshData calls loadNews, which loads the URL
 * and sets up the settings, the "OCObject" script bridge and the page client. When the page
 * finishes, the animation stops and network images, blocked until then, are allowed to load. The
 * saved font setting becomes a word that the page can read through the bridge.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.H5PDFInfo;
import com.norvaza.finance.ui.PDFActivity;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.utils.UrlUtils;

/**
 * 资讯
 */

public class HomeNewsFragment extends BaseFragment {

    @BindView(R.id.web_news)
    WebView webNews;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;
    /**
     * Taken from the "news_url" argument in onViewCreated and loaded by refreshData.
     */
    private String newsUrl;
    /**
     * Font word handed to the page. It starts as "normal" and is set again on each loadNews.
     */
    private String fontSize = "normal";

    private void loadNews(String newsUrl) {
        webNews.loadUrl(newsUrl);
        WebSettings webSettings = webNews.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Network images stay blocked until onPageFinished allows them, so the page text shows
        // without waiting for images.
        webSettings.setBlockNetworkImage(true);
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccess(false);

        // Stored values 0, 1 and 2 map to "small", "normal" and "large". Any other value leaves
        // the previous word, which is "normal" on the first load.
        int fontType = SpUtils.getInt(NorvazaApplication.getInstance(), "fontSize", 1);
        if (fontType == 0) {
            fontSize = "small";
        } else if (fontType == 1) {
            fontSize = "normal";
        } else if (fontType == 2) {
            fontSize = "large";
        }

        webNews.addJavascriptInterface(new JsBridge(), "OCObject");

        webNews.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Skips view work when the activity is gone or finishing, because the page can
                // finish loading after that happens.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    refreshLayout.finishRefresh();
                    webSettings.setBlockNetworkImage(false);
                    if (!webSettings.getLoadsImagesAutomatically()) {
                        webSettings.setLoadsImagesAutomatically(true);
                    }
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (UrlUtils.canHandle(url)) {
                    UrlUtils.handle(mContext, url);
                } else {
                    WebViewActivity.start(getActivity(), url);
                }
                // Returning true keeps every link out of this WebView: URLs UrlUtils can handle
                // go there, and all others open in WebViewActivity.
                return true;
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // autoRefresh starts the animation that onPageFinished stops. Pull-to-refresh and
        // load-more are then turned off, so the user cannot start either one.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        // Without arguments newsUrl stays null; nothing loads here, because loading happens in
        // refreshData.
        if (getArguments() != null) {
            newsUrl = getArguments().getString("news_url");
        }
    }

    public static HomeNewsFragment newInstance(String newsUrl) {
        HomeNewsFragment fragment = new HomeNewsFragment();
        Bundle args = new Bundle();
        args.putString("news_url", newsUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_news;
    }

    /**
     * Methods marked JavascriptInterface can be called from the page's script through the name
     * "OCObject".
     */
    class JsBridge {
        /**
         * 打开PDF文件
         */
        @JavascriptInterface
        public void openPdf(String info) {
            // info is JSON text whose url and title fields are passed on to PDFActivity.
            H5PDFInfo h5PDFInfo = JsonUtils.fromJson(info, H5PDFInfo.class);
            PDFActivity.start(mContext, h5PDFInfo.url, h5PDFInfo.title);

        }

        /**
         * 如果H5新闻正文字体需要随设置变化，则H5调用该方法，获取本地字体设置
         */
        @JavascriptInterface
        public String getFontSize() {
            return fontSize;
        }
    }

    @Override
    public void refreshData() {
        loadNews(newsUrl);
    }
}
