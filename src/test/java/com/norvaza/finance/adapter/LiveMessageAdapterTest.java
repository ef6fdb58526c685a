/*
 * Drives LiveMessageAdapter directly, without a RecyclerView. The adapter starts with one plain
 * message, gets a message naming a room inserted with "down", and then has a holder created and
 * bound for the room row, which is clicked. The test checks that the inserted message lands at
 * index 0, that the two rows have different view types, and that the click hands the teacher id,
 * room id and room title to the video click listener.
 */
package com.norvaza.finance.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.TextLiveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A teacher's live messages: text rows, and rows naming a live room that open it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveMessageAdapterTest {

    /**
     * Every message carries teacher 7 and room 42, which the click assertion expects. The two
     * messages below differ only in the room title.
     */
    private static TextLiveInfo message(String content, String roomTitle) {
        TextLiveInfo info = new TextLiveInfo();
        info.setShortContent(content);
        info.setRoomTitle(roomTitle);
        info.setTeacherid(7);
        info.setRoomid(42);
        return info;
    }

    @Test
    public void roomMessageOpensItsRoomAndOlderPagesGoInFront() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveMessageAdapter adapter = new LiveMessageAdapter(activity,
                new ArrayList<>(Arrays.asList(message("hello", null))));
        // With "down", the inserted message must end up at index 0, ahead of the message the
        // adapter started with.
        adapter.insertMessages(Arrays.asList(message("join", "Noon room")), "down");
        StringBuilder opened = new StringBuilder();
        adapter.setOnVideoClickListener((teacherLiveId, sourceLiveId, liveName) ->
                opened.append(teacherLiveId).append('/').append(sourceLiveId).append('/').append(liveName));

        assertEquals("join", adapter.getData().get(0).getShortContent());
        // The room row and the plain row must report different view types, so each gets its own
        // holder layout.
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));
        FrameLayout parent = new FrameLayout(activity);
        // The holder is created with the room row's own view type, so it has the tv_title view
        // that the bind fills with the room title.
        BaseViewHolder room = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(room, 0);
        assertEquals("Noon room", ((TextView) room.getView(R.id.tv_title)).getText().toString());
        room.getConvertView().performClick();
        // The listener receives teacher id 7, room id 42 and the room title, joined here as
        // 7/42/Noon room.
        assertEquals("7/42/Noon room", opened.toString());
    }
}
