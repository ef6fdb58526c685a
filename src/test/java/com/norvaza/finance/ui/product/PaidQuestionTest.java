/*
 * Logs in, opens the ask screen as the text live room would, with a teacher and a price of 20, and
 * picks stock 600001 through the ask page's own search. Asking with no free questions left brings
 * up the order dialog. Its pay button ends with a cancelled payment, so the screen stays open. The
 * test then reads the user's one tip order, marks it paid at the server and presses the neutral
 * "我已支付" button. After that the ask screen must finish.
 */
package com.norvaza.finance.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.request.MyTipOrderListRequest;
import com.norvaza.finance.bean.response.TipOrderInfo;
import com.norvaza.finance.dialog.OrderPayDialog;
import com.norvaza.finance.ui.askstock.activity.AskStockActivity;
import com.norvaza.finance.ui.askstock.activity.SearchActivity;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.StandIns;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import api.proxy.MainApiProxy;

/**
 * A paid question from the live room, its stock picked in the ask page's own search (the pick fills
 * the stock field): with no free questions left the ask screen makes an order
 * and offers its payment; Alipay (the stand-in) answers unpaid and the question stays unsent until
 * the test marks the order paid and "我已支付" is pressed.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidQuestionTest {

    private static StubApiServer server;

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void paidQuestionWaitsForThePaidOrder() throws Exception {
        server = StandIns.start();
        Application app = RuntimeEnvironment.getApplication();
        StandIns.login(server, "13800000001");
        SpUtils.putInt(app, "service_notification_ask_stock", 1);

        // The text live room hands the ask screen its teacher and question price.
        AskStockActivity.start(app, "7", "王老师", "", "20");
        Intent intent = shadowOf(app).getNextStartedActivity();
        AskStockActivity ask = Robolectric.buildActivity(AskStockActivity.class, intent).setup().get();
        TextView askButton = ask.findViewById(R.id.tv_ask_stoke);
        // The button's text takes the price passed in at start, 20, once the screen has loaded.
        StandIns.idleUntil(() -> askButton.getText().toString().equals("支付20元提问"));
        assertEquals("向王老师提问", ((TextView) ask.findViewById(R.id.tv_teacher_name)).getText().toString());

        // Tapping the stock field starts the search instead of editing the field.
        ask.findViewById(R.id.et_stock_code).performClick();
        Intent pick = shadowOf(ask).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), pick.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, pick).setup().get();
        ((EditText) search.findViewById(R.id.et_search_input)).setText("600001");
        // The results list is taken from the contentFrame fragment's resultListView field by
        // reflection.
        ListView results = ReflectionHelpers.getField(
                search.getSupportFragmentManager().findFragmentById(R.id.contentFrame), "resultListView");
        // Exactly one result for 600001, so position 0 below is that stock.
        StandIns.idleUntil(() -> results.getAdapter() != null && results.getAdapter().getCount() == 1);
        results.performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());
        // The pick fills the field as the code with its exchange suffix and the name, wrapped in
        // dollar signs.
        assertEquals("$600001.XSHG示例银行$", ((TextView) ask.findViewById(R.id.et_stock_code)).getText().toString());

        ((EditText) ask.findViewById(R.id.et_question_content)).setText("请问这只股票后市怎么看？");
        askButton.performClick();
        // With no free questions left, asking makes an order and shows its payment dialog.
        StandIns.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof OrderPayDialog);
        // The cast holds only while OrderPayDialog is an AlertDialog.
        AlertDialog pay = (AlertDialog) ShadowDialog.getLatestDialog();

        // The positive button starts the payment; the server answers unpaid, which is reported as
        // cancelled.
        pay.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIns.idleUntil(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        // After the cancel, the dialog stays up and the question is not sent.
        assertTrue(pay.isShowing());
        assertFalse(ask.isFinishing());

        List<TipOrderInfo> orders = StandIns.await(MainApiProxy.getInstance().fetchTipOrders(
                CommonParams.toMap(new MyTipOrderListRequest(null, null, 20, "down"))));
        // One order with a total of 20 shows that the ask screen made exactly one order at the
        // button's price.
        assertEquals(1, orders.size());
        assertEquals(20, orders.get(0).getTotalPrice());
        server.markOrderPaid(orders.get(0).getOrderNum());

        // The neutral button re-checks the order, which the server now reports as paid, and the
        // ask screen finishes.
        pay.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        StandIns.idleUntil(ask::isFinishing);
        assertTrue(ask.isFinishing());
    }
}
