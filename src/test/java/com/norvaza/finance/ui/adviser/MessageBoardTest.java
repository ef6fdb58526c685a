package com.norvaza.finance.ui.adviser;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static com.norvaza.finance.ui.mine.AccountStandIn.shown;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.adviser.activity.TGDetailActivity;
import com.norvaza.finance.ui.adviser.fragment.MessageBoardFragment;
import com.norvaza.finance.ui.mine.AccountStandIn;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The adviser chat room's message board draws a user's message as another user's text row. */
@RunWith(RobolectricTestRunner.class)
public class MessageBoardTest {

    @Test
    public void boardMessageIsAUsersTextRow() throws Exception {
        StubApiServer server = AccountStandIn.start();
        try {
            AccountStandIn.login(server, "13800000001");
            TGDetailActivity room = Robolectric.buildActivity(TGDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    TGDetailActivity.class).putExtra("bizType", 1).putExtra("teacherId", "2")).setup().get();
            ((ViewPager) shown(room, R.id.view_pager)).setCurrentItem(1);
            // The fragment is found by type rather than by id; get() throws NoSuchElementException
            // if no board fragment is attached.
            MessageBoardFragment page = (MessageBoardFragment) room.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MessageBoardFragment).findFirst().get();
            RecyclerView board = page.getView().findViewById(R.id.recyclerView);
            // Waits until the single message row is laid out, so position 0 exists before its view
            // type is read.
            idleUntil(() -> board.getChildCount() == 1);
            assertEquals(17, board.getAdapter().getItemViewType(0));
        } finally {
            server.stop();
        }
    }
}
