/*
 * Shows the account screen: a header with nickname, avatar, a copyable number and a product label,
 * plus an embedded MineView panel. It also serves as the view side of a MainContracts presenter.
 * onCreate creates the presenter and the panel, fills the header from the login state, then wires
 * the listeners, and presenter replies come back through the MainView callbacks. EventBus login,
 * logout and user-update events redraw the header on the main thread. When logged out, a cached
 * auth token younger than five minutes is exchanged through the presenter, and its error callbacks
 * clear that cache.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.utils.statusbar.StatusBarHelper;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.UserSessionManager;
import com.norvaza.finance.bean.BaseRequest;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.UpdateUserInfoEvent;
import com.norvaza.finance.bean.request.ActivityRequest;
import com.norvaza.finance.bean.request.GetWechatAuthTokenRequest;
import com.norvaza.finance.bean.request.VersionRequest;
import com.norvaza.finance.bean.response.ActivityInfo;
import com.norvaza.finance.bean.response.HotLineInfo;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.bean.response.VersionInfo;
import com.norvaza.finance.dialog.VersionUpdateDialog;
import com.norvaza.finance.listeners.ApkDownloadListener;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.ui.mine.information.presenter.UserInfoPresenter;
import com.norvaza.finance.ui.mine.information.view.MineView;
import com.norvaza.finance.utils.LoadingDialogUtils;
import com.norvaza.finance.utils.RequestSigner;
import com.norvaza.finance.utils.AppUtils;
import com.norvaza.libbase.download.DownloadManager2;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.DensityUtils;

import app.contract.MainContracts;
import api.proxy.UserSessionProxy;
import app.prefs.AppPrefs;
import app.prefs.PreferenceUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import com.jakewharton.rxbinding.view.RxView;

public class MineActivityV36 extends StatusBarActivity<MainContracts.MainPresenter>
        implements MainContracts.MainView {
    ConstraintLayout topLayout;
    NestedScrollView scrollView;
    CircleImageView headImage;
    TextView nameText;
    TextView ynNumberText;
    TextView versionText;
    FrameLayout containerLayout;
    TextView copyText;
    ImageView backButton;
    Group infoGroup;
    /**
     * Set to this activity in onCreate before anything reads it; VersionUpdateListener reaches it
     * through its activity reference.
     */
    private Context context;
    /**
     * Created by the first refreshUserState and reused afterwards; it can be null before that,
     * which is why the badge methods check it.
     */
    private MineView headerView;

    /**
     * Shared handler for the back and copy views; any other id falls through the switch with no
     * effect. The copy case puts the number text currently shown on screen, not a freshly read
     * user field, on the clipboard under a fixed label.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("\u7ea6\u725b\u80a1\u7968", ynNumberText.getText().toString()));
                ToastUtils.showMessage(context, "\u5df2\u590d\u5236");
        }
    }

    /**
     * Launches this screen with a plain explicit intent and no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MineActivityV36.class));
    }

    /**
     * Needs headerView and the bound views to exist, so onCreate calls it after refreshUserState.
     */
    public void bindListeners() {
        copyText.setOnClickListener(v -> onViewClicked(v));
        // Calls setLightStatusBar until the content has scrolled halfway through a 40dp band, then
        // setDarkStatusBar. At density 3 the height is 120px, so scrollY 59 gives 0.49 and stays
        // light, while 60 gives 0.5 and turns dark.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int height = DensityUtils.dpToPx(context, 40.0F);
            double percent = scrollY * 1.0f / height;
            if (percent < 0.5) {
                StatusBarHelper.setLightStatusBar(this);
            } else {
                StatusBarHelper.setDarkStatusBar(this);
            }
        });
        // Header taps are routed through RxView and DebouncedAction rather than a plain click
        // listener; each accepted tap opens UserMessageActivity.
        RxView.clicks(topLayout)
                .subscribe(new DebouncedAction() {
                    @Override
                    public void onDebouncedCall(Object v) {
                        UserMessageActivity.start(context);
                    }
                });
        headerView.setOnMineUpdateClickListener(new MineView.OnMineUpdateClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog opened here is closed by onVersionInfo, showMessage or
                // onRefreshError.
                LoadingDialogUtils.showDefaultLoading(MineActivityV36.this);
                presenter.checkVersion(new VersionRequest());
            }
        });
        headerView.setOnActivityListener(new MineView.OnActivityListener() {
            @Override
            public void onClick() {
                // Asks for activities of type "hd"; the reply lands in onActivities, which opens
                // only the first entry's link.
                presenter.getActivities(new ActivityRequest("hd"));
            }
        });
        backButton.setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public void setPresenter(MainContracts.MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(topLayout);
        context = this;
        new UserInfoPresenter(this);
        refreshUserState();
        bindListeners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        resetUserView();
        if (null != headerView) {
            headerView.hideUnreadBadges();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LoginManager.getInstance().isLoggedIn()) {
            presenter.refreshToken(new TokenRequest());
        }
        refreshHeaderView();
    }

    public void refreshHeaderView() {
        if (headerView != null) {
            headerView.refreshBadges();
        }
    }

    /**
     * Does the same token refresh as onResume, but also tolerates a null presenter.
     */
    public void refreshTokenIfLoggedIn() {
        if (LoginManager.getInstance().isLoggedIn()) {
            if (presenter != null) {
                presenter.refreshToken(new TokenRequest());
            }
        }
    }

    /**
     * Redraws the header from the current login state and ends with the base-info request
     * whichever branch ran.
     */
    public void refreshUserState() {
        if (headerView == null) {
            headerView = new MineView(context);
            containerLayout.addView(headerView);
        }
        if (LoginManager.getInstance().isLoggedIn()) {
            infoGroup.setVisibility(View.VISIBLE);
            UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
            showUserInfo(userInfo);
        } else {
            infoGroup.setVisibility(View.GONE);
            // When logged out, a timestamp stored under WECHAT_PROGRAM_TIME marks a cached token
            // that is reused only within 5 minutes (300000 ms). A token saved 120000 ms ago is
            // sent; one saved 400000 ms ago resets the header instead. A stored value that is not
            // a decimal long makes Long.parseLong throw NumberFormatException.
            String time = PreferenceUtil.getStringOrNull(context, "WECHAT_PROGRAM_TIME");
            if (!TextUtils.isEmpty(time)) {
                long curTime = DateUtils.getCurrentMillis();
                long saveTime = Long.parseLong(time);
                long cha = curTime - saveTime;
                if (cha < 5 * 60 * 1000) {
                    // The first request only feeds signWechatAuthRequest. The request actually
                    // sent is rebuilt from the same timestamp, token, upper-cased MD5 signature
                    // and token hash, so all four values must come from this block.
                    GetWechatAuthTokenRequest request = new GetWechatAuthTokenRequest();
                    String lastToken = PreferenceUtil.getStringOrNull(context, "WECHAT_PROGRAM_TOKEN");
                    String timeStamp = DateUtils.getCurrentMillis() + "";
                    request.authToken = lastToken;
                    request.timestamp = timeStamp;
                    String md5 = RequestSigner.md5Hex(lastToken);
                    request.c = md5;
                    String requestSign = RequestSigner.md5Hex(RequestSigner.signWechatAuthRequest(request)).toUpperCase();
                    GetWechatAuthTokenRequest authTokenRequest = new GetWechatAuthTokenRequest(timeStamp, lastToken, requestSign, md5);
                    presenter.getWechatToken(authTokenRequest);
                } else {
                    resetUserView();
                }
            } else {
                resetUserView();
            }
        }
        presenter.getBaseInfo(new BaseRequest());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserInfoEvent event) {
        // Reads the user from UserSessionProxy, whereas refreshUserState reads UserSessionManager;
        // a null result resets the header through showUserInfo.
        UserInfo userInfo = UserSessionProxy.getInstance().getUserInfo();
        showUserInfo(userInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginInEvent event) {
        refreshUserState();
    }

    /**
     * With both keys removed, the next logged-out refreshUserState finds no timestamp and resets
     * the header instead of repeating the token exchange.
     */
    private void clearWechatCache() {
        PreferenceUtil.remove(context, "WECHAT_PROGRAM_TIME");
        PreferenceUtil.remove(context, "WECHAT_PROGRAM_TOKEN");
    }

    /**
     * Sets the logged-out look: placeholder name text, the default avatar, and both the product
     * label and the info group hidden.
     */
    private void resetUserView() {
        nameText.setText("\u8bf7\u70b9\u51fb\u767b\u5f55");
        headImage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.mine_head_v2));
        versionText.setVisibility(View.GONE);
        infoGroup.setVisibility(View.GONE);
    }

    /**
     * A null user falls back to resetUserView.
     */
    private void showUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            nameText.setText(userInfo.getNickName());
            versionText.setVisibility(View.VISIBLE);
            ynNumberText.setText(userInfo.getYnNo());
            // The product label comes from preferences, not from userInfo. An empty value hides
            // the label; otherwise every occurrence of a fixed substring is removed before
            // display.
            String productName = PreferenceUtil.getStringOrNull(context, "tlby_product_name");
            if (TextUtils.isEmpty(productName)) {
                versionText.setVisibility(View.GONE);
            } else {
                if (productName.contains("\u5929\u9f99\u535a\u5f08")) {
                    //处理产品名称
                    productName = productName.replace("\u5929\u9f99\u535a\u5f08", "");
                }
                versionText.setVisibility(View.VISIBLE);
                versionText.setText(productName);
            }
            // Both photo and ossName must be non-empty, even when the photo is already an absolute
            // URL; otherwise the default avatar is shown. A photo starting with "http" is loaded
            // as is, and any other is appended to ossName, so ossName "base/" with photo "a.png"
            // loads "base/a.png".
            if (TextUtils.isEmpty(userInfo.getPhoto()) || TextUtils.isEmpty(userInfo.getOssName())) {
                headImage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.mine_head_v2));
            } else {
                if (userInfo.getPhoto().startsWith("http")) {
                    ImageLoader.loadUrlImageWithPlaceholder(context, userInfo.getPhoto(), headImage, R.mipmap.mine_head_v2);
                } else {
                    ImageLoader.loadUrlImageWithPlaceholder(context, userInfo.getOssName() + userInfo.getPhoto(), headImage, R.mipmap.mine_head_v2);
                }
            }
        } else {
            resetUserView();
        }
    }

    /**
     * Goes through ToastUtils.showSingle and leaves any loading dialog open.
     */
    private void showToast(String message) {
        ToastUtils.showSingle(context, message);
    }

    @Override
    public void showMessage(String message) {
        LoadingDialogUtils.dismissLoading();
        ToastUtils.showMessage(context, message);
    }

    @Override
    public void onActivities(List<ActivityInfo> activities) {
        if (activities != null && !activities.isEmpty() && !TextUtils.isEmpty(activities.get(0).getLink())) {
            WebViewActivity.startWebViewWithBackAndSource(context, activities.get(0).getLink(), "0",
                    "", "", "1");
        } else {
            ToastUtils.showMessage(context, "\u6682\u65e0\u6d3b\u52a8");
        }
    }

    @Override
    public void bindViews() {
        topLayout = findViewById(R.id.cl_top);
        scrollView = findViewById(R.id.scrollView);
        headImage = findViewById(R.id.civ_head);
        nameText = findViewById(R.id.tv_name);
        containerLayout = findViewById(R.id.fl_container);
        versionText = findViewById(R.id.tv_version);
        backButton = findViewById(R.id.iv_back);
        ynNumberText = findViewById(R.id.tv_yn_number);
        copyText = findViewById(R.id.tv_copy);
        infoGroup = findViewById(R.id.group);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_36;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onVersionInfo(final VersionInfo info) {
        LoadingDialogUtils.dismissLoading();
        if (!TextUtils.isEmpty(info.getDownload_url_app()) && info.getDownload_url_app().endsWith(".apk")) {
            String curVersionName = com.norvaza.libbase.utils.AppUtils.getVersionName(context);
            if (!TextUtils.isEmpty(curVersionName) && com.norvaza.libbase.utils.AppUtils.compareVersion(curVersionName, info.getVersion()) >= 0) {
                showToast("\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c\uff01");
            } else {
                final VersionUpdateDialog dialog = new VersionUpdateDialog(context);
                dialog.show();
                dialog.setOnUpdateConfirmListener(new VersionUpdateListener(MineActivityV36.this, info, dialog));
            }
        } else {
            showToast("\u6682\u65e0\u6700\u65b0\u7248\u672c!");
        }
    }

    /**
     * The APK path is keyed by the version code, and the same path is handed to
     * ApkDownloadListener.
     */
    private void downloadApk(VersionInfo versionInfo) {
        String downloadPath = com.norvaza.libbase.utils.AppUtils.getApkDownloadPath(context, versionInfo.getVersion_code());
        DownloadManager2 downloadManager = DownloadManager2.getInstance();
        downloadManager.download(versionInfo.getDownload_url_app(), downloadPath, new ApkDownloadListener(context, downloadPath));
    }

    @Override
    public void onHotLineInfo(HotLineInfo hotLineInfo) {
        Gson gson = new Gson();
        String json = gson.toJson(hotLineInfo);
        AppPrefs.putString(context, "hotline", json);
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        showUserInfo(userInfo);
    }

    @Override
    public void onRequestError(String msg, int type) {
        showToast(msg);
    }

    @Override
    public void onRefreshError(String message, int errorCode) {
        LoadingDialogUtils.dismissLoading();
        showToast(message);
    }

    @Override
    public void onWechatError(String message) {
        clearWechatCache();
    }

    @Override
    public void onWarning(String message) {
        clearWechatCache();
    }

    @Override
    public void onErrorCode(int count) {
        headerView.setAnswerQuestionRedVisibility(count > 0);
    }

    /**
     * Handles the confirm tap on the update dialog. It is a static class that holds the activity,
     * the version info and the dialog explicitly instead of capturing them.
     */
    static class VersionUpdateListener implements VersionUpdateDialog.OnUpdateConfirmListener {

        private final MineActivityV36 activity;
        private final VersionInfo info;
        private final VersionUpdateDialog dialog;

        VersionUpdateListener(MineActivityV36 mineActivityV36, VersionInfo info, VersionUpdateDialog dialog) {
            this.activity = mineActivityV36;
            this.info = info;
            this.dialog = dialog;
        }

        @Override
        public void onConfirm(View view) {
            // On Wi-Fi the download starts at once; otherwise a confirm dialog must be accepted
            // first. The update dialog is dismissed right after either path, before the user
            // answers the confirm dialog.
            if (AppUtils.isWifiConnected(activity.context)) {
                activity.downloadApk(info);
            } else {
                // Warn before downloading over a non-wifi connection
                new MaterialDialog.Builder(activity.context)
                        .title("\u63d0\u793a")
                        .contentColor(Color.BLACK)
                        .backgroundColor(Color.WHITE)
                        .content("\u5f53\u524d\u4e3a\u975ewifi\u73af\u5883,\u4e0b\u8f7d\u53ef\u80fd\u4f1a\u4ea7\u751f\u8fc7\u591a\u6d41\u91cf,\u662f\u5426\u7ee7\u7eed\uff1f")
                        .positiveText("\u786e\u8ba4")
                        .negativeText("\u53d6\u6d88")
                        .onPositive((dialog, which) -> {
                            // Here dialog is the lambda parameter, the confirm dialog, which
                            // shadows the update dialog field.
                            activity.downloadApk(info);
                            dialog.dismiss();
                        })
                        .onNegative((dialog, which) -> {
                            dialog.dismiss();
                        })
                        .show();
            }
            dialog.dismiss();
        }
    }
}
