/*
 * Hosts an X5 WebView inside a fragment and connects it to the app: the factory methods put the
 * URL, the JsBridge class name and a scroll flag into the arguments, onAttach reads the flag,
 * initView finds the web view and sizes it, and loadData loads the URL, registers the bridge and
 * installs the chrome and page clients. Lifecycle, visibility, keyboard and EventBus callbacks
 * call JavaScript functions in the page, such as appReload, postBuriedPoint and getJustPanHeight.
 * Page title, progress and load events go out through four optional listener interfaces. Most
 * methods use webView without a null check, so they expect initView to have run and onDestroy not
 * yet.
 */
package com.norvaza.finance.ui.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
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
import com.norvaza.finance.bean.eventmodel.ActivityCallBack;
import com.norvaza.finance.bean.eventmodel.FirstAttentionEvent;
import com.norvaza.finance.bean.eventmodel.PlaySwitchEvent;
import com.norvaza.finance.dialog.ThankDialog;
import com.norvaza.finance.ui.web.js.JsBridge;
import com.norvaza.finance.utils.AppUtils;
import com.norvaza.finance.utils.KeyboardUtils;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.finance.utils.UrlUtils;
import com.norvaza.finance.utils.X5WebView;
import com.norvaza.libutils.RxSchedulers;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewFragment<T extends BasePresenter> extends BaseFragment<T> {

    /**
     * Found in initView and set to null in onDestroy after closePageAndDestroy; only some public
     * helpers check it for null.
     */
    protected X5WebView webView;

    /**
     * Filled by WebViewFragment_ViewBinding and cleared again by its unbind, so the show and hide
     * helpers check it for null.
     */
    @BindView(R.id.bg_layout)
    protected ClassicBackgroundLayout bgLayout;
    /**
     * Stays true until the first onResume, so the first appearance never sends appReload to the
     * page; later appearances do.
     */
    protected boolean firstLoad = true;
    /**
     * Written by onHiddenChanged and setUserVisibleHint; onEvent reads it so the thank dialog only
     * appears while this fragment is shown.
     */
    protected boolean visibleToUser;
    /**
     * Read from the arguments in onAttach, before initView uses it to let the web view wrap its
     * content.
     */
    protected boolean isScrollSub = false;

    private TitleListener titleListener;
    private JsCreatedListener jsCreatedListener;
    private ProgressListener progressListener;
    private PageListener pageListener;
    /**
     * Holds the URL from the arguments, including any debug suffix added in loadData, or the last
     * URL given to resetAndLoadUrl.
     */
    private String url;
    private JsBridge jsBridge;

    /**
     * Hook called each time the fragment becomes hidden; empty here so subclasses can react.
     */
    protected void onVisibilityHidden() {

    }

    /**
     * Hook called from onPageFinished after the page listener has been told, so subclasses see the
     * finished page.
     */
    protected void onPageLoaded() {
    }

    /**
     * Returns true here; subclasses can override it.
     */
    public boolean Wc() {
        return true;
    }

    /**
     * Acts only on the key-down of BACK, so each press is handled once and not again on key-up.
     */
    private boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // Within the page history a press goes back one entry and consumes the key.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            // At the first history entry the host activity is finished, and false is returned, so
            // the key is not consumed.
            getActivity().finish();
        }
        return false;
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public void setJsCreatedListener(JsCreatedListener jsCreatedListener) {
        this.jsCreatedListener = jsCreatedListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Needs webView, so it is valid only between initView and onDestroy.
     */
    public boolean canWebGoBack() {
        return webView.canGoBack();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Both file chooser paths use this request code; onActivityResult tells them apart by which
     * callback is still pending.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 111;

    /**
     * The fullscreen view added by onShowCustomView; null whenever no fullscreen view is shown.
     */
    private View customView;

    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Single-URI callback stored by openFileChooser and answered in onActivityResult.
     */
    private ValueCallback<Uri> uploadMessage;

    /**
     * Multi-URI callback stored by onShowFileChooser; answered and cleared in
     * handleFileChooserResult.
     */
    public ValueCallback<Uri[]> uploadMessageAboveLollipop;

    /**
     * Builds the Uri array for the multi-file callback. Choosing three files with ClipData gives
     * three entries; a cancel or a missing Intent leaves null. Either way the callback is answered
     * and then cleared.
     */
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE) return;
        if (uploadMessageAboveLollipop == null) return;
        Uri[] results = null;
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
                // When the Intent also has a data string, this single-entry array replaces the
                // ClipData list built above.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveLollipop.onReceiveValue(results);
        uploadMessageAboveLollipop = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }
            if (uploadMessageAboveLollipop != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isScrollSub = bundle.getBoolean("isScrollSub", false);
        }
    }

    /**
     * Event code 1 calls postBuriedPoint(1) in the page; any other code calls postBuriedPoint(2).
     * It is delivered on the main thread, where webView is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void activityCallBack(ActivityCallBack activityCallBack) {
        if (activityCallBack.activityCallback == 1) {
            webView.loadUrl("javascript:postBuriedPoint(1)");
        } else {
            webView.loadUrl("javascript:postBuriedPoint(2)");
        }
    }

    /**
     * Shows the thank dialog at most once. The stored flag defaults to true and is set to false
     * before the dialog opens, and the dialog appears only while this fragment is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstAttentionEvent event) {
        if (SpUtils.getBoolean(mContext, "thankAtten", true) && visibleToUser) {
            SpUtils.putBoolean(mContext, "thankAtten", false);
            new ThankDialog(mContext).show();
        }
    }

    /**
     * After the page is closed and destroyed the field is nulled, so null-checked helpers such as
     * loadPageUrl do nothing from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.closePageAndDestroy();
            webView = null;
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        webView = view.findViewById(R.id.webview);
        if (isScrollSub) {
            RelativeLayout web_layout = view.findViewById(R.id.web_layout);
            FrameLayout.LayoutParams WREP = (FrameLayout.LayoutParams) web_layout.getLayoutParams();
            WREP.height = -2;
            web_layout.setLayoutParams(WREP);

            RelativeLayout.LayoutParams WREP2 = (RelativeLayout.LayoutParams) webView.getLayoutParams();
            WREP2.height = -2;
            webView.setLayoutParams(WREP2);
        }
        webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        if (getActivity() != null) {
            KeyboardUtils.addKeyboardListener(getActivity(), new KeyboardUtils.KeyboardListener() {
                @Override
                public void onKeyboardHide(int height) {
                    webView.loadUrl("javascript:hideJustPan()");
                }

                @Override
                public void onKeyboardShow(int height) {
                    // For example, a keyboard height of 600 runs javascript:getJustPanHeight(600).
                    webView.loadUrl("javascript:getJustPanHeight(" + height + ")");
                }
            });
        }
        webView.setOnKeyListener((v, keyCode, event) -> handleBackKey(v, keyCode, event));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            webView.loadUrl("javascript:postBuriedPoint(2)");
        }
    }

    /**
     * The same leave call as onDestroyView, for hosts that leave the page without destroying the
     * view.
     */
    public void postBuriedPointLeave(){
        if (webView != null) {
            webView.loadUrl("javascript:postBuriedPoint(2)");
        }
    }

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
            onVisibilityHidden();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        if (visibleToUser) {
            if (!firstLoad) {
                webView.loadUrl("javascript:appReload()");
                visibleToUser = true;
            }
        } else {
            onVisibilityHidden();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.pauseTimers();
    }

    /**
     * Returns every video player view found under the window's decor view, or an empty list when
     * no activity is attached.
     */
    public List<View> getVisibleViews() {
        return getActivity() != null ? findVideoPlayerViews(getActivity().getWindow().getDecorView())
                : new ArrayList<>();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                EventBus.getDefault().post(new PlaySwitchEvent(true));
                //这是横屏
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideUnwantedViews();
                    }
                }, 0);
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                EventBus.getDefault().post(new PlaySwitchEvent(false));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideUnwantedViews();
                    }
                }, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depth-first search of the whole tree. An ImageView counts as a player view when its class
     * name contains that package prefix; the search still recurses into each child after a match.
     */
    private List<View> findVideoPlayerViews(View view) {
        List<View> videoViews = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof ImageView && child.getClass().getName()
                        .contains("com.tencent.mtt.video.internal.player.ui.base")
                ) {
                    videoViews.add(child);
                }
                videoViews.addAll(findVideoPlayerViews(child));
            }
        }
        return videoViews;
    }

    /**
     * Uses the base JsBridge as the bridge class.
     */
    public static WebViewFragment newInstanceWithUrl(String url) {
        return newInstanceWithJsClass(url, JsBridge.class);
    }

    public static WebViewFragment newInstanceWithUrlScroll(String url, boolean isScrollSub) {
        return newInstanceWithScroll(url, isScrollSub, JsBridge.class);
    }

    /**
     * Like newInstanceWithJsClass with JsBridge, and also stores isThemeBlack in the arguments.
     */
    public static WebViewFragment newInstanceWithTheme(String url, int isThemeBlack) {
        Bundle bundle = new Bundle();
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        bundle.putString("url", url);
        bundle.putString("jsClassName", JsBridge.class.getName());
        bundle.putInt("isThemeBlack", isThemeBlack);
        return fragment;
    }

    /**
     * Stores the bridge class by name, a String that fits in the argument Bundle; createJsBridge
     * resolves it later.
     */
    public static WebViewFragment newInstanceWithJsClass(String url, Class<?> jsClass) {
        Bundle bundle = new Bundle();
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        bundle.putString("url", url);
        bundle.putString("jsClassName", jsClass.getName());
        return fragment;
    }

    public static WebViewFragment newInstanceWithScroll(String url, boolean isScrollSub, Class<?> jsClass) {
        Bundle bundle = new Bundle();
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        bundle.putBoolean("isScrollSub", isScrollSub);
        bundle.putString("url", url);
        bundle.putString("jsClassName", jsClass.getName());
        return fragment;
    }

    /**
     * The named class must have a public constructor that takes a Context and must be a JsBridge.
     * Any failure, including a null name, a missing class, a missing constructor or a failed cast,
     * falls back to a plain JsBridge. The listener is told about either result.
     */
    private JsBridge createJsBridge(String jsClassName) {
        try {
            Class jsCls = Class.forName(jsClassName);
            Constructor constructor = jsCls.getConstructor(Context.class);
            jsBridge = (JsBridge) constructor.newInstance(getActivity());
        } catch (Exception e) {
            jsBridge = new JsBridge(getActivity());
        }
        if (jsCreatedListener != null) {
            jsCreatedListener.onJsCreated(jsBridge);
        }
        return jsBridge;
    }

    @Override
    public void loadData() {
        super.loadData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            if (!TextUtils.isEmpty(url)) {
                if (SpUtils.getFlag(mContext, "IS_ADD_WEB")) {
                    if (!url.contains("?")) {
                        url = url + "?debug=true";
                    } else {
                        url = url + "&debug=true";
                    }
                }
                Log.e("WebViewUrl", url + "");
                webView.loadUrl(url);
            }
            String jsClassName = bundle.getString("jsClassName");
            JsBridge jsBridge = createJsBridge(jsClassName);
            jsBridge.setWebView(getWebView());
            webView.addJavascriptInterface(jsBridge, "OCObject");
        }

        // These settings apply even when there are no arguments. Network images are blocked until
        // onPageFinished, and the user agent gets the app marker plus the version name with any
        // "-debug" removed.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 支持js
        webSettings.setBlockNetworkImage(true);// 把图片加载放在最后来加载渲染
        webSettings.setSavePassword(false); // 不保存密码
        webSettings.setAllowFileAccess(false);// 禁止访问文件
        webSettings.setMediaPlaybackRequiresUserGesture(false);//播放音频，多媒体需要用户手动？设置为false为可自动播放
        // 设置userAgent
        webSettings.setUserAgent(webSettings.getUserAgentString() + "norvazaAndroid" + AppUtils.getVersionName(mContext, NorvazaApplication.getContext().getPackageName()).replace("-debug", ""));
        //透明底色
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        webView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        // The chrome client handles file picking, permissions, fullscreen video, titles and
        // progress.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.setType("*/*");
                i.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(i, FILE_CHOOSER_RESULT_CODE);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveLollipop = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
                return true;
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                return super.onJsAlert(webView, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if (progressListener != null) {
                    progressListener.onProgressChanged(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                if (titleListener != null) {
                    if (!TextUtils.isEmpty(title) && !webView.getUrl().contains(title))
                        titleListener.onReceivedTitle(webView, title);
                }
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                super.onPermissionRequest(request);
                com.permissionx.guolindev.PermissionX.init((FragmentActivity) mContext)
                        .permissions(RxSchedulers.INSTANCE.getPermissions())
                        .request((allGranted, requestPermissionName, notRequestPermissionName) -> {
                            if (allGranted) {
                                request.grant(request.getResources());
                            } else {
                                request.deny();
                            }
                        });
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                    return;
                }
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup parent = (ViewGroup) webView.getParent()
                        .getParent().getParent();
                parent.setVisibility(View.GONE);
                ViewGroup viewGroup = (ViewGroup) parent.getParent();
                viewGroup.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                customView = view;
                customViewCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (customView == null) {
                    return;
                }
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                getActivity().getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (customView != null
                        && customView.getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) customView.getParent();
                    viewGroup.removeView(customView);
                    if (webView.getParent().getParent().getParent() != null) {
                        ((ViewGroup) webView.getParent().getParent()
                                .getParent()).setVisibility(View.VISIBLE);
                    }
                }
                customView = null;
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                webSettings.setBlockNetworkImage(false);
                if (!webSettings.getLoadsImagesAutomatically()) {
                    webSettings.setLoadsImagesAutomatically(true);
                }
                if (pageListener != null) {
                    if (TextUtils.isEmpty(view.getTitle())) {
                        pageListener.onPageFinished("");
                    } else {
                        if (!TextUtils.isEmpty(view.getTitle())) {
                            if (view.getUrl().contains(view.getTitle())) {
                                pageListener.onPageFinished("");
                            } else {
                                String title = view.getTitle();
                                pageListener.onPageFinished(title);
                            }
                        }
                    }
                }

                onPageLoaded();
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url) && url.startsWith("tel")) {
                    callPhone(url);
                } else if (UrlUtils.canHandle(url)) {
                    UrlUtils.handle(getActivity(), UrlUtils.parse(url));
                } else if (url.contains("wx.tenpay.com")) {// 判断是微信支付
                    Map<String, String> extraHeaders = new HashMap<>();
                    // The page is reloaded by code with a Referer header; returning true stops the
                    // WebView from loading it a second time without the header.
                    extraHeaders.put("Referer", "http://app.merchant.example");
                    view.loadUrl(url, extraHeaders);
                } else if ((url.contains("alipays:") || url.contains("alipay"))) {
                    // For http(s) URLs the Alipay SDK PayTask tries to intercept the payment; a
                    // return URL from the result is loaded on the UI thread. When not intercepted,
                    // the URL loads normally. Other Alipay URLs are consumed without loading.
                    if (url.startsWith("http") || url.startsWith("https")) {
                        PayTask task = new PayTask(getActivity());
                        boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                            @Override
                            public void onPayResult(final H5PayResultModel result) {
                                final String url = result.getReturnUrl();
                                // 支付结果返回给 url
                                if (!TextUtils.isEmpty(url)) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            view.loadUrl(url);
                                        }
                                    });
                                }
                            }
                        });
                        if (!isIntercepted) {
                            view.loadUrl(url);
                        }
                    } else {
                        return true;
                    }
                } else {
                    // Any other URL gets the default handling.
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }
        });
        // Called only after both clients are installed, so the listener sees a fully set-up web
        // view.
        if (pageListener != null) {
            pageListener.onWebViewReady();
        }
    }

    /**
     * Returns the bridge made in loadData, or else a new plain JsBridge that is not registered
     * with the web view.
     */
    public JsBridge getJsBridge() {
        if (jsBridge == null) {
            jsBridge = new JsBridge(getActivity());
        }

        return jsBridge;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call.
     */
    private void callPhone(String url) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void loadPageUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    protected void loadUrlOnView(WebView webView, String url) {
        webView.loadUrl(url);
    }

    /**
     * The URL is stored even without a web view. Otherwise history and cache are cleared, on disk
     * too with true, and an empty URL is not loaded.
     */
    public void resetAndLoadUrl(String url) {
        this.url = url;
        if (webView == null) return;
        webView.clearHistory();
        webView.clearCache(true);
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public X5WebView getWebView() {
        return webView;
    }

    public void goBackPage() {
        webView.goBack();
    }

    public WebBackForwardList getBackForwardList() {
        return webView.copyBackForwardList();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();
        if (firstLoad) {
            firstLoad = false;
        } else if (getUserVisibleHint()) {
            webView.loadUrl("javascript:appReload()");
        }
    }

    /**
     * Hides the player controls, then hides the first view whose text contains each of the two
     * labels.
     */
    public void hideUnwantedViews() {
        hideVideoPlayerViews();
        hideViewsWithText("缓存");
        hideViewsWithText("下载");
    }

    // 隐藏播放器中除第一个外、位于屏幕左上四分之一以外的控件
    private void hideVideoPlayerViews() {
        List<View> visibleViews = getVisibleViews();
        int size = visibleViews.size();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                continue;
            }

            View view = visibleViews.get(i);
            int[] location = new int[2];
            view.getLocationOnScreen(location);

            int width = ScreenUtils.getScreenWidth(getContext());
            int height = ScreenUtils.getScreenHeight(getContext());
            if (location[0] >= width / 2 || location[1] >= height / 2) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches text that contains the label, ignoring case; only the first
     * match is hidden.
     */
    private void hideViewsWithText(String text) {
        ArrayList<View> viewList = new ArrayList<>();
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().findViewsWithText(viewList, text, View.FIND_VIEWS_WITH_TEXT);
            if (viewList.size() > 0) {
                viewList.get(0).setVisibility(View.GONE);
            }
        }
    }

    public void hideBackground() {
        if (bgLayout != null) {
            bgLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the layout before showing it again.
     */
    public void showBackground() {
        if (bgLayout != null) {
            bgLayout.reset();
            bgLayout.setVisibility(View.VISIBLE);
        }
    }

    public interface TitleListener {
        void onReceivedTitle(WebView webView, String title);
    }

    public interface JsCreatedListener {
        void onJsCreated(JsBridge jsBridge);
    }

    public interface ProgressListener {
        void onProgressChanged(int newProgress);
    }

    /**
     * onWebViewReady fires once at the end of loadData; onPageFinished gets either "" or a title
     * that is not part of the URL.
     */
    public interface PageListener {
        void onPageFinished(String title);

        void onWebViewReady();
    }

}
