package com.norvaza.finance.utils;

import static org.junit.Assert.assertEquals;

import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.libbase.BaseApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * After a login with no guest watchlist the page may close at once, and the handler posts no second
 * login event (the login page posted it; each one makes MainActivity ask for the default group).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginSuccessHandlerTest {

    private int loginEvents;

    @Subscribe
    public void onEvent(LoginInEvent event) {
        loginEvents++;
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void withoutGuestWatchlistThePageFinishesWithNoSecondLoginEvent() {
        int[] finished = {0};
        LoginSuccessHandler handler = new LoginSuccessHandler();
        handler.setOnFinishListener(() -> finished[0]++);

        handler.handle(RuntimeEnvironment.getApplication(), "1");

        assertEquals(0, loginEvents);
        assertEquals(1, finished[0]);
    }
}
