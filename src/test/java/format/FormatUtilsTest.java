package format;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home and quote cards' numbers: two decimals below 1万, then 万 and 亿; dates get dashes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormatUtilsTest {

    @Test
    public void amountsTakeTheirUnitAtTenThousandAndAHundredMillion() {
        assertEquals("9999.50", FormatUtils.formatVolume(9999.5));
        assertEquals("1.20万", FormatUtils.formatAmount(12000));
        assertEquals("-250.00万", FormatUtils.format(-2.5 * 1000000));
        assertEquals("2.50亿", FormatUtils.formatNumber(250000000L));
        assertEquals("2017-11-16", FormatUtils.format("20171116"));
    }
}
