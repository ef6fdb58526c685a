/*
 * Hosts an X5 WebView inside a fragment and connects it to native features. loadData reads the
 * page URL and an optional bridge class name from the arguments, loads the page and registers the
 * bridge as "OCObject". It then installs the settings, the navigation client and the chrome
 * client. Those clients send tel links, app schemes and payment links to native handlers, pass
 * progress and titles to optional listeners, switch video into and out of fullscreen, and return
 * file-chooser results through onActivityResult. Lifecycle and visibility callbacks call page
 * JavaScript functions such as appReload and postBuriedPoint, and firstLoad keeps the first resume
 * from triggering a reload.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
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

import app.support.compat.PermissionHelper;

/**
 * Generic over the presenter type handed to BaseFragment. The subclass layout must contain
 * R.id.webview and R.id.bg_layout, and subclasses may override onPageLoaded, onHidden,
 * loadUrlInView and isLoadingEnabled.
 */
public abstract class BaseWebViewFragment<T extends BasePresenter> extends BaseFragment<T> {

    /**
     * Set by a lookup in initView rather than by binding, and nulled in onDestroy after the page
     * is closed. loadData, onPause, onResume and the visibility callbacks use it without a null
     * check, so they rely on initView having run.
     */
    protected X5WebView webView;
    @BindView(R.id.bg_layout)
    protected ClassicBackgroundLayout bgLayout;
    private TitleListener titleListener;
    private JsCreatedListener jsCreatedListener;
    private ProgressListener progressListener;
    private PageListener pageListener;
    private View customView;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Callback for the older single-file chooser entry point. onActivityResult answers it and then
     * clears it.
     */
    private ValueCallback<Uri> fileChooserCallback;
    /**
     * Callback for the multi-file chooser. onActivityResult prefers it over fileChooserCallback,
     * and handleFileChooserResult clears it after each answer.
     */
    public ValueCallback<Uri[]> fileChooserCallbacks;
    /**
     * Last URL taken from the arguments or from loadNewUrl. In loadData it may gain a debug query
     * parameter before loading.
     */
    private String url;
    /**
     * Stays true until the first onResume. While it is true, becoming visible does not call
     * appReload, so the initial page is not reloaded on top of itself.
     */
    protected boolean firstLoad = true;
    /**
     * Latest visibility reported by setUserVisibleHint or onHiddenChanged. The thank-you dialog in
     * onEvent only appears while this is true.
     */
    protected boolean visible;
    //JS交互对象实例化
    private JsBridge jsBridge;

    /**
     * Returns true here; a subclass can override it to return false.
     */
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * On becoming visible after the first resume, asks the page to refresh through its appReload
     * function; on becoming hidden, calls the onHidden hook. onHiddenChanged repeats this logic
     * for show and hide transactions.
     */
    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        visible = isVisible;
        if (visible) {
            if (!firstLoad) {
                webView.loadUrl("javascript:appReload()");
                visible = true;
            }
        } else {
            onHidden();
        }
    }

    /**
     * Hook called from onPageFinished after the title has been reported and before the base
     * client's own handling.
     */
    protected void onPageLoaded() {
    }

    /**
     * Does nothing while the web view is absent, that is before initView or after onDestroy.
     */
    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    protected void onHidden() {
    }

    /**
     * Loads into the view it is given rather than into the field, so subclasses can redirect
     * loads.
     */
    protected void loadUrlInView(WebView view, String url) {
        view.loadUrl(url);
    }

    public X5WebView getWebView() {
        return webView;
    }

    /**
     * Returns the video-player ImageViews found anywhere in the activity window, in depth-first
     * order. Returns an empty list when the fragment is not attached.
     */
    public List<View> getDecorViews() {
        if (getActivity() != null) {
            return collectVideoViews(getActivity().getWindow().getDecorView());
        }
        return new ArrayList<>();
    }

    /**
     * Walks the tree recursively and adds a matching child before its own descendants, so the list
     * is in pre-order. The root itself is never tested, only its children at each level.
     */
    private List<View> collectVideoViews(View root) {
        List<View> out = new ArrayList<>();
        if (root instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) root;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                // A view matches when it is an ImageView and its concrete class name contains the
                // X5 video-player UI package.
                if (child instanceof ImageView
                        && child.getClass().getName().contains("com.tencent.mtt.video.internal.player.ui.base")) {
                    out.add(child);
                }
                out.addAll(collectVideoViews(child));
            }
        }
        return out;
    }

    /**
     * Creates a plain JsBridge lazily if loadData has not already built one through
     * createJsBridge. Both paths write the same jsBridge field, so later calls return that same
     * instance.
     */
    public JsBridge getJsBridge() {
        if (jsBridge == null) {
            jsBridge = new JsBridge(getActivity());
        }
        return jsBridge;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both chooser callbacks start the picker with request code 111, so results with any other
        // code pass through untouched.
        if (requestCode == 111) {

            // A cancelled pick or a missing intent gives null, which still answers the single-file
            // callback so the page's chooser is not left waiting.
            Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();

            // When both callbacks are set, the multi-file one wins. Only the single-URI callback
            // uses the result computed above.
            if (fileChooserCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(result);
                fileChooserCallback = null;
            }
        }
    }

    /**
     * Forwards an ActivityCallBack event to the page: the value 1 calls postBuriedPoint(1), and
     * any other value calls postBuriedPoint(2).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void activityCallBack(ActivityCallBack activityCallBack) {
        if (activityCallBack.activityCallback == 1) {
            webView.loadUrl("javascript:postBuriedPoint(1)");
        } else {
            webView.loadUrl("javascript:postBuriedPoint(2)");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The page is closed after the base class has finished destroying. The reference is then
        // dropped so the null checks in loadUrl, trackPageExit and onDestroyView skip the dead
        // view.
        if (webView != null) {
            webView.closePageAndDestroy();
            webView = null;
        }
    }

    /**
     * Finds the web view, makes its background transparent, and registers a keyboard listener. The
     * listener passes the keyboard height into the page's getJustPanHeight or calls hideJustPan
     * when the keyboard closes. For example, a height of 700 runs
     * javascript:getJustPanHeight(700).
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        webView = view.findViewById(R.id.webview);
        webView.setBackgroundColor(Color.TRANSPARENT);
        if (getActivity() != null) {
            KeyboardUtils.addKeyboardListener(getActivity(), new KeyboardUtils.KeyboardListener() {
                @Override
                public void onKeyboardShow(int keyboardHeight) {
                    webView.loadUrl("javascript:getJustPanHeight(" + keyboardHeight + ")");
                }

                @Override
                public void onKeyboardHide(int keyboardHeight) {
                    webView.loadUrl("javascript:hideJustPan()");
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs while the web view still exists, because onDestroy has not yet nulled it.
        if (webView != null)
            webView.loadUrl("javascript:postBuriedPoint(2)");
    }

    /**
     * Same handling as setUserVisibleHint, but driven by fragment hide and show: hidden=false
     * counts as visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visible = !hidden;
        if (visible) {
            if (!firstLoad) {
                webView.loadUrl("javascript:appReload()");
                visible = true;
            }
        } else {
            onHidden();
        }
    }

    /**
     * Lets callers send the page's postBuriedPoint(2) on demand. It is skipped once the web view
     * is gone.
     */
    public void trackPageExit() {
        if (webView != null) {
            webView.loadUrl("javascript:postBuriedPoint(2)");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // WebView timers pause here and resume in onResume.
        webView.pauseTimers();
    }

    /**
     * On a change to landscape or portrait, posts PlaySwitchEvent(true) or PlaySwitchEvent(false)
     * and then hides the player's extra views. Other orientation values do nothing. Any exception
     * is printed and swallowed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                EventBus.getDefault().post(new PlaySwitchEvent(true));
                // The zero-delay post runs the hiding on a later pass of the main looper, after
                // this configuration callback has returned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideCacheAndDownloadViews();
                    }
                }, 0);
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                EventBus.getDefault().post(new PlaySwitchEvent(false));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideCacheAndDownloadViews();
                    }
                }, 0);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstAttentionEvent first) {
        // The "thankAtten" preference defaults to true and is cleared before the dialog shows, so
        // the dialog appears at most once. The event is ignored while the fragment is not visible,
        // and in that case the flag is kept for a later event.
        if (SpUtils.getBoolean(activity, "thankAtten", true) && visible) {
            SpUtils.putBoolean(activity, "thankAtten", false);
            new ThankDialog(activity).show();

        }
    }

    /**
     * The first resume only clears firstLoad. Later resumes call appReload, but only when the
     * user-visible hint is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();
        if (firstLoad) {
            firstLoad = false;
        } else {
            if (getUserVisibleHint()) {
                webView.loadUrl("javascript:appReload()");
            }
        }
    }

    /**
     * First hides the player icons lying in the right or bottom half of the screen, then the first
     * view showing each of the two labels.
     */
    public void hideCacheAndDownloadViews() {
        hideOverlayViews();
        hideViewsWithText("缓存");
        hideViewsWithText("下载");
    }

    /**
     * Reads "url" and "jsClassName" from the arguments. When the IS_ADD_WEB preference is set,
     * appends debug=true after "?" or "&" depending on whether a query already exists. For
     * example, /p becomes /p?debug=true, and /p?a=1 becomes /p?a=1&debug=true.
     */
    @Override
    public void loadData() {
        super.loadData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            if (!TextUtils.isEmpty(url)) {
                if (SpUtils.getBoolean(activity, "IS_ADD_WEB")) {
                    if (!url.contains("?")) {
                        url += "?debug=true";
                    } else {
                        url += "&debug=true";
                    }
                }
                Log.e("WebViewUrl", url + "");
                webView.loadUrl(url);
            }
            // The bridge is built and registered only when arguments exist. It is attached to this
            // web view and exposed to page JavaScript as OCObject.
            JsBridge bridge = createJsBridge(bundle.getString("jsClassName"));
            bridge.setWebView(getWebView());
            webView.addJavascriptInterface(bridge, "OCObject");

        }
        //设置webview的属性,声明js
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Network images stay blocked until onPageFinished lifts the block.
        settings.setBlockNetworkImage(true);
        settings.setSavePassword(false);
        settings.setAllowFileAccess(false);

        String content = AppUtils.getChannelName(activity, NorvazaApplication.getContext().getPackageName());
        // The user agent is the default string, then the marker, then the channel name with every
        // "-debug" removed. For example, the channel "store-debug" appends norvazaAndroidstore.
        settings.setUserAgent(settings.getUserAgentString() + "norvazaAndroid" + content.replace("-debug", ""));

        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        webView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String s) {
                settings.setBlockNetworkImage(false);
                if (!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true);
                }
                if (pageListener != null) {
                    if (TextUtils.isEmpty(view.getTitle())) {
                        pageListener.onPageTitle("");
                    } else if ((!TextUtils.isEmpty(view.getTitle()) && !view.getUrl().contains(view.getTitle()))) {
                        String pageTitle = view.getTitle();
                        pageListener.onPageTitle(pageTitle);
                    } else {
                        pageListener.onPageTitle("");
                    }
                }
                onPageLoaded();
                super.onPageFinished(view, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //android 拨打电话需要Intent处理
                if (!TextUtils.isEmpty(url) && (url.startsWith("tel"))) {
                    dialNumber(url);
                } else if (UrlUtils.isAppScheme(url)) {
                    UrlUtils.openAppScheme(getActivity(), UrlUtils.resolve(url));
                } else {
                    // The link is reloaded by hand so the Referer header can be attached; the
                    // final return true stops the original navigation.
                    if (url.contains("wx.tenpay.com")) {
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", "http://app.example");
                        view.loadUrl(url, extraHeaders);
                    } else if (url.contains("alipays:") || url.contains("alipay")) {
                        // Only http and https alipay links are offered to PayTask. Others, such as
                        // the alipays: scheme, are swallowed by returning true.
                        if (url.startsWith("http") || url.startsWith("https")) {
                            PayTask task = new PayTask(getActivity());
                            // The SDK's return URL is loaded through runOnUiThread so that the
                            // WebView is only touched on the main thread.
                            boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                                @Override
                                public void onPayResult(H5PayResultModel payResult) {
                                    final String returnUrl = payResult.getReturnUrl();
                                    if (!TextUtils.isEmpty(returnUrl)) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                view.loadUrl(returnUrl);
                                            }
                                        });
                                    }
                                }
                            });
                            // When the SDK does not take over the payment, the link is loaded as
                            // an ordinary page.
                            if (!isIntercepted) {
                                view.loadUrl(url);
                            }
                            return true;
                        } else {
                            return true;
                        }
                    } else if (UrlUtils.isOwnPage(url)) {
                        // Only the app's own pages open beside the bridge; a link elsewhere stays unopened.
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressListener != null) {
                    // Passes the WebView's 0–100 load progress straight through.
                    progressListener.onProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Forwards the title only when it is non-empty and not part of the current URL,
                // the same filter that onPageFinished uses.
                if (titleListener != null && !(TextUtils.isEmpty(s)) && !(webView.getUrl().contains(s))) {
                    titleListener.onTitleReceived(webView, s);
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                if (BaseWebViewFragment.this.customViewCallback != null) {
                    BaseWebViewFragment.this.customViewCallback.onCustomViewHidden();
                    BaseWebViewFragment.this.customViewCallback = null;
                    return;
                }
                BaseWebViewFragment.this.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup parent1 = (ViewGroup) webView.getParent().getParent().getParent();
                parent1.setVisibility(View.GONE);
                ViewGroup parent2 = (ViewGroup) parent1.getParent();
                parent2.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                customView = view;
                BaseWebViewFragment.this.customViewCallback = customViewCallback;
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (customView == null) {
                    return;
                }

                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }

                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (customView != null && customView.getParent() != null) {
                    ViewGroup parent1 = (ViewGroup) customView.getParent();
                    parent1.removeView(customView);
                    if (webView.getParent().getParent().getParent() != null) {
                        ViewGroup parent2 = (ViewGroup) webView.getParent().getParent().getParent();
                        parent2.setVisibility(View.VISIBLE);
                    }

                }
                customView = null;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                fileChooserCallbacks = filePathCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.setType("*/*");
                i.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(i, 111);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                fileChooserCallback = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.setType("*/*");
                i.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(i, 111);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                super.onPermissionRequest(request);
                PermissionHelper.with((FragmentActivity) activity).observeOn(RxSchedulers.Threads.main())
                        .subscribe((granted, permissions, rationales) -> {
                            if (granted) {
                                request.grant(request.getResources());
                            } else {
                                request.deny();
                            }
                        });
            }
        });

        // Fires only after both clients are installed, and only if a listener was set before
        // loadData ran.
        if (pageListener != null) {
            pageListener.onPageReady();
        }
    }

    public void hideBackground() {
        if (bgLayout != null) {
            bgLayout.setVisibility(View.GONE);
        }
    }

    public void showBackground() {
        if (bgLayout != null) {
            // show() is called on the layout before it is made visible.
            bgLayout.show();
            bgLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the URL even when the view is gone or the URL is empty. Otherwise it clears back
     * history and the cache, including disk files, before loading, so back navigation cannot
     * return to the earlier page.
     */
    public void loadNewUrl(String url) {
        this.url = url;
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.loadUrl(url);
        }
    }

    /**
     * Builds the named class through its (Context) constructor and casts it to JsBridge. Any
     * failure, including a null or unknown name or a class that is not a JsBridge, falls back to a
     * plain JsBridge. The result replaces the shared jsBridge field and is passed to
     * jsCreatedListener.
     */
    private JsBridge createJsBridge(String packageName) {
        try {
            Class hostClazz = Class.forName(packageName);
            Constructor constructor = hostClazz.getConstructor(Context.class);
            jsBridge = (JsBridge) constructor.newInstance(getActivity());
        } catch (Exception e) {
            jsBridge = new JsBridge(getActivity());
        }
        if (jsCreatedListener != null) {
            jsCreatedListener.onJsCreated(jsBridge);
        }
        return jsBridge;
    }

    private void dialNumber(String url) {
        // DIAL opens the dialer with the tel: URI filled in; it does not place the call itself.
        Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse(url));
        phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(phoneIntent);
    }

    /**
     * Skips the first player icon found and hides every other icon whose top-left corner is in the
     * right half or the bottom half of the screen. For example, on a 1080x1920 screen an icon at
     * (600, 100) is hidden because 600 >= 540, while one at (100, 100) stays.
     */
    private void hideOverlayViews() {
        List<View> views = getDecorViews();
        int size = views.size();
        for (int index = 0; index < size; index++) {
            if (index != 0) {
                View view = views.get(index);
                int[] viewLocation = new int[2];
                view.getLocationOnScreen(viewLocation);
                int screenWidth = ScreenUtils.getScreenWidth(getContext());
                int screenHeight = ScreenUtils.getScreenHeight(getContext());
                if (viewLocation[0] >= (screenWidth / 2) || viewLocation[1] >= (screenHeight / 2)) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Only the first view in the window whose text contains the target is hidden.
     */
    private void hideViewsWithText(String target) {
        ArrayList<View> outViews = new ArrayList<>();
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().findViewsWithText(outViews, target, View.FIND_VIEWS_WITH_TEXT);
            if (outViews.size() > 0) {
                View view = outViews.get(0);
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the URI array for the multi-file callback: one URI per ClipData item, but a non-null
     * data string then replaces this with a single URI. A cancelled pick or a missing intent gives
     * null. The callback is cleared after answering, so a later result cannot reach it.
     */
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 111) {
            if (fileChooserCallbacks != null) {
                Uri[] results = null;
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();
                        if (clipData != null) {
                            results = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                results[i] = clipData.getItemAt(i).getUri();
                            }
                        }
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                }
                fileChooserCallbacks.onReceiveValue(results);
                fileChooserCallbacks = null;
            }
        }
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }

    /**
     * onPageTitle fires after each page finishes, with the filtered title or an empty string.
     * onPageReady fires once loadData has set up the clients.
     */
    public interface PageListener {
        void onPageTitle(String title);

        void onPageReady();
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public interface TitleListener {
        void onTitleReceived(WebView view, String title);
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    /**
     * Receives the bridge built from the arguments before it is attached to the web view.
     */
    public interface JsCreatedListener {
        void onJsCreated(JsBridge jsBridge);
    }

    public void setJsCreatedListener(JsCreatedListener jsCreatedListener) {
        this.jsCreatedListener = jsCreatedListener;
    }
}
