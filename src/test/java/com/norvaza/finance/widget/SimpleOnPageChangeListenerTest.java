/*
 * Drives a real ViewPager under Robolectric with a three-page adapter and checks that a listener
 * built on SimpleOnPageChangeListener, overriding only onPageChosen, is called exactly once with
 * the new position when the pager's current item changes.
 */
package com.norvaza.finance.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The page listener's callbacks carry the library's names, so a real ViewPager reaches onPageChosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimpleOnPageChangeListenerTest {

    @Test
    public void pagerSelectionReachesOnPageChosen() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        // The adapter must report pages and attach views to the container, because ViewPager
        // clamps setCurrentItem to the adapter's count; without three pages, item 2 could not be
        // selected.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page is its own key: instantiateItem returns the view itself, so an
                // identity check matches every view to its object.
                return view == object;
            }
        });
        List<Integer> chosen = new ArrayList<>();
        // Only onPageChosen is overridden, so the list fills only if the pager's own selection
        // callback is routed to it.
        pager.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageChosen(int position) {
                chosen.add(position);
            }
        });

        // With smoothScroll false the pager jumps straight to page 2, and the selection callback
        // runs inside this call, before the assertions.
        pager.setCurrentItem(2, false);

        // Moving from page 0 to page 2 without scrolling must give a single selection, not one per
        // page passed.
        assertEquals(1, chosen.size());
        assertEquals(2, (int) chosen.get(0));
    }
}
