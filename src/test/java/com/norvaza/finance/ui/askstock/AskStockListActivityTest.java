package com.norvaza.finance.ui.askstock;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.ui.askstock.activity.AskStockDetailsActivity;
import com.norvaza.finance.ui.askstock.activity.AskStockListActivity;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The question square opened by its link (AskSquare) lists the stand-in's answered questions, and
 * a tapped question opens its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AskStockListActivityTest {

    private StubApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void squareListsQuestionsAndOpensAnAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = StandIns.start();

        SchemeUtils.openSchemeWithFlags(app, "yncj://AskSquare", true);
        Intent link = shadowOf(app).getNextStartedActivity();
        // Resolving through the package manager checks the screen the link actually reaches,
        // whether the intent names a component or relies on a manifest filter.
        assertEquals(AskStockListActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        AskStockListActivity square = Robolectric.buildActivity(AskStockListActivity.class, link).setup().get();
        RecyclerView list = square.findViewById(R.id.rv_content);
        // Both conditions are needed: an item count of 3 does not mean rows are laid out, and
        // getChildAt(1) below needs at least two children.
        idleUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 1);
        assertEquals("示例科技今天涨停，明天还能追吗？",
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_question)).getText().toString());

        list.getChildAt(1).performClick();
        // Read from the square's shadow, since the click starts the detail screen from that
        // activity.
        Intent open = shadowOf(square).getNextStartedActivity();
        AskStockDetailsActivity details = Robolectric.buildActivity(AskStockDetailsActivity.class, open).setup().get();
        LinearLayout answers = details.findViewById(R.id.ll_answers);
        // The answers are added to the layout after loading, so the test waits until one child
        // exists.
        idleUntil(() -> answers.getChildCount() == 1);
        assertEquals("示例科技今天涨停，明天还能追吗？", ((TextView) details.findViewById(R.id.tv_question)).getText().toString());
        assertEquals("李老师：板块走强带动涨停，放量明显，明天高开不追，回踩20.5元附近可以关注。",
                ((TextView) answers.getChildAt(0)).getText().toString());
    }
}
