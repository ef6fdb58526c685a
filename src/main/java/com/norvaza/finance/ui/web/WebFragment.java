/*
 * Hosts an X5 web page inside an MVP fragment and connects it to the rest of the app. initData
 * loads the url from the arguments and installs a JavaScript object under the name OCObject. It
 * also sets up web settings, a WebViewClient and a WebChromeClient. These route tel and app-scheme
 * links, report titles and progress to optional listeners, and handle fullscreen video, permission
 * requests and file choosers. Lifecycle, visibility and EventBus callbacks call page functions
 * such as appReload and postBuriedPoint, and file chooser results return through onActivityResult
 * under one shared request code.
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

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.ActivityCallBack;
import com.norvaza.finance.bean.eventmodel.FirstAttentionEvent;
import com.norvaza.finance.bean.eventmodel.PlaySwitchEvent;
import com.norvaza.finance.dialog.ThankDialog;
import com.norvaza.finance.ui.web.js.WebAppJsInterface;
import com.norvaza.finance.utils.AppUtils;
import com.norvaza.finance.utils.KeyboardHeightHelper;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.finance.utils.UrlUtils;
import com.norvaza.finance.utils.X5WebView;
import com.norvaza.libbase.utils.PermissionUtils;

import app.support.compat.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the presenter type; the layout must contain views with ids bg_layout and
 * webview, which initView looks up.
 */
public abstract class WebFragment<T extends BasePresenter> extends BaseMvpFragment<T> {
    /**
     * True until the first onResume; after that, becoming visible again makes the page run
     * appReload.
     */
    protected boolean isFirstResume = true;
    private TitleListener titleListener;
    private ProgressListener progressListener;
    protected X5WebView webView;
    private PageListener pageListener;
    private View customView;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Single-Uri callback from the openFileChooser path, while filePathCallback holds the
     * multi-Uri one from onShowFileChooser; onActivityResult answers at most one of them per
     * result.
     */
    private ValueCallback<Uri> fileCallback;
    private JsObjectListener jsListener;
    private String url;
    /**
     * Set by createJsObject or lazily by getJsObject, so both return the same bridge instance.
     */
    private WebAppJsInterface jsBridge;
    protected ClassicBackgroundLayout backgroundLayout;
    /**
     * Written by onHiddenChanged and setUserVisibleHint; onEvent shows the thank-you dialog only
     * while it is true.
     */
    protected boolean isVisibleToUser;

    public ValueCallback<Uri[]> filePathCallback;


    private void dialNumber(String number) {
        // The whole tel url is passed as the intent's data Uri, so the dialer receives the number
        // in its scheme form rather than as bare digits.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    protected void loadUrlInView(WebView webView, String url) {
        webView.loadUrl(url);
    }


    /**
     * Walks the view tree depth first and collects every ImageView whose class name contains the
     * X5 video player UI package. A matching child is also searched beneath it, so the list is in
     * pre-order.
     */
    private List<View> collectVideoViews(View view) {
        List<View> videoViews = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof ImageView && child.getClass().getName().contains("com.tencent.mtt.video.internal.player.ui.base")) {
                    videoViews.add(child);
                }
                videoViews.addAll(collectVideoViews(child)); // 递归遍历子视图
            }
        }
        return videoViews;
    }

    /**
     * Loads the named class by reflection and calls its public constructor that takes a Context.
     * Any failure, such as a null or unknown name, no such constructor, or a class that is not a
     * WebAppJsInterface, falls back to a plain WebAppJsInterface. The listener, if set, gets
     * whichever object results.
     */
    private WebAppJsInterface createJsObject(String className) {
        try {
            Class<?> webAppJsInterfaceClass = Class.forName(className);
            jsBridge = (WebAppJsInterface) webAppJsInterfaceClass.getConstructor(Context.class).newInstance(getActivity());
        } catch (Exception e) {
            jsBridge = new WebAppJsInterface(getActivity());
        }
        if (jsListener != null){
            jsListener.onJsObjectReady(jsBridge);
        }
        return jsBridge;
    }

    /**
     * Hides player image views that lie outside the screen's top-left quarter and leaves the first
     * match alone whatever its position.
     */
    private void hideVideoViews() {
        // 获取需要隐藏的视图列表
        List<View> videoViews = findVideoViews();
        int count = videoViews.size();
        // 遍历需要隐藏的视图列表
        for (int i = 0; i < count; i++) {
            // Index 0 is the first view in the pre-order walk and is never hidden.
            if (i == 0) {
                continue;
            }
            View videoView = videoViews.get(i);
            // 获取视图的屏幕坐标
            int[] location = new int[2];
            videoView.getLocationOnScreen(location);
            int screenWidth = ScreenUtils.getScreenWidth(getContext());
            int screenHeight = ScreenUtils.getScreenHeight(getContext());
            // 视图不在屏幕左上四分之一区域内则隐藏
            if (location[0] >= screenWidth / 2 || location[1] >= screenHeight / 2) {
                videoView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Searches the whole window's decor view; only the first match is hidden, and nothing happens
     * when detached from an activity.
     */
    private void hideViewWithText(String text) {
        ArrayList<View> views = new ArrayList<>();
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            if (views.size() > 0) {
                views.get(0).setVisibility(View.GONE);
            }
        }

    }

    /**
     * Hook for subclasses, called whenever the fragment becomes hidden through onHiddenChanged or
     * setUserVisibleHint.
     */
    protected void onHidden() {

    }

    public WebFragment() {
    }

    /**
     * Builds the Uri array for the onShowFileChooser callback. A ClipData with several items gives
     * one entry per item, and a cancelled or intent-less result delivers null. The callback is
     * cleared after this single delivery, so later results fall through to fileCallback or are
     * dropped.
     */
    private void handleFileResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 111) {
            if (filePathCallback != null) {
                Uri[] results = null;

                if (resultCode == Activity.RESULT_OK && data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    } else {
                        results = null;
                    }
                    if (dataString != null) {
                        // A non-null data string replaces any clip array; for example, a two-item
                        // clip plus a data string yields a single Uri.
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }

                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 111) {
            return;
        }
        // Computed up front for the single-Uri path: null when the result was cancelled or carries
        // no intent.
        Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        // The multi-Uri callback takes priority when both callbacks are pending.
        if (filePathCallback != null) {
            handleFileResult(requestCode, resultCode, data);
        } else {
            if (fileCallback != null) {
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            }
        }

    }

    /**
     * Always true here; subclasses may override it.
     */
    public boolean isPrimaryTitleHidden() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // initData and onViewCreated use webView directly, so both lookups must succeed here
        // first.
        backgroundLayout = view.findViewById(R.id.bg_layout);
        webView = view.findViewById(R.id.webview);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Nulling the field after destroy turns the null-guarded methods, such as onStop,
            // loadPage and loadUrlDirect, into no-ops.
            webView.closePageAndDestroy();
            webView = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Every stop calls the page's postBuriedPoint with 2, the same call postLeaveBuriedPoint
        // makes.
        if (webView != null)
            webView.loadUrl("javascript:postBuriedPoint(2)");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hidden flag is inverted into visibility, and the page reload runs only after the
        // first onResume has cleared isFirstResume.
        isVisibleToUser = !hidden;
        if (isVisibleToUser) {
            if (!isFirstResume) {
                webView.loadUrl("javascript:appReload()");
                isVisibleToUser = true;
            }
        } else {
            this.onHidden();
        }
    }

    public void postLeaveBuriedPoint() {
        if (webView != null)
            webView.loadUrl("javascript:postBuriedPoint(2)");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with resumeTimers in onResume.
        webView.pauseTimers();
    }

    /**
     * Returns an empty list when detached from an activity, so hideVideoViews then does nothing.
     */
    public List<View> findVideoViews() {
        // 收集当前页面中播放器的图片控件
        if (getActivity() != null) {
            View root = getActivity().getWindow().getDecorView();
            return collectVideoViews(root);
        }
        return new ArrayList<>();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void activityCallBack(ActivityCallBack activityCallBack) {
        // An activityCallback of 1 sends postBuriedPoint(1); every other value sends
        // postBuriedPoint(2).
        if (activityCallBack.activityCallback == 1) {
            webView.loadUrl("javascript:postBuriedPoint(1)");
        } else {
            webView.loadUrl("javascript:postBuriedPoint(2)");
        }
    }

    /**
     * Hook for subclasses, called from onPageFinished after the title has been reported.
     */
    protected void onPageReady() {

    }

    /**
     * Creates a default bridge when initData has not yet made one, so the same object is returned
     * from then on.
     */
    public WebAppJsInterface getJsObject() {
        if (jsBridge == null) {
            jsBridge = new WebAppJsInterface(getActivity());
        }
        return jsBridge;
    }

    public void setJsListener(JsObjectListener listener) {
        this.jsListener = listener;
    }

    public X5WebView getWebView() {
        return webView;
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();
        // The first resume only clears the flag. Later resumes reload the page through appReload,
        // but only while getUserVisibleHint is true.
        if (isFirstResume) {
            isFirstResume = false;
        } else {
            if (getUserVisibleHint()) {
                webView.loadUrl("javascript:appReload()");
            }
        }
    }

    /**
     * 刷新视频全屏播放布局
     */
    public void refreshVideoLayout() {
        // Filters the player image views first, then hides the first view showing each of the two
        // given label texts.
        hideVideoViews();
        hideViewWithText("缓存");
        hideViewWithText("下载");
    }

    public void setTitleListener(TitleListener listener) {
        this.titleListener = listener;
    }

    public void hideBackground() {
        if (backgroundLayout != null) {
            backgroundLayout.setVisibility(View.GONE);
        }
    }

    public void showBackground() {
        if (backgroundLayout != null) {
            backgroundLayout.startLoading();
            backgroundLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The url is stored even when it cannot load yet; a non-empty url loads only after history and
     * cache are cleared.
     */
    public void loadPage(String url) {
        this.url = url;
        if (webView != null && (!TextUtils.isEmpty(url))) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.loadUrl(url);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            // Each orientation posts a PlaySwitchEvent, true for landscape and false for portrait.
            // It then queues refreshVideoLayout with zero delay, so the refresh runs after this
            // callback returns.
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                EventBus.getDefault().post(new PlaySwitchEvent(true));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshVideoLayout();
                    }
                }, 0);
            } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                EventBus.getDefault().post(new PlaySwitchEvent(false));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshVideoLayout();
                    }
                }, 0);
            }
        } catch (Exception e) {
            // Any exception during the switch is printed and swallowed, so a configuration change
            // never propagates an error from here.
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstAttentionEvent firstAttentionEvent) {
        // The flag defaults to true, so the dialog appears on the first event received while
        // visible, and the stored false suppresses it from then on.
        boolean isThanks = PreferenceUtils.getBoolean2(this.mContext, "thankAtten", true);
        if (isThanks && isVisibleToUser) {
            PreferenceUtils.putBoolean(this.mContext, "thankAtten", false);
            new ThankDialog(this.mContext).show();
        }
    }

    public interface PageListener {

        void onTitle(String title);

        void onPageReset();

    }

    public interface TitleListener {
        void onReceivedTitle(WebView view, String title);
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }

    public interface JsObjectListener {
        void onJsObjectReady(WebAppJsInterface webAppInterface);
    }

    public void loadUrlDirect(String url) {
        if (webView != null)
            webView.loadUrl(url);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Dereferences webView, so initView must already have found it.
        webView.setBackgroundColor(Color.TRANSPARENT);
        if (getActivity() != null) {
            KeyboardHeightHelper.observe(getActivity(), new KeyboardHeightHelper.KeyboardListener() {
                @Override
                public void onKeyboardShown(int height) {
                    // The height is spliced into the script; for example, 800 becomes
                    // javascript:getJustPanHeight(800).
                    webView.loadUrl("javascript:getJustPanHeight(" + height + ")");
                }

                @Override
                public void onKeyboardHidden(int height) {
                    webView.loadUrl("javascript:hideJustPan()");
                }
            });
        }

    }

    @Override
    public void initData() {
        super.initData();


        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
            // Example: with the IS_ADD_WEB preference on, page becomes page?debug=true and
            // page?a=1 becomes page?a=1&debug=true.
            if (!TextUtils.isEmpty(url)) {
                if (PreferenceUtils.getBoolean3(mContext, "IS_ADD_WEB")) {
                    if (!url.contains("?")) {
                        url = url + "?debug=true";
                    } else {
                        url = url + "&debug=true";
                    }
                }
                Log.e("WebViewUrl", url);

                // Loading starts here, before the JavaScript bridge, settings and clients below
                // are installed.
                webView.loadUrl(url);
            }


            // createJsObject notifies jsListener first; the bridge then gets the web view and is
            // exposed to page scripts as OCObject.
            WebAppJsInterface jsObject = createJsObject(args.getString("jsClassName"));
            jsObject.setWebView(getWebView());
            webView.addJavascriptInterface(jsObject, "OCObject");
        }
        final WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Network images stay blocked until onPageFinished re-enables them.
        settings.setBlockNetworkImage(true); // 禁止加载图片
        settings.setSavePassword(false);
        settings.setAllowFileAccess(false);
        // The app marker and version name are appended with no separator; a version name
        // containing -debug has that part removed first.
        settings.setUserAgent(settings.getUserAgentString() + "norvazaAndroid" + AppUtils.getVersionName(mContext, NorvazaApplication.getAppContext2().getPackageName()).replace("-debug", ""));
        this.getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        this.webView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel links open the dialer, and other app schemes go to SchemeUtils with the
                // decoded url; returning true keeps the web view from loading either.
                if ((!TextUtils.isEmpty(url)) && url.startsWith("tel")) {
                    dialNumber(url);
                    return true;
                }

                if (SchemeUtils.isAppScheme(url)) {
                    SchemeUtils.openScheme(WebFragment.this.getActivity(), UrlUtils.decode(url));
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                settings.setBlockNetworkImage(false); // 开启图片加载
                // Turns automatic image loading back on in case it was off, alongside lifting the
                // network image block.
                if (!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true); // 确保图片加载已恢复
                }
                if (WebFragment.this.pageListener != null) {
                    // The listener gets an empty string when the page has no title or when the url
                    // contains the title; for example, a title equal to the url gives an empty
                    // string.
                    if (TextUtils.isEmpty(view.getTitle())) {
                        WebFragment.this.pageListener.onTitle("");
                    } else {
                        if (!TextUtils.isEmpty(view.getTitle()) && !view.getUrl().contains(view.getTitle())) {
                            String title = view.getTitle();
                            WebFragment.this.pageListener.onTitle(title);
                        } else {
                            WebFragment.this.pageListener.onTitle("");
                        }
                    }


                }
                // Runs even when no pageListener is set.
                WebFragment.this.onPageReady();
                super.onPageFinished(view, url);
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress values are passed straight through, with no filtering.
                if (WebFragment.this.progressListener != null) {
                    WebFragment.this.progressListener.onProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (WebFragment.this.titleListener != null) {
                    // titleListener uses the same filter as onPageFinished, but empty or
                    // url-contained titles are skipped rather than sent as an empty string.
                    if (!TextUtils.isEmpty(title) && !view.getUrl().contains(title)) {
                        WebFragment.this.titleListener.onReceivedTitle(view, title);
                    }

                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  //设置横屏
                if (WebFragment.this.customViewCallback != null) {
                    WebFragment.this.customViewCallback.onCustomViewHidden();
                    WebFragment.this.customViewCallback = null;
                } else {
                    //设置全屏
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // Three levels up depends on how the layout nests the webview id; changing
                    // that nesting changes which container is hidden and restored.
                    ViewGroup parent = (ViewGroup) webView.getParent().getParent().getParent();
                    parent.setVisibility(View.GONE);
                    ((ViewGroup) parent.getParent()).addView(view, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    WebFragment.this.customView = view;
                    WebFragment.this.customViewCallback = callback;
                }
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //设置竖屏
                if (WebFragment.this.customView != null) {
                    if (WebFragment.this.customViewCallback != null) {
                        WebFragment.this.customViewCallback.onCustomViewHidden();
                        WebFragment.this.customViewCallback = null;
                    }
                    WebFragment.this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    if (WebFragment.this.customView != null && WebFragment.this.customView.getParent() != null) {
                        ((ViewGroup) WebFragment.this.customView.getParent()).removeView(WebFragment.this.customView);
                        if (webView.getParent().getParent().getParent() != null) {
                            ((ViewGroup) webView.getParent().getParent().getParent()).setVisibility(View.VISIBLE);
                        }
                    }
                    WebFragment.this.customView = null;
                }
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                super.onPermissionRequest(request);
                // The app's standard permission set is requested; if it is approved, every
                // resource the page asked for is granted, otherwise the whole request is denied.
                PermissionHelper.forActivity((FragmentActivity) mContext)
                        .permissions(PermissionUtils.PermissionHolder.getPermissions())
                        .request((resultOK, permittedList, deniedList) -> {
                            if (resultOK) {
                                request.grant(request.getResources());
                            } else {
                                request.deny();
                            }
                        });
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    // Returning true tells the web view the chooser is handled; the stored
                    // callback later receives its value through handleFileResult.
                    WebFragment.this.filePathCallback = filePathCallback;
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.setType("*/*");
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    // Request code 111 is the value that onActivityResult and handleFileResult
                    // filter on.
                    WebFragment.this.startActivityForResult(i, 111);
                    return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // The older single-Uri path shares the same intent and request code;
                // onActivityResult answers it only when no multi-Uri callback is pending.
                WebFragment.this.fileCallback = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.setType("*/*");
                i.addCategory(Intent.CATEGORY_OPENABLE);
                WebFragment.this.startActivityForResult(i, 111);
            }

        });
        // Notified once, after all clients are installed.
        if (this.pageListener != null) {
            this.pageListener.onPageReset();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (this.isVisibleToUser) {
            if (!isFirstResume) {
                webView.loadUrl("javascript:appReload()");
                this.isVisibleToUser = true;
            }
        } else {
            this.onHidden();
        }
    }

    /**
     * Only onPageFinished and the end of initData read this, so a listener set after initData
     * misses onPageReset.
     */
    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

    /**
     * Read on each progress change, so a listener set at any time receives later progress.
     */
    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }


}
