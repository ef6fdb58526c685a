/*
 * Hosts a web page inside an X5 web view and connects it to the native app in both directions.
 * Factory methods put the URL, a bridge class name and layout flags into the arguments; onAttach
 * reads the scroll flag, setupViews adjusts layout and key handling, and initData loads the URL,
 * registers the bridge and installs the page and chrome clients. Native events reach the page as
 * "javascript:" loads (keyboard height, reload, tracking calls), and page events come back through
 * the listener fields, file-chooser callbacks, fullscreen video handling and EventBus subscribers.
 * A fullscreen video view and the X5 player controls are handled by walking the activity's view
 * tree.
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type parameter only fixes the presenter type of the base MVP fragment; nothing here calls
 * the presenter.
 */
public class WebFragment3<T extends BasePresenter> extends BaseMvpFragment<T> {

    /**
     * Set in initView and set to null in onDestroy, so code that can run after destruction checks
     * it first.
     */
    protected X5WebView mWebView;
    protected ClassicBackgroundLayout backgroundLayout;

    /**
     * Stays true until the first onResume, so the first showing never triggers the page's
     * appReload call.
     */
    protected boolean isFirstResume = true;
    protected boolean isVisibleToUser;
    /**
     * Read from the arguments in onAttach, which runs before setupViews reads it to choose
     * wrap-content sizing.
     */
    protected boolean isScrollSub = false;
    /**
     * Holds the fullscreen video view while it is attached; null means the page is not in
     * fullscreen playback, which onHideCustomView checks first.
     */
    private View customView;
    /**
     * Multi-file chooser callback from onShowFileChooser; it is answered once in
     * handleFileChooserResult and then cleared.
     */
    public ValueCallback<Uri[]> uploadCallbacks;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    private TitleListener titleListener;
    private ProgressListener progressListener;
    private JsBridgeListener jsBridgeListener;
    private PageListener pageListener;

    /**
     * Single-Uri callback from openFileChooser; onActivityResult uses it only when no multi-file
     * callback is waiting.
     */
    private ValueCallback<Uri> uploadCallback;

    private String url;
    /**
     * Either built lazily by getJsBridge or replaced by createJsBridge during initData, so both
     * return the same instance once initData has run.
     */
    private WebAppJsInterface jsBridge;

    /**
     * Calling setArguments before filling the bundle still works because the fragment keeps that
     * same Bundle object. Only the class name is stored; createJsBridge resolves it later by
     * reflection.
     */
    public static WebFragment3 newInstanceWithClass(String url, Class<?> jsClass) {
        Bundle args = new Bundle();
        WebFragment3 fragment = new WebFragment3();
        fragment.setArguments(args);
        args.putString("url", url);
        args.putString("jsClassName", jsClass.getName());
        return fragment;
    }

    /**
     * Uses the default bridge class and also stores the theme value under "isThemeBlack".
     */
    public static WebFragment3 newThemedInstance(String url, int isTheme) {
        Bundle args = new Bundle();
        WebFragment3 fragment = new WebFragment3();
        fragment.setArguments(args);
        args.putString("url", url);
        args.putString("jsClassName", WebAppJsInterface.class.getName());
        args.putInt("isThemeBlack", isTheme);
        return fragment;
    }

    public static WebFragment3 newInstance(String url) {
        return newInstanceWithClass(url, WebAppJsInterface.class);
    }

    /**
     * Same as newScrollInstanceWithClass with the default bridge class.
     */
    public static WebFragment3 newScrollInstance(String url, boolean needScrollSub) {
        return newScrollInstanceWithClass(url, needScrollSub, WebAppJsInterface.class);
    }

    /**
     * Lazy creation means a caller before initData gets a default bridge, which createJsBridge may
     * later replace with the configured class.
     */
    public WebAppJsInterface getJsBridge() {
        if (jsBridge == null) {
            jsBridge = new WebAppJsInterface(getActivity());
        }
        return jsBridge;
    }

    public static WebFragment3 newScrollInstanceWithClass(String url, boolean needScrollSub, Class<?> jsClass) {
        Bundle args = new Bundle();
        WebFragment3 fragment = new WebFragment3();
        fragment.setArguments(args);
        args.putBoolean("isScrollSub", needScrollSub);
        args.putString("url", url);
        args.putString("jsClassName", jsClass.getName());
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        backgroundLayout = view.findViewById(R.id.bg_layout);
        mWebView = view.findViewById(R.id.webview);
    }

    /**
     * Wrap-content heights let the page grow to its content when it is embedded in a scrolling
     * parent. The casts assume web_layout sits in a FrameLayout and the web view in a
     * RelativeLayout.
     */
    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        if (isScrollSub) {
            RelativeLayout webLayout = view.findViewById(R.id.web_layout);
            FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) webLayout.getLayoutParams();
            fl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            webLayout.setLayoutParams(fl);
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) mWebView.getLayoutParams();
            rl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mWebView.setLayoutParams(rl);
        }
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        //解决点击文本框键盘遮挡的问题
        if (getActivity() != null) {
            // The keyboard height is passed straight into page script; for example a height of 600
            // loads "javascript:getJustPanHeight(600)", and hiding the keyboard calls
            // hideJustPan().
            KeyboardHeightHelper.setKeyboardListener(getActivity(), new KeyboardHeightHelper.KeyboardListener() {
                @Override
                public void onKeyboardShown(int height) {
                    if (mWebView != null) {
                        mWebView.loadUrl("javascript:getJustPanHeight(" + height + ")");
                    }
                }

                @Override
                public void onKeyboardHidden(int height) {
                    if (mWebView != null) {
                        mWebView.loadUrl("javascript:hideJustPan()");
                    }
                }
            });
        }


        // Routes hardware keys through handleBackKey while the web view has focus.
        mWebView.setOnKeyListener(this::handleBackKey);
    }

    /**
     * Only the down event of the back key is handled, so the matching up event and all other keys
     * fall through. Back history is walked first and consumes the event; with no history the
     * activity is finished and false is returned.
     */
    private boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        getActivity().finish();
        return false;
    }

    /**
     * Null check covers calls made before initView has found the layout.
     */
    public void hideBackgroundLayout() {
        if (backgroundLayout != null) {
            backgroundLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Resets the layout before showing it, so it starts from its initial state each time.
     */
    public void showBackgroundLayout() {
        if (backgroundLayout != null) {
            backgroundLayout.reset();
            backgroundLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reads the scroll flag here so it is set before setupViews needs it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            isScrollSub = args.getBoolean("isScrollSub", false);
        }

    }

    /**
     * The page load is started before the bridge, settings and clients are installed; they are all
     * set within this same call on the main thread.
     */
    @Override
    public void initData() {
        super.initData();
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
            if (!TextUtils.isEmpty(url)) {
                // When the IS_ADD_WEB preference is on, a debug flag is appended using "?" or "&"
                // depending on whether a query already exists. For example "page" becomes
                // "page?debug=true&loginSource=0" and "page?a=1" becomes
                // "page?a=1&debug=true&loginSource=0" after appendLoginSource.
                if (PreferenceUtils.getBoolean3(mContext, "IS_ADD_WEB")) {
                    //查询参数部分
                    if (!url.contains("?")) {
                        url = url + "?debug=true";
                    } else {
                        url = url + "&debug=true";
                    }
                }
                Log.e("WebViewUrl", url);
                mWebView.loadUrl(appendLoginSource(url));

            }
            // The bridge is exposed to page script as the global object "OCObject" and is given
            // the web view so it can call back into the page.
            WebAppJsInterface jsInterface = createJsBridge(args.getString("jsClassName"));
            jsInterface.setWebView(getWebView());


            mWebView.addJavascriptInterface(jsInterface, "OCObject");
        }

        final WebSettings settings = mWebView.getSettings();

        settings.setJavaScriptEnabled(true);
        // Network images stay blocked until onPageFinished unblocks them, so text and layout load
        // first.
        settings.setBlockNetworkImage(true);
        settings.setSavePassword(false);
        settings.setAllowFileAccess(false);
        settings.setMediaPlaybackRequiresUserGesture(false);

        // The app version with "-debug" removed is appended after a fixed marker; for example
        // version "2.3.1-debug" gives the default agent followed by "norvazaAndroid2.3.1".
        String userAgent = AppUtils.getVersionName(mContext, NorvazaApplication.getAppContext2().getPackageName());
        userAgent = userAgent.replace("-debug", "");
        userAgent = settings.getUserAgentString() + "norvazaAndroid" + userAgent;
        settings.setUserAgent(userAgent);

        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mWebView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        /**
         *  添加H5页面标题监听
         */
        mWebView.setWebViewClient(new WebViewClient() {
            // Unblocks images, then reports a title to pageListener: an empty title, or one that
            // occurs inside the current URL, is reported as "" so a bare address is never shown as
            // a title. onPageLoaded runs after the title is reported.
            @Override
            public void onPageFinished(WebView view, String url) {
                settings.setBlockNetworkImage(false);
                if (!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true);
                }
                if (pageListener != null) {
                    if (TextUtils.isEmpty(view.getTitle()))
                        pageListener.onTitleChanged("");
                    else {
                        if (!TextUtils.isEmpty(view.getTitle()) && !view.getUrl().contains(view.getTitle())) {
                            String title = view.getTitle();
                            pageListener.onTitleChanged(title);
                        } else {
                            pageListener.onTitleChanged("");
                        }
                    }
                }
                onPageLoaded();
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // "tel" links open the dialer and links whose scheme SchemeUtils supports are
                // URL-decoded and opened natively; both return true so the web view does not load
                // them. Any other URL gets the default handling.
                if (!TextUtils.isEmpty(url) && url.startsWith("tel")) {
                    dialPhone(url);
                } else if (!SchemeUtils.isSupportedScheme(url)) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    SchemeUtils.openScheme(getActivity(), UrlUtils.urlDecode(url));
                }

                return true;
            }
        });


        /**
         *  添加WebChromeClient
         */
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsAlert(webView, s, s1, jsResult);
            }

            // Uses the same URL filter as onPageFinished, but a rejected or empty title produces
            // no callback at all instead of "".
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                if (titleListener != null && !TextUtils.isEmpty(title) && !webView.getUrl().contains(title)) {
                    titleListener.onTitleReceived(webView, title);
                }
            }

            // Landscape is requested before anything else. If a callback from an earlier show is
            // still stored, it is told the view is hidden and cleared, and this new view is not
            // attached. Otherwise the window goes fullscreen and the video view replaces the web
            // view's third ancestor in that ancestor's parent.
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                ((Activity) mContext). setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
                if (WebFragment3.this.customViewCallback != null)//错误调用，避免出现
                {
                    WebFragment3.this.customViewCallback.onCustomViewHidden();
                    WebFragment3.this.customViewCallback = null;
                    return;
                }

                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏

                //隐藏外层父控件。
                ViewGroup grandfather = (ViewGroup) (WebFragment3.this.mWebView.getParent().getParent().getParent());
                grandfather.setVisibility(View.GONE);
                ViewGroup parent = (ViewGroup) (grandfather.getParent());
                //将全屏视图添加到外层父控件的父布局中
                parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                customView = view;
                WebFragment3.this.customViewCallback = customViewCallback;
            }


            // Portrait is requested even when not in fullscreen. In fullscreen it notifies and
            // clears the callback, drops the fullscreen flag, detaches the video view, restores
            // the hidden ancestor and clears customView.
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                ((Activity) mContext). setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
                if (customView == null)//不是全屏播放状态
                    return;
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }


                getActivity().getWindow().clearFlags((WindowManager.LayoutParams.FLAG_FULLSCREEN));

                if (customView != null) {
                    if (customView.getParent() != null) {
                        ((ViewGroup) customView.getParent()).removeView(customView);

                        if (WebFragment3.this.mWebView.getParent().getParent().getParent() != null) {
                            ((ViewGroup) (WebFragment3.this.mWebView.getParent().getParent().getParent())).setVisibility(View.VISIBLE);
                        }
                    }
                }

                customView = null;
            }

            // The page's media request is granted with all its resources only if the runtime
            // permissions from PermissionHolder are granted; otherwise it is denied.
            @Override
            public void onPermissionRequest(PermissionRequest permissionRequest) {
                super.onPermissionRequest(permissionRequest);
                com.permissionx.guolindev.PermissionX.init((FragmentActivity) mContext)
                        .permissions(PermissionUtils.PermissionHolder.getPermissions())
                        .request((granted, permissions, rejected) -> {
                            if (granted) {
                                permissionRequest.grant(permissionRequest.getResources());
                            } else {
                                permissionRequest.deny();
                            }
                        });
            }

            // Single-file chooser path; both chooser paths share request code 111, which
            // onActivityResult routes by which callback is set.
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadCallback = valueCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.setType("*/*");
                i.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(i, 111);
            }

            // Returning true tells the web view this callback will be answered later in
            // handleFileChooserResult.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadCallbacks = filePathCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.setType("*/*");
                i.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(i, 111);
                return true;
            }


            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if (progressListener != null) {
                    progressListener.onProgressChanged(newProgress);
                }
            }
        });
        // Fires once at the end of setup, right after the clients are attached, and does not
        // depend on the page having finished loading.
        if (pageListener != null) pageListener.onPageFinished();
    }


    /**
     * A cancelled pick or a missing intent gives a null Uri; the multi-file callback takes
     * priority over the single one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 111) {
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();
            if (uploadCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        }
    }

    /**
     * Builds the result array from the clip data, but when the intent also has a data string that
     * single Uri replaces the array. Cancellation delivers null, which closes the page's chooser,
     * and the callback is cleared so it is never answered twice.
     */
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {

        if (requestCode != 111 || uploadCallbacks == null) {
            return;
        }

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
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }

        uploadCallbacks.onReceiveValue(results);
        uploadCallbacks = null;
    }

    /**
     * Tells the page it is being left by calling postBuriedPoint(2) before the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mWebView != null)
            mWebView.loadUrl("javascript:postBuriedPoint(2)");
    }

    /**
     * Showing after the first resume makes the page reload its data through appReload; hiding
     * calls the onInvisible hook.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisibleToUser = !hidden;
        if (isVisibleToUser) {
            if (!isFirstResume) {
                mWebView.loadUrl("javascript:appReload()");
                isVisibleToUser = true;
            }
        } else
            onInvisible();
    }


    /**
     * Destroys the page and nulls the field so the null-checked methods skip later calls.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.mWebView != null) {
            mWebView.closePageAndDestroy();
            mWebView = null;
        }
    }


    /**
     * A callback value of 1 sends postBuriedPoint(1); any other value sends postBuriedPoint(2).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void activityCallBack(ActivityCallBack activityCallBack) {
        if (activityCallBack.activityCallback == 1) {
            mWebView.loadUrl("javascript:postBuriedPoint(1)");
        } else {
            mWebView.loadUrl("javascript:postBuriedPoint(2)");
        }

    }


    public void postLeaveBuriedPoint() {
        if (mWebView != null) mWebView.loadUrl("javascript:postBuriedPoint(2)");
    }

    /**
     * Empty hook for subclasses, called from onHiddenChanged and setUserVisibleHint when hidden.
     */
    protected void onInvisible() {

    }

    /**
     * Pauses the web view's timers while the fragment is in the background; onResume resumes them.
     */
    @Override
    public void onPause() {
        super.onPause();
        mWebView.pauseTimers();
    }

    /**
     * The first resume only clears isFirstResume; later resumes make the page reload when the
     * fragment's user-visible hint is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        mWebView.resumeTimers();
        if (isFirstResume) {
            isFirstResume = false;
        } else if (getUserVisibleHint()) {
            mWebView.loadUrl("javascript:appReload()");
        }
    }

    /**
     * The new orientation is broadcast as a PlaySwitchEvent, and button hiding is posted to run in
     * a later main-thread message rather than inline. Any exception is caught and printed so a
     * rotation never crashes the fragment.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        try {
            super.onConfigurationChanged(newConfig);

            int orientation = this.getResources().getConfiguration().orientation;

            if (orientation == Configuration.ORIENTATION_LANDSCAPE) { //横向
                EventBus.getDefault().post(new PlaySwitchEvent(true));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideCacheAndDownloadButtons();
                    }
                }, 0);


            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) { //竖向
                EventBus.getDefault().post(new PlaySwitchEvent(false));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideCacheAndDownloadButtons();
                    }
                }, 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it places no call.
     */
    private void dialPhone(String url) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

    /**
     * Shows the thank-you dialog at most once: the "thankAtten" preference defaults to true and is
     * set to false before the dialog appears, and only while the fragment is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstAttentionEvent event) {
        Context context = mContext;
        if (PreferenceUtils.getBoolean2(context, "thankAtten", true) && isVisibleToUser) {
            PreferenceUtils.putBoolean(context, "thankAtten", false);
            ThankDialog dialog = new ThankDialog(context);
            dialog.show();

        }
    }


    /**
     * 添加X5内核之后隐藏视频缓存播放按钮
     */
    public void hideCacheAndDownloadButtons() {
        //隐藏控件的方式
        hideExtraViews();
        //隐藏缓存按钮
        hideViewsWithText("缓存");
        //隐藏下载按钮
        hideViewsWithText("下载");
    }

    //隐藏X5视频播放器中除第一个外、不在屏幕左上区域的控件
    private void hideExtraViews() {
        // The first player view is always kept. Each other view is hidden when its screen position
        // lies in the right half or lower half; on a 1080×1920 screen a view at (600, 100) is
        // hidden since 600 ≥ 540, while one at (100, 200) stays.
        List<View> youkuViews = getVideoPlayerViews();
        int count = youkuViews.size();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                // 第一个，不做处理
            } else {//判断坐标
                View child = youkuViews.get(i);
                int[] location = new int[2];
                child.getLocationOnScreen(location);
                int screenWidth = ScreenUtils.getScreenWidth(getContext());
                int screenHeight = ScreenUtils.getScreenHeight(getContext());
                if (location[0] >= screenWidth / 2 || location[1] >= screenHeight / 2) {
                    child.setVisibility(View.GONE);
                }
            }

        }

    }

    /**
     * Returns an empty list when detached, so the callers then do nothing.
     */
    public List<View> getVideoPlayerViews() {
        if (getActivity() != null)
            return findVideoPlayerViews(getActivity().getWindow().getDecorView());
        else
            return new ArrayList<>();
    }

    /**
     * Depth-first search that collects ImageViews whose class name contains the player UI package,
     * parents before their children; it keeps descending into every child, including matched ones.
     */
    private List<View> findVideoPlayerViews(View rootView) {
        List<View> webViews = new ArrayList<>();
        if (rootView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) rootView;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                if ((childView instanceof ImageView) && childView.getClass().getName().contains("com.tencent.mtt.video.internal.player.ui.base")) {
                    webViews.add(childView);
                }
                webViews.addAll(findVideoPlayerViews(childView));
            }
        }
        return webViews;
    }

    /**
     * Only the first view found with the given text is hidden, and nothing happens when the
     * fragment has no activity.
     */
    private void hideViewsWithText(String namePlayer) {
        ArrayList<View> outViews = new ArrayList<>();
        if (this.getActivity() != null) {
            this.getActivity().getWindow().getDecorView().findViewsWithText(outViews, namePlayer, View.FIND_VIEWS_WITH_TEXT);
            if (outViews.size() > 0) {
                outViews.get(0).setVisibility(View.GONE);
            }
        }
    }


    /**
     * Loads the string as given, without the loginSource or debug parameters added by initData.
     */
    public void loadUrl(final String url) {
        if (mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * 添加联合登录loginSource=0客户端
     */
    private String appendLoginSource(String url) {
        // Always appends loginSource=0, even if the URL already carries one; for example
        // "page?a=1" becomes "page?a=1&loginSource=0".
        Uri uri = Uri.parse(url);
        Uri wbUri = uri.buildUpon().appendQueryParameter("loginSource", "0").build();
        return wbUri.toString();
    }

    /**
     * Called from createJsBridge, so it must be set before initData to be notified.
     */
    public interface JsBridgeListener {
        void onJsBridgeCreated(WebAppJsInterface jsBridge);
    }

    public void setJsBridgeListener(JsBridgeListener jsBridgeListener) {
        this.jsBridgeListener = jsBridgeListener;
    }

    /**
     * Any failure, such as a null or unknown class name, no public constructor taking a Context,
     * or a class that is not a WebAppJsInterface, falls back to the default bridge. The listener
     * is notified either way.
     */
    private WebAppJsInterface createJsBridge(String jsClassName) {
        try {
            Class<?> jsClass = Class.forName(jsClassName);

            jsBridge = (WebAppJsInterface) jsClass.getConstructor(Context.class).newInstance(getActivity());
        } catch (Exception e) {
            jsBridge = new WebAppJsInterface(getActivity());
        }
        if (jsBridgeListener != null) {
            jsBridgeListener.onJsBridgeCreated(jsBridge);
        }
        return jsBridge;
    }

    public interface TitleListener {
        void onTitleReceived(WebView webView, String title);
    }

    /**
     * onPageFinished fires at the end of initData; onTitleChanged fires after each page load.
     */
    public interface PageListener {
        void onPageFinished();

        void onTitleChanged(String title);
    }

    public interface ProgressListener {
        void onProgressChanged(int progress);
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }


    public void goBack() {
        mWebView.goBack();
    }


    /**
     * Returns a copy of the history list, so later navigation does not change it.
     */
    public WebBackForwardList getBackForwardList() {
        return mWebView.copyBackForwardList();
    }

    public X5WebView getWebView() {
        return mWebView;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setTitleListener(TitleListener listener) {
        titleListener = listener;
    }


    /**
     * Clears history and cache, including disk files, before loading the new URL with loginSource
     * added; an empty URL clears the page state but loads nothing. No debug flag is added here.
     */
    public void reloadUrl(String url) {
        this.url = url;
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);
        }
        if (mWebView != null && !TextUtils.isEmpty(url)) {
            mWebView.loadUrl(appendLoginSource(url));
        }
    }

    protected void loadUrlInView(WebView webView, String url) {
        webView.loadUrl(url);
    }

    /**
     * Always true in this class; subclasses can override it.
     */
    public boolean isPrimaryTitleHidden() {
        return true;
    }

    /**
     * Same reload and onInvisible rules as onHiddenChanged, for pager-driven visibility.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (!isFirstResume) {
                mWebView.loadUrl("javascript:appReload()");
                this.isVisibleToUser = true;
            }
        } else
            onInvisible();
    }

    /**
     * Empty hook for subclasses, called from onPageFinished after the title has been reported.
     */
    protected void onPageLoaded() {

    }

}
