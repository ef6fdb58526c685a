package com.norvaza.finance.utils;

import static org.junit.Assert.assertEquals;

import com.norvaza.kconfig.ChartType;
import com.norvaza.libbase.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The index screen's norm popup highlights the chart types saved for the tab, the QSCY overlays
 * stored under their Main_QSCY_ keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StockUtilsNormTypesTest {

    @Test
    public void savedNormsOfATabComeBackAsChartTypes() {
        assertEquals(Arrays.asList(ChartType.MA), StockUtils.getNormTypes(3));

        IndicatorUtils.saveMainNorms(90, false, 95, Arrays.asList("Main_QSCY_QSX", "Main_QSCY_DKD"));
        IndicatorUtils.saveNormChoice(300, false, "Main_QKGJ");

        assertEquals(Arrays.asList(ChartType.QSX, ChartType.DKD), StockUtils.getNormTypes(2));
        assertEquals(Arrays.asList(ChartType.MQK), StockUtils.getNormTypes(0));
    }
}
