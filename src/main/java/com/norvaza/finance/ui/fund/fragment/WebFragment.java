/*
 * Hosts an X5 WebView in a lazily loaded MVP fragment that reads its URL and JS bridge class name
 * from the arguments Bundle filled by the static factories. onActivityCreated loads the URL,
 * builds the bridge by reflection and registers it as "OCObject", then installs clients that hand
 * tel links and supported schemes to native code, swap full-screen video into the layout, and
 * start file choosers whose results return through onActivityResult. firstLoad and pendingReload
 * are shared by onResume, onHiddenChanged, setUserVisibleHint and onEvent: after the first resume,
 * each return to visibility calls the page's appReload() function. Hosts and subclasses hook in
 * through the listener interfaces and the onPageLoaded/onPageHidden methods.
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
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 承载X5 WebView的Fragment
 * 支持JS桥接、文件选择、视频全屏播放以及标题、进度等回调
 */
public class WebFragment<T extends BasePresenter> extends BaseMvpFragment<T> {
    /**
     * Assigned in setupViews and set to null in onDestroy after the page is closed and destroyed;
     * reloadUrl, showDates and loadUrlDirect check it for null before use.
     */
    protected X5WebView webView;
    protected ClassicBackgroundLayout backgroundLayout;
    //首次加载标记
    protected boolean firstLoad = true;
    /**
     * Mirrors whether the fragment is currently shown, as set by onHiddenChanged and
     * setUserVisibleHint; onEvent shows the thank dialog only while it is true.
     */
    protected boolean pendingReload;

    /**
     * Filled by createJsBridge during onActivityCreated, or lazily with the default class by
     * getJsBridge if that is called first.
     */
    private WebAppJsInterface jsBridge;
    private String url;
    //子类回调
    private TitleListener titleListener;
    private JsInjectListener jsInjectListener;

    private ProgressListener progressListener;
    private PageCallback pageCallback;
    /**
     * Pending multi-file chooser callback from onShowFileChooser; handleFileResult delivers the
     * result and then clears it, and onActivityResult prefers it over uploadMessage.
     */
    public ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * 用于视频全屏播放的布局
     */
    private View customView;

    /**
     * 视频全屏播放管理事件
     */
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Pending single-file callback from openFileChooser; it is used only when uploadMessageAboveL
     * is null, and it is cleared once it receives a value.
     */
    private ValueCallback<Uri> uploadMessage;


    /**
     * Uses WebAppJsInterface itself as the bridge class.
     */
    public static WebFragment newInstance(String url) {
        return newInstanceWithClass(url, WebAppJsInterface.class);
    }


    /**
     * 获取Web Fragment后，通过这个函数传递一个Url进来
     * 并且传递自定义的接口类。
     *
     * @param url
     * @return 加载了网页的Fragment
     */
    public static WebFragment newInstanceWithClass(String url, Class<?> jsInterface) {
        Bundle args = new Bundle();

        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        args.putString("url", url);
        // Both keys are read back in onActivityCreated; jsClassName must name a WebAppJsInterface
        // subclass with a public Context constructor, or createJsBridge falls back to the default
        // class.
        args.putString("jsClassName", jsInterface.getName());
        return fragment;
    }

    public static WebFragment newInstance(String url, int isThemeBlack) {
        Bundle args = new Bundle();

        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        args.putString("url", url);
        args.putString("jsClassName", WebAppJsInterface.class.getName());
        // A value of 1 makes setupViews paint the background layout and the WebView with the theme
        // colour; the other factories omit the key, so it reads as 0.
        args.putInt("isThemeBlack", isThemeBlack);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * 默认加载地址
     *
     * @param url 带有http前缀的完整地址
     */
    protected void loadUrlInView(WebView webView, String url) {
        // Loads the full URL unchanged; kept protected so subclasses can override it.
        webView.loadUrl(url);
    }

    public X5WebView getWebView() {
        return webView;
    }

    /**
     * 设置标题回调
     *
     * @param listener 标题监听回调
     */
    public void setTitleListener(TitleListener listener) {
        this.titleListener = listener;
    }

    /***
     * 设置Jsbridge的回调监听
     */
    public void setJsInjectListener(JsInjectListener listener) {
        this.jsInjectListener = listener;
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    public void setPageCallback(PageCallback pageCallback) {
        this.pageCallback = pageCallback;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // The cast requires bg_layout in fragment_web to be a ClassicBackgroundLayout;
        // hideBackground and showBackground check the field for null.
        backgroundLayout = (ClassicBackgroundLayout) v.findViewById(R.id.bg_layout);
    }

    /**
     * 按类名反射创建Jsbridge，失败时使用默认实现
     *
     * @param className
     * @return
     */
    private WebAppJsInterface createJsBridge(String className) {
        try {
            // Any failure falls back to the default bridge, whether the class is missing, lacks a
            // public (Context) constructor, throws while constructing, or is not a
            // WebAppJsInterface.
            jsBridge = (WebAppJsInterface) Class.forName(className).getConstructor(Context.class).newInstance(getActivity());
        } catch (Exception e) {
            jsBridge = new WebAppJsInterface(getActivity());
        }
        //通知监听者Jsbridge已创建
        if (jsInjectListener != null) {
            jsInjectListener.onJsBridgeCreated(jsBridge);
        }
        return jsBridge;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            //资源清理
            webView.closePageAndDestroy();
            webView = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden == false means the fragment has just been shown, so pendingReload becomes true;
        // any other change counts as hiding.
        pendingReload = !hidden;
        /**
         * 处理子页面
         */
        if (pendingReload) {
            //页面第一次加载完成，以后不需要再次加载
            if (!firstLoad) {
                //如果重复打开，则自动再次加载
                webView.loadUrl("javascript:appReload()");
                pendingReload = true;
            }
        } else {
            onPageHidden();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Timers paused here are resumed in onResume.
        webView.pauseTimers();
    }

    /**
     * 去除不必要的控制桟
     */
    public void hideNativeControls() {
        hideVideoControls();
        hideViewWithText("缓存");
        hideViewWithText("下载");
    }

    private void hideVideoControls() {

        // Holds the X5 video-player ImageViews from the window's view tree, in the depth-first
        // order that collectVideoViews yields.
        List<View> controlBtnList = getAllViews();
        int count = controlBtnList.size();
        for (int i = 0; i < count; i++) {
            // The first collected view is never hidden.
            if (i == 0) continue;
            View view = controlBtnList.get(i);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            //屏幕的宽度
            int screenWidth = ScreenUtils.getScreenWidth(getContext());
            //屏幕的高度
            int screenHeight = ScreenUtils.getScreenHeight(getContext());
            //只保留位于屏幕左上四分之一区域的按钮，其他的隐藏
            if (location[0] < (screenWidth / 2) && location[1] < (screenHeight / 2)) {
                continue;
            }
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 按文字查找并隐藏第一个匹配的控件
     *
     * @param cache
     */
    private void hideViewWithText(String cache) {
        ArrayList<View> outViews = new ArrayList<View>();
        if (getActivity() != null)
            getActivity().getWindow().getDecorView().findViewsWithText(outViews, cache, View.FIND_VIEWS_WITH_TEXT);
        if (outViews.size() > 0) {
            // Only the first match is hidden, even when several views carry the label.
            outViews.get(0).setVisibility(View.GONE);
        }
    }

    /**
     * 递归收集X5视频播放器中的ImageView控件
     *
     * @param root
     */
    private List<View> collectVideoViews(View root) {
        List<View> list = new ArrayList<View>();
        if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = viewGroup.getChildAt(i);
                if (childView instanceof ImageView) {
                    // Matches by package-name substring, so any ImageView subclass from the player
                    // UI package qualifies.
                    if (childView.getClass().getName().contains("com.tencent.mtt.video.internal.player.ui.base")) {
                        list.add(childView);
                    }
                }
                // The recursion also descends into matched views, so each parent is listed before
                // its descendants.
                list.addAll(collectVideoViews(childView));
            }
        }
        return list;
    }

    public List<View> getAllViews() {
        if (getActivity() == null) {
            return new ArrayList<>();
        }

        View view = getActivity().getWindow().getDecorView();
        return collectVideoViews(view);
    }

    /**
     * 支持横竖屏切换
     *
     * @param newConfig 屏幕属性(横竖屏等)
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Any exception here is printed and swallowed so that a rotation never crashes the
        // fragment.
        try {
            super.onConfigurationChanged(newConfig);
            // The orientation is read from the current resources rather than from newConfig;
            // square or undefined orientations post no event.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏通知
                EventBus.getDefault().post(new PlaySwitchEvent(true));

                // A zero-delay post runs hideNativeControls on a later pass of the main looper,
                // once the current configuration change has been handled.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideNativeControls();
                    }
                }, 0);
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏通知
                EventBus.getDefault().post(new PlaySwitchEvent(false));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideNativeControls();
                    }
                }, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首次关注事件
     *
     * @param event 首次关注事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstAttentionEvent event) {
        // 显示弹框
        if (PreferenceUtils.getBoolean2(context, "thankAtten", true) && pendingReload) {
            PreferenceUtils.putBoolean(context, "thankAtten", false);
            new ThankDialog(context).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();

        // The first resume only consumes the flag; later resumes call appReload() when the
        // fragment is visible to the user.
        if (firstLoad) {
            firstLoad = false;
            return;
        }
        if (getUserVisibleHint())
            //如果重复打开，则自动再次加载
            webView.loadUrl("javascript:appReload()");
    }

    public WebAppJsInterface getJsBridge() {
        // Unlike createJsBridge, this fallback does not notify jsInjectListener.
        if (jsBridge == null) {
            jsBridge = new WebAppJsInterface(getActivity());
        }

        return jsBridge;
    }

    public void hideBackground() {
        if (backgroundLayout != null) {
            backgroundLayout.setVisibility(View.GONE);
        }
    }

    public void showBackground() {
        if (backgroundLayout != null) {
            // Resets the layout before it is shown again.
            backgroundLayout.reset();
            backgroundLayout.setVisibility(View.VISIBLE);
        }
    }

    public void reloadUrl(String url) {
        // The URL is stored even if the view is gone; an empty URL still clears history and cache
        // but loads nothing.
        this.url = url;

        if (webView != null) {
            webView.clearHistory();
            // Passing true also deletes cached files on disk, so the new page is fetched fresh.
            webView.clearCache(true);
        }

        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }


    public void showDates(List<Integer> list) {
        if (webView != null) {
            // List.toString renders [3, 5] as "[3, 5]", so the page receives showDate([3, 5]) with
            // a JS array literal; the returned value goes to onDateSelected, which ignores it.
            webView.evaluateJavascript("javascript:showDate(" + list + ")", WebFragment::onDateSelected);
        }
    }

    /**
     * Empty sink for showDate's return value.
     */
    private static void onDateSelected(String value) {}

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        webView = (X5WebView) view.findViewById(R.id.webview);
        Bundle args = getArguments();
        if (args.getInt("isThemeBlack", 0) == 1) {
            backgroundLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_to_171921));
            webView.setBackgroundColor(getResources().getColor(R.color.color_ffffff_to_171921));
        }

        if (getActivity() != null) {
            // Forwards keyboard changes to the page: shown passes the height to
            // getJustPanHeight(), and hidden calls hideJustPan().
            KeyboardHeightHelper.setKeyboardListener(getActivity(), new KeyboardHeightHelper.KeyboardListener() {
                @Override
                public void onKeyboardHidden(int keyboardHeight) {
                    webView.loadUrl("javascript:hideJustPan()");
                }

                @Override
                public void onKeyboardShown(int keyboardHeight) {
                    webView.loadUrl("javascript:getJustPanHeight(" + keyboardHeight + ")");
                }
            });
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // The URL is kept in the field for later use; an empty URL skips loading, but the
            // bridge is still created and registered.
            url = args.getString("url");
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
            //加载页面自定义参数配置
            WebAppJsInterface webBridge = createJsBridge(args.getString("jsClassName"));
            webBridge.setWebView(getWebView());
            // Page scripts reach the bridge as the global object OCObject.
            webView.addJavascriptInterface(webBridge, "OCObject");
        }

        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        //页面加载完成前先不加载网络图片
        settings.setBlockNetworkImage(true);
        settings.setSavePassword(false);
        settings.setAllowFileAccess(false);
        // Appends the app marker and the version name with "-debug" removed and no separator, so
        // version 1.2.3-debug adds 1.2.3 right after the marker.
        settings.setUserAgent(settings.getUserAgentString() + "norvazaAndroid" + AppUtils.getVersionName(context, NorvazaApplication.getAppContext2().getPackageName()).replace("-debug", ""));

        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        webView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                settings.setBlockNetworkImage(false);
                if (!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true);
                }

                if (pageCallback != null) {
                    // 标题为空或标题包含在Url中时回传空标题
                    if (TextUtils.isEmpty(view.getTitle())) {
                        pageCallback.onPageFinished("");
                    } else if (!TextUtils.isEmpty(view.getTitle()) && !view.getUrl().contains(view.getTitle())) {
                        String title = view.getTitle();
                        pageCallback.onPageFinished(title);
                    } else {
                        pageCallback.onPageFinished("");
                    }
                }

                // The subclass hook runs on every finished page, before super.
                onPageLoaded();

                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL starting with "tel" goes to the dialer instead of the WebView; returning
                // true cancels the navigation.
                if (!TextUtils.isEmpty(url) && url.startsWith("tel")) {
                    dialPhone(url);
                    return true;
                }

                // Supported schemes are opened natively with the URL-decoded string, and the
                // WebView does not load them.
                if (SchemeUtils.isSupportedScheme(url)) {
                    SchemeUtils.openScheme(getActivity(), UrlUtils.urlDecode(url));
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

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
                    if (customView != null) {
                        if (customView.getParent() != null) {
                            ViewGroup parent = (ViewGroup) customView.getParent();
                            parent.removeView(customView);

                            // This is the same great-grandparent of the WebView that
                            // onShowCustomView hid.
                            if (webView.getParent().getParent().getParent() != null)
                                ((ViewGroup) webView.getParent().getParent().getParent()).setVisibility(View.VISIBLE);
                        }
                    }
                    customView = null;

                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressListener != null) {
                    progressListener.onProgressChanged(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (titleListener != null) {
                    if (TextUtils.isEmpty(title)) {
                        return;
                    }
                    if (!view.getUrl().contains(title)) {
                        titleListener.onTitleReceived(view, title);
                    }
                }
            }

            /**
             * 全屏播放
             *
             * @param view 全屏播放View
             * @param callback 视频播放的回调
             */
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横竖屏改变
                // Landscape has already been requested at this point; a second full-screen request
                // while one is active is dismissed at once and the existing view is kept.
                if (customViewCallback != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // The container three levels above the WebView is hidden, and the video is added
                // full size to that container's parent, so changing the nesting in fragment_web
                // changes which view gets swapped.
                ViewGroup parent = (ViewGroup) webView.getParent().getParent().getParent();

                parent.setVisibility(View.GONE);

                ((ViewGroup) parent.getParent()).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                customView = view;
                customViewCallback = callback;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true commits the fragment to answer the callback later, which
                // handleFileResult does with request code 111.
                uploadMessageAboveL = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, 111);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.setType("*/*");
                i.addCategory(Intent.CATEGORY_OPENABLE);
                // Uses the same request code 111 as onShowFileChooser, so onActivityResult tells
                // the two paths apart by which callback is pending.
                startActivityForResult(i, 111);
            }
        });

        if (pageCallback != null) pageCallback.onPageStarted();
    }

    private void handleFileResult(int requestCode, int resultCode, Intent data) {
        // Ignores other request codes and returns when no multi-file callback is pending.
        if (requestCode != 111 || uploadMessageAboveL == null) return;

        Uri[] results = null;
        // A cancelled pick or missing data delivers null; when both ClipData and a data URI are
        // present, the single data URI replaces the list.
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

        uploadMessageAboveL.onReceiveValue(results);
        // Cleared so that the next chooser request can store a fresh callback.
        uploadMessageAboveL = null;
    }

    /**
     * 加载网址
     *
     * @param url
     */
    public void loadUrlDirect(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Same visibility handling as onHiddenChanged, for hosts that report visibility through
        // the user-visible hint.
        pendingReload = isVisibleToUser;
        /**
         * 处理子页面
         */
        if (isVisibleToUser) {
            //页面第一次加载完成，以后不需要再次加载
            if (!firstLoad) {
                //如果重复打开，则自动再次加载
                webView.loadUrl("javascript:appReload()");
                pendingReload = true;
            }
        } else {
            onPageHidden();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 111) {
            // Only the single-file path uses this; it is null when the pick was cancelled or
            // returned no data.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                handleFileResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }


    /**
     * 打电话
     *
     * @param url
     */
    private void dialPhone(String url) {
        //通过该类中的Uri.parse方法将字符串转换为一个Uri对象
        Uri number = Uri.parse(url);

        // 通过Intent.ACTION_DIAL打开拨号界面，也可以使用Intent.ACTION_CALL直接拨打
        Intent dial = new Intent(Intent.ACTION_DIAL, number);
        // ACTION_DIAL only opens the dialer with the number filled in; nothing is dialled without
        // the user.
        dial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(dial);
    }

    /**
     * 页面加载完毕回调
     */
    protected void onPageLoaded() {

    }

    /**
     * 页面隐藏回调
     */
    protected void onPageHidden() {

    }

    /**
     * Called from onReceivedTitle only for non-empty titles that do not appear within the current
     * URL.
     */
    public interface TitleListener {
        /**
         * 传递标题回调
         *
         * @param title 标题
         */
        void onTitleReceived(WebView webView, String title);
    }

    /**
     * Jsbridge创建回调
     */
    public interface JsInjectListener {
        /**
         * Jsbridge配置完毕后的回调
         *
         * @param jsBridge 定制化的最终Jsbridge结果
         */
        void onJsBridgeCreated(WebAppJsInterface jsBridge);
    }

    /**
     * onPageStarted fires once at the end of onActivityCreated, after the clients are installed;
     * onPageFinished fires for every finished page with the filtered title.
     */
    public interface PageCallback {
        void onPageStarted();

        void onPageFinished(String title);
    }


    /**
     * Receives each progress value from the chrome client unchanged.
     */
    public interface ProgressListener {
        void onProgressChanged(int progress);
    }


}
