package com.norvaza.finance.ui.message;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static com.norvaza.finance.ui.mine.AccountStandIn.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.inner.activity.InnerInfoActivity;
import com.norvaza.finance.ui.inner.fragment.InnermodelDetailsFragment;
import com.norvaza.finance.ui.message.activity.MessageActivity;
import com.norvaza.finance.ui.mine.AccountStandIn;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The message centre lists the stand-in's messages, and a tapped one opens the inner reference it
 * names: an update of reference 102 its model detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @Test
    public void tappedMessageOpensItsInnerReference() throws Exception {
        // Started before the try block, so the finally block only stops a server that did start.
        StubApiServer server = AccountStandIn.start();
        try {
            AccountStandIn.login(server, "13900000024");
            Application app = RuntimeEnvironment.getApplication();
            MessageActivity messages = Robolectric.buildActivity(MessageActivity.class,
                    new Intent(app, MessageActivity.class).putExtra("messageType", 1)).setup().get();
            // shown waits until a visible rv_content exists, which excludes any copy of the list
            // on a hidden page.
            RecyclerView list = (RecyclerView) shown(messages, R.id.rv_content);
            idleUntil(() -> list.getChildCount() > 0);
            list.getChildAt(0).performClick();
            // peekNextStartedActivity leaves the intent in place; getNextStartedActivity then
            // removes it, so the later wait only sees activities started after this one.
            idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(InnerInfoActivity.class.getName(), opened.getComponent().getClassName());
            // The default of 0 means a missing extra fails the check instead of matching 101.
            assertEquals(101L, opened.getLongExtra("referenceId", 0));

            // The third message, an update of reference 102's model; the list lays out the rows
            // it scrolled to at the next frame.
            list.scrollToPosition(2);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            View update = list.findViewHolderForAdapterPosition(2).itemView;
            assertEquals("《价值内参》盘前策略：关注消费复苏", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());
            update.performClick();
            idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
            // The activity is built from the intent the app itself started, so it receives that
            // intent's extras.
            InnerInfoActivity detail = Robolectric.buildActivity(InnerInfoActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            // The detail fragment is attached after setup, so the test waits for it before
            // checking its type.
            idleUntil(() -> detail.getSupportFragmentManager().findFragmentById(R.id.contentFrame) != null);
            assertTrue(detail.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof InnermodelDetailsFragment);
            // isResumed shows that the fragment has gone through its lifecycle together with its
            // host activity.
            assertTrue(detail.getSupportFragmentManager().findFragmentById(R.id.contentFrame).isResumed());
        } finally {
            server.stop();
        }
    }
}
