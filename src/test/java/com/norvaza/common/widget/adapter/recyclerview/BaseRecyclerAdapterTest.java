/*
 * Binds list adapters into a RecyclerView under Robolectric and checks which rows appear. One test
 * nests a BaseListAdapter inside a FooterWrapperAdapter holding the empty view, with a
 * HeaderWrapperAdapter over that. It checks that the empty view shows while there is no data, that
 * data rows then follow the header, and that a click reports the RecyclerView position rather than
 * the data index. Two tests shrink a list through replaceWithAnimation and check that only the new
 * rows remain once the main looper runs.
 */
package com.norvaza.common.widget.adapter.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.FooterWrapperAdapter;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.HeaderWrapperAdapter;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.adapter.LiveMarqueeAdapter;
import com.norvaza.finance.bean.response.LiveMarqueeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * A list adapter bound into a RecyclerView under the header and empty-view wrappers, as the
 * screens nest them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseRecyclerAdapterTest {

    /** One text row per item, on a framework layout. */
    static class NameAdapter extends BaseListAdapter<String> {
        /**
         * The framework's simple_list_item_1 is a lone TextView with id text1, so each row view is
         * itself the TextView the assertions cast and read.
         */
        NameAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, String item, int position) {
            // Prefixing the position shows which index a row was bound with: item b at index 1
            // shows 1:b.
            holder.setText(android.R.id.text1, position + ":" + item);
        }
    }

    @Test
    public void rowsBindUnderHeaderAndClickReportsRecyclerViewPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NameAdapter adapter = new NameAdapter(activity);
        FooterWrapperAdapter<String> emptyWrapper = new FooterWrapperAdapter<>(adapter);
        // The header wrapper is outermost, so child 0 is the header, and the empty view or the
        // data rows from the inner wrappers come after it.
        HeaderWrapperAdapter<String> headerWrapper = new HeaderWrapperAdapter<>(emptyWrapper);
        View header = new View(activity);
        View empty = new View(activity);
        headerWrapper.addHeaderView(header);
        emptyWrapper.setEmptyView(empty);
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(headerWrapper);
        activity.setContentView(rv);
        // A one-element array lets the anonymous listener write the result; it stays -1 if no
        // click is reported.
        int[] clicked = {-1};
        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.SimpleClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                clicked[0] = position;
            }
        });

        // Measures and lays out by hand with no data, which leaves two children, the header and
        // then the empty view at index 1.
        layout(rv);
        assertEquals(2, rv.getChildCount());
        assertSame(empty, rv.getChildAt(1));

        adapter.setData(Arrays.asList("a", "b"));
        // The RecyclerView holds the header wrapper, so that is the adapter notified before the
        // next layout.
        headerWrapper.notifyDataSetChanged();
        layout(rv);
        // The header plus two data rows gives three children, and the empty view no longer shows
        // once data is present.
        assertEquals(3, rv.getChildCount());
        assertSame(header, rv.getChildAt(0));
        assertEquals("1:b", ((TextView) rv.getChildAt(2)).getText().toString());
        rv.getChildAt(2).performClick();
        // Item b has data index 1 but sits at RecyclerView position 2 behind the header, and the
        // listener receives 2.
        assertEquals(2, clicked[0]);
    }

    @Test
    public void replaceWithAnimationByAShorterListShowsItsRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NameAdapter adapter = new NameAdapter(activity);
        adapter.setData(Arrays.asList("a", "b", "c", "d", "e"));
        RecyclerView rv = shown(activity, adapter);
        adapter.replaceWithAnimation(Arrays.asList("x", "y", "z"));
        // Runs the main looper for a second so that any update replaceWithAnimation posts or
        // delays has been applied before the rows are counted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(3, rv.getChildCount());
        // Five rows shrink to three, and the third now reads 2:z, so the rows past the new size
        // are gone and the remaining rows are rebound with the new data.
        assertEquals("2:z", ((TextView) rv.getChildAt(2)).getText().toString());
    }

    @Test
    public void marqueeReplacedByOneMessageShowsOneRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveMarqueeAdapter adapter = new LiveMarqueeAdapter(activity, new ArrayList<>());
        adapter.setData(Arrays.asList(marquee("a"), marquee("b")));
        RecyclerView rv = shown(activity, adapter);
        // The same shrink on the marquee adapter: two messages replaced by one must leave a single
        // child.
        adapter.replaceWithAnimation(Arrays.asList(marquee("c")));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, rv.getChildCount());
    }

    /**
     * Builds a marquee message with only its content set.
     */
    private static LiveMarqueeInfo marquee(String content) {
        LiveMarqueeInfo info = new LiveMarqueeInfo();
        info.setContent(content);
        return info;
    }

    private static RecyclerView shown(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        // Idles the main looper so the first layout pass has run before the caller changes the
        // data.
        ShadowLooper.idleMainLooper();
        return rv;
    }

    private static void layout(RecyclerView rv) {
        // An exact 480 by 800 measure and layout lays out the children without a window traversal,
        // so they exist for the assertions.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
    }
}
