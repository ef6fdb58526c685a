/*
 * Robolectric tests that drive the comment box through its buttons and catch what it posts on the
 * default EventBus, using the test instance itself as the subscriber. Each test registers before
 * and unregisters after, so the events list holds only what that test's clicks posted. The
 * activity gets its draft and event type from intent extras, and the tests check the posted type,
 * content and needSend flag, and whether the screen finishes.
 */
package com.norvaza.finance.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.CommentEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The comment box hands its text back to the screen that opened it, once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextLiveChatActivityTest {

    /**
     * Filled by onEvent; JUnit makes a new test instance for each method, so the list starts empty
     * in every test.
     */
    public final List<CommentEvent> events = new ArrayList<>();

    /**
     * EventBus finds this method through the annotation and routes every posted CommentEvent to it
     * by its parameter type.
     */
    @Subscribe
    public void onEvent(CommentEvent event) {
        events.add(event);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // Unregistering stops the default bus, which lives for the whole process, from keeping an
        // earlier test's instance as a second subscriber.
        EventBus.getDefault().unregister(this);
    }

    private static TextLiveChatActivity open(String draft, int eventType) {
        ActivityController<TextLiveChatActivity> controller = Robolectric.buildActivity(TextLiveChatActivity.class,
                new Intent().putExtra("content", draft).putExtra("eventType", eventType));
        // The theme is set on the activity before setup runs, so its content is inflated under an
        // AppCompat theme.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup().get();
    }

    @Test
    public void sendHandsTheTextBackToBeSentOnce() {
        // The type 3 should come back unchanged, while the typed "hello" replaces the draft.
        TextLiveChatActivity activity = open("draft", 3);
        ((EditText) activity.findViewById(R.id.et_input)).setText("hello");
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals(1, events.size());
        assertEquals(3, events.get(0).getType());
        assertEquals("hello", events.get(0).getContent());
        assertTrue(events.get(0).isNeedSend());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyTextIsNotSentAndCancelKeepsTheDraft() {
        // A lone space counts as empty for send, so send posts nothing and the screen stays;
        // cancel still hands the space back with needSend false.
        TextLiveChatActivity activity = open(" ", 1);
        activity.findViewById(R.id.btn_send).performClick();
        assertTrue(events.isEmpty());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btn_cancel).performClick();
        assertEquals(1, events.size());
        assertEquals(" ", events.get(0).getContent());
        assertFalse(events.get(0).isNeedSend());
    }
}
