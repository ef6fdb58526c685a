package com.norvaza.finance.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.norvaza.common.contact.BasePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The fragment base under a real FragmentManager: its lifecycle overrides carry the library's
 * names, so the manager calls them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseFragmentTest {

    /** A screen on a framework layout whose presenter counts unsubscribe calls. */
    public static class CountingFragment extends BaseFragment<BasePresenter> {
        int unsubscribed;

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initPresenter() {
            presenter = () -> unsubscribed++;
        }
    }

    @Test
    public void removingTheFragmentUnsubscribesItsPresenter() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountingFragment fragment = new CountingFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        assertSame(activity, fragment.context);
        assertEquals(0, fragment.unsubscribed);

        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(1, fragment.unsubscribed);
    }
}
