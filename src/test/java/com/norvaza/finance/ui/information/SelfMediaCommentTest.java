/*
 * Starts the StubApiServer, logs a user in, opens the article through its yncj link and waits for
 * a comment count of 2. Tapping the comment input starts TextLiveChatActivity, which the test
 * builds from that started intent, and sending text there must raise the count to 3. Opening the
 * article a second time and seeing 3 shows that the new count comes back from the server and not
 * from the first screen's state.
 */
package com.norvaza.finance.ui.information;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.ui.Information.activity.SelfMediaDetailsActivity;
import com.norvaza.finance.ui.TextLiveChatActivity;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A logged-in user comments on a self-media article (yncj://YNHaoDetail): the text sent from the
 * comment box reaches the article screen on the event bus, is posted, and the count goes from 2 to
 * 3, which the stand-in keeps when the article is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfMediaCommentTest {

    /**
     * Kept in a field so that stopStandIn can reach it. It stays null if start throws before the
     * assignment, which is why the null check is there.
     */
    private StubApiServer server;

    @After
    public void stopStandIn() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aCommentSentFromTheArticleCountsAndIsKept() throws Exception {
        server = StandIns.start();
        StandIns.login(server, "13900000031");

        Activity detail = openArticle();
        TextView count = detail.findViewById(R.id.tv_comment_count);
        StandIns.idleUntil(() -> "2".equals(count.getText().toString()));
        detail.findViewById(R.id.tv_comment_input).performClick();
        // Robolectric only records started activities, so the comment box is built by hand from
        // the intent the article screen started.
        TextLiveChatActivity box = Robolectric.buildActivity(TextLiveChatActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) box.findViewById(R.id.et_input)).setText("看好银行估值修复");
        box.findViewById(R.id.btn_send).performClick();
        StandIns.idleUntil(() -> "3".equals(count.getText().toString()));

        // This builds a fresh SelfMediaDetailsActivity, so the count of 3 can only come from the
        // server's reply.
        TextView countAgain = openArticle().findViewById(R.id.tv_comment_count);
        StandIns.idleUntil(() -> "3".equals(countAgain.getText().toString()));
    }

    private static Activity openArticle() {
        Application app = RuntimeEnvironment.getApplication();
        // The link's intent is read back from the application shadow. setComponent with the
        // package manager's resolution then gives buildActivity a concrete activity class.
        SchemeUtils.openSchemeWithFlags(app, "yncj://YNHaoDetail?article_id=5001", true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(SelfMediaDetailsActivity.class,
                intent.setComponent(intent.resolveActivity(app.getPackageManager()))).setup().get();
    }
}
