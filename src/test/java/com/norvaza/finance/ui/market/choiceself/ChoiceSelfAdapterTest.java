/*
 * Hosts ChoiceSelfAdapter in a RecyclerView inside a plain Robolectric activity and feeds it one
 * stock that carries only an id and a name. After the looper lays the row out, a tap on it must
 * reach the listener's onItemClick exactly once, with position 0.
 */
package com.norvaza.finance.ui.market.choiceself;

import static com.norvaza.finance.http.StandIns.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.WrapStockInfo;
import com.norvaza.libbase.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * With the fund column shown, a watchlist row whose fund figures have not come yet still opens on a
 * tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChoiceSelfAdapterTest {

    @Test
    public void rowWithoutFundDataOpensOnTap() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        // The theme is set on the created but not yet set-up activity, so it is already in place
        // when setup runs and before any row is inflated.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        Activity activity = controller.setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ChoiceSelfAdapter adapter = new ChoiceSelfAdapter(activity);
        List<Integer> opened = new ArrayList<>();
        // Only onItemClick records anything; long clicks and the add button are left as no-ops, so
        // any other callback cannot change what the test checks.
        adapter.setListener(new ChoiceSelfAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
                opened.add(position);
            }

            @Override
            public void onItemLongClick(int position) {
            }

            @Override
            public void onAddClick() {
            }
        });
        list.setAdapter(adapter);
        activity.setContentView(list);
        WrapStockInfo stock = new WrapStockInfo();
        stock.mSecurityID = 101600001;
        stock.mSzSecurityName = "示例银行";
        adapter.setData(Collections.singletonList(stock));
        adapter.setShowFlags(0, 1);
        // Runs the posted layout pass so that getChildAt(0) returns the row and not null.
        shadowOf(Looper.getMainLooper()).idle();

        tap(list.getChildAt(0));
        // One recorded position, 0, is the only passing result: no callback, a repeated callback
        // or another position all fail.
        assertEquals(Collections.singletonList(0), opened);
    }
}
