package com.norvaza.finance.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.norvaza.finance.bean.eventmodel.AskStockModel;
import com.norvaza.finance.bean.eventmodel.OnPayEvent;
import com.norvaza.finance.utils.pay.AliPayHelper;

/**
 * Pays an order the caller has already created (ask-stock question). "去支付" pays it through
 * Alipay ({@link AliPayHelper}, as PayCenterActivity does); "我已支付" asks the server. Either way
 * only a server that answers paid gets an {@link OnPayEvent} posted; any other answer leaves the
 * order unpaid.
 */
public class OrderPayDialog extends AlertDialog {

    /**
     * The caller puts the amount to pay in model.orderId and the order's id in model.orderNum.
     */
    public OrderPayDialog(Activity activity, AskStockModel model) {
        this(activity, model.projectName, model.orderId, model.orderNum);
    }

    OrderPayDialog(Activity activity, String projectName, String payMoney, String orderNum) {
        super(activity);
        setTitle(projectName);
        setMessage("应付金额：" + payMoney + "元");
        setButton(BUTTON_POSITIVE, "去支付", (OnClickListener) null);
        // Paying keeps the dialog up, so "我已支付" can follow the payment.
        setOnShowListener(dialog -> getButton(BUTTON_POSITIVE).setOnClickListener(v -> new AliPayHelper(activity).pay(orderNum)));
        setButton(BUTTON_NEUTRAL, "我已支付", (dialog, which) -> new AliPayHelper(activity).confirmPaid(orderNum));
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }
}
