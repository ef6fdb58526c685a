/*
 * Hosts an X5 WebView page inside an MVP fragment and bridges it to native code. The static
 * factories pack the URL, a JS bridge class name, a theme flag and a lazy-load flag into the
 * arguments, and initData reads them back to load the page, build the bridge by reflection, and
 * attach the settings and clients. Callers get page, title, progress and bridge-creation events
 * through optional listeners, which must be set before initData runs to see its events. On each
 * return to view after the first, the page's appReload() script is called, and an EventBus
 * subscription shows a one-time thank-you dialog.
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
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.FirstAttentionEvent;
import com.norvaza.finance.dialog.ThankDialog;
import com.norvaza.finance.ui.web.js.WebAppJsInterface;
import com.norvaza.finance.utils.UrlUtils;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.finance.utils.X5WebView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Web Fragment
 * 使用默认Js对象
 * WebFragment2.newInstanceByUrl(url);//打开url
 * <p>
 * 使用指定Js对象
 * WebFragment2.newInstanceForClass(url, WebAppJsInterface.class)//打开url
 */

public class WebFragment2<T extends BasePresenter> extends BaseMvpFragment<T> {

    /**
     * Looked up in initView; hideBackground and showBackground skip it while it is still null.
     */
    protected ClassicBackgroundLayout backgroundLayout;
    //web
    protected X5WebView webView;
    private String url;
    /**
     * Cache of the "isLazyLoad" argument, refreshed on every isLazyLoad() call.
     */
    private boolean isLazyLoad = false;
    /**
     * Stays true until the first onResume, so the page's initial display never triggers appReload;
     * only later resumes or visibility changes do.
     */
    private boolean isFirstResume = true;
    /**
     * Shared by setUserVisibleHint, onVisibilityChanged and onEvent; the thank dialog is shown
     * only while this is true.
     */
    private boolean isVisibleToUser;

    private TitleListener titleListener;

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    /**
     * Must be set before initData, since createJsInterface is called only there and notifies this
     * listener at once.
     */
    public void setJsCreatedListener(JsCreatedListener jsCreatedListener) {
        this.jsCreatedListener = jsCreatedListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    private JsCreatedListener jsCreatedListener;
    private ProgressListener progressListener;

    /**
     * ACTION_DIAL opens the dialer with the tel: number filled in rather than placing the call;
     * NEW_TASK lets the intent start even from a non-activity context.
     */
    private void dial(String url3) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url3));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private PageListener pageListener;
    /**
     * Set by createJsInterface during initData, or lazily to a default instance by getJsInterface
     * if that is asked for first.
     */
    private WebAppJsInterface jsInterface;

    /**
     * Walks the view tree depth-first, so a parent is added before its matching descendants. A
     * view is kept only if it is an ImageView whose class name contains the given player package
     * string; non-group views return an empty list.
     */
    private List<View> collectVideoViews(View root) {
        List<View> videoViews = new ArrayList<>();
        if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof ImageView && child.getClass().getName().contains("com.tencent.mtt.video.internal.player.ui.base")) {
                    videoViews.add(child);
                }
                videoViews.addAll(collectVideoViews(child));
            }
        }
        return videoViews;
    }


    /**
     * 获得实例
     *
     * @param url 网址
     * @return 本类的实例
     */
    public static WebFragment2 newInstanceWithTheme(String url, int isBlackColor) {
        Bundle args = new Bundle();

        // No "isLazyLoad" entry is put, so isLazyLoad() falls back to false for this instance.
        WebFragment2 fragment = new WebFragment2();
        fragment.setArguments(args);
        args.putString("url", url);
        args.putString("jsClassName", WebAppJsInterface.class.getName());
        args.putInt("isThemeBlack", isBlackColor);

        return fragment;
    }

    /**
     * 获取实例
     *
     * @param url          网址
     * @param isBlackColor 是否是夜间模式
     * @param isLazyLoad   是否懒加载
     * @return
     */
    public static WebFragment2 newInstanceLazy(String url, int isBlackColor, boolean isLazyLoad) {
        WebFragment2 fragment = new WebFragment2();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("jsClassName", WebAppJsInterface.class.getName());
        args.putInt("isThemeBlack", isBlackColor);
        args.putBoolean("isLazyLoad", isLazyLoad);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获得实例
     *
     * @param url       网址
     * @param className 指定的类名
     * @return 本类的实例
     */
    public static WebFragment2 newInstanceForClass(String url, Class<?> className) {
        Bundle args = new Bundle();

        // Neither a theme nor a lazy flag is stored, so onViewCreated sees isThemeBlack 0 and
        // keeps the default colours.
        WebFragment2 fragment = new WebFragment2();
        fragment.setArguments(args);
        args.putString("url", url);
        args.putString("jsClassName", className.getName());

        return fragment;
    }

    /**
     * 根据className, 创建jsInterface, 失败时使用默认的WebAppJsInterface
     *
     * @return 创建好的JsInterface
     */
    private WebAppJsInterface createJsInterface(String className) {
        // Any failure falls back to the default bridge: a null or unknown name, a class with no
        // public (Context) constructor, a throwing constructor, or a class that is not a
        // WebAppJsInterface, whose ClassCastException is caught here too.
        try {
            Class<WebAppJsInterface> clazz = (Class<WebAppJsInterface>) Class.forName(className);
            Constructor<WebAppJsInterface> constructor = clazz.getConstructor(Context.class);
            jsInterface = constructor.newInstance(getActivity());
        } catch (Exception e) {
            jsInterface = new WebAppJsInterface(getActivity());
        }

        if (jsCreatedListener != null) {
            jsCreatedListener.onJsInterfaceCreated(jsInterface);
        }

        return jsInterface;
    }

    /**
     * 隐藏视频播放器中的部分控件
     */
    private void hideVideoViews() {
        // Index 0, the first player view in depth-first order, is always left visible; every later
        // one is hidden when it sits in the right half or the lower half of the screen.
        List<View> videoViews = getVideoViews();
        int size = videoViews.size();
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                View ivMuteStatus = videoViews.get(i);
                int[] location = new int[2];
                ivMuteStatus.getLocationOnScreen(location);
                int screenWidth = ScreenUtils.getScreenWidth(getContext());
                int screenHeight = ScreenUtils.getScreenHeight(getContext());
                // On a 1080x1920 screen a view at (600, 300) is hidden because 600 >= 540, while
                // one at (100, 300) stays visible.
                boolean isRightSide = location[0] >= screenWidth / 2;
                boolean isBelowCenter = location[1] >= screenHeight / 2;
                if (isRightSide || isBelowCenter) {
                    ivMuteStatus.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * findViewsWithText matches views whose text contains the given string, but only the first
     * match is hidden; with no activity attached nothing happens.
     */
    private void hideViewsWithText(String text) {
        ArrayList<View> videoViews = new ArrayList<>();
        if (getActivity() != null) {
            Window window = getActivity().getWindow();
            View decorView = window.getDecorView();
            decorView.findViewsWithText(videoViews, text, View.FIND_VIEWS_WITH_TEXT);
            if (videoViews.size() > 0) {
                videoViews.get(0).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Player controls are handled by position first, then the first view showing each of the two
     * labels is hidden.
     */
    private void hideUnwantedViews() {
        hideVideoViews();
        hideViewsWithText("缓存");
        hideViewsWithText("下载");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web;
    }

    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // Both views come from R.layout.fragment_web; methods below that use webView without a
        // null check assume this has already run.
        backgroundLayout = view.findViewById(R.id.bg_layout);
        webView = view.findViewById(R.id.webview);

    }

    @Override
    public boolean isLazyLoad() {
        // Reads the argument on each call; with no arguments the previously cached value is
        // returned.
        if (getArguments() != null) {
            isLazyLoad = getArguments().getBoolean("isLazyLoad", false);
        }
        return isLazyLoad;
    }

    /**
     * 可见性变化时调用
     *
     * @param isVisible true 表示页面不可见; false 表示页面可见
     */

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // The shared flag takes the opposite of the argument, matching the callback's meaning
        // described above.
        isVisibleToUser = !isVisible;

        // Reloads only when the page becomes visible and the first resume has already happened, so
        // the first showing does not double-load.
        if (isVisibleToUser && !isFirstResume) {
            webView.loadUrl("javascript:appReload()");
            isVisibleToUser = true;
        }
    }

    /**
     * Returns an empty list when detached, so hideVideoViews then does nothing.
     */
    public List<View> getVideoViews() {
        if (getActivity() != null) {
            Window window = getActivity().getWindow();
            View decorView = window.getDecorView();

            return collectVideoViews(decorView);
        }

        return new ArrayList<>();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.pauseTimers();
    }

    public WebAppJsInterface getJsInterface() {
        // Gives callers a bridge even before initData, but that instance is neither attached to
        // the WebView nor passed to jsCreatedListener.
        if (jsInterface == null) {
            jsInterface = new WebAppJsInterface(getActivity());
        }
        return jsInterface;
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();
        // The first resume only clears the flag; later resumes call appReload only while the
        // user-visible hint is set.
        if (isFirstResume) {
            isFirstResume = false;
        } else if (getUserVisibleHint()) {
            webView.loadUrl("javascript:appReload()");
        }
    }

    public void hideBackground() {
        if (backgroundLayout != null) {
            backgroundLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The layout is reset before being shown again, so it starts from its initial state each time.
     */
    public void showBackground() {
        if (backgroundLayout != null) {
            backgroundLayout.reset();
            backgroundLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重新加载web内容
     */
    public void reloadPage() {
        // Runs the page's own appReload() function instead of reloading the URL, so it has an
        // effect only if the loaded page defines that function.
        if (getWebView() != null) {
            getWebView().loadUrl("javascript:appReload()");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        try {
            super.onConfigurationChanged(newConfig);
            // Both orientations post the same cleanup with zero delay, so it runs on a later pass
            // of the current thread's looper, not inside this callback; exceptions are only
            // printed.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//当前为横屏
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideUnwantedViews();
                    }
                }, 0);
            } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//当前为竖屏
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
     * 首次关注后显示感谢弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstAttentionEvent event) {
        // The "thankAtten" preference defaults to true and is set to false before the dialog
        // opens, so the dialog appears at most once while that stored flag persists.
        boolean isFirst = PreferenceUtils.getBoolean2(context, "thankAtten", true);
        if (isFirst && isVisibleToUser) { //需为第一次关注和当前显示时

            //保存标识符
            PreferenceUtils.putBoolean(context, "thankAtten", false);
            new ThankDialog(context).show();

        }
    }

    /**
     * Does nothing until initView has found the WebView.
     */
    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Guarded so that a recreated view does not register this subscriber a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Theme value 1 applies the same colour resource to both the background layout and the
        // WebView; any other value keeps the layout colours.
        if (getArguments().getInt("isThemeBlack", 0) == 1) {
            backgroundLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_to_171921));
            webView.setBackgroundColor(getResources().getColor(R.color.color_ffffff_to_171921));
        }
    }

    @Override
    public void initData() {
        super.initData();

        Bundle args = getArguments();

        // With no arguments no URL is loaded and no bridge is registered, but the settings and
        // clients below are still applied.
        if (args != null) {
            url = args.getString("url");
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }

            //添加js对象(子类同步加载JS)
            String className = args.getString("jsClassName");
            // The bridge gets a reference to the WebView and is exposed to page scripts under the
            // name "OCObject".
            WebAppJsInterface jsInterface = createJsInterface(className);
            jsInterface.setWebView(getWebView());
            webView.addJavascriptInterface(jsInterface, "OCObject");
        }
        WebSettings settings = webView.getSettings();
        //保证webView使用js
        settings.setJavaScriptEnabled(true);

        //页面加载完成前不加载网络图片
        settings.setBlockNetworkImage(true);
        settings.setSavePassword(false); // 禁止保存用户名密码
        settings.setAllowFileAccess(false); //禁止访问文件
        // Sets the host activity's window pixel format; getActivity() must not be null here.
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);

        //设置webView的滑动越界模式
        webView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        //为webView设置自定义的WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                //页面加载完后加载图片
                settings.setBlockNetworkImage(false);
                // Image loading is switched on only if it had been turned off, alongside clearing
                // the network-image block.
                if (!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true);
                }
                if (pageListener != null) {
                    if (TextUtils.isEmpty(view.getTitle())) {
                        pageListener.onPageTitle("");
                    } else {  //过滤有些网页的title不是标题，而是url的情况
                        if (!TextUtils.isEmpty(view.getTitle()) && view.getUrl().contains(view.getTitle()) == false) {
                            String title = view.getTitle();
                            pageListener.onPageTitle(title);
                        } else {
                            pageListener.onPageTitle("");
                        }
                    }
                }

                // The subclass hook runs after the title callback and before the superclass
                // handling.
                onPageLoaded();
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL starting with "tel" goes to the dialer; supported schemes are
                // URL-decoded and opened externally; everything else goes through loadUrlInView.
                if (!TextUtils.isEmpty(url) && url.startsWith("tel")) {
                    dial(url);
                } else if (SchemeUtils.isSupportedScheme(url)) {
                    SchemeUtils.openScheme(getActivity(), UrlUtils.urlDecode(url));
                } else {
                    loadUrlInView(view, url);
                }
                // Returning true for every URL stops the WebView from navigating by itself, so all
                // in-page navigation goes through the branches above.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress values from the chrome client, usually 0 to 100, are forwarded as they
                // arrive.
                if (progressListener != null) {
                    progressListener.onProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Uses the same URL-containment filter as onPageFinished, but empty or filtered
                // titles are dropped here instead of being reported as "".
                if (titleListener != null && !TextUtils.isEmpty(title) && view.getUrl().contains(title) == false) { //过滤有些网页的title不是标题，而是url的情况
                    titleListener.onTitleReceived(view, title);
                }
            }
        });

        // Fires once when setup in initData ends, not when the page finishes loading; load
        // completion reaches pageListener through onPageTitle.
        if (pageListener != null) {
            pageListener.onPageFinished();
        }
    }

    /**
     * Empty hook for subclasses, called from onPageFinished on every finished page load.
     */
    protected void onPageLoaded() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        // Mirrors onVisibilityChanged but takes the hint as given; webView is used without a null
        // check, so this assumes initView has already run.
        if (this.isVisibleToUser && !isFirstResume) {
            webView.loadUrl("javascript:appReload()");
            this.isVisibleToUser = true;
        }
    }

    /**
     * Hook for subclasses to change how in-page navigation is carried out; by default it loads the
     * URL in the same view.
     */
    protected void loadUrlInView(WebView view, String uri) {
        view.loadUrl(uri);
    }

    public X5WebView getWebView() {
        return webView;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public interface ProgressListener {
        void onProgress(int newProgress);
    }

    public interface TitleListener {
        void onTitleReceived(WebView view, String title);
    }

    public interface JsCreatedListener {
        void onJsInterfaceCreated(WebAppJsInterface jsInterface);
    }

    /**
     * web页面监听
     */
    public interface PageListener {

        void onPageFinished();

        /**
         * web标题回调
         */
        void onPageTitle(String title);

    }

    /**
     * 根据url，使用默认的WebAppJsInterface创建实例
     *
     * @param url web网址
     * @return 本类的实例
     */
    public static WebFragment2 newInstanceByUrl(String url) {
        // Same as newInstanceForClass with the default bridge class, so no theme or lazy flag is
        // set.
        return newInstanceForClass(url, WebAppJsInterface.class);
    }
}
