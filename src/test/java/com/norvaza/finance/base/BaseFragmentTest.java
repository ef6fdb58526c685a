/*
 * Fragments are added to a FragmentActivity with commitNow, so each transaction completes before
 * the next assertion. The test then checks three effects of the base: the context it keeps, the
 * presenter's unsubscribe on removal, and lazy loading tied to the first show. CountingFragment
 * supplies a framework layout and a lambda presenter, and LazyFragment adds a load counter on top
 * of it.
 */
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
        /**
         * Incremented by the presenter lambda and read by the removal test.
         */
        int unsubscribed;

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initPresenter() {
            // Assigns the base's presenter field. The lambda means BasePresenter has a single
            // abstract method, and each call of that method counts as one unsubscribe here.
            presenter = () -> unsubscribed++;
        }
    }

    /** A lazy screen that counts its loads. */
    public static class LazyFragment extends CountingFragment {
        /**
         * Expected to be 0 while hidden, 1 after the first show, and still 1 after a later hide
         * and show.
         */
        int loads;

        @Override
        public boolean isLazyLoad() {
            return true;
        }

        @Override
        protected void loadData() {
            loads++;
        }
    }

    @Test
    public void aLazyScreenLoadsOnceWhenItIsFirstShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LazyFragment fragment = new LazyFragment();
        // Adding and hiding happen in one transaction, so the fragment is never shown before the
        // explicit show below. Any load at this point would come from creation alone.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).hide(fragment).commitNow();
        assertEquals(0, fragment.loads);

        activity.getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        assertEquals(1, fragment.loads);

        // A second show after hiding must not load again, so loading happens once per instance
        // rather than once per show.
        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        assertEquals(1, fragment.loads);
    }

    @Test
    public void removingTheFragmentUnsubscribesItsPresenter() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountingFragment fragment = new CountingFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Once attached, the base's context field must hold the hosting activity itself.
        assertSame(activity, fragment.context);
        assertEquals(0, fragment.unsubscribed);

        // Removal ends the fragment's lifecycle, and the presenter must be unsubscribed exactly
        // once.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(1, fragment.unsubscribed);
    }
}
