package com.norvaza.finance.ui.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.ui.home.activity.TopicListActivity;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The round-table topic list, opened by its start method (nothing in the running program opens
 * it), lists the stand-in's topics with their discussion counts and dates.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicListActivityTest {

    @Test
    public void listsTheTopics() throws Exception {
        StubApiServer server = StandIns.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            TopicListActivity.start(app);
            TopicListActivity screen = Robolectric.buildActivity(TopicListActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            RecyclerView list = screen.findViewById(R.id.rv_content);
            StandIns.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
            // textsShowing lays the list out at 1080 wide and at most 1920 high. Only visible
            // views are collected, and "芯片板块还能追吗" is asserted without being waited for.
            List<String> texts = StandInScreens.textsShowing(list, "年末行情怎么走", "投顾讨论:36", "2026-12-16");
            assertTrue(texts.toString(), texts.contains("年末行情怎么走") && texts.contains("投顾讨论:36")
                    && texts.contains("2026-12-16") && texts.contains("芯片板块还能追吗"));
        } finally {
            server.stop();
        }
    }
}
