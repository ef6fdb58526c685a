/*
 * Opens the replay screen from a deep link that names a teacher, a source type and a video, using
 * the API that the StandInScreens.Api rule provides. The test then polls, moving the main looper's
 * clock forward 100 ms per check, until the panel shows the expected subject and a visible time
 * range.
 */
package com.norvaza.finance.ui.textlive.activity;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.home.StandInScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A replay's screen, opened by its link, shows its video's subject and recording time on the panel. */
@RunWith(RobolectricTestRunner.class)
public class ReplayPanelTest {

    @Rule
    public StandInScreens.Api api = new StandInScreens.Api();

    @Test
    public void replayPanelShowsItsVideo() {
        TextLiveVideoDetailsActivity replay = StandInScreens.openLink(
                "yncj://LiveVideoDetail?teacherId=1&sourceType=1&videoId=100", TextLiveVideoDetailsActivity.class);
        TextView subject = replay.findViewById(R.id.tv_title);
        TextView time = replay.findViewById(R.id.tv_time);
        idleUntil(() -> {
            // idleFor moves the clock forward, so delayed posts can run between checks; a bare
            // idle runs only tasks that are already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "老师 1 回看 1".contentEquals(subject.getText()) && time.isShown()
                    && "12-14 19:00-20:00".contentEquals(time.getText());
        });
    }
}
