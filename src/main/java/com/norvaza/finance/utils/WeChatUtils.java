/*
 * Opens WeChat customer service and mini programs through the WeChat Open SDK. Each entry point
 * builds an IWXAPI with the app id that getMetaDataString reads from manifest meta-data, fills a
 * request and sends it. The two path-based launchers first check that WeChat is installed and
 * otherwise post a toast on the main thread. Their paths get a query appended with push token,
 * device details and channel, plus login token and optional campId in launchMiniProgram.
 */
package com.norvaza.finance.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.response.H5MiniProgramInfo;
import com.norvaza.finance.dialog.WechatProgramDialog;
import com.norvaza.finance.tpush.PushHelper;
import com.norvaza.libbase.EnvConfig;

public class WeChatUtils {

    /**
     * 唤起微信客服
     */
    public static void openCustomerService(final Context context) {
        // When the "WeChatAppId" meta-data is missing, null is passed to createWXAPI; the request
        // below is sent only when the installed WeChat reports a support API level at or above the
        // threshold, otherwise nothing happens.
        IWXAPI api = WXAPIFactory.createWXAPI(context, getMetaDataString(context,"WeChatAppId"));
        // 支持微信客服的最低微信版本
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            api.sendReq(req);
        }
    }

    /**
     * 打开小程序，路径后附加设备信息、campId（不为空时）和登录凭证
     */
    public static void launchMiniProgram(Context context, H5MiniProgramInfo info, String campId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context,getMetaDataString(context,"WeChatAppId"));
        if (isWeChatInstalled(api)) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = info.userName;
            // A null or empty info.path falls back to the home page path.
            if (!TextUtils.isEmpty(info.path)){
                req.path = info.path;
            } else {
                req.path = "pages/home/home";
            }

            // The separator depends on whether the path already has a query: "pages/a?x=1" becomes
            // "pages/a?x=1&" and "pages/home/home" becomes "pages/home/home?".
            if(req.path.contains("?")){
                req.path=req.path+"&";
            }else{
                req.path=req.path+"?";
            }
            // centralToken stays empty when the user has no token, so the pair is sent as
            // "centralToken=".
            String centralToken="";
            if (!TextUtils.isEmpty(LoginManager.getInstance().getCentralToken())) {
                centralToken= LoginManager.getInstance().getCentralToken();
            } else {
                centralToken="";
            }
            // Both branches build the same pairs in the same order and differ only by the campId
            // pair after androidId; values are concatenated as returned, without encoding.
            if (!TextUtils.isEmpty(campId)){
                req.path=req.path+"pushId="+PushHelper.getInstance().getDeviceToken(NorvazaApplication.getAppContext2())+
                        "&brand="+ AppUtils.getBrand()+
                        "&model="+AppUtils.getModel(NorvazaApplication.getAppContext2())+
                        "&os_version="+AppUtils.getOsVersion(NorvazaApplication.getAppContext2())+
                        "&channel="+AppUtils.getChannel()+
                        "&androidId="+AppUtils.getAndroidId(NorvazaApplication.getAppContext2())+
                        "&campId="+campId+
                        "&centralToken="+centralToken+
                        "&oaid="+AppUtils.getOaid(NorvazaApplication.getAppContext2());

            }else{
                req.path=req.path+"pushId="+PushHelper.getInstance().getDeviceToken(NorvazaApplication.getAppContext2())+
                        "&brand="+ AppUtils.getBrand()+
                        "&model="+AppUtils.getModel(NorvazaApplication.getAppContext2())+
                        "&os_version="+AppUtils.getOsVersion(NorvazaApplication.getAppContext2())+
                        "&channel="+AppUtils.getChannel()+
                        "&androidId="+AppUtils.getAndroidId(NorvazaApplication.getAppContext2())+
                        "&centralToken="+centralToken+
                        "&oaid="+AppUtils.getOaid(NorvazaApplication.getAppContext2());
            }

            // "0".equals tolerates null: only "0" selects the preview build, and any other value,
            // null included, selects release.
            req.miniprogramType = "0".equals(info.WeChatType) ? WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW : WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        } else {
            // Posting to the main looper lets this method run on any thread and still show the
            // toast on the UI thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showSingle(context, "您好，该功能将跳转到微信小程序，需要您下载安装微信方可使用");
                }
            });
        }
    }

    /**
     * Confirming the dialog opens WeChat customer service; nothing is launched before that.
     */
    public static void showMiniProgramDialog(Context context, String url){
        WechatProgramDialog weChatProgramDialog = new WechatProgramDialog(context);
        weChatProgramDialog.setConfirmListener(() -> {
            openCustomerService(context);
        });
        weChatProgramDialog.show();
    }

    /**
     * 按原始id和路径打开正式版小程序，路径后附加设备信息
     */
    public static void launchMiniProgramByPath(Context context, String miniProgramId, String path) {
        // Builds the path as launchMiniProgram does but without campId and centralToken, and
        // always requests the release build.
        IWXAPI api = WXAPIFactory.createWXAPI(context,getMetaDataString(context,"WeChatAppId"));
        if (isWeChatInstalled(api)) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = miniProgramId;
            if (!TextUtils.isEmpty(path)) {
                req.path = path;
            } else {
                req.path = "pages/home/home";
            }
            if(req.path.contains("?")){
                req.path=req.path+"&";
            }else{
                req.path=req.path+"?";
            }
            req.path=req.path+"pushId="+PushHelper.getInstance().getDeviceToken(NorvazaApplication.getAppContext2())+
                    "&brand="+ AppUtils.getBrand()+
                    "&model="+AppUtils.getModel(NorvazaApplication.getAppContext2())+
                    "&os_version="+AppUtils.getOsVersion(NorvazaApplication.getAppContext2())+
                    "&channel="+AppUtils.getChannel()+
                    "&androidId="+AppUtils.getAndroidId(NorvazaApplication.getAppContext2())+
                    "&oaid="+AppUtils.getOaid(NorvazaApplication.getAppContext2());
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showSingle(context, "您好，该功能将跳转到微信小程序，需要您下载安装微信方可使用");
                }
            });
        }
    }

    /**
     * 微信跳转小程序 带登录态
     *
     * @param context
     */
    public static void launchMiniProgramWithAuth(Context context,String authToken) {
        // authToken is appended to the path as given, so an '&' or '=' inside it would read as
        // extra parameters.
        IWXAPI api = WXAPIFactory.createWXAPI(context,getMetaDataString(context,"WeChatAppId"));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //填小程序原始id
        req.userName = "YOUR_MINI_PROGRAM_ID";
        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = "pages/index/index?os=2" +
                "&loginSource=0" +
                "&authToken="+authToken;
        if (EnvConfig.isTestEnv){
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        }else{
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        }
        api.sendReq(req);
    }

    /**
     * 读取应用 meta-data 中的字符串
     * @param context
     * @param metaKey meta-data中包含的字段
     * @return
     */
    public static String getMetaDataString(Context context, String metaKey) {
        // Returns null when the package is not found, has no meta-data, or lacks the key;
        // Bundle.getString also returns null when the stored value is not a string, as with a
        // purely numeric meta-data value.
        String metaData = null;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = null;
            if (applicationInfo != null) {
                bundle = applicationInfo.metaData;
            }
            if (bundle != null) {
                metaData = bundle.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return metaData;
    }

    /**
     * The launchers use this SDK check to choose between sending the request and showing the
     * install toast.
     */
    private static boolean isWeChatInstalled(IWXAPI iwxapi) {
        return iwxapi.isWXAppInstalled();
    }



}
