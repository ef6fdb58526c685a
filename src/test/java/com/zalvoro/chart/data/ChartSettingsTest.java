package com.zalvoro.chart.data;

import static org.junit.Assert.assertEquals;

import com.zalvoro.chart.bean.IndicatorBean;
import com.zalvoro.chart.bean.KlineBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The K-line bars get their moving averages and BOLL once the chart settings run after MACD.
 */
public class ChartSettingsTest {

    @Test
    public void barsGetMovingAveragesAndBollAfterMacd() {
        List<IndicatorBean> bars = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            KlineBean bar = new KlineBean();
            float close = i + 1;
            bar.setOpen(close);
            bar.setHigh(close + 1);
            bar.setLow(close - 1);
            bar.setClose(close);
            bars.add(bar);
        }
        StockIndicators.computeMacd(bars);
        ChartSettings.applyToChartData(bars);

        KlineBean bar = (KlineBean) bars.get(12);
        // The 5-bar average at bar 12 covers bars 8..12, closes 9..13.
        assertEquals(11f, bar.getMaEntities().get(0).getValue(), 1e-4);
        // BOLL's middle line is the average of up to 20 closes: bars 0..12, closes 1..13.
        assertEquals(7f, bar.getBollMd(), 1e-4);
    }
}
