package com.norvaza.finance.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The market charts as the home tab's rise/fall bar (MarketChangeFragment) and the market strength
 * page's limit trend (MarketStrengthActivity) draw them: a market with no flat stock shows no flat
 * share, and a day without a limit-up or limit-down still draws its lines.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketChartViewsTest {

    @Test
    public void noFlatStockDrawsNoFlatShare() {
        MarketUpDownRatioView ratio = new MarketUpDownRatioView(RuntimeEnvironment.getApplication(), null);
        ratio.setCounts(3, 0, 5);
        assertFalse(drawn(ratio, 400, 20).contains(0xFF999999));
    }

    @Test
    public void dayWithoutLimitsDrawsItsLines() {
        RiseAndDropTrendView trend = new RiseAndDropTrendView(RuntimeEnvironment.getApplication(), null);
        List<RiseAndDropTrendView.TrendPoint> points = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            points.add(new RiseAndDropTrendView.TrendPoint());
        }
        trend.setData(points);
        // The grid and labels are grey; the lines are the market colours.
        assertTrue(drawn(trend, 480, 400).stream().anyMatch(c -> Math.max(Color.red(c), Color.green(c)) - Color.blue(c) > 60));
    }

    @Test
    public void wrapContentBarChartTakesTheWidthOfDataComingAfterLayout() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(activity);
        ColoredBarChartView chart = new ColoredBarChartView(activity);
        root.addView(chart, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 160));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        List<ColoredBarChartView.BarItem> bars = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            bars.add(new ColoredBarChartView.BarItem(50, Color.RED));
        }
        chart.setData(bars);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chart.getWidth() > 0);
    }

    /** The colours the view draws at the size, as the screen draws it (alpha left out). */
    private static Set<Integer> drawn(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Set<Integer> colours = new HashSet<>();
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                if (Color.alpha(bitmap.getPixel(x, y)) > 0) {
                    colours.add(bitmap.getPixel(x, y) | Color.BLACK);
                }
            }
        }
        return colours;
    }
}
