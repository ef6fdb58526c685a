package com.norvaza.finance.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.AppCenterAdapter;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.http.AppApiServiceHolder;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;
import com.norvaza.finance.testing.StandIns;
import com.norvaza.finance.ui.home.activity.AppCenterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app centre, as the home grid's last cell opens it: the user's home entries first, then every
 * entry under its group; saved, the kept entries become the user's home grid.
 */
@RunWith(RobolectricTestRunner.class)
public class AppCenterTest {

    @Rule
    public StandIns.Api api = new StandIns.Api();

    @Test
    public void appCentreListsAndSavesTheHomeEntries() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.login(api.server, "13800000001");
        AppCenterActivity.start(app);
        AppCenterActivity centre = Robolectric.buildActivity(AppCenterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        AppCenterAdapter groups = (AppCenterAdapter) ((RecyclerView) centre.findViewById(R.id.recyclerview)).getAdapter();
        // 热门 and the four groups 决策, 行情, 数据, 服务.
        StandIns.idleUntil(() -> groups.getItems().size() == 5);
        assertEquals(8, groups.getItems().get(0).getSubList().size());

        TextView manage = centre.findViewById(R.id.tv_manager);
        manage.performClick();
        manage.performClick();
        StandIns.idleUntil(() -> manage.getText().toString().equals("管理"));
        assertEquals(8, StandIns.await(RxHelper.applySchedulers(AppApiServiceHolder.getService()
                .getHomeApplicationInfo(CommonParams.toMap(new TokenRequest())))).navList.size());

        // Opened again while the server does not answer: no menu loads, and manage tapped twice
        // leaves the centre open in manage mode.
        api.server.stop();
        AppCenterActivity.start(app);
        AppCenterActivity offline = Robolectric.buildActivity(AppCenterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        AppCenterAdapter none = (AppCenterAdapter) ((RecyclerView) offline.findViewById(R.id.recyclerview)).getAdapter();
        TextView offlineManage = offline.findViewById(R.id.tv_manager);
        offlineManage.performClick();
        offlineManage.performClick();
        assertEquals(0, none.getItems().size());
        assertEquals("保存", offlineManage.getText().toString());
    }
}
