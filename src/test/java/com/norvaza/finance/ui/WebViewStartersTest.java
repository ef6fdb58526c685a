/*
 * Calls two static starters of WebViewActivity on the Robolectric application and reads the
 * recorded intent back through its shadow, checking which positional argument lands in which
 * extra.
 */
package com.norvaza.finance.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The web page starters callers use under other names hand their arguments to the extras the
 * page reads, in the order of the starter with the same argument list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewStartersTest {

    /**
     * Pops the oldest start the application's shadow recorded; each test takes exactly one.
     */
    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void sevenArgumentStartIsTheBackAndThemeStarter() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the url, the two "1" flags and the int theme are checked here; the "0" and ""
        // arguments are not read.
        WebViewActivity.start(app, "https://h5/page", "1", "0", "", "1", 1);
        Intent intent = next();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://h5/page", intent.getStringExtra("url"));
        assertEquals("1", intent.getStringExtra("hiddenNav"));
        assertEquals("1", intent.getStringExtra("hiddenBack"));
        // A default of 0 makes a missing extra fail against the expected 1.
        assertEquals(1, intent.getIntExtra("isThemeBlack", 0));
    }

    @Test
    public void eightArgumentFormsKeepTitleAndChat() {
        Application app = RuntimeEnvironment.getApplication();
        // The sixth argument "1" should come out as source and the last, true, as isShowChat.
        WebViewActivity.openPage(app, "https://h5/live", "Live", "", "", "1", 1, true);
        Intent intent = next();
        assertEquals("Live", intent.getStringExtra("title"));
        assertEquals("1", intent.getStringExtra("source"));
        // A default of false makes an absent extra fail the check.
        assertEquals(true, intent.getBooleanExtra("isShowChat", false));
    }
}
