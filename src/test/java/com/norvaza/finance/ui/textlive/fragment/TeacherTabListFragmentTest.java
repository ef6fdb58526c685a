/*
 * Checks that a TeacherTabListFragment subclass, once added to an activity, requests its list for
 * the teacher id given to withTeacher and fills its RecyclerView adapter. It also checks that
 * refreshData requests again and replaces the rows rather than appending to them. QueuedTab serves
 * one queued page per request and records the teacher id each request saw.
 */
package com.norvaza.finance.ui.textlive.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

/**
 * A live room tab loads its list when shown, and a reload replaces the rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherTabListFragmentTest {

    /** A tab whose pages come from a queue, one per load. */
    public static class QueuedTab extends TeacherTabListFragment<String> {
        /**
         * Each request() removes index 0, so the test queues one page per expected load; a load
         * with nothing queued throws IndexOutOfBoundsException.
         */
        final List<List<String>> pages = new ArrayList<>();
        /**
         * One entry per request, so its size counts the loads and its values show which teacher
         * each load asked for.
         */
        final List<Long> requestedTeachers = new ArrayList<>();

        @Override
        protected Observable<List<String>> request() {
            requestedTeachers.add(teacherId);
            return Observable.just(pages.remove(0));
        }

        @Override
        protected CharSequence[] rowText(String item) {
            // The test reads the upper-cased entry from android.R.id.text2, so "c" shows as "C".
            return new CharSequence[]{item, item.toUpperCase()};
        }
    }

    @Test
    public void shownTabLoadsItsTeachersListAndReloadReplacesIt() {
        // The id 42 set here is the teacherId that request() reads and records.
        QueuedTab tab = TeacherTabListFragment.withTeacher(new QueuedTab(), 42L);
        // The first load gets ["a", "b"] and the reload gets ["c"].
        tab.pages.add(Arrays.asList("a", "b"));
        tab.pages.add(Arrays.asList("c"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        // commitNow runs the add and its lifecycle at once, so the first load has already happened
        // when the next lines read the adapter.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        RecyclerView.Adapter adapter = tab.rvContent.getAdapter();
        assertEquals(Arrays.asList(42L), tab.requestedTeachers);
        assertEquals(2, adapter.getItemCount());

        // This consumes the second page, and the count drops from 2 to 1; appending would have
        // given 3.
        tab.refreshData();
        assertEquals(1, adapter.getItemCount());
        // The row is created and bound by hand with view type 0 rather than taken from layout.
        RecyclerView.ViewHolder row = adapter.createViewHolder(tab.rvContent, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("C", ((TextView) row.itemView.findViewById(android.R.id.text2)).getText().toString());
    }
}
