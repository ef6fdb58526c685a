package com.norvaza.finance.ui.home;

import static com.norvaza.finance.ui.home.StandInScreens.openLink;
import static com.norvaza.finance.ui.home.StandInScreens.textsShowing;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.home.activity.NorthFundsActivity;
import com.norvaza.libbase.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The northbound funds link shows each connect's quota and index from the stand-in, the fund
 * history chart's month total, the ten most traded Shanghai stocks, and on the holdings tab the
 * Shenzhen connect's holdings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NorthFundsActivityTest {

    @Rule
    public final StandInScreens.Api api = new StandInScreens.Api();

    @Test
    public void northFundsShowQuotasTopStocksAndHoldings() throws Exception {
        // openLink resolves the link through the manifest and throws AssertionError unless the
        // started screen is NorthFundsActivity.
        NorthFundsActivity screen = openLink("yncj://NorthFunds", NorthFundsActivity.class);
        View root = screen.getWindow().getDecorView();
        // textsShowing returns whatever it last collected, even if some wanted text never
        // appeared; "示例银行" is waited for but not asserted.
        List<String> texts = textsShowing(root, "498.62亿", "503.10亿", "示例指数 +0.42%", "示例银行", "示例钢铁", "3250.00万");
        assertTrue(texts.toString(), texts.contains("498.62亿") && texts.contains("503.10亿")
                && texts.contains("示例指数 +0.42%") && texts.contains("示例钢铁") && texts.contains("3250.00万"));

        root.findViewById(R.id.tv_have).performClick();
        // Running the main looper lets the tab switch finish before the connect switch is clicked.
        ShadowLooper.idleMainLooper();
        root.findViewById(R.id.tv_switch_sgt).performClick();
        // Searching only inside fl_north_stocks means "示例钢铁" still shown elsewhere in the window
        // does not count.
        texts = textsShowing(root.findViewById(R.id.fl_north_stocks), "示例科技");
        assertTrue(texts.toString(), texts.contains("示例科技") && !texts.contains("示例钢铁"));
    }
}
