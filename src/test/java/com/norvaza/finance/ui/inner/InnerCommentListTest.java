/*
 * Logs in on the AccountStandIn server, opens MessageActivity with messageType 1 and taps the
 * second row of its notice list, which must start InnerCommentListActivity. That screen is built
 * from the started intent and must reach four list items without starting any other activity.
 * Focusing its comment field starts TextLiveChatActivity, and the text sent from there must add a
 * fifth item, shown first in the list. The server is stopped in the finally block, whether the
 * test passes or fails.
 */
package com.norvaza.finance.ui.inner;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static com.norvaza.finance.ui.mine.AccountStandIn.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.TextLiveChatActivity;
import com.norvaza.finance.ui.inner.activity.InnerCommentListActivity;
import com.norvaza.finance.ui.message.activity.MessageActivity;
import com.norvaza.finance.ui.mine.AccountStandIn;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The message centre's reply notice opens the inner model's comments (no input screen until the
 * field is tapped), and a comment sent from the input screen heads the list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InnerCommentListTest {

    @Test
    public void replyNoticeOpensTheCommentsAndACommentIsPosted() throws Exception {
        StubApiServer server = AccountStandIn.start();
        try {
            AccountStandIn.login(server, "13800000001");
            Application app = RuntimeEnvironment.getApplication();
            MessageActivity messages = Robolectric.buildActivity(MessageActivity.class,
                    new Intent(app, MessageActivity.class).putExtra("messageType", 1)).setup().get();
            RecyclerView notices = (RecyclerView) shown(messages, R.id.rv_content);
            // The row at index 1 is tapped next, so at least two rows must be laid out first.
            idleUntil(() -> notices.getChildCount() > 1);
            notices.getChildAt(1).performClick();
            // The activity may be started later on the looper, so the test first waits with
            // peekNextStartedActivity, which leaves the intent in place. getNextStartedActivity
            // then takes it.
            idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(InnerCommentListActivity.class.getName(), opened.getComponent().getClassName());
            InnerCommentListActivity comments = Robolectric.buildActivity(InnerCommentListActivity.class, opened).setup().get();
            RecyclerView list = (RecyclerView) shown(comments, R.id.rv_content);
            idleUntil(() -> list.getAdapter().getItemCount() == 4);
            // No activity has been started since the comment screen was built, so the input screen
            // does not open on its own when the list loads.
            assertNull(shadowOf(app).getNextStartedActivity());

            // The input screen is started by the field gaining focus, not by a click.
            comments.findViewById(R.id.et_comment).requestFocus();
            TextLiveChatActivity input = Robolectric.buildActivity(TextLiveChatActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            ((EditText) input.findViewById(R.id.et_input)).setText("谢谢老师");
            input.findViewById(R.id.btn_send).performClick();
            idleUntil(() -> list.getAdapter().getItemCount() == 5);
            // Row 0 is read after the count reaches 5, so the new comment is placed at the top of
            // the list; its text sits in the view with id android.R.id.text2.
            assertEquals("谢谢老师", ((TextView) list.getChildAt(0).findViewById(android.R.id.text2)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
