package com.norvaza.finance.ui.fund;

import static com.norvaza.finance.ui.home.StandInScreens.next;
import static com.norvaza.finance.ui.home.StandInScreens.openLink;
import static com.norvaza.finance.ui.home.StandInScreens.textsShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.home.StandInScreens;
import com.norvaza.libbase.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The fund home link opens the plates' fund flow: each plate's bar reads its members' net inflow
 * from the market stand-in's trades (market.csv), largest first; a plate's row opens that plate's
 * stocks, and so does another plate's after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w411dp-h891dp")
public class FundFlowActivityTest {

    @Rule
    public final StandInScreens.Api api = new StandInScreens.Api();
    @Rule
    public final StandInScreens.Market market = new StandInScreens.Market();

    @Test
    public void fundHomeShowsPlateFundsAndARowOpensItsStocks() throws Exception {
        FundFlowActivity home = openLink("yncj://FundHome", FundFlowActivity.class);
        RecyclerView plates = home.findViewById(R.id.zj_rv);
        textsShowing(plates, "示例金融板块", "示例工业板块");
        // 工业: 钢铁 +165.80万, 科技 +361.00万; 机械: 钢铁, 制造 +23.95万; 半导体: 科技, 芯片 -200.80万;
        // 金融: 银行 +101.41万, 地产 -231.50万, 医药 +116.00万; 消费: 医药, 旅游 -162.00万.
        List<String> expected = List.of("示例工业板块 526.80万", "示例机械板块 189.75万", "示例半导体板块 160.20万",
                "示例金融板块 -14.09万", "示例消费板块 -46.00万");
        for (int i = 0; i < 200 && !expected.equals(rows(plates)); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(expected, rows(plates));
        assertTrue(plates.getChildAt(0).findViewById(R.id.progress_bar).getWidth() > 0);

        plates.getChildAt(0).performClick();
        FundFlowPlateActivity plate = next(home, FundFlowPlateActivity.class);
        List<String> texts = textsShowing(plate.getWindow().getDecorView(), "示例工业板块", "示例钢铁", "示例科技");
        assertTrue(texts.toString(), texts.contains("示例钢铁") && texts.contains("示例科技"));

        plate.finish();
        plates.getChildAt(3).performClick();
        plate = next(home, FundFlowPlateActivity.class);
        texts = textsShowing(plate.getWindow().getDecorView(), "示例金融板块", "示例银行", "示例地产", "示例医药");
        assertTrue(texts.toString(), texts.contains("示例银行") && texts.contains("示例医药"));
        assertTrue(texts.toString(), !texts.contains("示例钢铁"));
    }

    /** Each row's plate name and the number its bar shows. */
    private static List<String> rows(RecyclerView plates) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < plates.getChildCount(); i++) {
            View row = plates.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                    + ReflectionHelpers.getField(row.findViewById(R.id.progress_bar), "textNumber"));
        }
        return rows;
    }
}
