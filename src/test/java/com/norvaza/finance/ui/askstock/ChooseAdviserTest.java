package com.norvaza.finance.ui.askstock;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.askstock.activity.AskStockActivity;
import com.norvaza.finance.ui.askstock.activity.AskStockListActivity;
import com.norvaza.finance.ui.askstock.activity.ChooseAdviserActivity;
import com.norvaza.finance.ui.mine.AccountStandIn;
import com.norvaza.finance.ui.textlive.activity.TextLiveActivity;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** An adviser followed in the live room is offered, with its price, when choosing whom to ask. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAdviserTest {

    @Test
    public void followedAdviserIsOfferedWithItsPrice() throws Exception {
        StubApiServer server = AccountStandIn.start();
        try {
            AccountStandIn.login(server, "13800000001");
            Application app = RuntimeEnvironment.getApplication();
            TextLiveActivity room = Robolectric.buildActivity(TextLiveActivity.class,
                    new Intent(app, TextLiveActivity.class).putExtra(TextLiveActivity.TEACHER_ID_KEY, 1L)).setup().get();
            TextView name = room.findViewById(R.id.tv_name);
            idleUntil(() -> {
                // Idling the main looper by 100 ms of clock time on each poll also runs delayed
                // posts, which a plain idle would leave waiting.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return "老师 1".contentEquals(name.getText());
            });
            TextView follow = room.findViewById(R.id.tv_attention);
            follow.performClick();
            idleUntil(() -> "已关注".contentEquals(follow.getText()));

            AskStockListActivity square = Robolectric.buildActivity(AskStockListActivity.class).setup().get();
            // Clearing the recorded starts makes the next started activity the one from the ask
            // button, not one the room or square started while loading.
            shadowOf(app).clearNextStartedActivities();
            square.findViewById(R.id.tv_ask).performClick();
            ChooseAdviserActivity choose = Robolectric.buildActivity(ChooseAdviserActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            LinearLayout advisers = choose.findViewById(R.id.ll_advisers);
            idleUntil(() -> advisers.getChildCount() == 1);
            // The row text joins the name and the price with two spaces.
            assertEquals("老师 1  10元/问", ((TextView) advisers.getChildAt(0)).getText().toString());
            advisers.getChildAt(0).performClick();
            // Starts from any activity are recorded on the application's shadow, so the chooser's
            // start is read there.
            Intent ask = shadowOf(app).getNextStartedActivity();
            assertEquals(AskStockActivity.class.getName(), ask.getComponent().getClassName());
            assertEquals("老师 1", ask.getStringExtra("teacherName"));
        } finally {
            server.stop();
        }
    }
}
