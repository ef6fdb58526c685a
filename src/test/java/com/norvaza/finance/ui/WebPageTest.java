package com.norvaza.finance.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.prefs.PreferenceUtil;

import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.dialog.VersionUpdateDialog2;
import com.norvaza.finance.ui.home.fragment.HomeNewsFragment;
import com.norvaza.finance.ui.market.fragment.SimulateHomeFragment;
import com.norvaza.finance.ui.web.WebFragment3;
import com.norvaza.finance.ui.web.js.WebAppJsInterface;
import com.norvaza.finance.utils.X5WebView;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.libbase.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The web screen: a back press leads one page back; a page's call on the app bridge, which arrives
 * off the UI thread, still opens its dialog; the bridge gives no token without the caller's key; a
 * page's links open only the app's own pages; the home news page loads its given address; with no
 * address the screen closes. BaseApplication's library setup may run only once per JVM, hence one
 * test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WebPageTest {

    @Test
    public void backPressAndBridgeCallsOnAPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://h5.example/a");
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent);
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        WebViewActivity web = controller.create().start().get();
        X5WebView page = ((WebFragment3) web.getSupportFragmentManager()
                .findFragmentById(R.id.fl_container)).getWebView();
        ShadowWebView shadowPage = shadowOf(page);
        shadowPage.pushEntryToHistory("https://h5.example/a");
        shadowPage.pushEntryToHistory("https://h5.example/b");
        shadowPage.pushEntryToHistory("https://h5.example/c");

        // One press sends a down and an up event; it goes back one page, not two. (The web view
        // hands keys to its engine, which calls the view's key listener; the host has no engine.)
        View.OnKeyListener keys = ReflectionHelpers.getField(
                ReflectionHelpers.callInstanceMethod(View.class, page, "getListenerInfo"), "mOnKeyListener");
        keys.onKey(page, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        keys.onKey(page, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowPage.getGoBackInvocations());
        assertEquals("https://h5.example/b", page.getUrl());
        assertFalse(web.isFinishing());

        // The system back, with the focus off the page, also goes back one page and keeps the screen.
        web.onBackPressed();
        assertEquals(2, shadowPage.getGoBackInvocations());
        assertEquals("https://h5.example/a", page.getUrl());
        assertFalse(web.isFinishing());

        // The page asks for the version tips from the bridge's own thread.
        Throwable[] thrown = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                new WebAppJsInterface(web).showVersionTipsDialog();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        bridge.start();
        bridge.join();
        assertNull(thrown[0]);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VersionUpdateDialog2 && dialog.isShowing());

        // A logged-in user's page asking for the token without the caller's key gets none.
        PreferenceUtil.putString(web, "token", "t1");
        assertEquals("", new WebAppJsInterface(web).getToken());

        // A link on the simulated trading page opens a page of the app's H5 host, not one elsewhere.
        SimulateHomeFragment simulate = SimulateHomeFragment.newInstance(AppConstants.SIMULATE_URL);
        web.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, simulate).commitNow();
        WebViewClient links = shadowOf(simulate.getWebView()).getWebViewClient();
        assertFalse(links.shouldOverrideUrlLoading(simulate.getWebView(), ApiUrls.h5Url + "ynapp/simulate/rule.html"));
        assertTrue(links.shouldOverrideUrlLoading(simulate.getWebView(), "https://www.example.org/"));

        // The home news page loads the address its factory is given.
        HomeNewsFragment news = HomeNewsFragment.newInstance(ApiUrls.h5Url + "news.html");
        web.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, news).commitNow();
        news.refreshData();
        assertEquals(ApiUrls.h5Url + "news.html", shadowOf((WebView) news.getView().findViewById(R.id.web_news)).getLastLoadedUrl());

        // Started with no address, the screen closes.
        ActivityController<WebViewActivity> none = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class));
        none.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        assertTrue(none.create().get().isFinishing());
    }
}
