/*
 * Opens the text live room for teacher 702 through the activity's TEACHER_ID_KEY extra against a
 * StubApiServer. It polls, moving the main looper's clock forward 100 ms per check, until the name
 * view shows that teacher's name, and stops the server in a finally block.
 */
package com.norvaza.finance.ui.textlive.activity;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.finance.http.StandIns;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The live room of 趋势观察 (teacher 702, listed among the rooms) opens on its teacher. */
@RunWith(RobolectricTestRunner.class)
public class TeacherRoomTest {

    @Test
    public void listedRoomOpensOnItsTeacher() throws Exception {
        StubApiServer server = StandIns.start();
        try {
            // The id is passed as a long, 702L, under the activity's own key constant.
            TextLiveActivity room = Robolectric.buildActivity(TextLiveActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    TextLiveActivity.class).putExtra(TextLiveActivity.TEACHER_ID_KEY, 702L)).setup().get();
            TextView name = room.findViewById(R.id.tv_name);
            idleUntil(() -> {
                // Moving the clock forward lets delayed posts run between checks of the name text.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return "趋势观察".contentEquals(name.getText());
            });
        } finally {
            server.stop();
        }
    }
}
