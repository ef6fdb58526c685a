/*
 * ClassRoomMoreActivity is started through its static start helper, and the intent launched from
 * the application is captured. The activity is then built from that intent, so its extras are
 * exactly those start writes. After waiting for the list's adapter to have items, the test checks
 * three things: the item count, the title bar text built from the channel id, and the tvTitle
 * field showing the passed title.
 */
package com.norvaza.finance.classroom;

import static com.norvaza.finance.testing.StandIns.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.classroom.ui.activity.ClassRoomMoreActivity;
import com.norvaza.finance.testing.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The classroom's "more" page lists one channel's recorded lives from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClassRoomMoreActivityTest {

    /**
     * As a JUnit rule, the API setup runs before each test and is torn down after it.
     */
    @Rule
    public final StandIns.Api api = new StandIns.Api();

    @Test
    public void listsTheChannelsRecordedLives() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ClassRoomMoreActivity.start(app, "2", "往期回放");
        // shadowOf(app) records activities started from the application context.
        // getNextStartedActivity returns the intent that start produced.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ClassRoomMoreActivity more = Robolectric.buildActivity(ClassRoomMoreActivity.class, intent).setup().get();

        RecyclerView list = more.findViewById(R.id.rvMore);
        // The list fills asynchronously. Waiting for a nonempty adapter avoids reading the count
        // before the response has been applied.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        // The title bar shows the channel id "2" inside a fixed label. The third argument of start
        // does not appear here; it goes to tvTitle instead.
        assertEquals("频道 2", ((TextView) more.findViewById(R.id.tv_titleBar)).getText().toString());
        // tvTitle is a private field of the activity, so it is read through reflection.
        TextView title = ReflectionHelpers.getField(more, "tvTitle");
        assertEquals("往期回放", title.getText().toString());
    }
}
