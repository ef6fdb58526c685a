/*
 * Starts MainActivity while a StandIns instance built from the market CSV is open, then waits for
 * the banner's first child to be a ViewPager with pages. It drains every activity already started
 * and clicks the first page. The next started intent is resolved through the package manager, and
 * its target must be AskStockListActivity. Try-with-resources closes the StandIns once the check
 * is done.
 */
package com.norvaza.finance.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.norvaza.banner.Banner;
import com.norvaza.finance.R;
import com.norvaza.finance.host.StandIns;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.ui.askstock.activity.AskStockListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

/** The home tab's banner: tapping its first page opens the screen its link names. */
@RunWith(RobolectricTestRunner.class)
public class HomeBannerTest {

    @Test
    public void bannerPageOpensItsLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (StandIns standIns = new StandIns(Paths.get("stubs/market-data/market.csv"))) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Banner banner = main.findViewById(R.id.banner);
            // Two StandIns classes are in play: the imported host one serves the data, and the
            // fully qualified http one supplies idleUntil.
            com.norvaza.finance.http.StandIns.idleUntil(() -> banner.isShown() && banner.getChildAt(0) instanceof ViewPager
                    && ((ViewPager) banner.getChildAt(0)).getChildCount() > 0);
            // Draining the queue ensures the intent read after the click is the banner's and not
            // one launched during setup.
            while (shadowOf(app).getNextStartedActivity() != null) {
                // the screens the start opened by itself
            }
            ((ViewPager) banner.getChildAt(0)).getChildAt(0).performClick();
            Intent link = shadowOf(app).getNextStartedActivity();
            // Resolving the intent also covers a link that names its screen by action or data
            // rather than by class.
            assertEquals(AskStockListActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        }
    }
}
