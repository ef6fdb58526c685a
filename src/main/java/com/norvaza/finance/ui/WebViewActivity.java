/*
 * Hosts one web page in a WebFragment3 under a configurable title bar, opened either by the static
 * starters, which pack url, title and display flags into Intent extras, or by a link whose query
 * carries the same flags. onCreate creates the read-status presenter, registers with EventBus and
 * then runs loadIntentData, which merges extras, link query and the page url's own query into the
 * fields, styles and shows the bars, and adds the fragment; bindListeners then wires the buttons
 * and page callbacks. onNewIntent reruns loadIntentData on the new intent, WebSetToobarEvent posts
 * recolor the bar at runtime, and Back walks the page history before closing.
 */
package com.norvaza.finance.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.tencent.smtt.sdk.WebView;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.WebSetToobarEvent;
import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.ui.product.presenter.ReadStatusPresenter;
import com.norvaza.finance.ui.web.WebFragment3;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.utils.WeChatUtils;
import com.norvaza.libbase.utils.DensityUtils;
import contract.WebViewContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends StatusBarActivity<WebViewContract.ReadStatusPresenterContract>
        implements WebViewContract.ReadStatusViewContract {

    /**
     * Final page address handed to WebFragment3; also compared against AppConstants.HIDE_TITLE_URL
     * to hide the whole title area.
     */
    String url;
    /**
     * "1" hides the title bar; any other value, null included, shows it. The default is replaced
     * by the extra in loadIntentData, even when that extra is absent.
     */
    private String hiddenNav = "1";
    /**
     * "1" shows backButton inside the title bar and hides the standalone backButton2; anything
     * else shows backButton2 instead.
     */
    private String hiddenBack;
    /**
     * In the light theme, a non-empty value other than "1" gives backButton2 the white arrow;
     * empty, null or "1" keeps the black one.
     */
    private String blackNav = "";
    private boolean showChat = false;
    /**
     * 1 selects the dark-styled bar and back icons, and on a night system theme the dark status
     * bar; every other value gives the light styling.
     */
    private int themeBlack;
    /**
     * Filled from the "source" extra, then replaced by a non-empty pageid from the link, then by a
     * non-empty pageid in the page url itself, so the innermost one wins.
     */
    public String pageSource;


    /**
     * Null when loadIntentData finishes early for lack of a url and a link; onCreate and
     * onBackPressed check for that.
     */
    private WebFragment3 webFragment;

    RelativeLayout titleLayout;
    TextView titleText;
    RelativeLayout titleLayout2;
    ImageView backButton2;
    ImageView backButton;
    View dividerView;
    ImageView chatButton;
    ImageView closeButton;
    FrameLayout containerLayout;

    private void loadIntentData() {
        Intent intent = getIntent();

        if (!TextUtils.isEmpty(getIntent().getStringExtra("source"))) {
            pageSource = getIntent().getStringExtra("source");
        }

        //消息推送埋点
        if (intent.getBooleanExtra("jPush", false)) {
            // Only push-opened pages report read status; type 3 goes with the articleId extra,
            // which defaults to 0 when absent.
            presenter.getIsRead(new GetIsReadRequest(getIntent().getIntExtra("articleId", 0), 3));
        }
        url = intent.getStringExtra("url");
        hiddenNav = intent.getStringExtra("hiddenNav");
        hiddenBack = intent.getStringExtra("hiddenBack");
        blackNav = intent.getStringExtra("isBlackNav");
        showChat = intent.getBooleanExtra("isShowChat", false);
        titleText.setText(intent.getStringExtra("title"));
        // 默认 亮模式
        themeBlack = getIntent().getIntExtra("isThemeBlack", 0);
        // A link's parameters arrive as string extras, so they are read from its Uri.
        if (TextUtils.isEmpty(url) || intent.getData() != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                // Read from the link before unescaping, so a theme value is still taken even if
                // the later parse of the rewritten link fails.
                if (uri.getQueryParameter("isThemeBlack") != null) {
                    themeBlack = Integer.parseInt(uri.getQueryParameter("isThemeBlack"));
                }
                // Quoted segments are rewritten so '&' inside a nested url does not split it into
                // separate query parameters; the quote marks themselves are dropped.
                String local_uri = unescapeDollarSigns(uri.toString());
                Uri u = Uri.parse(local_uri);
                // Puts back the '&' that unescapeDollarSigns hid as '$'. Any '$' already in the
                // extracted url is turned into '&' as well.
                url = escapeDollarSigns(u.getQueryParameter("url"));
                hiddenNav = u.getQueryParameter("hiddenNav");
                blackNav = u.getQueryParameter("isBlackNav");
                hiddenBack = u.getQueryParameter("hiddenBack");
                showChat = Boolean.parseBoolean(u.getQueryParameter("isShowChat"));
                // Integer.parseInt throws NumberFormatException when the parameter is missing or
                // not a number; themeBlack then keeps its earlier value, except that pages under
                // app/toEvent.htm are forced to the light theme 0.
                try {
                    themeBlack = Integer.parseInt(u.getQueryParameter("isThemeBlack"));
                } catch (Exception e) {
                    if (url.contains("app/toEvent.htm")) {
                        themeBlack = 0;
                    }
                }
                // The raw link text decides again, so an explicit hiddenNav=1 or hiddenNav=0
                // anywhere in the link sets the flag even when the query lookup above gave null.
                if (u.toString().contains("hiddenNav=1")) {
                    hiddenNav = "1";
                } else if (u.toString().contains("hiddenNav=0")) {
                    hiddenNav = "0";
                }
                //跳转页面以及渠道统计
                if (!TextUtils.isEmpty(u.getQueryParameter("pageid"))) {
                    pageSource = u.getQueryParameter("pageid");
                }

                if (!TextUtils.isEmpty(Uri.parse(url).getQueryParameter("pageid"))) {
                    pageSource = Uri.parse(url).getQueryParameter("pageid");
                }
            } else {
                // With neither a url extra nor a link there is nothing to load; returning keeps
                // webFragment null so onCreate skips bindListeners.
                finish();
                return;
            }
        } else {
            if (!TextUtils.isEmpty(Uri.parse(url).getQueryParameter("pageid"))) {
                pageSource = Uri.parse(url).getQueryParameter("pageid");
            }
        }


        // Parameters embedded in the page url outrank both the extras and the link, but only when
        // non-empty, so an empty value never clears a flag set earlier.
        final Uri uri = Uri.parse(url);
        String temp = uri.getQueryParameter("hiddenNav");
        if (!TextUtils.isEmpty(temp)) {
            hiddenNav = temp;
        }
        String hiddenBack_temp = uri.getQueryParameter("hiddenBack");
        if (!TextUtils.isEmpty(hiddenBack_temp)) {
            hiddenBack = hiddenBack_temp;
        }

        String black_temp = uri.getQueryParameter("isBlackNav");
        if (!TextUtils.isEmpty(black_temp)) {
            blackNav = black_temp;
        }

        String black_temp1 = uri.getQueryParameter("isThemeBlack");
        if (!TextUtils.isEmpty(black_temp1)) {
            // Throws NumberFormatException on a non-numeric value; unlike the link branch there is
            // no catch here.
            themeBlack = Integer.parseInt(black_temp1);
        }

        // Each branch sets every styled view, so a second call from onNewIntent fully replaces the
        // previous look.
        if (themeBlack == 1) {
            backButton.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.market_back));
            titleText.setTextColor(ContextCompat.getColor(this, R.color.color_text_light));
            titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffffff_to_171921));
            containerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffffff_to_171921));
            dividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_devider));
            backButton2.setImageResource(R.mipmap.market_back);
        } else {
            backButton.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.back_black_common));
            titleText.setTextColor(ContextCompat.getColor(this, R.color.color_444444));
            titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            containerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            dividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_DEDEDE));
            backButton2.setImageResource(R.mipmap.back_black_common);
            // The icon set just above is replaced here in both cases; only blackNav decides
            // backButton2 in the light theme.
            if (!TextUtils.isEmpty(blackNav) && !"1".equals(blackNav)) {
                backButton2.setImageResource(R.mipmap.back_white_common);
            } else {
                backButton2.setImageResource(R.mipmap.back_black_common);
            }
        }

        // The dark status bar is used only when the system is in night mode and the page asked for
        // the dark theme; every other combination gets the light one.
        if (UiUtils.isNightTheme(this)) {
            if (themeBlack == 1) {
                setDarkStatusBar();
            } else {
                setLightStatusBar();
            }
        } else {
            setLightStatusBar();
        }




        // Both branches pick the back button the same way; they differ only in whether the title
        // bar is shown.
        if (!"1".equals(hiddenNav)) {
            titleLayout.setVisibility(View.VISIBLE);
            if ("1".equals(hiddenBack)) {
                backButton.setVisibility(View.VISIBLE);
                backButton2.setVisibility(View.GONE);
            } else {
                backButton.setVisibility(View.GONE);
                backButton2.setVisibility(View.VISIBLE);
            }
        } else {
            titleLayout.setVisibility(View.GONE);
            if ("1".equals(hiddenBack)) {
                backButton.setVisibility(View.VISIBLE);
                backButton2.setVisibility(View.GONE);
            } else {
                backButton.setVisibility(View.GONE);
                backButton2.setVisibility(View.VISIBLE);
            }
        }
        // Applied after the hiddenNav rules, so this exact address loses the title bar and
        // backButton2 whatever the flags say.
        if (AppConstants.HIDE_TITLE_URL.equals(url)) {
            titleLayout.setVisibility(View.GONE);
            backButton2.setVisibility(View.GONE);
        }

        // The page title reported by the fragment always replaces the title text, including a
        // title passed in the intent.
        webFragment = WebFragment3.newThemedInstance(url, themeBlack);
        webFragment.setTitleListener(new WebFragment3.TitleListener() {
            @Override
            public void onTitleReceived(WebView webView, String title) {
                titleText.setText(title);
            }
        });
        // Added to fl_container, the same container whose background was themed above.
        FragmentUtils.addFragment(getSupportFragmentManager(), webFragment, R.id.fl_container);

        // Applied last so the close button layout overrides the back button choices above: the
        // divider and both back buttons are hidden.
        boolean aBoolean = getIntent().getBooleanExtra("isRightClose", false);
        closeButton.setVisibility(aBoolean ? View.VISIBLE : View.GONE);

        if (aBoolean) {
            dividerView.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            backButton2.setVisibility(View.GONE);
        }

        chatButton.setVisibility(showChat ? View.VISIBLE : View.GONE);
    }

    /**
     * "\\$" matches a literal dollar and "\\&" inserts a literal ampersand, since both characters
     * are special in regex and replacement strings. Empty or null input is returned as is.
     */
    private String escapeDollarSigns(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        return str.replaceAll("\\$", "\\&");
    }

    // Inside quoted segments '&' becomes '$' so the nested url survives query parsing
    private String unescapeDollarSigns(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        String s = "";
        String strs[] = str.split("\"");
        for (int i = 0; i < strs.length; i++) {
            if (i % 2 == 0) {
                s += strs[i];
            } else {
                s += strs[i].replaceAll("\\&", "\\$");
            }
        }
        return s;
    }


    /**
     * Leaves hiddenNav, isBlackNav and source as null extras, so the title bar is shown and only
     * the theme is set.
     */
    public static void startWebViewWithTheme(final Context context, final String url, String title, int themeBlack) {
        startWebView(context, url, title, null, null, null, themeBlack, false);
    }

    public static void startWebViewWithNav(final Context context, final String url, String title, String hiddenNav) {
        startWebView(context, url, "", title, hiddenNav, "", 0, false);
    }

    public static void startWebViewWithSource(final Context context, final String url, String title, String hiddenNav, String blackNav) {
        startWebView(context, url, "", title, hiddenNav, blackNav, 0, false);
    }

    public static void startWebViewWithBackAndSource(final Context context, final String url, String title, String hiddenNav, String blackNav, String hiddenBack) {
        startWebViewWithBack(context, url, "", title, hiddenNav, "", hiddenBack, 0, false);
    }

    public static void startWebViewWithBackAndTheme(final Context context, final String url, String title, String hiddenNav, String blackNav, String hiddenBack, int themeBlack) {
        startWebViewWithBack(context, url, "", title, hiddenNav, "", hiddenBack, themeBlack, false);
    }

    public static void startWebViewWithChat(final Context context, final String url, String title, boolean showChat) {
        startWebView(context, url, title, null, null, null, 0, showChat);
    }

    public static void startWebViewWithChatAndClose(final Context context, final String url, String title, boolean showChat, boolean isRightClose) {
        startWebViewWithRightClose(context, url, title, null, null, null, null, 0, showChat, isRightClose);
    }

    public static void startWebViewFromSource(String pageSource, final Context context, final String url) {
        startWebView(context, url, "", null, null, pageSource, 0, false);
    }

    /**
     * Starts the activity from the given context; no new-task flag is added, so the context is
     * expected to be able to start activities directly. The hiddenBack and isRightClose extras are
     * not set, so loadIntentData reads null and false for them.
     */
    public static void startWebView(final Context context, final String url, String title, String hiddenNav, String isBlackNav, String pageSource, int themeBlack, boolean showChat) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("hiddenNav", hiddenNav);
        intent.putExtra("isBlackNav", isBlackNav);
        intent.putExtra("source", pageSource);
        intent.putExtra("isThemeBlack", themeBlack);
        intent.putExtra("isShowChat", showChat);
        intent.setClass(context, WebViewActivity.class);
        context.startActivity(intent);
    }


    /** {@link #startWebView} without the chat entry. */
    public static void startWebView(final Context context, final String url, String title, String hiddenNav, String isBlackNav, String pageSource, int themeBlack) {
        startWebView(context, url, title, hiddenNav, isBlackNav, pageSource, themeBlack, false);
    }

    /**
     * Like startWebView but also carries hiddenBack, which selects which back button shows.
     */
    public static void startWebViewWithBack(final Context context, final String url, String title, String hiddenNav, String isBlackNav, String pageSource, String hiddenBack, int themeBlack, boolean showChat) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("hiddenNav", hiddenNav);
        intent.putExtra("isBlackNav", isBlackNav);
        intent.putExtra("source", pageSource);
        intent.putExtra("hiddenBack", hiddenBack);
        intent.putExtra("isThemeBlack", themeBlack);
        intent.putExtra("isShowChat", showChat);
        intent.setClass(context, WebViewActivity.class);
        context.startActivity(intent);
    }


    /**
     * The only starter that sets isRightClose, which swaps both back buttons for the close button.
     */
    public static void startWebViewWithRightClose(final Context context, final String url, String title, String hiddenNav, String isBlackNav, String pageSource, String hiddenBack, int themeBlack, boolean showChat, boolean isRightClose) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("hiddenNav", hiddenNav);
        intent.putExtra("isBlackNav", isBlackNav);
        intent.putExtra("source", pageSource);
        intent.putExtra("hiddenBack", hiddenBack);
        intent.putExtra("isThemeBlack", themeBlack);
        intent.putExtra("isShowChat", showChat);
        intent.putExtra("isRightClose", isRightClose);
        intent.setClass(context, WebViewActivity.class);
        context.startActivity(intent);
    }


    /**
     * Returns the intent without starting it; hiddenNav "0" keeps the title bar visible and no
     * title is set, so the page title fills it in.
     */
    public static Intent createIntent(final Context context, final String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("hiddenNav", "0");
        return intent;
    }

    /**
     * Called once from onCreate, only after webFragment exists, because the page listener is
     * attached to it.
     */
    private void bindListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        backButton2.setOnClickListener(this::onBack2Clicked);

        webFragment.setPageListener(new WebFragment3.PageListener() {
            @Override
            public void onTitleChanged(String title) {
                // Only fills an empty title, so a title passed in the intent survives this
                // callback.
                if (TextUtils.isEmpty(titleText.getText())) {
                    titleText.setText(title);
                }
                // The fragment's background layout is hidden while the page is loading and shown
                // again when it finishes.
                webFragment.hideBackgroundLayout();
            }

            @Override
            public void onPageFinished() {
                webFragment.showBackgroundLayout();
            }
        });
        // Runs on the first layout pass only: the listener removes itself before resizing, so the
        // later layout pass caused by setLayoutParams does not call it again.
        backButton2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                backButton2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backButton2.getLayoutParams();
                // Fixed at 46dp converted to pixels for this screen density; the cast assumes
                // backButton2 sits in a RelativeLayout.
                params.height = DensityUtils.dp2px(WebViewActivity.this, 46.0F);
                backButton2.setLayoutParams(params);
            }
        });

        // RxView.clicks emits Void for each tap; the subscriptions are not kept, so they end only
        // with the views.
        RxView.clicks(closeButton).subscribe(this::onCloseClicked);

        RxView.clicks(chatButton).subscribe(this::onChatClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onBack2Clicked(View view) {
        finish();
    }

    private void onCloseClicked(Void aVoid) {
        finish();
    }

    private void onChatClicked(Void aVoid) {
        // Opens the mini-program dialog at its index page; the path is fixed and does not depend
        // on the loaded url.
        WeChatUtils.showMiniProgramDialog(this, "pages/index/index");

    }

    /**
     * All three openUrl variants pass an empty title, or the given one, and leave every nav flag
     * null, so the title bar shows with backButton2.
     */
    public static void openUrl(Context context, String url) {
        startWebView(context, url, "", null, null, null, 0, false);
    }

    public static void openUrlWithTheme(Context context, String url, int themeBlack) {
        startWebView(context, url, "", null, null, null, themeBlack, false);
    }

    public static void openUrlWithTitle(Context context, String url, String title) {
        startWebView(context, url, title, null, null, null, 0, false);
    }

    /*
     * The starters callers use under other names; each passes its arguments, in the order and
     * meaning of the starter with the same argument list above.
     */

    /** {@link #openUrl}. */
    public static void start(Context context, String url) {
        openUrl(context, url);
    }

    /** {@link #openUrlWithTitle}. */
    public static void start(Context context, String url, String title) {
        openUrlWithTitle(context, url, title);
    }

    /** {@link #openUrlWithTheme}. */
    public static void start(Context context, String url, int themeBlack) {
        openUrlWithTheme(context, url, themeBlack);
    }

    /** {@link #startWebViewWithNav}. */
    public static void start(Context context, String url, String title, String hiddenNav) {
        startWebViewWithNav(context, url, title, hiddenNav);
    }

    /** {@link #startWebViewWithBackAndSource}. */
    public static void start(Context context, String url, String title, String hiddenNav, String blackNav, String hiddenBack) {
        startWebViewWithBackAndSource(context, url, title, hiddenNav, blackNav, hiddenBack);
    }

    /** {@link #startWebViewWithBackAndTheme}. */
    public static void start(Context context, String url, String title, String hiddenNav, String blackNav, String hiddenBack, int themeBlack) {
        startWebViewWithBackAndTheme(context, url, title, hiddenNav, blackNav, hiddenBack, themeBlack);
    }

    /** {@link #startWebView}. */
    public static void start(Context context, String url, String title, String hiddenNav, String isBlackNav, String pageSource, int themeBlack, boolean showChat) {
        startWebView(context, url, title, hiddenNav, isBlackNav, pageSource, themeBlack, showChat);
    }

    /** {@link #openUrl}. */
    public static void launch(Context context, String url) {
        openUrl(context, url);
    }

    /** {@link #startWebViewWithBackAndTheme}. */
    public static void launch(Context context, String url, String title, String hiddenNav, String blackNav, String hiddenBack, int themeBlack) {
        startWebViewWithBackAndTheme(context, url, title, hiddenNav, blackNav, hiddenBack, themeBlack);
    }

    /** {@link #openUrl}. */
    public static void open(Context context, String url) {
        openUrl(context, url);
    }

    /** {@link #openUrl}. */
    public static void openLink(Context context, String url) {
        openUrl(context, url);
    }

    /** {@link #openUrlWithTitle}. */
    public static void startWithTitle(Context context, String url, String title) {
        openUrlWithTitle(context, url, title);
    }

    /** {@link #startWebViewWithNav}. */
    public static void startWithParams(Context context, String url, String title, String hiddenNav) {
        startWebViewWithNav(context, url, title, hiddenNav);
    }

    /** {@link #startWebViewWithBackAndSource}. */
    public static void startWithParams(Context context, String url, String title, String hiddenNav, String blackNav, String hiddenBack) {
        startWebViewWithBackAndSource(context, url, title, hiddenNav, blackNav, hiddenBack);
    }

    /** {@link #startWebViewWithBackAndSource}. */
    public static void startWithOptions(Context context, String url, String title, String hiddenNav, String blackNav, String hiddenBack) {
        startWebViewWithBackAndSource(context, url, title, hiddenNav, blackNav, hiddenBack);
    }

    /** {@link #startWebViewWithBackAndSource}. */
    public static void startWeb(Context context, String url, String title, String hiddenNav, String blackNav, String hiddenBack) {
        startWebViewWithBackAndSource(context, url, title, hiddenNav, blackNav, hiddenBack);
    }

    /** {@link #startWebViewWithBackAndSource}. */
    public static void openArticle(Context context, String url, String title, String hiddenNav, String blackNav, String hiddenBack) {
        startWebViewWithBackAndSource(context, url, title, hiddenNav, blackNav, hiddenBack);
    }

    /** {@link #startWebViewWithBackAndTheme}. */
    public static void startWebWithType(Context context, String url, String title, String hiddenNav, String blackNav, String hiddenBack, int themeBlack) {
        startWebViewWithBackAndTheme(context, url, title, hiddenNav, blackNav, hiddenBack, themeBlack);
    }

    /** {@link #startWebView}: a live room's page. */
    public static void startLive(Context context, String url, String title, String hiddenNav, String isBlackNav, String pageSource, int themeBlack, boolean showChat) {
        startWebView(context, url, title, hiddenNav, isBlackNav, pageSource, themeBlack, showChat);
    }

    /** {@link #startWebView}: a video's page. */
    public static void startVideo(Context context, String url, String title, String hiddenNav, String isBlackNav, String pageSource, int themeBlack, boolean showChat) {
        startWebView(context, url, title, hiddenNav, isBlackNav, pageSource, themeBlack, showChat);
    }

    /** {@link #startWebView}: a video's page. */
    public static void openVideo(Context context, String url, String title, String hiddenNav, String isBlackNav, String pageSource, int themeBlack, boolean showChat) {
        startWebView(context, url, title, hiddenNav, isBlackNav, pageSource, themeBlack, showChat);
    }

    /** {@link #startWebView}. */
    public static void openPage(Context context, String url, String title, String hiddenNav, String isBlackNav, String pageSource, int themeBlack, boolean showChat) {
        startWebView(context, url, title, hiddenNav, isBlackNav, pageSource, themeBlack, showChat);
    }

    /**
     * Receives the presenter, which loadIntentData uses for the read-status request on push-opened
     * pages.
     */
    @Override
    public void setPresenter(WebViewContract.ReadStatusPresenterContract presenterContract) {
        this.presenter = presenterContract;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    /**
     * loadIntentData and onCreate use these fields, so they must be set before either runs.
     */
    @Override
    public void bindViews() {
        titleLayout = (RelativeLayout) findViewById(R.id.rl_title);
        titleText = (TextView) findViewById(R.id.tv_title);
        titleLayout2 = (RelativeLayout) findViewById(R.id.rl_title2);
        backButton2 = (ImageView) findViewById(R.id.iv_back2);
        backButton = (ImageView) findViewById(R.id.iv_back);
        dividerView = findViewById(R.id.v_devider);
        chatButton = (ImageView) findViewById(R.id.iv_chat);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        containerLayout = (FrameLayout) findViewById(R.id.fl_container);
    }

    /**
     * Steps back through the page's own history first; the activity closes only when there is
     * nothing left to go back to.
     */
    @Override
    public void onBackPressed() {
        if (webFragment != null && webFragment.canGoBack()) {
            webFragment.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before loadIntentData, which may call presenter.getIsRead for push-opened pages.
        new ReadStatusPresenter(this);
        // These run after super.onCreate and rely on the view fields being set by the time it
        // returns.
        setTitlePaddingTop(titleLayout);
        setTitlePaddingTop(titleLayout2);
        // Registered before the page loads so toolbar color events from the page are not missed;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        loadIntentData();
        if (webFragment != null) {
            bindListeners();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored first because loadIntentData reads getIntent() throughout; without it the old
        // intent's extras would be used again.
        this.setIntent(intent);
        loadIntentData();
    }

    /**
     * Delivered on the main thread because it changes views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SuspiciousIndentation")
    public void setToolBarColor(WebSetToobarEvent event) {
        // Nothing changes when statusBarHelper is null, not even the icons or text colors.
        if (statusBarHelper != null) {
            if (!TextUtils.isEmpty(event.getColor())) {
                // The event color is hex without the leading '#', e.g. "1A1B23" becomes "#1A1B23";
                // Color.parseColor throws IllegalArgumentException on text it cannot parse. The
                // status bar is then switched to dark.
                int parseColor = Color.parseColor("#" + event.getColor());
                titleLayout.setBackgroundColor(parseColor);
                statusBarHelper.setStatusBarColor(parseColor);
                setDarkStatusBar();
            }

            // Only icons, title text, container and divider change here; the title bar keeps the
            // event's color or its earlier one.
            if (event.isNight()) {
                if (backButton != null)
                    backButton.setImageResource(R.mipmap.market_back);
                titleText.setTextColor(ContextCompat.getColor(this, R.color.color_c9c9d1));
                containerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffffff_to_171921));
                dividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_devider));
                backButton2.setImageResource(R.mipmap.market_back);

            } else {
                backButton.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.back_black_common));
                titleText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                containerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                dividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_DEDEDE));
                backButton2.setImageResource(R.mipmap.back_black_common);
            }
        }
    }

    /**
     * Failures of the read-status request have no effect on this screen.
     */
    @Override
    public void onError(String msg, int code) {

    }

    /**
     * An empty read-status result is ignored as well.
     */
    @Override
    public void onDataEmpty() {

    }
}
