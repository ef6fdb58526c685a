package com.norvaza.finance.dialog;

import android.app.Activity;

import com.norvaza.finance.bean.eventmodel.InnerBuyModel;

/**
 * Pays an inner-model order the caller has already created, the same way {@link OrderPayDialog}
 * does; the caller puts the amount in model.orderId and the order's id in model.orderNum.
 */
public class BuyDialog extends OrderPayDialog {

    public BuyDialog(Activity activity, InnerBuyModel model) {
        super(activity, model.projectName, model.orderId, model.orderNum);
    }
}
