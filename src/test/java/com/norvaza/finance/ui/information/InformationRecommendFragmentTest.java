/*
 * Hosts InformationRecommendFragment against the server of the StandIns.Api rule and waits for the
 * news list to hold three items. It then checks that there are six top-news items and taps the
 * first of them. The tap must start HomeNewsActivity with the article's URL under NEWS_URL_KEY,
 * which the test reads back from the application's shadow.
 */
package com.norvaza.finance.ui.information;

import static com.norvaza.finance.testing.StandIns.host;
import static com.norvaza.finance.testing.StandIns.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.adapter.TopNewsAdapter;
import com.norvaza.finance.ui.Information.fragment.InformationRecommendFragment;
import com.norvaza.finance.ui.home.activity.HomeNewsActivity;
import com.norvaza.finance.testing.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The recommended news feed loads its first page from the stand-in: the top news in its header and
 * the news list; a tapped top news opens its article.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationRecommendFragmentTest {

    @Rule
    public final StandIns.Api api = new StandIns.Api();

    @Test
    public void feedShowsTopNewsAndListFromTheStandIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InformationRecommendFragment feed = host(InformationRecommendFragment.newInstance());

        // The adapters and the recycler are private fields read by name through ReflectionHelpers,
        // so renaming any of them breaks this test.
        TopNewsAdapter news = ReflectionHelpers.getField(feed, "newsAdapter");
        // The top list is read only after the news list is full, so both are expected to come from
        // the same first-page answer.
        idleUntil(() -> news.getData().size() == 3);
        TopNewsAdapter top = ReflectionHelpers.getField(feed, "topNewsAdapter");
        assertEquals(6, top.getData().size());
        RecyclerView rvTop = ReflectionHelpers.getField(feed, "topNewsRecycler");
        // Measuring and laying out the recycler by hand to 1080x1920 creates its view holders
        // without a window. Before a layout pass, the lookup of position 0 would find no holder.
        rvTop.measure(0, 0);
        rvTop.layout(0, 0, 1080, 1920);
        rvTop.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent article = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeNewsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("https://localhost/news/1.html", article.getStringExtra(HomeNewsActivity.NEWS_URL_KEY));
    }
}
