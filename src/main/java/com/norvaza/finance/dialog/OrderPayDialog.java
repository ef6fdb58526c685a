package com.norvaza.finance.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.ApiUrls;
import com.norvaza.finance.bean.eventmodel.AskStockModel;
import com.norvaza.finance.bean.eventmodel.OnPayEvent;
import com.norvaza.finance.bean.request.CheckPayResultRequest;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.ui.WebViewActivity;

import api.proxy.PayApiProxy;

/**
 * Pays an order the caller has already created (ask-stock question). "去支付" opens the web pay
 * page PayCenterActivity uses; "我已支付" asks the server, and only when it answers paid is an
 * {@link OnPayEvent} posted. Any other answer leaves the order unpaid.
 */
public class OrderPayDialog extends AlertDialog {

    private final Activity activity;
    private final String orderNum;

    /**
     * The caller puts the amount to pay in model.orderId and the order's id in model.orderNum.
     */
    public OrderPayDialog(Activity activity, AskStockModel model) {
        this(activity, model.projectName, model.orderId, model.orderNum);
    }

    OrderPayDialog(Activity activity, String projectName, String payMoney, String orderNum) {
        super(activity);
        this.activity = activity;
        this.orderNum = orderNum;
        setTitle(projectName);
        setMessage("应付金额：" + payMoney + "元");
        setButton(BUTTON_POSITIVE, "去支付", (dialog, which) -> WebViewActivity.launch(activity, ApiUrls.BANK_PAY_URL));
        setButton(BUTTON_NEUTRAL, "我已支付", (dialog, which) -> checkPaid());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }

    private void checkPaid() {
        CheckPayResultRequest request = new CheckPayResultRequest();
        request.orderNum = orderNum;
        PayApiProxy.getInstance().checkPaid(CommonParams.toMap(request)).subscribe(new ApiSubscriber<Boolean>() {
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
}
