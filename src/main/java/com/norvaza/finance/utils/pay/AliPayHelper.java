package com.norvaza.finance.utils.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.bean.eventmodel.OnPayEvent;
import com.norvaza.finance.bean.request.CheckPayResultRequest;
import com.norvaza.finance.bean.response.PayOrderDetailResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.Map;

import api.proxy.PayApiProxy;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pays a created order through Alipay: the server signs the order (app/appPayOrderDetail.htm,
 * its baseStr), Alipay's PayTask takes the payment on a worker thread, and only when Alipay
 * reports success (9000) and the server then confirms the order paid is an {@link OnPayEvent}
 * posted. Any other outcome leaves the order unpaid and says so.
 */
public class AliPayHelper {

    /** Alipay's result status of a completed payment. */
    private static final String RESULT_PAID = "9000";
    /** Alipay's result status of a payment the user left. */
    private static final String RESULT_CANCELLED = "6001";

    private final Activity activity;

    public AliPayHelper(Activity activity) {
        this.activity = activity;
    }

    public void pay(final String orderNum) {
        PayApiProxy.getInstance().fetchPayOrderDetail(CommonParams.toMap(request(orderNum))).subscribe(new ApiSubscriber<PayOrderDetailResponse>() {
            @Override
            public void onFailure(String message, int code) {
                ToastUtils.show(activity, message);
            }

            @Override
            public void onSuccess(PayOrderDetailResponse detail) {
                if (TextUtils.isEmpty(detail.getBaseStr())) {
                    ToastUtils.show(activity, "订单信息有误");
                    return;
                }
                startAlipay(orderNum, detail.getBaseStr());
            }
        });
    }

    private void startAlipay(final String orderNum, final String orderInfo) {
        Observable.fromCallable(() -> new PayTask(activity).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onAlipayResult(orderNum, result),
                        error -> ToastUtils.show(activity, "支付失败"));
    }

    private void onAlipayResult(String orderNum, Map<String, String> result) {
        String status = result == null ? null : result.get("resultStatus");
        if (RESULT_PAID.equals(status)) {
            confirmPaid(orderNum);
        } else if (RESULT_CANCELLED.equals(status)) {
            ToastUtils.show(activity, "支付已取消");
        } else {
            ToastUtils.show(activity, "支付失败");
        }
    }

    /**
     * Asks the server whether the order is paid and posts {@link OnPayEvent} only when it is:
     * Alipay's word alone does not unlock.
     */
    public void confirmPaid(String orderNum) {
        PayApiProxy.getInstance().checkPaid(CommonParams.toMap(request(orderNum))).subscribe(new ApiSubscriber<Boolean>() {
            @Override
            public void onFailure(String message, int code) {
                ToastUtils.show(activity, message);
            }

            @Override
            public void onSuccess(Boolean paid) {
                if (Boolean.TRUE.equals(paid)) {
                    EventBusUtils.post(new OnPayEvent());
                } else {
                    ToastUtils.show(activity, "订单尚未支付");
                }
            }
        });
    }

    private static CheckPayResultRequest request(String orderNum) {
        CheckPayResultRequest request = new CheckPayResultRequest();
        request.orderNum = orderNum;
        return request;
    }
}
