/*
 * Binds three ticks, priced above, below and on a baseline of 10, into rows created by
 * KLineAdapter. It then compares each row's price and volume text colours with the app's red,
 * green and flat colours.
 */
package com.zalvoro.chart.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.zalvoro.chart.bean.TimedSignal;
import com.zalvoro.chart.bean.TrendDirection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Tick rows: the price is red above the baseline, green below and grey on it; the volume is red
 * only for an up tick.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KLineAdapterTest {

    /**
     * Volume is fixed at 25000 for every tick; only price and direction vary between rows.
     */
    private static TimedSignal tick(float price, TrendDirection status) {
        TimedSignal t = new TimedSignal();
        t.price = price;
        t.status = status;
        t.count = 25000;
        return t;
    }

    @Test
    public void priceAndVolumeColoursFollowBaselineAndDirection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KLineAdapter adapter = new KLineAdapter(activity, Arrays.asList(
                tick(11f, TrendDirection.UP), tick(9f, TrendDirection.DOWN), tick(10f, TrendDirection.FLAT)));
        adapter.setBaseline(10f);
        int red = ContextCompat.getColor(activity, R.color.market_red);
        int green = ContextCompat.getColor(activity, R.color.market_green);
        int grey = ContextCompat.getColor(activity, R.color.chart_flat);
        // Each row is {price colour, volume colour}. Row 2 shows the split: its price of 10 equals
        // the baseline, so it is grey, while a FLAT tick is not up, so its volume is green.
        int[][] expected = {{red, red}, {green, green}, {grey, green}};
        FrameLayout parent = new FrameLayout(activity);
        for (int i = 0; i < expected.length; i++) {
            // Rows go through the adapter's own view-type, create and bind calls, the same way a
            // list would use them.
            BaseViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            assertEquals("price " + i, expected[i][0], ((TextView) holder.getView(R.id.price)).getCurrentTextColor());
            assertEquals("volume " + i, expected[i][1], ((TextView) holder.getView(R.id.volume)).getCurrentTextColor());
        }
    }
}
