/*
 * Drives one user's purchase journey through the product screens under Robolectric, against a
 * StubApiServer that StandIns starts and the class-level hook stops. The helpers build and set up
 * an activity, take the next intent the application recorded as started, and tap a row of a
 * laid-out RecyclerView. The test chains them so each screen opens from the intent the screen
 * before it started. Two logins with different phone numbers switch between an unverified and a
 * verified user. Preference flags and markOrderPaid then change local and server state between
 * steps, so the steps must stay in this order.
 */
package com.norvaza.finance.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.request.MyTipOrderListRequest;
import com.norvaza.finance.bean.response.TipOrderInfo;
import com.norvaza.finance.dialog.AuthPromptDialog;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.ui.adviser.activity.TGHomeV2Activity;
import com.norvaza.finance.ui.adviser.activity.TGOrderListActivity;
import com.norvaza.finance.ui.home.activity.HomeDecisionActivity;
import com.norvaza.finance.ui.product.activity.PayCenterActivity;
import com.norvaza.finance.ui.product.activity.ProductIntroActivity;
import com.norvaza.finance.ui.product.activity.ProductThreeActivity;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import api.proxy.MainApiProxy;
import app.prefs.PreferenceUtil;

/**
 * Buying a product: the decision list and the intro page send an unverified user to the identity
 * prompt; a verified one reaches the product page, locked, and from it the pay centre, whose
 * Alipay payment answers unpaid, and the adviser home's order list shows the order. Once the test
 * marks the order paid, the product page shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductPurchaseTest {

    private static StubApiServer server;

    /**
     * Runs once after every test in the class and stops the server the test started.
     */
    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * setup() drives the activity through create, start and resume. StandIns.idleUntil is then
     * given a condition that already holds before the screen is returned.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        StandIns.idleUntil(() -> true);
        return activity;
    }

    /**
     * Pops the oldest started intent from Robolectric's shadow application and returns null when
     * none is left. The pay step uses that null to show that no screen was opened.
     */
    private static Intent next() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Waits until the adapter is set and holds exactly the expected row count. It then lays the
     * list out so view holders exist; without a layout, findViewHolderForAdapterPosition returns
     * null and the click throws.
     */
    private static RecyclerView tapRow(Activity screen, int listId, int rows, int position) {
        RecyclerView list = screen.findViewById(listId);
        StandIns.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        // A measure spec of 0 is UNSPECIFIED mode with size 0, so the list sizes to its content
        // before the fixed 1080 by 1920 bounds are applied.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return list;
    }

    @Test
    public void productIsLockedUntilItsOrderIsPaid() throws Exception {
        // Later logins and markOrderPaid act on this server, and the @AfterClass hook stops it.
        server = StandIns.start();
        Application app = RuntimeEnvironment.getApplication();

        // Not verified: the list's check and the intro's buy both stop at the identity prompt.
        StandIns.login(server, "13800000001");
        HomeDecisionActivity decision = open(HomeDecisionActivity.class, new Intent(app, HomeDecisionActivity.class));
        // For the unverified user, the row tap is expected to add the fragment tagged
        // AuthenticationDialog rather than start a screen.
        tapRow(decision, R.id.rv_product, 3, 2);
        StandIns.idleUntil(() -> ((FragmentActivity) decision).getSupportFragmentManager()
                .findFragmentByTag("AuthenticationDialog") != null);
        // start only records the intent in Robolectric; next() takes that intent, so open builds
        // the screen with the extras start put on it.
        ProductIntroActivity.start(app, "产品 3", 3);
        ProductIntroActivity intro = open(ProductIntroActivity.class, next());
        intro.findViewById(R.id.btn_buy).performClick();
        // The intro's buy shows an AuthPromptDialog rather than the list's tagged fragment; the
        // wait reads the latest dialog Robolectric has seen.
        StandIns.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AuthPromptDialog);

        // Verified and risk-tested: the list and the intro's buy open the product page, locked.
        StandIns.login(server, "13800000002");
        // After the second login the same row tap starts a screen. peekNextStartedActivity looks
        // at it without consuming it, so next() can then take and check it.
        tapRow(open(HomeDecisionActivity.class, new Intent(app, HomeDecisionActivity.class)), R.id.rv_product, 3, 2);
        StandIns.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(ProductThreeActivity.class.getName(), next().getComponent().getClassName());
        // Here the intro is opened directly with productName and productId extras instead of
        // through its start method.
        intro = open(ProductIntroActivity.class, new Intent(app, ProductIntroActivity.class)
                .putExtra("productName", "产品 3").putExtra("productId", 3));
        intro.findViewById(R.id.btn_buy).performClick();
        StandIns.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Kept so the same product page can be opened again after the order is paid.
        Intent productPage = next();
        assertEquals(ProductThreeActivity.class.getName(), productPage.getComponent().getClassName());
        ProductThreeActivity product = open(ProductThreeActivity.class, productPage);
        RecyclerView stocks = product.findViewById(R.id.rv_recommend);
        TextView endDate = product.findViewById(R.id.tv_end_service_date);
        // The end-date text filling in marks the product data as loaded. Its locked value is
        // compared with the paid page's later.
        StandIns.idleUntil(() -> endDate.getText().length() > 0);
        // Locked: no recommended stocks are listed before payment.
        assertEquals(0, stocks.getAdapter().getItemCount());

        // The pay centre: a period, the rules, Alipay; the stored identity and risk flags gate it.
        product.findViewById(R.id.tv_pay).performClick();
        PayCenterActivity pay = open(PayCenterActivity.class, next());
        // Picks the first of the three service periods.
        tapRow(pay, R.id.rv_service_period, 3, 0);
        ((CheckBox) pay.findViewById(R.id.cb_agree_rule)).setChecked(true);
        ((RadioButton) pay.findViewById(R.id.rb_alipay)).setChecked(true);
        pay.findViewById(R.id.tv_pay_sure).performClick();
        // With the identity and risk flags unset, confirming adds the AuthenticationDialog
        // fragment instead of paying.
        StandIns.idleUntil(() -> pay.getSupportFragmentManager().findFragmentByTag("AuthenticationDialog") != null);
        // As the user page stores them once it has loaded this user.
        PreferenceUtil.putBoolean(app, "isauth", true);
        PreferenceUtil.putBoolean(app, "isrisk", true);
        // The second confirm passes the flag check and goes on to payment, which ends in the toast
        // text waited for next.
        pay.findViewById(R.id.tv_pay_sure).performClick();
        StandIns.idleUntil(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        // After the unpaid result the pay centre stays open and starts no screen.
        assertFalse(pay.isFinishing());
        assertNull(next());

        // Reads the user's tip orders straight through MainApiProxy, without going through any
        // screen, to check that exactly one order was made and its total price.
        List<TipOrderInfo> orders = StandIns.await(MainApiProxy.getInstance().fetchTipOrders(
                CommonParams.toMap(new MyTipOrderListRequest(null, null, 20, "down"))));
        assertEquals(1, orders.size());
        assertEquals(999, orders.get(0).getTotalPrice());
        // The adviser home's 我的订单 lists the order with its name and the day it was made.
        tapRow(open(TGHomeV2Activity.class, new Intent(app, TGHomeV2Activity.class)), R.id.rv_menu, 10, 3);
        // Menu row 3 of the ten on the adviser home starts the order list, which is opened from
        // that intent.
        RecyclerView orderRows = open(TGOrderListActivity.class, next()).findViewById(R.id.recyclerView);
        StandIns.idleUntil(() -> orderRows.getAdapter().getItemCount() == 1);
        // Laid out as in tapRow so the first row's view holder exists to be read.
        orderRows.measure(0, 0);
        orderRows.layout(0, 0, 1080, 1920);
        View orderRow = orderRows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("产品 3", ((TextView) orderRow.findViewById(R.id.tv_product_name)).getText().toString());
        // The expected date takes the first ten characters of orderTime and turns dashes into
        // slashes, then adds a dash with spaces. For example, "YYYY-MM-DD hh:mm" gives "YYYY/MM/DD
        // — ".
        assertEquals(orders.get(0).getOrderTime().substring(0, 10).replace('-', '/') + " — ",
                ((TextView) orderRow.findViewById(R.id.tv_date)).getText().toString());
        // Marks the order paid on the server, which the reopened product page then reads.
        server.markOrderPaid(orders.get(0).getOrderNum());

        // Reopens the product page from the same intent kept earlier.
        ProductThreeActivity paid = open(ProductThreeActivity.class, productPage);
        RecyclerView paidStocks = paid.findViewById(R.id.rv_recommend);
        // Three recommended stocks once paid, against none while locked.
        StandIns.idleUntil(() -> paidStocks.getAdapter().getItemCount() == 3);
        // The end date must differ from the locked page's value and begin with the label checked
        // below.
        assertNotEquals(endDate.getText().toString(),
                ((TextView) paid.findViewById(R.id.tv_end_service_date)).getText().toString());
        assertTrue(((TextView) paid.findViewById(R.id.tv_end_service_date)).getText().toString().startsWith("到期时间"));
        // The paid product still opens from its list row.
        tapRow(open(HomeDecisionActivity.class, new Intent(app, HomeDecisionActivity.class)), R.id.rv_product, 3, 2);
        // Even once paid, the list row still starts the product page.
        StandIns.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(ProductThreeActivity.class.getName(), next().getComponent().getClassName());
    }
}
