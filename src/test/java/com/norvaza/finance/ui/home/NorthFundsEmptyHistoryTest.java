package com.norvaza.finance.ui.home;

import static com.norvaza.finance.ui.home.StandInScreens.openLink;
import static com.norvaza.finance.ui.home.StandInScreens.textsShowing;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.NorthFundsResponse;
import com.norvaza.finance.ui.home.activity.NorthFundsActivity;
import com.norvaza.finance.ui.home.fragment.NorthFundsChartFragment;
import com.norvaza.libbase.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * The northbound funds chart given a history answer whose list is empty (no trading day in the
 * period yet) keeps the date labels it showed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NorthFundsEmptyHistoryTest {

    @Rule
    public final StandInScreens.Api api = new StandInScreens.Api();

    @Test
    public void anEmptyFundHistoryKeepsTheChartsDateLabels() throws Exception {
        NorthFundsActivity screen = openLink("yncj://NorthFunds", NorthFundsActivity.class);
        View root = screen.getWindow().getDecorView();
        textsShowing(root, "498.62亿");
        TextView firstDate = root.findViewById(R.id.tv_time1);
        String shown = firstDate.getText().toString();
        // The chart is the fragment held in fl_north_chart; the cast throws ClassCastException if
        // another fragment type is there.
        NorthFundsChartFragment chart = (NorthFundsChartFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fl_north_chart);
        // Only the fund history is set on this response, and its list is empty rather than null.
        NorthFundsResponse response = new NorthFundsResponse();
        NorthFundsResponse.SnNorthFundHistoryDTO history = new NorthFundsResponse.SnNorthFundHistoryDTO();
        history.setList(new ArrayList<>());
        response.setSnNorthFundHistory(history);

        // The call runs on the test's main thread; idling the looper then runs any work it posted
        // before the label is read.
        chart.bindResponse(response);
        ShadowLooper.idleMainLooper();

        // Both reads come from the same TextView, so the check compares the label before and after
        // the empty bind.
        assertEquals(shown, firstDate.getText().toString());
    }
}
