/*
 * Logs in on the server of the StandIns.Api rule, takes the first optional group and adds three
 * stocks to it, then checks that the group lists them newest first. It then starts
 * EditorStockActivity, reorders a freshly fetched list in memory and saves it through
 * ChoiceGroupPresenter2, waiting until the editor is finishing. codes reads the group back from
 * the server to check the saved order.
 */
package com.norvaza.finance.ui.market;

import static com.norvaza.finance.testing.StandIns.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.DeleteGroupNameRequest;
import com.norvaza.finance.bean.response.ChoiceGroupStockInfo;
import com.norvaza.finance.http.ZxgApiServiceHolder;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;
import com.norvaza.finance.testing.StandIns;
import com.norvaza.finance.ui.market.activity.EditorStockActivity;
import com.norvaza.finance.ui.market.presenter.ChoiceGroupPresenter2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import api.proxy.StockApiWrapper;

/**
 * The stock editor's save: the group's list as edited (the last stock dragged to the top, one
 * deleted) goes out by the stocks' ids, and the group keeps that list in that order.
 */
@RunWith(RobolectricTestRunner.class)
public class StockEditorSaveTest {

    @Rule
    public StandIns.Api api = new StandIns.Api();

    /**
     * Fetches the group by a DeleteGroupNameRequest that carries its id and keeps only the stock
     * codes, in the order the server returns them.
     */
    private static List<String> codes(String groupId) {
        return await(StockApiWrapper.getInstance().fetchChoiceGroups(CommonParams.toMap(new DeleteGroupNameRequest(groupId))))
                .stream().map(ChoiceGroupStockInfo::getStockCode).collect(Collectors.toList());
    }

    @Test
    public void saveOrdersTheGroup() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.login(api.server, "13800000001");
        String groupId = await(RxHelper.applySchedulers(ZxgApiServiceHolder.getService()
                .getMarketAppOptionalGroupList(CommonParams.toMap(new TokenRequest())))).get(0).getGroupId();
        // The stocks are added one at a time, each with its own awaited call, so their order of
        // arrival is fixed.
        for (String code : new String[] {"600001.XSHG", "600002.XSHG", "000003.XSHE"}) {
            Map<String, String> add = CommonParams.toMap(new TokenRequest());
            add.put("stockCode", code);
            add.put("groupId", groupId);
            await(RxHelper.applySchedulers(ZxgApiServiceHolder.getService().editGroupStock(add)));
        }
        // The stocks went in as 600001, 600002, 000003 and come back as 000003, 600002, 600001, so
        // the group puts each new stock first.
        assertEquals(Arrays.asList("000003.XSHE", "600002.XSHG", "600001.XSHG"), codes(groupId));

        EditorStockActivity.start(app);
        EditorStockActivity editor = Robolectric.buildActivity(EditorStockActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        List<ChoiceGroupStockInfo> stocks = await(StockApiWrapper.getInstance().fetchChoiceGroups(
                CommonParams.toMap(new DeleteGroupNameRequest(groupId))));
        // Worked through: [000003, 600002, 600001] becomes [000003, 600001, 600002] after
        // swap(2,1), then [600001, 000003, 600002] after swap(1,0), then [600001, 000003] after
        // remove(2). The last stock has moved to the top and one stock is deleted.
        Collections.swap(stocks, 2, 1);
        Collections.swap(stocks, 1, 0);
        stocks.remove(2);
        // saveGroupStocks takes the edited lists keyed by group id, so the map holds just this one
        // group.
        HashMap<String, List<ChoiceGroupStockInfo>> edited = new HashMap<>();
        edited.put(groupId, stocks);
        new ChoiceGroupPresenter2(editor).saveGroupStocks(edited);
        // The editor finishing is the sign that the save has completed, and only then is the group
        // read back.
        StandIns.idleUntil(editor::isFinishing);
        assertEquals(Arrays.asList("600001.XSHG", "000003.XSHE"), codes(groupId));
    }
}
