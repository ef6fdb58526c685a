/*
 * Drives the user settings screen: it shows login state, notification state, font size and cache
 * size in its rows, and sends each row's taps to dialogs, other screens or the presenter. initView
 * fills in the current values and initListener wires the taps, using view fields that the binding
 * class assigns. Logout goes to the presenter and comes back through onLoginOutSuccess or onError,
 * both of which close the progress dialog kept in logoutDialog. Cache clearing reports its outcome
 * through cacheHandler one second later, and a ping result picked in a dialog is sent to the
 * server as a network event.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvoro.download.DownloadConfig;
import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.ClickAction;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.request.LoginOutRequest;
import com.norvaza.finance.bean.request.ReportChangeRequest;
import com.norvaza.finance.dialog.ClearCacheDialog;
import com.norvaza.finance.dialog.FontSizeDialog;
import com.norvaza.finance.dialog.PingSelectDialog;
import com.norvaza.finance.dialog.SwitchLineDialog;
import com.norvaza.finance.http.HttpManager;
import com.norvaza.finance.http.HttpSubscriber;
import com.norvaza.finance.http.ResultTransformer;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.dev.Dev2Activity;
import com.norvaza.finance.ui.mine.information.activity.ChangePasswordActivity;
import com.norvaza.finance.ui.mine.information.activity.FeedbackActivity;
import com.norvaza.finance.ui.mine.information.activity.UserSettingActivity;
import com.norvaza.finance.ui.mine.information.presenter.UserSettingPresenter;
import com.norvaza.finance.utils.CacheUtils;
import com.norvaza.finance.utils.LoadingDialogUtils;
import com.norvaza.finance.utils.NotificationUtils;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.libutils.LogUtils;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.event.SocketLoginEvent;

import java.util.List;

import contract.UserSettingContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.scheduler.DefaultSchedulerProvider;

public class UserSettingFrgment extends BaseFragment<UserSettingContract.Presenter> implements UserSettingContract.View {

    @BindView(R.id.dev_setting)
    RelativeLayout devSetting;

    @BindView(R.id.setting_change_password)
    RelativeLayout settingChangePassword;

    @BindView(R.id.setting_JPush)
    RelativeLayout settingJPush;

    @BindView(R.id.setting_font)
    RelativeLayout settingFont;

    @BindView(R.id.setting_clear_cache)
    RelativeLayout settingClearCache;

    @BindView(R.id.setting_cacheTv)
    TextView tvSettingCacheTv;

    @BindView(R.id.tv_loginout)
    TextView tvLoginout;

    @BindView(R.id.iv_JPush)
    ImageView ivJPush;

    @BindView(R.id.setting_font_size)
    TextView settingFontSize;

    @BindView(R.id.setting_feedback)
    RelativeLayout settingFeedback;

    @BindView(R.id.setting_about_us)
    RelativeLayout settingAboutUs;

    @BindView(R.id.setting_contact_us)
    RelativeLayout settingContactUs;

    @BindView(R.id.setting_market_refresh)
    RelativeLayout setttingMarketRefresh;

    @BindView(R.id.ll_bg)
    View llBg;

    @BindView(R.id.rl_switch_line)
    RelativeLayout rlSwitchLine;
    /**
     * Non-cancelable progress dialog shown while logout is in flight; it stays null until the
     * first confirmed logout, so the callbacks null-check it before dismissing.
     */
    private MaterialDialog logoutDialog;


    /**
     * Created on the first switch-line tap and reused afterwards, so state kept inside the dialog
     * carries over between opens.
     */
    private SwitchLineDialog switchLineDialog;

    public static UserSettingFrgment newInstance() {
        return new UserSettingFrgment();
    }

    public UserSettingFrgment() {
        // presenter is assigned only in setPresenter; this constructor keeps no reference to the
        // presenter it creates.
        new UserSettingPresenter(this);
    }

    @Override
    public void setPresenter(UserSettingContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_setting;
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(String msg, int code) {
        // Any presenter error, not only a logout error, dismisses the logout progress dialog if
        // one was shown.
        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }
        showToast(msg);
    }

    /**
     * Last font-size preference read, 0, 1 or 2; it is reread from preferences before the dialog
     * opens rather than trusted.
     */
    int fontSize = 1;

    @Override
    public void initView(View view, Bundle bundle) {
        updateLoginOutVisibility();
        updatePushSwitch();
        loadFontSizeText();
        refreshCacheSize();

        // The market refresh row is made visible here in code, whatever visibility the layout
        // gives it.
        setttingMarketRefresh.setVisibility(View.VISIBLE);
    }

    private void updatePushSwitch() {
        if (NotificationUtils.isNotificationEnabled(getContext())) {
            ivJPush.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.set_push_open));
        } else {
            ivJPush.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.set_push_shut));
        }
    }

    private void updateLoginOutVisibility() {
        // An empty or null token counts as logged out, so the logout button is hidden.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            tvLoginout.setVisibility(View.GONE);
        } else {
            tvLoginout.setVisibility(View.VISIBLE);
        }
    }

    private void showLogoutDialog() {
        logoutDialog = new MaterialDialog.Builder(mContext)
                .cancelable(false)
                .backgroundColor(Color.WHITE)
                .contentColor(Color.BLACK)
                .content("退出...")
                .progress(true, 0)
                .show();
    }



    /**
     * Runs on the main thread when a SocketLoginEvent is posted; failed logins are ignored. On
     * success it stores QuoteManager.currentIp under "current_ip" so the connected address is kept
     * in preferences.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketLogin(SocketLoginEvent event){
        if(event.isSuccess){
            DownloadConfig.socketConnected = true;
            SpUtils.put(mContext, "current_ip", QuoteManager.currentIp);
            ToastUtils.show(mContext, "连接成功");
        }
    }

    private void reportPingResult(String ping) {

        // The request carries fixed event metadata from createPingEventInfo plus the ping result
        // as JSON in eventExtra.
        ReportChangeRequest reportChangeRequest = new ReportChangeRequest(createPingEventInfo());

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ping_result", ping);
            reportChangeRequest.eventExtra = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The call runs on the io scheduler and its result is delivered on the ui scheduler;
        // success and failure are only logged, and the user is told nothing.
        HttpManager.getInstance().reportChange(reportChangeRequest)
                .map(new ResultTransformer<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new HttpSubscriber<List<String>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        LogUtils.Companion.d("PingResult", "====shibai :" + msg);
                    }

                    @Override
                    public void onSuccess(List<String> stringList) {
                        LogUtils.Companion.d("PingResult", "====成功");
                    }
                });
    }

    private void bindClickListeners() {
        devSetting.setOnClickListener(this::onDevSettingClick);
        // Taps on llBg feed the hidden five-tap counter in onVersionLogoClick.
        llBg.setOnClickListener(this::onVersionLogoClick);
    }

    private EventInfoRequest createPingEventInfo() {
        EventInfoRequest eventInfoRequest = new EventInfoRequest();
        eventInfoRequest.moduleCode = "hq";
        eventInfoRequest.eventCode = "connect";
        eventInfoRequest.eventType = "network";
        // pageName is the host activity's simple class name, not this fragment's.
        eventInfoRequest.pageName = UserSettingActivity.class.getSimpleName();
        eventInfoRequest.pageUrl = "Ping";
        eventInfoRequest.pageElement = "eventStr";
        eventInfoRequest.eventError = "1";
        return eventInfoRequest;
    }

    @Override
    public void initListener() {
        RxView.clicks(setttingMarketRefresh).subscribe(new ClickAction() {
            @Override
            public void call(Object obj) {
                // The listener is attached after show(), so a result can only be reported once
                // that call returns.
                PingSelectDialog pingSelectDialog = new PingSelectDialog(mContext);
                pingSelectDialog.show();
                pingSelectDialog.setOnPingResultListener(this::onPingResult);
            }

            private void onPingResult(String ip) {
                reportPingResult(ip);
            }
        });


        RxView.clicks(settingChangePassword).subscribe(new ClickAction(mContext) {
            @Override
            public void call(Object obj) {
                Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
                // Request code 200 is matched in onActivityResult, where result code 1 closes the
                // host activity.
                startActivityForResult(intent, 200);
            }
        });

        RxView.clicks(settingFeedback).subscribe(this::onFeedbackClick);
        RxView.clicks(settingAboutUs).subscribe(this::onAboutUsClick);
        RxView.clicks(settingContactUs).subscribe(this::onContactUsClick);
        RxView.clicks(settingFont).subscribe(this::showFontSizeDialog);
        RxView.clicks(settingClearCache).subscribe(this::showClearCacheDialog);

        RxView.clicks(tvLoginout).subscribe(new ClickAction(mContext) {
            @Override
            public void call(Object obj) {
                new MaterialDialog.Builder(getActivity())
                        .title("提示")
                        .content("您确认要退出吗？")
                        .contentColor(Color.BLACK)
                        .backgroundColor(Color.WHITE)
                        .positiveText("确认")
                        .negativeText("取消")
                        .onPositive((MaterialDialog dialog, DialogAction which) -> onConfirmLogout(dialog, which))
                        .onNegative((MaterialDialog dialog, DialogAction which) -> onCancelLogout(dialog, which))
                        .show();
            }

            private void onCancelLogout(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
            }

            // Shows the progress dialog before calling the presenter; the outcome arrives through
            // onLoginOutSuccess or onError.
            private void onConfirmLogout(MaterialDialog dialog, DialogAction which) {
                showLogoutDialog();
                presenter.loginOut(new LoginOutRequest());
            }
        });

        rlSwitchLine.setOnClickListener(this::onSwitchLineClick);

        // Developer entry and hidden tap counter use plain click listeners, unlike the RxView rows
        // above.
        bindClickListeners();

    }


    @Override
    public void onLoginOutSuccess() {
        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }
        showToast("退出登录成功");
        // Broadcasts the logout so other subscribers can react before the host activity is closed.
        EventBusUtils.post(new LoginOutEvent());
        getActivity().finish();
    }

    private void onFeedbackClick(Void v) {
        FeedbackActivity.start(getContext());
    }

    private void onAboutUsClick(Void v) {
        WebViewActivity.start(getContext(), AppConstants.ABOUT_US_URL);
    }

    private void onContactUsClick(Void v) {
        WebViewActivity.start(getContext(), AppConstants.CONTACT_US_URL);
    }

    private void onDevSettingClick(View view) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), Dev2Activity.class);
        startActivity(intent);
    }


    long lastClickTime;
    int clickCount = 0;

    // Five taps within two seconds of each other reveal the developer settings entry
    private void onVersionLogoClick(View view) {
        // Example: taps at 10000, 11000, 12500, 13000 and 14900 ms give counts 1 to 5, so the
        // fifth reveals the entry; a gap of 2000 ms or more resets the count to 1. Once shown, the
        // entry is never hidden again by this code.
        long currentTime = SystemClock.uptimeMillis();
        if ((currentTime - lastClickTime) < 2000) {
            clickCount++;
            if (clickCount >= 5) {
                devSetting.setVisibility(View.VISIBLE);
            }
        } else {
            clickCount = 1;
        }
        lastClickTime = currentTime;
    }

    private void loadFontSizeText() {
        // Defaults to 1 when the preference is absent; a stored value outside 0 to 2 leaves the
        // label as the layout set it.
        fontSize = SpUtils.getInt(getContext(), "fontSize", 1);
        if (fontSize == 0) {
            settingFontSize.setText("小");
        } else if (fontSize == 1) {
            settingFontSize.setText("中");
        } else if (fontSize == 2) {
            settingFontSize.setText("大");
        }
    }

    private void showFontSizeDialog(Void v) {
        fontSize = SpUtils.getInt(getContext(), "fontSize", 1);
        FontSizeDialog dialog = new FontSizeDialog(getActivity(), R.style.MineDialogStyle, fontSize);
        dialog.setOnFontSizeSelectedListener(this::applyFontSize);
        dialog.setAnimationDuration(200);
        dialog.show();
    }

    private void applyFontSize(int i) {
        // Saves through the application context; the fontSize field is not updated here, and the
        // next dialog rereads the preference.
        SpUtils.putInt(NorvazaApplication.getInstance(), "fontSize", i);
        if (i == 0) {
            settingFontSize.setText("小");
        } else if (i == 1) {
            settingFontSize.setText("中");
        } else if (i == 2) {
            settingFontSize.setText("大");
        }
    }

    private void clearCacheTask() {
        // Clearing runs synchronously on the calling thread, and the outcome is delivered one
        // second later through cacheHandler, which closes the loading dialog.
        Message msg = new Message();
        LoadingDialogUtils.show(getActivity(), "正在清除");
        try {
            CacheUtils.clearAllCache(getActivity());
            msg.what = 1;
        } catch (Exception e) {
            e.printStackTrace();
            msg.what = 2;
        }
        cacheHandler.sendMessageDelayed(msg, 1000);
    }

    /**
     * 清除缓存确认对话框
     */
    private void showClearCacheDialog(Void v) {
        // Relies on refreshCacheSize and cacheHandler writing exactly "0.0MB" for an empty or
        // sub-megabyte cache; any other text opens the confirm dialog.
        if (tvSettingCacheTv.getText().toString().equalsIgnoreCase("0.0MB")) {
            showToast("当前应用没有缓存");
            return;
        }
        ClearCacheDialog dialog = new ClearCacheDialog(getActivity(), R.style.MineDialogStyle);
        dialog.setOnConfirmListener(this::clearCacheTask);
        dialog.setAnimationDuration(200);
        dialog.show();
    }

    private void showToast(String s) {
        ToastUtils.show(getActivity(), s);
    }

    private Handler cacheHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // what 1 means the cache was cleared and the label is reset; what 2 means it failed
            // and only the loading dialog is closed. Other codes are ignored.
            switch (msg.what) {
                case 1:
                    showToastOf(UserSettingFrgment.this, "清除成功");
                    LoadingDialogUtils.dismiss();
                    tvSettingCacheTv.setText("0.0MB");
                    break;
                case 2:
                    LoadingDialogUtils.dismiss();
                    break;
            }
        }
    };

    /**
     * Static helper that shows a toast through the given fragment's showToast.
     */
    static void showToastOf(UserSettingFrgment frgment, String s) {
        frgment.showToast(s);
    }

    private void onSwitchLineClick(View v) {
        if (switchLineDialog == null) {
            switchLineDialog = new SwitchLineDialog(mContext);
        }
        switchLineDialog.show();
    }

    private void refreshCacheSize() {
        try {
            String cacheSize = CacheUtils.getTotalCacheSize(mContext);

            // Any size reported in bytes or kilobytes is shown as "0.0MB", so anything under a
            // megabyte counts as empty and cannot be cleared from this screen.
            if(cacheSize.contains("Byte")||cacheSize.contains("KB")){
                tvSettingCacheTv.setText("0.0MB");
            }else {

                tvSettingCacheTv.setText(cacheSize);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 200:
                if (resultCode == 1) {
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads token and notification state on every return to the screen, so changes made
        // elsewhere are shown.
        updateLoginOutVisibility();
        updatePushSwitch();
    }

}
