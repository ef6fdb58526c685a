/*
 * When the class loads, PayApiProxy gets a PaymentService whose checkPaid records the requested
 * orderNum and answers with serverAnswer. Each pressPaid builds a fresh activity and
 * OrderPayDialog, clicks the neutral button, and idles the main looper so the answer is handled.
 * The test registers itself on EventBus and counts OnPayEvent posts: answers of false and null
 * must post nothing, and only true may post one event.
 */
package com.norvaza.finance.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import com.norvaza.finance.bean.eventmodel.AskStockModel;
import com.norvaza.finance.bean.eventmodel.OnPayEvent;
import com.norvaza.finance.bean.response.PayOrderDetailResponse;
import com.norvaza.finance.bean.response.WeixinPayDetailResponse;
import com.norvaza.libbase.BaseApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import api.proxy.PayApiProxy;
import app.api.PaymentService;
import rx.Observable;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
/** BaseApplication gives the requests their app context; NorvazaApplication's setup is not needed. */
@Config(application = BaseApplication.class)
public class OrderPayDialogTest {

    /**
     * Set by pressPaid before each click. It is static because the static PaymentService reads it.
     */
    private static Boolean serverAnswer;
    /**
     * Holds the orderNum from the most recent checkPaid request.
     */
    private static String askedOrderNum;
    private int payEvents;

    static {
        // The delegate is installed once, in a static initializer, before any test reaches
        // PayApiProxy.
        PayApiProxy.createWithDelegate(new PaymentService() {
            @Override
            public Observable<WeixinPayDetailResponse> fetchWeixinPayDetail(Map<String, String> options) {
                // The Weixin and order-detail requests complete without emitting, so only
                // checkPaid ever supplies a value.
                return Observable.empty();
            }

            @Override
            public Observable<Boolean> checkPaid(Map<String, String> options) {
                askedOrderNum = options.get("orderNum");
                // RxJava 1's Observable.just accepts null and emits it, which is how the null
                // answer reaches the dialog.
                return Observable.just(serverAnswer);
            }

            @Override
            public Observable<PayOrderDetailResponse> fetchPayOrderDetail(Map<String, String> options) {
                return Observable.empty();
            }
        });
    }

    @Subscribe
    public void onEvent(OnPayEvent event) {
        payEvents++;
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private void pressPaid(Boolean answer) {
        serverAnswer = answer;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OrderPayDialog dialog = new OrderPayDialog(activity, new AskStockModel("9.9", "1234", "10", "提问"));
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idling runs what the click posted to the main looper, so each answer is handled before
        // the next pressPaid starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One test: BaseApplication's library setup may run only once per JVM. */
    @Test
    public void onlyServerPaidPostsPayEventForTheOrder() {
        pressPaid(false);
        // A null answer must be treated like false, as not paid.
        pressPaid(null);
        assertEquals(0, payEvents);
        pressPaid(true);
        assertEquals(1, payEvents);
        // "1234" is the second AskStockModel argument, and it must arrive in the request as the
        // orderNum.
        assertEquals("1234", askedOrderNum);
    }
}
