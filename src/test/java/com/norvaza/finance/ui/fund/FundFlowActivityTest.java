package com.norvaza.finance.ui.fund;

import static com.norvaza.finance.ui.home.StandInScreens.next;
import static com.norvaza.finance.ui.home.StandInScreens.openLink;
import static com.norvaza.finance.ui.home.StandInScreens.textsShowing;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.home.StandInScreens;
import com.norvaza.libbase.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The fund home link opens the plates' fund flow from the stand-in; a plate's row opens that
 * plate's stocks, and so does the next plate's after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FundFlowActivityTest {

    @Rule
    public final StandInScreens.Api api = new StandInScreens.Api();

    @Test
    public void fundHomeListsPlatesAndARowOpensItsStocks() throws Exception {
        FundFlowActivity home = openLink("yncj://FundHome", FundFlowActivity.class);
        RecyclerView plates = home.findViewById(R.id.zj_rv);
        List<String> texts = textsShowing(plates, "示例金融板块", "示例工业板块");
        assertTrue(texts.toString(), texts.contains("示例金融板块") && texts.contains("示例工业板块"));

        plates.getChildAt(0).performClick();
        FundFlowPlateActivity plate = next(home, FundFlowPlateActivity.class);
        texts = textsShowing(plate.getWindow().getDecorView(), "示例金融板块", "示例银行", "示例地产");
        assertTrue(texts.toString(), texts.contains("示例银行") && texts.contains("示例地产"));
        assertTrue(texts.toString(), !texts.contains("示例钢铁"));

        plate.finish();
        plates.getChildAt(1).performClick();
        plate = next(home, FundFlowPlateActivity.class);
        texts = textsShowing(plate.getWindow().getDecorView(), "示例工业板块", "示例钢铁", "示例科技");
        assertTrue(texts.toString(), texts.contains("示例钢铁") && texts.contains("示例科技"));
    }
}
