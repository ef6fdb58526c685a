/*
 * Two minimal subclasses run the screen bases through a real Robolectric lifecycle.
 * CountingScreen's presenter counts unsubscribe calls, checked before and after destroy.
 * TitledScreen should show its title text and put its fragment in contentFrame. The shared start
 * helper sets an AppCompat theme before setup.
 */
package com.norvaza.finance.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.finance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The screen bases under a real activity lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivity2Test {

    /** A screen on a framework layout whose presenter counts unsubscribe calls. */
    public static class CountingScreen extends BaseActivity2<BasePresenter> {
        /**
         * Raised only by the presenter lambda set in bindViews; it is package-visible so the test
         * reads it directly.
         */
        int unsubscribed;

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void bindViews() {
            // BasePresenter is written as a lambda, so its single abstract method is the call the
            // base makes; each call adds one. The value is still 0 after setup, so setup itself
            // makes no call.
            presenter = () -> unsubscribed++;
        }
    }

    /** A title bar over a plain fragment. */
    public static class TitledScreen extends BaseFragmentActivity {
        @Override
        public Fragment createFragment() {
            return new Fragment();
        }

        @Override
        public String getTitleText() {
            return "title";
        }
    }

    /**
     * The bound on BaseActivity2 lets both screens share this helper; the theme must be set before
     * setup inflates the base's views.
     */
    private static <A extends BaseActivity2<?>> ActivityController<A> start(Class<A> type) {
        ActivityController<A> controller = Robolectric.buildActivity(type);
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup();
    }

    @Test
    public void destroyingTheScreenUnsubscribesItsPresenter() {
        ActivityController<CountingScreen> controller = start(CountingScreen.class);
        assertEquals(0, controller.get().unsubscribed);
        controller.destroy();
        // Exactly 1: a second unsubscribe during destroy would make it 2 and fail.
        assertEquals(1, controller.get().unsubscribed);
    }

    @Test
    public void fragmentScreenShowsItsTitleAndFragment() {
        TitledScreen screen = start(TitledScreen.class).get();
        assertEquals("title", screen.tvTitle.getText().toString());
        assertNotNull(screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame));
    }
}
