package com.norvaza.finance.ui.fund;

import static com.norvaza.finance.ui.home.StandInScreens.next;
import static com.norvaza.finance.ui.home.StandInScreens.textsShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.norvaza.finance.ui.home.StandInScreens;
import com.norvaza.libbase.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A plate's stocks on a past day, as the fund home's row opens them for a picked date: the
 * stand-in's day of fund-history.json for the plate's members, largest inflow first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FundPlateHistoryTest {

    @Rule
    public final StandInScreens.Api api = new StandInScreens.Api();
    /** The stocks' names come from the market socket's code table. */
    @Rule
    public final StandInScreens.Market market = new StandInScreens.Market();

    @Test
    public void pastDaysPlateListsItsStocksByInflow() throws Exception {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FundFlowPlateActivity.launch(home, "示例金融板块", 800000001, 1020, 1, "20261215", false);
        FundFlowPlateActivity plate = next(home, FundFlowPlateActivity.class);
        List<String> texts = textsShowing(plate.getWindow().getDecorView(), "示例银行", "示例地产", "示例医药");
        assertTrue(texts.toString(), texts.contains("2026-12-15"));
        assertEquals(texts.toString(), List.of("示例银行", "示例地产", "示例医药"),
                texts.subList(texts.indexOf("示例银行"), texts.indexOf("示例银行") + 3));
    }
}
