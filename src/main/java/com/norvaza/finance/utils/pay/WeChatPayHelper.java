/*
 * Turns an order number into a WeChat Pay request: pay asks the server for the prepared payment,
 * then sendToWeChat copies its fields into a PayReq and hands it to WeChat. Nothing here confirms
 * the order or posts a paid event afterwards; every failure only shows a toast.
 */
package com.norvaza.finance.utils.pay;

import android.app.Activity;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.bean.request.CheckPayResultRequest;
import com.norvaza.finance.bean.response.WeixinPayDetailResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import api.proxy.PayApiProxy;

/**
 * Pays a created order through WeChat Pay: the server prepares the payment
 * (app/appPayWXPayOrderDetail.htm) and WeChat is asked to take it. Without WeChat on the device,
 * or when WeChat refuses the request, the order stays unpaid and the user is told.
 */
public class WeChatPayHelper {

    private final Activity activity;

    public WeChatPayHelper(Activity activity) {
        this.activity = activity;
    }

    public void pay(String orderNum) {
        CheckPayResultRequest request = new CheckPayResultRequest();
        request.orderNum = orderNum;
        // On failure the server's message is shown as is and WeChat is never called.
        PayApiProxy.getInstance().fetchWeixinPayDetail(CommonParams.toMap(request)).subscribe(new ApiSubscriber<WeixinPayDetailResponse>() {
            @Override
            public void onFailure(String message, int code) {
                ToastUtils.show(activity, message);
            }

            @Override
            public void onSuccess(WeixinPayDetailResponse detail) {
                sendToWeChat(detail);
            }
        });
    }

    private void sendToWeChat(WeixinPayDetailResponse detail) {
        // The app id comes from the manifest meta-data key WeChatAppId and is used both to create
        // the API and in the request, so the two always agree.
        String appId = WeChatUtils.getMetaDataString(activity, "WeChatAppId");
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        // Checked before registering, so a device without WeChat stops here with no request sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(activity, "请先安装微信");
            return;
        }
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        // Each payment field is copied unchanged from the server's response, because the server's
        // sign was made for these exact values.
        req.partnerId = detail.getPartnerid();
        req.prepayId = detail.getPrepayid();
        req.nonceStr = detail.getNoncestr();
        req.timeStamp = detail.getTimestamp();
        req.packageValue = detail.getPackageValue();
        req.sign = detail.getSign();
        // False means the request never reached WeChat; true only means it was handed over, not
        // that the order is paid.
        if (!api.sendReq(req)) {
            ToastUtils.show(activity, "微信支付启动失败");
        }
    }
}
