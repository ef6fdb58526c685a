/*
 * Starts the local API server, logs in, and adds three stock codes to the watchlist through the
 * product service, awaiting each call. After applyProductState the hosted card must show its
 * promotion image and hide its list. Then an order for product 1 is fetched and marked paid on the
 * server, and product state is applied again. The test waits for the list to appear and checks the
 * first ten texts and the row count. The finally block stops the server whatever the test's
 * outcome.
 */
package com.norvaza.finance.ui.home;

import static com.norvaza.finance.http.StandIns.await;
import static com.norvaza.finance.http.StandIns.idleUntil;
import static com.norvaza.finance.http.StandIns.login;
import static com.norvaza.finance.http.StandIns.start;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.http.ProductApiServiceHolder;
import com.norvaza.finance.http.RxHelper;
import com.norvaza.finance.ui.home.fragment.HomeSelfSelectedDeminingFragment;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.network.api.BProductServiceImpl;

/**
 * The home watchlist risk-scan card, hosted alone (no home screen of the build places it): locked
 * (its promotion shows) for an ordinary user; once the user holds a paid product it lists the
 * watchlist's risky stocks as the stand-in computed them, most risks first.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSelfSelectedDeminingFragmentTest {

    @Test
    public void riskScanIsLockedUntilAProductIsPaid() throws Exception {
        StubApiServer server = start();
        try {
            login(server, "13800000001");
            for (String code : new String[] {"600001.XSHG", "600002.XSHG", "000008.XSHE"}) {
                await(RxHelper.applySchedulers(ProductApiServiceHolder.getService()
                        .addOptionalStock(Collections.singletonMap("stockCode", code))));
            }
            // Product state is applied before hosting so the card first draws in its locked form.
            StandInScreens.applyProductState();
            HomeSelfSelectedDeminingFragment card = StandInScreens.host(HomeSelfSelectedDeminingFragment.newInstance());
            View view = card.getView();
            assertEquals(View.VISIBLE, view.findViewById(R.id.svgaImage).getVisibility());
            assertEquals(View.GONE, view.findViewById(R.id.cl_list).getVisibility());

            // Marking the order paid changes only the server's state; applyProductState must run
            // again for the card to learn of it.
            server.markOrderPaid(await(BProductServiceImpl.getInstance()
                    .getProductOrder(Collections.singletonMap("productId", "1"))).getOrderNum());
            StandInScreens.applyProductState();
            // The card reloads asynchronously, so the list's visibility is polled instead of
            // checked once.
            idleUntil(() -> view.findViewById(R.id.cl_list).getVisibility() == View.VISIBLE);
            List<String> texts = StandInScreens.textsShowing(view, "示例旅游", "示例钢铁");
            // The ten texts are the first two rows, five texts each, in display order.
            assertEquals(texts.toString(), Arrays.asList("示例旅游", "000008", "4", "5.4", "-10.0%", "示例钢铁", "600002", "3", "5.5", "10.0%"),
                    texts.subList(0, 10));
            // All three added stocks are listed, though the text check covers only the first two
            // rows.
            assertEquals(3, ((RecyclerView) view.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }
}
