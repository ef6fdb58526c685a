/*
 * Exposes native app functions to pages in a Tencent X5 WebView through @JavascriptInterface
 * methods. Most methods do one of three things: post an event on the app event bus for other
 * screens to react to, start an activity, or return a device, user or setting value. Many methods
 * cast the context field to Activity, FragmentActivity or BaseActivity, so the bridge must be
 * built with an activity context for them to work. The photo chooser sends its result back by
 * running getPhoto in the WebView given to setWebView. Bridge calls may arrive off the UI thread,
 * so dialogs and permission requests are posted with runOnUiThread.
 */
package com.norvaza.finance.ui.web.js;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.sdk.WebView;
import com.norvaza.common.ui.base.BaseActivity;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.UserSessionManager;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.AccountVerificationInfo;
import com.norvaza.finance.bean.H5PDFInfo;
import com.norvaza.finance.bean.eventmodel.AccountVerificationEvent;
import com.norvaza.finance.bean.eventmodel.ClickResAdvertiseEvent;
import com.norvaza.finance.bean.eventmodel.DismissEvent;
import com.norvaza.finance.bean.eventmodel.FirstAttentionEvent;
import com.norvaza.finance.bean.eventmodel.HomeMsgEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.NormVIPStateUpdateEvent;
import com.norvaza.finance.bean.eventmodel.RefreshLaunchResAdsEvent;
import com.norvaza.finance.bean.eventmodel.SelfMediaDetailsReloadEvent;
import com.norvaza.finance.bean.eventmodel.TeacherAttentionStateChangeEvent;
import com.norvaza.finance.bean.eventmodel.TextLiveLivingEvent;
import com.norvaza.finance.bean.eventmodel.TradeDateEvent;
import com.norvaza.finance.bean.eventmodel.WebSegmentIndexEvent;
import com.norvaza.finance.bean.eventmodel.WebSetToobarEvent;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.H5MiniProgramInfo;
import com.norvaza.finance.dialog.VersionUpdateDialog2;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.tpush.PushHelper;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.ui.PDFActivity;
import com.norvaza.finance.ui.PhotoViewPagerActivity;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.ui.adviser.activity.TGDetailActivity;
import com.norvaza.finance.ui.market.NormListManager;
import com.norvaza.finance.utils.AppUtils;
import com.norvaza.finance.utils.DeviceIdHelper;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.LoadingDialogUtils;
import com.norvaza.finance.utils.NavigationUtils;
import com.norvaza.finance.utils.NotchUtils;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.utils.WeChatUtils;
import com.norvaza.libbase.imgselect.GlideImageEngine;
import com.norvaza.libbase.imgselect.UCropImageEngine;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.libbase.utils.PermissionUtils;
import com.norvaza.libbase.weidget.BottomActionDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.api.UserSessionImpl;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import app.support.compat.PermissionHelper;
import com.luck.picture.lib.config.SelectMimeType;
import org.greenrobot.eventbus.EventBus;
import app.prefs.PreferenceUtil;

/**
 * JS 接口
 */
public class WebAppJsInterface {
    /**
     * Target for pushing picked photos back to the page; it stays null until setWebView is called,
     * and photo results are dropped while it is null.
     */
    private WebView webView;
    /**
     * The context the bridge was built with; it is protected so subclasses such as
     * ProductWebAppJsInterface can pass it to their own screens.
     */
    protected Context context;
    private String url;

    public WebAppJsInterface(Context context) {
        this.context = context;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @JavascriptInterface
    public void teacherAttentionStateChange() {
        EventBusUtils.post(new TeacherAttentionStateChangeEvent());
    }

    // 跳转首页
    @JavascriptInterface
    public void goHomeTab(int tab) {
        MainActivity.startWithPosition(context, tab, 0);
    }

    //跳转投顾 老师
    @JavascriptInterface
    public void getTouguTeacherId(String userId, int type) {
        // The argument order changes here: TGDetailActivity.start takes type before userId. The
        // cast throws if context is not an Activity.
        TGDetailActivity.start((Activity) context, type, userId);
    }

    //初次添加分析师
    @JavascriptInterface
    public void firstAttention() {
        EventBusUtils.post(new FirstAttentionEvent());
    }

    //接收交易日期
    @JavascriptInterface
    public void getJsTime(String time) {
        EventBusUtils.post(new TradeDateEvent(time));
    }

    //app判断手机是否是暗黑模式
    @JavascriptInterface
    public boolean isDarkTheme() {
        return UiUtils.isNightTheme(context);
    }

    @JavascriptInterface
    public int statusBarHeight() {
        // The cast assumes the bridge was built with an Activity, the same as isBangScreen.
        Activity activity = (Activity) context;
        int mStatusBarHeight;
        // On notched screens the notch-aware height is used; otherwise the plain status bar height
        // is used.
        if (NotchUtils.hasNotch(activity)) {
            mStatusBarHeight = NotchUtils.getStatusBarOrNotchHeight(activity);
        } else {
            mStatusBarHeight = ScreenUtils.getStatusBarHeightOrMinusOne(activity);
        }
        // Converts the pixel height to dp through DensityUtils, so the page gets a value it can
        // use directly in its layout.
        return DensityUtils.px2dp(activity, mStatusBarHeight);
    }

    @JavascriptInterface
    public void messageIsReadCount(int messageCount) {
        EventBusUtils.post(new HomeMsgEvent(messageCount));
    }

    //获取渠道
    @JavascriptInterface
    public String getChannel() {
        return AppUtils.getBrandChannel();
    }

    //获取下载渠道
    @JavascriptInterface
    public String getDownLoadChannel() {
        // Reads the same source as getChannel, so both calls return identical strings.
        return AppUtils.getBrandChannel();
    }

    //获取手机品牌
    @JavascriptInterface
    public String getPhoneBrand() {
        return AppUtils.getDeviceBrand();
    }

    //获取手机型号
    @JavascriptInterface
    public String getPhoneModel() {
        return AppUtils.getDeviceModel(NorvazaApplication.getAppContext2());
    }

    @JavascriptInterface
    public String getPushId() {
        // Reads the push device token with the application context; getDeviceInfo returns the same
        // token for the key deviceIMEI.
        return PushHelper.getInstance().getDeviceToken(NorvazaApplication.getAppContext2());
    }

    //按逗号分隔的键获取设备信息，结果以逗号拼接
    @JavascriptInterface
    public String getDeviceInfo(String keys) {
        // Keys are matched exactly after splitting, with no trimming. For "OAID, deviceID" the
        // second key carries a leading space and matches nothing. Unrecognised keys are skipped.
        String[] keyArray = keys.split(",");
        String deviceInfo = "";
        // Values are appended in request order. For example, "deviceID,OAID" gives the device id,
        // a comma, then the stored puid value.
        for (String key : keyArray) {
            switch (key) {
                // OAID is served from the stored "puid" preference.
                case "OAID":
                    // While nothing has been collected yet, the value is taken alone, so the
                    // result never starts with a comma.
                    if (TextUtils.isEmpty(deviceInfo)) {
                        deviceInfo = PreferenceUtil.getString(context, "puid");
                        break;
                    }
                    deviceInfo = deviceInfo + "," + PreferenceUtil.getString(context, "puid");
                    break;
                // deviceIMEI is answered with the push device token, read here with the bridge
                // context.
                case "deviceIMEI":
                    if (TextUtils.isEmpty(deviceInfo)) {
                        deviceInfo = PushHelper.getInstance().getDeviceToken(context);
                        break;
                    }
                    deviceInfo = deviceInfo + "," + PushHelper.getInstance().getDeviceToken(context);
                    break;
                // deviceID comes from DeviceIdHelper.
                case "deviceID":
                    if (TextUtils.isEmpty(deviceInfo)) {
                        deviceInfo = DeviceIdHelper.getDeviceId(context);
                        break;
                    }
                    deviceInfo = deviceInfo + "," + DeviceIdHelper.getDeviceId(context);
                    break;
                default:
                    break;
            }
        }
        return deviceInfo;
    }

    //获取版本
    @JavascriptInterface
    public String appVersion() {
        String versionName = AppUtils.getVersionName(NorvazaApplication.getAppContext2(), NorvazaApplication.getAppContext2().getPackageName());
        // Removes every "-debug" occurrence, so a name such as "name-debug" is reported as "name".
        versionName = versionName.replace("-debug", "");
        return versionName;
    }

    //自媒体详情刷新
    @JavascriptInterface
    public void yueniuhaoReload() {
        EventBusUtils.post(new SelfMediaDetailsReloadEvent());
    }

    // A caller gives no key here, so it gets no token, as from getToken(String) without one.
    @JavascriptInterface
    public String getToken() {
        return getToken(null);
    }

    @JavascriptInterface
    public void haveClickedAdvertise() {
        EventBusUtils.post(new ClickResAdvertiseEvent());
    }

    @JavascriptInterface
    public void refreshLaunchRes() {
        EventBusUtils.post(new RefreshLaunchResAdsEvent());
    }

    /**
     * The dialog is created and shown on the UI thread, and the context must be an Activity for
     * runOnUiThread.
     */
    @JavascriptInterface
    public void showVersionTipsDialog() {
        ((Activity) context).runOnUiThread(() -> new VersionUpdateDialog2(context)
                .show());
    }

    //切换页面分段下标
    @JavascriptInterface
    public void webSegmentIndex(int index) {
        EventBusUtils.post(new WebSegmentIndexEvent(index));
    }

    //替换toolbar
    @JavascriptInterface
    public void setTitleBar(String color, boolean isBlack) {
        // Posts through EventBus.getDefault() directly. Subscribers receive the color string
        // unchanged and isBlack as the night flag.
        WebSetToobarEvent webSetToobarEvent = new WebSetToobarEvent();
        webSetToobarEvent.setColor(color);
        webSetToobarEvent.setNight(isBlack);
        EventBus.getDefault().post(webSetToobarEvent);
    }

    //返回任意上一页
    @JavascriptInterface
    public void webOnBackPress() {
        ((BaseActivity) context).finish();
    }

    //返回上一页
    @JavascriptInterface
    public void goBack() {
        ((BaseActivity) context).finish();
    }

    //通知权限是否开启
    @JavascriptInterface
    public String isOpenAppNotification() {
        // Returns "0" when notifications are enabled and "1" when they are disabled; pages must
        // read the string in this order.
        return NavigationUtils.areNotificationsEnabled(context) ? "0" : "1";
    }

    @JavascriptInterface
    public void openAppNotification() {
        NavigationUtils.openNotificationSettings(context);
    }

    @JavascriptInterface
    public int isRiskAndAuth() {
        // Always returns 1, whatever the user's state.
        return 1;
    }

    //hybrid跳转h5
    @JavascriptInterface
    public void toMobilePage(String url, int from, int share) {
        // from is passed on as text, so 2 becomes "2". The navigation flag "1" matches the
        // one-argument toMobilePage.
        WebViewActivity.startWebViewWithNav(context, url, "1", String.valueOf(from));
    }

    @JavascriptInterface
    public int getUserId() {
        // Unlike getProductUserId, this reads the user info without first checking for a login
        // token.
        return UserSessionImpl.getInstance().getUserInfo().getUserid();
    }

    @JavascriptInterface
    public String getProductUserId() {
        // Returns an empty string when no token is stored and the numeric id as text otherwise, so
        // a page can check for an empty string to detect logout.
        return TextUtils.isEmpty(LoginManager.getInstance().getToken()) ? "" : String.valueOf(UserSessionImpl.getInstance().getUserInfo().getUserid());
    }

    @JavascriptInterface
    public String getProductUserName() {
        return TextUtils.isEmpty(LoginManager.getInstance().getToken()) ? "" : UserSessionImpl.getInstance().getUserInfo().getNickName();
    }

    //校验调用方后返回 token
    @JavascriptInterface
    public String getToken(String string) {
        // The token is returned only when the argument equals one of the two fixed keys; any other
        // value gives an empty string. Calling equals on the literal means a null argument, as
        // passed by getToken(), does not throw.
        if ("339c06c3d1855cdfd69810bd640ef8fa".equals(string) || "2FwzjCrYeXB,CkYbISJrtwO3WZPkeSbDbFLKEWURzRc9kwKeSVQETA__".equals(string)) {
            return LoginManager.getInstance().getToken();
        }
        return "";
    }

    //字体大小
    @JavascriptInterface
    public String getFontSize() {
        // Maps the stored fontSize preference to a name. 1, which is also the default when the
        // preference is unset, gives "normal" and 2 gives "large". Any other value, such as 0 or
        // 3, gives "small".
        int i = PreferenceUtil.getInt4(context, "fontSize", 1);
        String fontSize;
        switch (i) {
            case 1:
                fontSize = "normal";
                break;
            case 2:
                fontSize = "large";
                break;
            default:
                fontSize = "small";
        }
        return fontSize;
    }

    @JavascriptInterface
    public boolean isBangScreen() {
        return NotchUtils.hasNotch((Activity) context);
    }

    //跳转股票详情分时图
    @JavascriptInterface
    public void timesharing(String stock) {
        // Expects JSON that maps to AppStockInfo. Its stock code is converted to a market id
        // before the detail screen opens.
        AppStockInfo appStockInfo = JsonUtils.fromJson(stock, AppStockInfo.class);
        MarketStockDetailActivity.startWithStatus(context, appStockInfo.getStockName(), IndicatorUtils.stockCodeToMarketId(appStockInfo.getStockCode()), appStockInfo.getStatus());
        // Posts segment index 0 after the detail screen starts, which is the same event
        // webSegmentIndex(0) sends.
        EventBusUtils.post(new WebSegmentIndexEvent(0));
    }

    @JavascriptInterface
    public void shareImg(String json) {
        // The JSON argument is not read; the page only gets a toast. shareDict and sharePath
        // behave the same way.
        ToastUtils.showSingle(context, "请联系客服");
    }

    @JavascriptInterface
    public void shareDict(String json) {
        ToastUtils.showSingle(context, "请联系客服");

    }

    @JavascriptInterface
    public void sharePath(String json) {
        ToastUtils.showSingle(context, "请联系客服");

    }

    //选择图片
    @JavascriptInterface
    public void getPhoto() {
        ((Activity) context).runOnUiThread(() -> showImageChooser());
    }

    //跳转 h5
    @JavascriptInterface
    public void toMobilePage(String url) {
        // Opens with navigation flag "1" and source "0", which is the same as toMobilePage(url, 0,
        // share).
        WebViewActivity.startWebViewWithNav(context, url, "1", "0");
    }

    @JavascriptInterface
    public void salesDetails(String boCode) {
        // boCode is appended to the query string as it is, so callers must pass a value that is
        // already URL-safe.
        WebViewActivity.startWebViewWithNav(context, AppConstants.H5_BASE_URL + "public/salesDetails/index.html?boCode=" + boCode, "0", "0");
    }

    @JavascriptInterface
    public boolean isPermission() {
        // Returns true only when all four permissions (audio, camera, storage read and write) are
        // granted; one missing grant gives false.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The request needs a FragmentActivity and runs on the UI thread. The result goes to
     * onPermissionResult, so the page learns the outcome only by calling isPermission afterward.
     */
    @JavascriptInterface
    public void requestPermission() {
        ((Activity) context).runOnUiThread(() -> PermissionHelper.forActivity((FragmentActivity) context)
                .permissions(PermissionUtils.PermissionHolder.mediaPermissions())
                .request((isAllGranted, acceptedList, refusedList) -> onPermissionResult(isAllGranted, acceptedList, refusedList)));
    }

    @JavascriptInterface
    public void closeVideo() {
        // Posts TextLiveLivingEvent with code 3; hideX posts the same event with code 5, and
        // subscribers decide what each code does.
        EventBusUtils.post(new TextLiveLivingEvent(3));
    }

    @JavascriptInterface
    public void hideX() {
        EventBusUtils.post(new TextLiveLivingEvent(5));
    }

    //摄像头等权限申请结果，无需处理
    private static void onPermissionResult(boolean isAllGranted, List acceptedList, List refusedList) {
    }

    /**
     * 关闭日期弹窗
     */
    @JavascriptInterface
    public void closeDatePopup() {
        EventBusUtils.post(new DismissEvent());
    }

    /**
     * 保存 base64 图片到相册
     */
    @JavascriptInterface
    public void saveImageToPhotos(String img) {
        ((FragmentActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Storage permission is requested first, and everything below runs in its
                // callback, so nothing is written until the user answers.
                PermissionHelper
                        .forActivity((FragmentActivity) context)
                        .permissions(PermissionUtils.PermissionHolder.storagePermissions())
                        .request((isAllGranted, acceptedList, refusedList) -> {
                            if (isAllGranted) {
                                // An empty or null string returns silently, with no toast.
                                if (TextUtils.isEmpty(img))
                                    return;
                                OutputStream outStream = null;
                                try {
                                    // Decodes the text as base64 with Base64.DEFAULT. A decoding
                                    // failure goes to the catch block and shows the failure toast.
                                    byte[] bytes = Base64.decode(img, Base64.DEFAULT);
                                    for (int i = 0; i < bytes.length; ++i) {
                                        if (bytes[i] < 0) {//调整异常数据
                                            bytes[i] += 256;
                                        }
                                    }

                                    // The target is the Camera folder under DCIM on primary
                                    // external storage. The folder is not created here, so if it
                                    // is missing, opening the stream fails and the catch block
                                    // runs.
                                    String fileUrl = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;

                                    // The file is named with the current milliseconds plus ".jpg"
                                    // and is given the .jpg suffix whatever image format the bytes
                                    // hold.
                                    File file = new File(fileUrl, System.currentTimeMillis() + ".jpg");

                                    outStream = new FileOutputStream(file);
                                    outStream.write(bytes);
                                    outStream.flush();
                                    outStream.close();

                                    // The media-scanner broadcast makes the new file appear in the
                                    // gallery.
                                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                                    ToastUtils.showCustomShort(context, "图片保存成功");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showCustomShort(context, "图片保存失败");
                                } finally {
                                    // This close runs on the failure path as well. After the
                                    // successful close above, a second close on a FileOutputStream
                                    // has no further effect.
                                    if (null != outStream) {
                                        try {
                                            outStream.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                // A denied permission shows a hint to grant the storage and camera
                                // permissions in settings.
                                ToastUtils.showSingle(context, "请前往设置页面，设置存储和拍照权限");
                            }
                        });
            }
        });


    }


    /**
     * Shows a two-action sheet: onCancel opens the camera and onConfirm opens the gallery, both
     * with UCrop cropping. The first chosen image is decoded, compressed to JPEG at quality 50,
     * wrapped as a data URI and passed to the page's global getPhoto function.
     */
    private void showImageChooser() {
        BottomActionDialog bottomActionDialog = new BottomActionDialog(context);
        bottomActionDialog.show();
        bottomActionDialog.setOnActionListener(new BottomActionDialog.ActionListener() {
            @Override
            public void onCancel() {
                PictureSelector.create(context)
                        .openCamera(SelectMimeType.ofImage())
                        .setCropEngine(new UCropImageEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The loading dialog appears even for an empty result and is
                                // dismissed on every path, including a failed decode.
                                LoadingDialogUtils.show(context, "处理中...");
                                if (result != null && !result.isEmpty()) {
                                    String realPath = result.get(0).getRealPath();
                                    // decodeFile returns null for a path it cannot read as an
                                    // image, and the method then ends without calling the page.
                                    Bitmap bitmap = BitmapFactory.decodeFile(realPath);
                                    if (bitmap == null) {
                                        LoadingDialogUtils.dismiss();
                                        return;
                                    }
                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                                    // Produces a data URI of the form "data:image/jpeg;base64,"
                                    // followed by the payload.
                                    String img = "data:image/jpeg;base64," + Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                                    // Without a WebView from setWebView, the encoded image is
                                    // discarded.
                                    if (null != webView) {
                                        webView.loadUrl("javascript:getPhoto(\"" + img + "\")");
                                    }
                                }
                                LoadingDialogUtils.dismiss();
                            }

                            // Closing the camera without a result sends nothing to the page.
                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onConfirm() {
                // Gallery mode hides the camera tile and, through isDirectReturnSingle, returns as
                // soon as one image is picked.
                PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageEngine.getInstance())
                        .setCropEngine(new UCropImageEngine())
                        .isDisplayCamera(false)
                        .isDirectReturnSingle(true)
                        .setSelectionMode(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Handles the result the same way as the camera branch: shows the
                                // loader, decodes the first item, compresses it at quality 50 and
                                // sends a data URI to getPhoto.
                                LoadingDialogUtils.show(context, "处理中...");
                                if (result != null && !result.isEmpty()) {
                                    String realPath = result.get(0).getRealPath();
                                    Bitmap bitmap = BitmapFactory.decodeFile(realPath);
                                    if (bitmap == null) {
                                        LoadingDialogUtils.dismiss();
                                        return;
                                    }
                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                                    String img = "data:image/jpeg;base64," + Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                                    if (null != webView) {
                                        webView.loadUrl("javascript:getPhoto(\"" + img + "\")");
                                    }
                                }
                                LoadingDialogUtils.dismiss();
                            }

                            // Backing out of the gallery sends nothing to the page.
                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
    }

    @JavascriptInterface
    public void appLogout() {
        // The session is cleared, the simulateSign and simulateMoney preferences are blanked and
        // push accounts are cleared before LoginOutEvent is posted, so subscribers see the
        // logged-out state.
        UserSessionManager.getInstance().logout();
        PreferenceUtil.putString(NorvazaApplication.getAppContext2(), "simulateSign", "");
        PreferenceUtil.putString(NorvazaApplication.getAppContext2(), "simulateMoney", "");
        PushHelper.getInstance().clearAccounts(NorvazaApplication.getAppContext2());
        EventBusUtils.post(new LoginOutEvent());
    }

    @JavascriptInterface
    public void appLogin() {
        // With an Activity context, the session is logged out on the UI thread and then the login
        // screen opens. With any other context, the login screen opens and the current session is
        // kept.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(() -> {
                UserSessionManager.getInstance().logout();
                WechatLoginDialogActivity.start();
            });
        } else {
            WechatLoginDialogActivity.start();
        }

    }

    @JavascriptInterface
    public void getCaptchaVerifyParam(String url) {
        // Although the parameter is named url, it is parsed as AccountVerificationInfo JSON and
        // forwarded on the event bus.
        AccountVerificationInfo accountVerificationInfo = JsonUtils.fromJson(url, AccountVerificationInfo.class);
        EventBusUtils.post(new AccountVerificationEvent(accountVerificationInfo));

    }

    /**
     * 跳转到小程序
     *
     * @param wxMiniData
     */
    @JavascriptInterface
    public void openWeChatMiniProgram(String wxMiniData) {
        // Empty or null data is ignored before parsing.
        if (TextUtils.isEmpty(wxMiniData)) return;
        H5MiniProgramInfo jumpMini = JsonUtils.fromJson(wxMiniData, H5MiniProgramInfo.class);
        WeChatUtils.launchMiniProgram(NorvazaApplication.getAppContext2(), jumpMini, "");
    }

    /**
     * 打开PDF 在线访问
     *
     * @param url
     */
    @JavascriptInterface
    public void openPdf(String url) {
        // Expects JSON with url and title fields, which are passed to the PDF screen.
        H5PDFInfo h5PDFInfo = JsonUtils.fromJson(url, H5PDFInfo.class);
        PDFActivity.start(context, h5PDFInfo.url, h5PDFInfo.title);
    }

    /**
     * 风险测评完成，记录当日状态
     */
    @JavascriptInterface
    public void onRiskAssessed() {
        String today = DateUtils.getTodayString();
        String userId = String.valueOf(UserSessionImpl.getInstance().getUserInfo().getUserid());
        // Stores the user id, the date string and a fixed 0 joined by underscores; for user 42
        // this gives "42_", then today's string, then "_0".
        PreferenceUtil.putString(context, "RISK_POP", userId + "_" + today + "_" + 0);
    }

    /**
     * @param finalResult 要查看的图片地址
     */
    @JavascriptInterface
    public void passValue(String finalResult) {
        // Opens the photo viewer with a one-item list stored under the key
        // "PhotoViewPagerActivity", starting at position 0.
        Intent intent = new Intent(context, PhotoViewPagerActivity.class);
        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.add(finalResult);
        intent.putStringArrayListExtra("PhotoViewPagerActivity", stringArrayList);
        intent.putExtra("position", 0);
        context.startActivity(intent);
    }

    // 刷新会员状态
    @JavascriptInterface
    public void reloadUserInfo() {
        // Starts a reload of the norm list and then notifies VIP-state subscribers through
        // NormVIPStateUpdateEvent.
        NormListManager.getInstance().loadNormList();
        EventBusUtils.post(new NormVIPStateUpdateEvent());
    }
}
