/*
 * Drives CapitalDetailedActivity through reflection. It starts a local API server and logs a phone
 * number in. It then launches the screen with a sector code and name, calls the private
 * openGroupSelector, and fires the dialog listener's onCreateGroup with a new group named 科技.
 * Last, it waits on the looper until the screen's selfGroups list holds two entries and checks
 * their names in order. The server field is shared with the @After method, which stops it whatever
 * the test's outcome.
 */
package com.norvaza.finance.ui.find;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.ui.find.activity.CapitalDetailedActivity;
import com.norvaza.finance.widget.ChoiceGroupDialog;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * The capital-flow detail of a sector, logged in on the stand-in API server: the group dialog a
 * constituent's add button opens lists the user's watchlist groups, and a group made in it joins
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class CapitalDetailedActivityTest {

    private StubApiServer server;

    @After
    public void stopStandIn() {
        // server stays null if StandIns.start() threw before the assignment, so this check keeps
        // teardown from hiding that failure behind a NullPointerException.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void groupDialogListsTheUsersGroupsAndTheOneMadeInIt() throws Exception {
        server = StandIns.start();
        StandIns.login(server, "13900000041");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CapitalDetailedActivity.class)
                .putExtra("stockCode", 800000002).putExtra("stockName", "钢铁");
        CapitalDetailedActivity screen = Robolectric.buildActivity(CapitalDetailedActivity.class, intent).setup().get();
        // The private method is found by its exact parameter types (int, int, String); renaming it
        // or changing its signature fails here at run time, not at compile time.
        ReflectionHelpers.callInstanceMethod(screen, "openGroupSelector", ClassParameter.from(int.class, 0),
                ClassParameter.from(int.class, 100600001), ClassParameter.from(String.class, "示例银行"));
        // groupDialog is read only after openGroupSelector, which must have created it for the
        // listener lookup to work.
        ChoiceGroupDialog dialog = ReflectionHelpers.getField(screen, "groupDialog");
        ChoiceSelfGroupInfo made = new ChoiceSelfGroupInfo();
        made.setGroupName("科技");
        ((ChoiceGroupDialog.GroupDialogListener) ReflectionHelpers.getField(dialog, "listener")).onCreateGroup(made);

        // Creating the group goes through the server, so the list size is polled rather than read
        // at once; 2 is the existing group plus the one made here.
        StandIns.idleUntil(() -> ReflectionHelpers.<List<?>>getField(screen, "selfGroups").size() == 2);
        List<String> names = new ArrayList<>();
        for (ChoiceSelfGroupInfo group : ReflectionHelpers.<List<ChoiceSelfGroupInfo>>getField(screen, "selfGroups")) {
            names.add(group.getGroupName());
        }
        // Comparing the list's toString checks content and order in one assertion.
        assertEquals("[默认, 科技]", names.toString());
    }
}
