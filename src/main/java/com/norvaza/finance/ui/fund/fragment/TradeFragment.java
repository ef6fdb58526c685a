/*
 * Shows a web page in an X5 web view inside a lazily loaded fragment, with a JsBridge object
 * exposed to page scripts. The static factories store the URL, the bridge class name and a theme
 * flag in the arguments. onViewCreated finds the web view and forwards keyboard show and hide
 * events to page scripts. loadData then loads the URL, installs the bridge under the name
 * "OCObject" and sets up the page and chrome clients. Later visibility changes and resumes call
 * the page's appReload script, guarded by firstLoad. The chrome client also handles fullscreen
 * video and file choosing, whose results come back through onActivityResult with request code 111.
 */
package com.norvaza.finance.ui.fund.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.FirstAttentionEvent;
import com.norvaza.finance.bean.eventmodel.PlaySwitchEvent;
import com.norvaza.finance.dialog.ThankDialog;
import com.norvaza.finance.ui.web.js.JsBridge;
import com.norvaza.finance.utils.AppUtils;
import com.norvaza.finance.utils.KeyboardUtils;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.finance.utils.UrlUtils;
import com.norvaza.finance.utils.X5WebView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * The presenter type is only passed through to BaseFragment; the static factories create raw
 * instances.
 */
public class TradeFragment<T extends BasePresenter> extends BaseFragment<T> {

    /**
     * Set in onViewCreated and nulled in onDestroyView; the members that use it without a null
     * check depend on being called between those two points.
     */
    protected X5WebView webView;

    @BindView(R.id.bg_layout)
    protected ClassicBackgroundLayout bgLayout;

    private TitleListener titleListener;
    private ProgressListener progressListener;
    private PageCallback pageCallback;
    private JsCreateListener jsCreateListener;

    private String url;
    private View customView;

    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Set by onShowFileChooser, then answered and cleared in handleFileResult.
     */
    public ValueCallback<Uri[]> filePathCallback;

    private JsBridge jsBridge;
    /**
     * Single-Uri callback from openFileChooser; it is answered only when filePathCallback is null
     * at the time the result arrives.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Stays true until the first onResume; until then, visibility changes do not send appReload,
     * so the first load is not followed at once by a reload.
     */
    protected boolean firstLoad = true;


    /**
     * Written by setUserVisibleHint and onHiddenChanged; onEvent shows the thank dialog only while
     * it is true.
     */
    protected boolean visibleToUser;

    /**
     * The Bundle is attached before it is filled, but the fragment keeps the same Bundle object,
     * so the later puts still reach getArguments. isThemeBlack 1 makes onViewCreated apply the
     * dark background colour, and any other value leaves the layout colours unchanged.
     */
    public static TradeFragment newInstance(String url, int isThemeBlack) {
        Bundle args = new Bundle();
        TradeFragment fragment = new TradeFragment();
        fragment.setArguments(args);
        args.putString("url", url);
        args.putString("jsClassName", JsBridge.class.getName());
        args.putInt("isThemeBlack", isThemeBlack);
        return fragment;
    }

    /**
     * No theme key is stored, so onViewCreated reads the default 0 and keeps the normal
     * background. jsClass needs a public constructor that takes a Context and must be a JsBridge
     * type; otherwise createJsBridge falls back to a plain JsBridge.
     */
    public static TradeFragment newInstanceWithClass(String url, Class<?> jsClass) {
        Bundle args = new Bundle();
        TradeFragment fragment = new TradeFragment();
        fragment.setArguments(args);
        args.putString("url", url);
        args.putString("jsClassName", jsClass.getName());
        return fragment;
    }

    public static TradeFragment newInstance(String url) {
        return newInstanceWithClass(url, JsBridge.class);
    }

    /**
     * Builds the bridge by reflection. Any failure, such as a null or unknown name, no (Context)
     * constructor or a class that is not a JsBridge, is caught and a plain JsBridge is used
     * instead. The result is stored in the field so getJsBridge returns it, and the listener sees
     * it before it is attached to the page.
     */
    private JsBridge createJsBridge(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            Constructor<?> constructor = clazz.getConstructor(Context.class);
            jsBridge = (JsBridge) constructor.newInstance(getActivity());
        } catch (Exception e) {
            jsBridge = new JsBridge(getActivity());
        }
        if (jsCreateListener != null) {
            jsCreateListener.onJsCreated(jsBridge);
        }
        return jsBridge;
    }

    private static void onJsResult(String info) {

    }

    /**
     * The List's toString gives a JavaScript array literal, so dates [3, 7] becomes the script
     * showDate([3, 7]). The script's return value goes to the empty onJsResult.
     */
    public void sendDates(List<Integer> dates) {
        if (webView != null) {
            webView.evaluateJavascript("javascript:showDate(" + dates + ")", s -> onJsResult(s));
        }
    }

    /**
     * Does nothing before the view is created or after it is destroyed.
     */
    public void loadPage(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public void setJsCreateListener(JsCreateListener jsCreateListener) {
        this.jsCreateListener = jsCreateListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setPageCallback(PageCallback pageCallback) {
        this.pageCallback = pageCallback;
    }


    /**
     * If loadData has not run yet, this creates a plain bridge that is not registered with the web
     * view; a later createJsBridge replaces it.
     */
    public JsBridge getJsBridge() {
        if (jsBridge == null) {
            jsBridge = new JsBridge(getActivity());
        }
        return jsBridge;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Reads the theme flag from the arguments, so the fragment must have been created with
        // arguments.
        webView = view.findViewById(R.id.webview);
        if (getArguments().getInt("isThemeBlack", 0) == 1) {
            bgLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_to_171921));
            webView.setBackgroundColor(getResources().getColor(R.color.color_ffffff_to_171921));
        }
        if (getActivity() != null) {
            // The keyboard height goes into the script, for example 600 gives
            // getJustPanHeight(600), so the page can shift its content above the keyboard.
            KeyboardUtils.addKeyboardListener(getActivity(), new KeyboardUtils.KeyboardListener() {
                @Override
                public void onKeyboardHide(int height) {
                    webView.loadUrl("javascript:hideJustPan()");
                }

                @Override
                public void onKeyboardShow(int height) {
                    webView.loadUrl("javascript:getJustPanHeight(" + height + ")");
                }
            });
        }
    }

    /**
     * When shown after the first resume, the page is asked to refresh itself through appReload.
     * When hidden, the subclass hook onHidden runs.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (!firstLoad && webView != null) {
                webView.loadUrl("javascript:appReload()");
                visibleToUser = true;
            }
        } else {
            onHidden();
        }
    }

    /**
     * Same handling as setUserVisibleHint for show and hide transactions, but it uses webView
     * without a null check.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visibleToUser = !hidden;
        if (visibleToUser) {
            if (!firstLoad) {
                webView.loadUrl("javascript:appReload()");
                visibleToUser = true;
            }
        } else {
            onHidden();
        }
    }


    /**
     * Hook for subclasses, run whenever either visibility path reports that the fragment is
     * hidden.
     */
    protected void onHidden() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Timers are paused while the fragment is paused and are resumed in onResume.
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();
        // The first resume only clears firstLoad, because loadData has just loaded the page. Each
        // later resume while visible asks the page to refresh.
        if (firstLoad) {
            firstLoad = false;
        } else {
            if (isVisible()) {
                webView.loadUrl("javascript:appReload()");
            }
        }
    }

    /**
     * The URL is stored even when there is no view yet. With a view, history and cache are cleared
     * first, so back navigation cannot return to the old pages. An empty URL only clears.
     */
    public void reload(String url) {
        this.url = url;
        if (webView == null) {
            return;
        }
        webView.clearHistory();
        webView.clearCache(true);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Posts PlaySwitchEvent(true) for landscape and PlaySwitchEvent(false) for portrait; any other
     * orientation does nothing. The zero-delay post runs showVideoViewsHidden on a later main-loop
     * pass, not inside this callback. Exceptions are printed and swallowed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                EventBus.getDefault().post(new PlaySwitchEvent(true));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showVideoViewsHidden();
                    }
                }, 00);
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                EventBus.getDefault().post(new PlaySwitchEvent(false));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showVideoViewsHidden();
                    }
                }, 00);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstAttentionEvent firstAttentionEvent) {
        // The preference "thankAtten" defaults to true and is set to false only when the dialog is
        // actually shown. An event that arrives while the fragment is hidden therefore leaves the
        // dialog waiting for a later event.
        if (SpUtils.getBoolean(context, "thankAtten", true)) {
            if (visibleToUser) {
                SpUtils.putBoolean(context, "thankAtten", false);
                ThankDialog thankDialog = new ThankDialog(context);
                thankDialog.show();
            }
        }
    }

    /**
     * The order of steps is: load the URL from the arguments, attach the bridge, apply the
     * settings, install the page and chrome clients, then call onReady.
     */
    @Override
    public void loadData() {
        super.loadData();
        Bundle args = getArguments();
        if (getArguments() != null) {
            url = args.getString("url");
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
            JsBridge jsBridge1 = createJsBridge(args.getString("jsClassName"));
            jsBridge1.setWebView(getWebView());
            // Page scripts reach the bridge through the global name "OCObject".
            webView.addJavascriptInterface(jsBridge1, "OCObject");
        }
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // Network images are held back while the page loads and are re-enabled in onPageFinished,
        // so the text shows first.
        webSetting.setBlockNetworkImage(true);
        webSetting.setSavePassword(false);
        webSetting.setAllowFileAccess(false);

        String appVersion = AppUtils.getVersionName(context, NorvazaApplication.getContext().getPackageName());
        // A "-debug" suffix is removed from the version name, so version X-debug appends
        // "finappAndroidX" to the default user agent.
        webSetting.setUserAgent(webSetting.getUserAgentString() + "finappAndroid" + appVersion.replace("-debug", ""));

        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        webView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        webView.setWebViewClient(new WebViewClient() {

            // The title is reported only when it is not empty and is not part of the current URL;
            // otherwise an empty string is sent. For example, a page whose reported title is its
            // own URL gets "".
            @Override
            public void onPageFinished(WebView view, String url) {
                webSetting.setBlockNetworkImage(false);
                if (!webSetting.getLoadsImagesAutomatically()) {
                    webSetting.setLoadsImagesAutomatically(true);
                }
                if (pageCallback != null) {
                    if (TextUtils.isEmpty(view.getTitle())) {
                        pageCallback.onTitleChanged("");
                    } else {
                        if (!TextUtils.isEmpty(view.getTitle()) && !view.getUrl().contains(view.getTitle())) {
                            String title = view.getTitle();
                            pageCallback.onTitleChanged(title);
                        } else {
                            pageCallback.onTitleChanged("");
                        }
                    }
                }
                onPageLoaded();
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url) && url.startsWith("tel")) {
                    dialTel(url);
                } else if (UrlUtils.isAppUrl(url)) {
                    UrlUtils.openAppUrl(getActivity(), UrlUtils.toIntentUrl(url));
                } else if (url.contains("wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "http://app.referer.example");
                    view.loadUrl(url, extraHeaders);
                } else if (url.contains("alipays:") || url.contains("alipay")) {
                    if (url.startsWith("http") || url.startsWith("https")) {
                        // 传递当前的url参数，返回重定向后的url，拦截url
                        final PayTask task = new PayTask(getActivity());
                        // handleUrl tells whether the SDK took over the URL. Its callback may
                        // arrive off the main thread, which is why the return URL is loaded
                        // through runOnUiThread.
                        boolean handleUrl = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                            @Override
                            public void onPayResult(final H5PayResultModel result) {
                                // 支付结果返回后在主线程加载返回的地址
                                String url = result.getReturnUrl();
                                final Activity activity = getActivity();
                                if (!TextUtils.isEmpty(url) && activity != null) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            view.loadUrl(url);
                                        }
                                    });
                                }
                            }

                        });

                        // 拦截URL成功后会返回true
                        if (!handleUrl) {
                            view.loadUrl(url);
                        }
                    }
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // Reached by the tel, app-URL and tenpay branches; returning true stops the web
                // view from also loading the original URL.
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            //进度
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if (progressListener != null) {
                    progressListener.onProgress(newProgress);
                }
            }
            //网页Video全屏展示 (onShowCustomView，onHideCustomView)
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                if (TradeFragment.this.customViewCallback != null) {
                    TradeFragment.this.customViewCallback.onCustomViewHidden();
                    TradeFragment.this.customViewCallback = null;
                    return;
                }
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup viewGroup = (ViewGroup) webView.getParent().getParent().getParent();
                viewGroup.setVisibility(View.GONE);

                ViewGroup videoViewParent = (ViewGroup) viewGroup.getParent();
                videoViewParent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TradeFragment.this.customView = view;
                TradeFragment.this.customViewCallback = customViewCallback;
            }

            /**
             * @param title  Web页面的标题
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Uses the same filter as onPageFinished: an empty title or one contained in the
                // URL is not passed on.
                if (titleListener != null && !TextUtils.isEmpty(title) && !view.getUrl().contains(title)) {
                    titleListener.onTitleReceived(view, title);
                }
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (customView != null) {
                    if (customViewCallback != null) {
                        customViewCallback.onCustomViewHidden();
                        customViewCallback = null;
                    }
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    if (customView != null && customView.getParent() != null) {
                        ((ViewGroup) customView.getParent()).removeView(customView);
                        ViewParent root = webView.getParent().getParent().getParent();
                        if (root != null) {
                            ViewGroup viewGroup1 = (ViewGroup) root;
                            viewGroup1.setVisibility(View.VISIBLE);
                        }
                    }
                    customView = null;
                }
            }
            //文件操作
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

                TradeFragment.this.filePathCallback = filePathCallback;
                Intent pickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                pickerIntent.setType("*/*");
                pickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(pickerIntent, 111);

                return true;

            }
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

                TradeFragment.this.fileCallback = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.setType("*/*");
                i.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(i, 111);

            }


        });
        // Fires only after the clients are installed, and only for a callback set before loadData
        // runs.
        if (pageCallback != null) {
            pageCallback.onReady();
        }
    }

    protected void onPageLoaded() {

    }


    // video代码
    public void showVideoViewsHidden() {
        // Runs after orientation changes to hide extra player controls and the first view matching
        // each of two text labels.
        hideVideoViews();
        hideViewsWithText("缓存");
        hideViewsWithText("下载");
    }

    // video代码
    private void hideVideoViews() {
        // Index 0, the first player view found in depth-first order, is always kept. Views whose
        // top-left corner lies in the top-left quarter of the screen are also kept. On a 1080×1920
        // screen, a view at (100, 50) stays, while one at (900, 50) is hidden because 900 ≥ 540.
        List<View> videoViews = getVideoViews();
        int length = videoViews.size();
        for (int i = 0; i < length; i++) {
            if (i == 0) {
                continue;
            }
            View view = videoViews.get(i);
            final int[] location = new int[2];
            view.getLocationOnScreen(location);
            int width = ScreenUtils.getWidth(getContext());
            int height = ScreenUtils.getHeight(getContext());
            if (location[0] < width / 2 && location[1] < height / 2) {
                continue;
            }
            view.setVisibility(View.GONE);
        }
    }

    // 隐藏含有特定文字的view
    private void hideViewsWithText(String text) {
        ArrayList<View> outViews = new ArrayList<>();
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().findViewsWithText(outViews, text, View.FIND_VIEWS_WITH_TEXT);
            if (outViews.size() > 0) {
                View target = outViews.get(0);
                target.setVisibility(View.GONE);
            }
        }
    }

    // video代码
    private List<View> findVideoViews(View view) {
        List<View> videoViews = new ArrayList<View>();
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof ImageView && child.getClass().getName().contains("com.tencent.mtt.video.internal.player.ui.base")) {
                    videoViews.add(child);
                }
                videoViews.addAll(findVideoViews(child));
            }
        }
        return videoViews;
    }

    /**
     * Returns an empty list when the fragment has no activity.
     */
    public List<View> getVideoViews() {
        if (getActivity() != null) {
            return findVideoViews(getActivity().getWindow().getDecorView());
        }
        return new ArrayList<>();
    }

    public void showBackground() {
        if (bgLayout != null) {
            bgLayout.show();
            bgLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideBackgroundView() {
        if (bgLayout != null) {
            bgLayout.setVisibility(View.GONE);
        }
    }

    private void dialTel(String url) {
        // ACTION_DIAL opens the dialer with the tel: URL's number filled in, without placing a
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public X5WebView getWebView() {
        return webView;
    }

    protected void loadUrlInWebView(WebView webView, String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The legacy callback gets null when the picker is cancelled or returns no data.
        Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        // Both choosers use code 111; when both callbacks are set, only the array-based callback
        // is answered.
        if (requestCode == 111) {
            if (filePathCallback != null) {
                handleFileResult(requestCode, resultCode, data);
            } else if (fileCallback != null) {
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            }
        }
    }

    /**
     * On RESULT_OK, every clip item is collected for a multi-select. A data string, if present,
     * then replaces them with a single Uri, so three clip items plus a data string yield one Uri.
     * A cancel sends null. Clearing the field afterwards lets the next chooser store a fresh
     * callback.
     */
    private void handleFileResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 111 || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }


    /**
     * Receives titles from onReceivedTitle, after the same URL filter used in onPageFinished.
     */
    public interface TitleListener {
        void onTitleReceived(WebView webView, String title);
    }

    /**
     * onTitleChanged comes from onPageFinished, and onReady fires once at the end of loadData.
     */
    public interface PageCallback {
        void onTitleChanged(String title);

        void onReady();
    }

    /**
     * Called on every createJsBridge, with the bridge before it is attached to the page.
     */
    public interface JsCreateListener {
        void onJsCreated(JsBridge jsBridge);
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the field is nulled, the null-checked methods such as loadPage, reload and
        // sendDates do nothing.
        if (webView != null) {
            webView.closePageAndDestroy();
            webView = null;
        }
    }
}
