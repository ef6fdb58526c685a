/*
 * Hosts an X5 WebView in a fragment, loads a URL taken from its arguments and exposes a JsBridge
 * to the page under the name "OCObject". The static factories pack url, bridge class name, theme
 * flag and lazy flag into the arguments Bundle. onViewCreated finds the WebView and registers for
 * EventBus events. The loadData override then loads the page, builds the bridge, sets WebView
 * options and installs clients that route tel, intercepted, payment and ordinary links. Later
 * visibility changes and resumes call the page's appReload() script, and optional listeners
 * receive title, progress, bridge-creation and load callbacks.
 */
package com.norvaza.finance.ui.web;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.FirstAttentionEvent;
import com.norvaza.finance.dialog.ThankDialog;
import com.norvaza.finance.ui.web.js.JsBridge;
import com.norvaza.finance.utils.UrlUtils;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.finance.utils.X5WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * T is only passed through to BaseFragment; this class never uses the presenter type itself.
 */
public class WebViewDingFragment<T extends BasePresenter> extends BaseFragment<T> {

    private String url;

    @BindView(R.id.bg_layout)
    protected ClassicBackgroundLayout bgLayout;
    /**
     * Not bound by ButterKnife but looked up in onViewCreated, so it is null before that and every
     * lifecycle method here that touches it assumes the view exists.
     */
    protected X5WebView webView;

    /**
     * Hook used by shouldOverrideUrlLoading for links no other branch handles; subclasses can
     * override it to change how ordinary navigation is loaded.
     */
    protected void loadUrlInView(WebView mWebView, String url) {
        mWebView.loadUrl(url);
    }

    /**
     * Set by createJsBridge during loadData, or created lazily by getJsBridge if that has not run
     * yet.
     */
    private JsBridge jsBridge;

    /**
     * No "isLazyLoad" key is written, so isLazyLoad() reports false for fragments built here.
     */
    public static WebViewDingFragment newThemedInstance(String url, int isThemeBlack) {
        final Bundle args = new Bundle();
        WebViewDingFragment fragment = new WebViewDingFragment();
        fragment.setArguments(args);
        args.putString("url", url);
        args.putString("jsClassName", JsBridge.class.getName());
        // 是否主题切换
        args.putInt("isThemeBlack", isThemeBlack);
        return fragment;
    }

    public static WebViewDingFragment newLazyInstance(String url, int isThemeBlack, boolean isLazyLoad) {
        WebViewDingFragment fragment = new WebViewDingFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("jsClassName", JsBridge.class.getName());
        // 是否主题切换
        args.putInt("isThemeBlack", isThemeBlack);
        //是否需要懒加载
        args.putBoolean("isLazyLoad", isLazyLoad);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No "isThemeBlack" key is written, so onViewCreated reads the default 0 and keeps the
     * layout's own background.
     */
    public static WebViewDingFragment newInstanceForClass(String url, Class<?> clz) {
        final Bundle args = new Bundle();
        WebViewDingFragment fragment = new WebViewDingFragment();
        fragment.setArguments(args);
        args.putString("url", url);
        args.putString("jsClassName", clz.getName());
        return fragment;
    }

    public static WebViewDingFragment newInstance(String url) {
        return WebViewDingFragment.newInstanceForClass(url, JsBridge.class);
    }


    /**
     * The class must be a JsBridge subtype with a public (Context) constructor; any failure,
     * including a null name or a cast error, falls back to a plain JsBridge. The listener is told
     * about whichever instance results.
     */
    private JsBridge createJsBridge(String jsClassName) {
        try {
            jsBridge = (JsBridge) Class.forName(jsClassName).getConstructor(Context.class).newInstance(getActivity());
        } catch (Exception e) {
            jsBridge = new JsBridge(getActivity());
        }

        if (jsCreatedListener != null) {
            jsCreatedListener.onJsObjectCreated(jsBridge);
        }

        return jsBridge;
    }

    /**
     * phoneNum is the whole tel: URL from the page; ACTION_DIAL only opens the dialer pre-filled
     * and does not place the call.
     */
    private void dialPhone(String phoneNum) {
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 隐藏视频控件
     */
    private void hideVideoControls() {
        // Index 0 is never hidden; every later control whose top-left corner lies in the right
        // half or bottom half is hidden. On a 1080x1920 screen, a view at (600, 100) goes because
        // 600 >= 540, while one at (100, 100) stays.
        List<View> videoControls = getVideoControls();
        int size = videoControls.size();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                continue;
            }
            View v = videoControls.get(i);
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int screenWidth = ScreenUtils.getScreenWidth(getContext());
            int screenHeight = ScreenUtils.getScreenHeight(getContext());
            if (location[0] >= (screenWidth / 2) || location[1] >= (screenHeight / 2)) {
                v.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the first matching view in the window is hidden; with no match, or no activity
     * attached, nothing changes.
     */
    private void hideViewsWithText(String text) {
        ArrayList<View> viewArrayList = new ArrayList<>();
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().findViewsWithText(viewArrayList, text, View.FIND_VIEWS_WITH_TEXT);
            if (viewArrayList.size() > 0) {
                View v = viewArrayList.get(0);
                v.setVisibility(View.GONE);
            }
        }
    }

    private void hideCacheAndDownloadViews() {
        hideVideoControls();
        hideViewsWithText("缓存");
        hideViewsWithText("下载");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web;
    }

    /**
     * True while the fragment is shown to the user and false when hidden; only onEvent reads it,
     * to decide whether the thank-you dialog may appear.
     */
    private boolean needsReload;
    private boolean lazyLoad = false;

    @Override
    public boolean isLazyLoad() {
        // Read again on every call; a missing key or missing arguments leaves false.
        if (getArguments() != null) {
            lazyLoad = getArguments().getBoolean("isLazyLoad", false);
        }
        return lazyLoad;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        needsReload = isVisibleToUser;
        // Before the first onResume the page is not told to reload; after it, becoming visible
        // calls the page's appReload() script.
        if (isVisibleToUser && !firstResume) {
            webView.loadUrl("javascript:appReload()");
            needsReload = true;
        }
    }

    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        webView = view.findViewById(R.id.webview);
        // Guarded so that a recreated view does not register this subscriber a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getArguments() is assumed non-null here. A value of 1 gives both the background layout
        // and the WebView the theme-aware colour.
        if (getArguments().getInt("isThemeBlack", 0) == 1) {
            bgLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffffff_to_171921));//设置背景颜色
            webView.setBackgroundColor(getResources().getColor(R.color.color_ffffff_to_171921));
        }
    }

    /**
     * Returns an empty list when the fragment has no activity.
     */
    public List<View> getVideoControls() {
        List<View> playerImages = new ArrayList<>();
        if (getActivity() != null) {
            playerImages = findPlayerImages(getActivity().getWindow().getDecorView());
        }
        return playerImages;
    }

    /**
     * Depth-first walk: each matching ImageView is added before its own subtree, so the list is in
     * pre-order and index 0 is the first match found from the top of the tree.
     */
    private List<View> findPlayerImages(View parent) {
        List<View> playerImages = new ArrayList<>();
        if (parent instanceof ViewGroup) {
            ViewGroup cartControl = (ViewGroup) parent;
            for (int j = 0; j < cartControl.getChildCount(); j++) {
                View playerImage = cartControl.getChildAt(j);
                if (playerImage instanceof ImageView) {
                    String className = playerImage.getClass().getName();
                    if (className.contains("com.tencent.mtt.video.internal.player.ui.base")) {
                        playerImages.add(playerImage);
                    }
                }
                playerImages.addAll(findPlayerImages(playerImage));
            }
        }
        return playerImages;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Same rule as setUserVisibleHint, applied when the fragment is shown or hidden through a
        // transaction.
        needsReload = !hidden;
        if (!hidden && !firstResume) {
            webView.loadUrl("javascript:appReload()");
            needsReload = true;
        }
    }

    /**
     * A bridge created here is not added to the WebView; only the one built in loadData is exposed
     * to the page.
     */
    public JsBridge getJsBridge() {
        if (jsBridge == null) {
            jsBridge = new JsBridge(getActivity());
        }
        return jsBridge;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with resumeTimers in onResume so page timers stop while the fragment is paused.
        webView.pauseTimers();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            // Both orientations post the same work through a Handler on the current looper, so the
            // view search runs on a later pass instead of inside the configuration callback.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideCacheAndDownloadViews();
                    }
                }, 0);
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideCacheAndDownloadViews();
                    }
                }, 0);
            }
        } catch (Exception e) {
            // Any exception from the configuration change or the posting is printed and swallowed
            // instead of propagated.
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstAttentionEvent event) {
        // The preference defaults to true and is set to false before the dialog shows, so the
        // dialog appears at most once per stored preference, and only while this fragment is
        // visible.
        if (SpUtils.getBoolean(mContext, "thankAtten", true) && needsReload) {
            SpUtils.putBoolean(mContext, "thankAtten", false);
            new ThankDialog(mContext).show();
        }
    }

    /**
     * Lets the first onResume skip the appReload() call and stops visibility callbacks from
     * calling it before the fragment has resumed once.
     */
    private boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();
        // The first resume only restarts timers; each later resume while user-visible asks the
        // page to reload itself.
        if (firstResume) {
            firstResume = false;
            return;
        }
        if (getUserVisibleHint()) {
            webView.loadUrl("javascript:appReload()");
        }
    }

    /**
     * Null check covers calls made before the view is bound or after it is unbound.
     */
    public void hideBgLayout() {
        if (bgLayout != null) {
            bgLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the loading animation before showing the layout again.
     */
    public void showBgLayout() {
        if (bgLayout != null) {
            bgLayout.startLoading();
            bgLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {
        super.loadData();

        Bundle args = getArguments();
        if (args != null) {
            // A null or empty URL loads nothing, but the bridge is still created and attached.
            url = args.getString("url");
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
            // The bridge is attached under the name "OCObject", which page scripts must use to
            // reach it.
            JsBridge jsBridge = createJsBridge(args.getString("jsClassName"));
            jsBridge.setWebView(getWebView());
            webView.addJavascriptInterface(jsBridge, "OCObject");
        }

        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Images stay blocked until onPageFinished lifts the block, so the page's text can render
        // before its network images load.
        settings.setBlockNetworkImage(true); // 阻止网络加载图片
        settings.setSavePassword(false);// 关闭密码保存
        settings.setAllowFileAccess(false);  // 禁止访问文件
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);

        webView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                settings.setBlockNetworkImage(false); // 设置不阻止网络加载图片
                if (!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true);
                }
                if (pageListener != null) {
                    if (TextUtils.isEmpty(webView.getTitle())) {
                        pageListener.onTitle("");
                    } else if (!TextUtils.isEmpty(webView.getTitle()) && !webView.getUrl().contains(webView.getTitle())) {
                        String mTitle = webView.getTitle();
                        pageListener.onTitle(mTitle);
                    } else {
                        pageListener.onTitle("");
                    }
                }
                // Subclass hook runs after the listeners and before the superclass callback.
                WebViewDingFragment.this.onPageLoaded();
                super.onPageFinished(webView, s);
            }

            // Always returns true, so the WebView never navigates on its own; each branch loads or
            // hands off the URL itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // H5页面内打开电话功能
                if (!TextUtils.isEmpty(url) && url.startsWith("tel")) {
                    dialPhone(url);
                } else if (UrlUtils.shouldIntercept(url)) {
                    UrlUtils.handleUrl(getActivity(), UrlUtils.formatUrl(url));
                } else if (url.contains("wx.tenpay.com")) {
                    // This payment host gets an extra Referer header by loading the URL again with
                    // custom headers.
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", "http://app.merchant.example");
                    view.loadUrl(url, extraHeaders);
                } else if (url.contains("alipays:") || url.contains("alipay")) {
                    // Only URLs starting with http reach the payment SDK; other payment URLs are
                    // consumed by the return value without being loaded.
                    if (url.startsWith("http") || url.startsWith("https")) {
                        PayTask task = new PayTask(getActivity());
                        boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                            @Override
                            public void onPayResult(final H5PayResultModel result) {
                                // 支付结果返回
                                final String mUrl = result.getReturnUrl();
                                if (!TextUtils.isEmpty(mUrl)) {
                                    // The payment callback may arrive off the main thread, so the
                                    // return URL is loaded through runOnUiThread.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            view.loadUrl(mUrl);
                                        }
                                    });
                                }
                            }
                        });
                        if (!isIntercepted) {
                            view.loadUrl(url);
                        }
                        view.loadUrl(url);
                    }
                } else {
                    // Every link not matched above goes through the overridable loadUrlInView
                    // hook.
                    loadUrlInView(view, url);
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                if (progressListener != null) {
                    // Forwards the raw progress value the WebView reports, typically 0 to 100.
                    progressListener.onProgress(i);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Titles that are empty or contained in the current URL are dropped, so listeners
                // do not receive the address shown as a title.
                if (WebViewDingFragment.this.titleListener != null && !TextUtils.isEmpty(title) && !webView.getUrl().contains(title)) {
                    WebViewDingFragment.this.titleListener.onTitleReceived(webView, title);
                }
            }
        });
        if (pageListener != null) {
            // Fires at the end of loadData once the clients are installed, not when the page
            // finishes loading.
            pageListener.onLoaded();
        }
    }

    public void reloadPage() {
        if (getWebView() != null) {
            // Does nothing before the view exists; otherwise calls the page's own appReload()
            // script without reloading the URL.
            getWebView().loadUrl("javascript:appReload()");
        }
    }

    public void loadUrl(String url) {
        if (null != webView) {
            webView.loadUrl(url);
        }
    }

    /**
     * Empty by default; called from onPageFinished for every finished page, including redirects.
     */
    protected void onPageLoaded() {

    }

    public X5WebView getWebView() {
        return webView;
    }

    public interface OnTitleReceivedListener {
        void onTitleReceived(WebView view, String title);
    }

    public interface OnJsObjectCreatedListener {
        void onJsObjectCreated(JsBridge jsBridge);
    }

    public interface OnProgressListener {
        void onProgress(int progress);
    }

    public interface OnPageListener {
        void onTitle(String title);

        void onLoaded();
    }

    /**
     * Each listener holds one instance, replaced by its setter; null means that callback is
     * skipped.
     */
    private OnTitleReceivedListener titleListener;
    private OnJsObjectCreatedListener jsCreatedListener;
    private OnProgressListener progressListener;
    private OnPageListener pageListener;


    public void setTitleListener(OnTitleReceivedListener listener) {
        this.titleListener = listener;
    }

    public void setJsCreatedListener(OnJsObjectCreatedListener listener) {
        this.jsCreatedListener = listener;
    }

    public void setProgressListener(OnProgressListener listener) {
        this.progressListener = listener;
    }

    public void setPageListener(OnPageListener listener) {
        this.pageListener = listener;
    }
}
