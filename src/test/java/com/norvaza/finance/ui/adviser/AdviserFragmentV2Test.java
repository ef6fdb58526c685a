package com.norvaza.finance.ui.adviser;

import static com.norvaza.finance.testing.StandIns.host;
import static com.norvaza.finance.testing.StandIns.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.LiveInfoAdapter;
import com.norvaza.finance.adapter.StockRecommendAdapter;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.ui.adviser.fragment.ChatRoomPagerFragment;
import com.norvaza.finance.ui.adviser.fragment.AdviserFragmentV2;
import com.norvaza.finance.ui.textlive.activity.LiveWrapActivity;
import com.norvaza.finance.testing.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/**
 * The adviser home page fills its sections from the stand-in's one answer, and its 人气投顾 column
 * opens the live list.
 */
@RunWith(RobolectricTestRunner.class)
public class AdviserFragmentV2Test {

    @Rule
    public final StandIns.Api api = new StandIns.Api();

    @Test
    public void homeShowsItsSectionsAndOpensTheLiveList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdviserFragmentV2 home = host(AdviserFragmentV2.newInstance());

        // liveAdapter stays null until the answer arrives, so the wait is on that field rather
        // than on a fixed delay.
        idleUntil(() -> ReflectionHelpers.getField(home, "liveAdapter") != null);
        LiveInfoAdapter lives = ReflectionHelpers.getField(home, "liveAdapter");
        assertEquals(2, lives.getData().size());
        StockRecommendAdapter answers = ReflectionHelpers.getField(home, "answerAdapter");
        assertEquals(3, answers.getData().size());
        TextView topic = ReflectionHelpers.getField(home, "tvTopicTitle");
        assertEquals("年末行情怎么走", topic.getText().toString());

        RecyclerView columns = ReflectionHelpers.getField(home, "rvAdviserColumn");
        // Nothing lays the list out here, so without this measure and layout,
        // findViewHolderForAdapterPosition(0) would return null; measure(0, 0) passes UNSPECIFIED
        // specs.
        columns.measure(0, 0);
        columns.layout(0, 0, 1080, 400);
        columns.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click should have started the live list screen, read from the application's recorded
        // starts.
        assertEquals(LiveWrapActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(application = Application.class)
    public void chatRoomPageKeepsItsRoomsWhenRecreated() {
        // A plain FragmentActivity with no layout of its own; the fragment goes into
        // android.R.id.content.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                ChatRoomPagerFragment.newInstance(Collections.singletonList(new ChatRoomInfoBean(1)), 2)).commitNow();
        // After recreate, screen.get() is the rebuilt activity, and its fragment is restored by
        // the fragment manager, so the single room appears only if the fragment keeps it across
        // restore.
        screen.recreate();
        RecyclerView rooms = screen.get().findViewById(R.id.rv_chat_room_main);
        assertEquals(1, rooms.getAdapter().getItemCount());
    }

    @Test
    @Config(application = Application.class)
    public void pausedChatRoomPageStopsScrolling() {
        // An empty room list is enough, since only the adapter's flag is checked.
        ChatRoomPagerFragment page = host(ChatRoomPagerFragment.newInstance(Collections.emptyList(), 2));
        page.pauseAdapter();
        // Two reflective reads: the fragment's chatAdapter, then that adapter's autoScroll field,
        // unboxed for assertFalse.
        assertFalse(ReflectionHelpers.getField(ReflectionHelpers.getField(page, "chatAdapter"), "autoScroll"));
    }
}
