/*
 * Builds CapitalWholeActivity under a JUnit rule that logs a socket in with a fixed market-data
 * text. It then calls the screen's onSuccess callback twice directly, each time with a one-row
 * ranking and the list of ids that ranking shows. DataClient's private getCount, read by
 * reflection, reports the snapshot subscriptions each id holds once the second ranking has
 * replaced the first. Finally the activity is driven through pause, stop and destroy, and its
 * refresh helper's timer field must then be null.
 */
package com.norvaza.finance.ui.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norvaza.finance.host.StandIns;
import com.norvaza.finance.ui.find.activity.CapitalWholeActivity;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The whole-market capital ranking, its socket logged in to the market-data stand-in: a refresh
 * that ranks other securities gives up the ones no longer shown, and closing the screen stops its
 * 30-second reload.
 */
@RunWith(RobolectricTestRunner.class)
public class CapitalWholeActivityTest {

    private static final String DATA = "D,20261216\n"
            + "S,100600001,600001,甲,2 6 800000003,10.00,10.05,10.30,9.98,10.20,1250000,12700000,2000000000,2500000000\n";

    @Rule
    public final StandIns.LoggedIn standIns = new StandIns.LoggedIn(DATA);

    @Test
    public void aNewRankingGivesUpTheSecuritiesNoLongerShown() {
        ActivityController<CapitalWholeActivity> host = Robolectric.buildActivity(CapitalWholeActivity.class).setup();
        CapitalWholeActivity screen = host.get();
        screen.onSuccess(ranking(100601801), new ArrayList<>(Collections.singletonList(100601801)));
        // The second ranking shows a different id, so the first must drop to zero subscriptions
        // and the second hold exactly one; a count of 2 would mean a duplicate subscription.
        screen.onSuccess(ranking(100601802), new ArrayList<>(Collections.singletonList(100601802)));
        assertEquals(0, subscriptions(100601801));
        assertEquals(1, subscriptions(100601802));

        // The controller moves through pause and stop before destroy, as the lifecycle order
        // requires; the timer is then read from the screen's refreshHelper field by name, so both
        // field names must stay as they are.
        host.pause().stop().destroy();
        assertNull(ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "refreshHelper"), "timer"));
    }

    private static SortInfo<SortingPlateFoundInfo> ranking(int securityId) {
        SortingPlateFoundInfo row = new SortingPlateFoundInfo();
        row.mSecurityID = securityId;
        return new SortInfo<>(new ArrayList<>(Collections.singletonList(row)), 0, 1, 0, 1);
    }

    /** DataClient's count of the subscriptions held to the security's snapshot pushes (type 100). */
    private static int subscriptions(int securityId) {
        // getCount is looked up with a boxed Integer id and a primitive int type, so the
        // ClassParameter types must match exactly or the reflective call fails.
        return ReflectionHelpers.callInstanceMethod(DataClient.getInstance(), "getCount",
                ClassParameter.from(Integer.class, securityId), ClassParameter.from(int.class, 100));
    }
}
