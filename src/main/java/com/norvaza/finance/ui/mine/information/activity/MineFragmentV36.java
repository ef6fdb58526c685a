/*
 * Builds the "mine" screen: a header view placed in a container, two top bars and a scroll
 * listener that fades the second bar in as the content scrolls. Login state comes from the
 * LoginManager token. With a token, cached user info is shown and the presenter fetches user and
 * token data; the base info request is sent every time. Presenter results return through the View2
 * callbacks, which update the header view or cache the hotline. The update flow runs from a header
 * click through presenter.checkVersion, showVersionInfo, startDownload and
 * DownloadNotificationListener, and ends with installing the APK. EventBus events re-run the
 * logout, refresh and reload paths.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.zalvoro.download.Downloader;
import com.zalvoro.download.DownloadTask;
import com.zalvoro.download.manager.BKManager;
import com.zalvoro.download.notification.NotificationHelper;
import com.zalvoro.download.notification.NotificationItem;
import com.zalvoro.download.notification.NotificationListener;
import com.zalvoro.download.util.ContextHolder;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import rationale.PermissionRationale;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.utils.statusbar.StatusBarHelper;
import com.norvaza.finance.R;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.UserInfoManager;
import com.norvaza.finance.ClickAction;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.data.user.UserInfoCache;
import com.norvaza.finance.bean.BaseRequest;
import com.norvaza.finance.bean.ShareParamsInfo;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.RequestCallEvent;
import com.norvaza.finance.bean.eventmodel.UpdateUserInfoEvent;
import com.norvaza.finance.bean.request.GetUserInfoRequest;
import com.norvaza.finance.bean.request.VersionRequest;
import com.norvaza.finance.bean.response.BProductInfo;
import com.norvaza.finance.bean.response.BalanceInfo;
import com.norvaza.finance.bean.response.HotLineInfo;
import com.norvaza.finance.bean.response.IsBProductInfo;
import com.norvaza.finance.bean.response.MineVIPAddressInfo;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.bean.response.VersionInfo;
import com.norvaza.finance.dialog.CallPhoneDialog;
import com.norvaza.finance.dialog.VersionUpdateDialog;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.ui.mine.information.contract.MineInformationContract;
import com.norvaza.finance.ui.mine.information.presenter.MineInformationPresenter;
import com.norvaza.finance.ui.mine.information.widget.MineHeaderView;
import com.norvaza.finance.utils.AppUtils;
import com.norvaza.finance.utils.PermissionSettingsHelper;
import com.norvaza.finance.utils.PrefUtils;
import com.norvaza.finance.utils.LoadingDialogUtils;
import com.norvaza.finance.utils.ShareUtils;
import com.norvaza.finance.utils.UrlParamsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;

/**
 * Presenter-backed page whose state is split between the bound views, the headerView built in
 * onViewCreated and the status bar values stored by setStatusBarInfo.
 */
public class MineFragmentV36 extends BaseMvpFragment<MineInformationContract.Presenter> implements MineInformationContract.View2 {

    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_name_2)
    TextView tvName2;
    @BindView(R.id.iv_setting_2)
    ImageView ivSetting2;
    @BindView(R.id.rl_top_2)
    RelativeLayout rlTop2;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Created in onViewCreated. showLoggedOut, initListener and the header callbacks all
     * dereference it, so none of them may run before that method.
     */
    private MineHeaderView headerView;

    /**
     * Holds the id returned by Downloader for the most recent startDownload call. It stays 0 until
     * a download has started.
     */
    private int downloadId = 0;
    private MineVIPAddressInfo vipAddressInfo;
    private int requestCode = 100;
    /**
     * statusBarHeight and immersive default to 0 and false, so setStatusBarInfo must run before
     * onViewCreated or the top padding is computed without the status bar.
     */
    private int statusBarHeight;
    private boolean immersive;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_2)
    ImageView ivBack2;

    /**
     * Casts the untyped presenter and stores it through bindPresenter. In this class that is the
     * only path that assigns the presenter field.
     */
    @Override
    public void setPresenter(Object presenter) {
        bindPresenter((MineInformationContract.Presenter) presenter);
    }

    public static MineFragmentV36 newInstance() {
        return new MineFragmentV36();
    }

    @Override
    protected void setStatusBarInfo(int statusBarHeight, boolean immersive) {
        this.immersive = immersive;
        this.statusBarHeight = statusBarHeight;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives this view. The instance is not kept here, so the presenter field
        // is filled only when setPresenter or bindPresenter is called.
        new MineInformationPresenter(this);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The header is built in code and added to flContainer rather than inflated from the
        // layout.
        headerView = new MineHeaderView(context);
        flContainer.addView(headerView);
        // Both bars take the status bar height as top padding. The bottom padding is 5dp in
        // immersive mode and 7dp otherwise.
        if (immersive) {
            if (rlTop != null && getContext() != null) {
                rlTop.setPadding(0, statusBarHeight, 0, DensityUtils.dp2px(getContext(), 5));
            }
            if (rlTop2 != null && getContext() != null) {
                rlTop2.setPadding(0, statusBarHeight, 0, DensityUtils.dp2px(getContext(), 5));
            }
        }else {
            rlTop.setPadding(0, statusBarHeight, 0, DensityUtils.dp2px(getContext(), 7));
            rlTop2.setPadding(0, statusBarHeight, 0, DensityUtils.dp2px(getContext(), 7));
        }
        // A non-empty token counts as logged in. The cached UserInfoManager data is shown right
        // away, and lazyLoadData refreshes it from the server.
        if (!TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            bindUserInfo(UserInfoManager.getInstance().getUserInfo());
        } else {
            showLoggedOut();
        }
        String versionName = AppUtils.getVersionName(NorvazaApplication.getInstance(), NorvazaApplication.getInstance().getPackageName());
        // For example, a version name of 2.1.0 is shown as "当前版本v2.1.0".
        headerView.setVersionName("当前版本v" + versionName);
    }

    /**
     * Runs on every onResume and on LoginInEvent, so user data is refetched each time the screen
     * comes back.
     */
    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        if (!TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            presenter.getUserInfo(new GetUserInfoRequest());
            presenter.requestTokenInfo(new TokenRequest());
            presenter.requestTokenStatus(new TokenRequest());
        } else {
            showLoggedOut();
        }
        // Base info is requested whether or not the user is logged in.
        presenter.requestBaseInfo(new BaseRequest());
    }

    /**
     * A null user falls back to the logged-out layout. An empty photo URL shows the default head
     * drawable instead of loading an image.
     */
    private void bindUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            tvName.setText(userInfo.getNickname());
            tvName2.setText(userInfo.getNickname());

            if (!TextUtils.isEmpty(userInfo.getPhoto_url_app())) {
                ImageLoader.load(context, userInfo.getPhoto_url_app(), civHead, R.mipmap.mine_head_v2);
            } else {
                civHead.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.mine_head_v2));
            }
        } else {
            showLoggedOut();
        }
    }

    /**
     * Resets every user-specific view: the name prompt, an empty second-bar name, the default
     * avatar, hidden evaluation and product entries, an empty balance and the red background on
     * the first bar.
     */
    private void showLoggedOut() {
        tvName.setText("请点击登录");
        tvName2.setText("");
        civHead.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.mine_head_v2));
        headerView.setEvaluationVisible(false);
        headerView.setEvaluationStatus(false, "未测评");
        headerView.setProductVisible(false);
        headerView.setBalance("");
        rlTop.setBackground(ContextCompat.getDrawable(context, R.mipmap.mine_bg_red));
    }

    @Override
    public void initListener() {
        // The lambda is cast to NestedScrollView's listener type so that the scroll values go to
        // onScrollChanged below.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY) );
        RxView.clicks(ivSetting).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                UserSettingActivity.start(context);
            }
        });
        RxView.clicks(ivSetting2).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                UserSettingActivity.start(context);
            }
        });
        // ClickAction is built with the context, unlike the plain Action1 handlers on the settings
        // icons. The avatar and the name both open UserMessageActivity.
        RxView.clicks(civHead).subscribe(new ClickAction(context) {
            @Override
            public void onClick(Object o) {
                UserMessageActivity.start(MineFragmentV36.this.context);
            }
        });
        RxView.clicks(tvName).subscribe(new ClickAction(context) {
            @Override
            public void onClick(Object o) {
                UserMessageActivity.start(MineFragmentV36.this.context);
            }
        });
        headerView.setOnShareCallBackListener(new MineHeaderView.ShareCallBack() {
            @Override
            public void onShareClick(View v) {
                shareApp();
            }
        });
            headerView.setOnDialogCallBackListener(new MineHeaderView.DialogCallBack() {
                @Override
                public void onDialogClick(View v) {
                    // The loading dialog opened here is dismissed in showVersionInfo,
                    // showErrorMessage or showToastShort, depending on how the presenter answers.
                    LoadingDialogUtils.show(getActivity());
                    presenter.checkVersion(new VersionRequest());
                }
            });
        headerView.setOnRemindClickListener(() -> openWeChatRemind());
    }

    /**
     * 滚动事件变化
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The fade spans 40dp of scrolling. At density 2, scrollHeight is 80px: scrollY 20 gives
        // alpha 0.25 with the default status bar, scrollY 40 gives 0.5 and switches to the
        // scrolled style, and scrollY 80 or more holds alpha at 1.
        int scrollHeight = DensityUtils.dp2px(context, 40);
        float percent = scrollY * 1f / scrollHeight;
        if (scrollY < scrollHeight) {
            rlTop2.setAlpha(percent);
            viewDivider.setAlpha(percent);
        } else {
            rlTop2.setAlpha(1);
            viewDivider.setAlpha(1);
        }
        // The status bar style flips at the halfway point of the fade, not when the fade ends.
        if (percent >= 0.5) {
            StatusBarHelper.setScrolledStyle(getActivity());
        } else {
            StatusBarHelper.setDefaultStyle(getActivity());
        }
    }

    private void openWeChatRemind() {
        WeChatRemindServiceActivity.start(context);
    }

    @Override
    public void showVersionInfo(final VersionInfo versionInfo) {
        LoadingDialogUtils.dismiss();
        String versionUrl = versionInfo.getDownload_url_app();
        // Only a non-empty URL ending in ".apk" counts as an update. Anything else shows the "no
        // new version" toast.
        if (!TextUtils.isEmpty(versionUrl) && versionUrl.endsWith(".apk")) {

            // If the installed version compares greater than or equal to the server version, a
            // toast reports that the app is already up to date and no dialog opens.
            if (BKManager.getCurrentVersion(context).compareTo(versionInfo.getVersion()) >= 0) {
                showToastMessage("当前已是最新版本！");
                return;
            }

            final VersionUpdateDialog updateDialog = new VersionUpdateDialog(context);
            updateDialog.show();
            updateDialog.setOnUpdateConfirmListener(new VersionUpdateDialog.OnUpdateConfirmListener() {
                @Override
                public void onConfirm(View v) {
                    // On Wi-Fi the download starts at once. Otherwise a second dialog asks the
                    // user to confirm the mobile data use, and only its positive button starts the
                    // download.
                    boolean connectedByWifi = AppUtils.isWifiConnected(context);
                    if (connectedByWifi) {
                        // 开始下载
                        startDownload(versionInfo);
                    } else {
                        new MaterialDialog.Builder(context).title((CharSequence) "提示")
                                .titleColor(
                                        Color.BLACK)
                                .backgroundColor(Color.WHITE)
                                .content("当前为非wifi环境,下载可能会产生过多流量,是否继续？")
                                .positiveText("确认")
                                .negativeText("取消")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction action) {
                                        startDownload(versionInfo);
                                        materialDialog.dismiss();
                                    }
                                })
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction action) {
                                        materialDialog.dismiss();
                                    }
                                })
                                .show();
                    }
                    // The update dialog closes after confirm on both paths, while the data-use
                    // dialog may still be open.
                    updateDialog.dismiss();
                }
            });
        } else {
            showToastMessage("暂无最新版本!");
        }
    }

    @Override
    public void showVipAddress(MineVIPAddressInfo mineVIPAddressInfo) {
        // Only stores the address info; nothing else in this class reads it.
        vipAddressInfo = mineVIPAddressInfo;
    }

    @Override
    public void showToastLong(String msg) {
        ToastUtils.show(context, msg, 3000);
    }

    /**
     * 开始下载新版本安装包
     */
    private void startDownload(VersionInfo versionInfo) {
        // The APK is saved to a path keyed by the version code. DownloadNotification and
        // DownloadNotificationListener rebuild that same path to install it, so the three calls
        // must use the same versionInfo.
        downloadId = Downloader.getInstance()
                .create(versionInfo.getDownload_url_app())
                .setPath(BKManager.getApkPath(context, versionInfo.getVersion_code()), false)
                .setListener(new DownloadNotificationListener(new NotificationHelper<>(), versionInfo))
                .start();
    }

    /**
     * The error code is ignored; only the message is shown, after the loading dialog closes.
     */
    @Override
    public void showErrorMessage(String msg, int code) {
        LoadingDialogUtils.dismiss();
        showToastMessage(msg);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        bindUserInfo(userInfo);
    }

    /**
     * Left empty, like the other product and status callbacks below, so these presenter results
     * change nothing on this screen.
     */
    @Override
    public void showProductVisible(boolean visible) {
    }

    @Override
    public void showMessage(String msg,int flag) {
        showToastMessage(msg);
    }

    @Override
    public void setEvaluationVisible(boolean visible) {

        headerView.setEvaluationVisible(visible);
    }

    @Override
    public void setEvaluationStatus(boolean isCompleted, String title) {
        headerView.setEvaluationStatus(isCompleted, title);
    }

    @Override
    public void showIsBProductWithCode(int y, IsBProductInfo isBProductInfo) {
    }


    @Override
    public void showIsBProduct(IsBProductInfo isBProductInfo) {

    }

    @Override
    public void showToastShort(String msg) {
        LoadingDialogUtils.dismiss();

        ToastUtils.showShort(context, msg);

    }

    @Override
    public void showBProductList(List<BProductInfo> bProductInfoList) {

    }

    @Override
    public void showStatusCode(int code) {

    }

    @Override
    public void showStatusMessage(String message) {

    }

    /**
     * Expects a non-null balanceInfo and passes its balance straight to the header.
     */
    @Override
    public void showBalance(BalanceInfo balanceInfo) {
        headerView.setBalance(balanceInfo.getBalance());
    }


    @Override
    public void saveHotLine(HotLineInfo hotLineInfo) {
        // Stores the hotline as a fastjson string under the "hotline" preference key, for later
        // reading elsewhere.
        PrefUtils.putString(context, "hotline", JSON.toJSONString(hotLineInfo));
    }

    /**
     * 下载显示通知栏
     */
    public static class DownloadNotification extends NotificationItem {
        NotificationCompat.Builder notificationBuilder;

        private Context context;
        private VersionInfo versionInfo;

        private DownloadNotification(int downloadId, VersionInfo versionInfo, Context context) {
            super(downloadId, "示例应用", "下载进度:");
            this.context = context;
            this.versionInfo = versionInfo;

            // The builder is created from ContextHolder's context, not from the fragment context
            // kept for installing.
            notificationBuilder = new NotificationCompat.Builder(ContextHolder.getContext());

            // From Android O on, a notification needs a channel, so a low-importance channel named
            // after the download id is created and attached. Older versions configure an ongoing
            // notification that does not auto-cancel instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(
                        downloadId + "", "test", NotificationManager.IMPORTANCE_LOW);
                getNotificationManager().createNotificationChannel(mChannel);
                notificationBuilder.setChannelId(downloadId + "")
                        .setContentTitle((CharSequence) getTitle())
                        .setContentText((CharSequence) getDesc())
                        .setSmallIcon(R.mipmap.ic_launch_gao).build();
            } else {
                notificationBuilder
                        .setDefaults(4)
                        .setOngoing(true)
                        .setPriority(-2)
                        .setContentTitle((CharSequence) getTitle())
                        .setContentText((CharSequence) getDesc())
                        .setAutoCancel(false)
                        .setSmallIcon(R.mipmap.ic_launch_gao);
            }
        }

        /**
         * Called with the task status. The text starts from the description, and status -3
         * triggers the APK install from the version-code path.
         */
        @Override
        public void show(boolean isShowTitle, int status, boolean isLoggable) {
            String tickTitle = getDesc();
            switch (status) {
                case -4:
                    tickTitle += " 0%";
                    break;
                case -3:
                    // 下载完成，安装 APK
                    BKManager.installApk(context, (Uri.fromFile(new File(BKManager.getApkPath(context, versionInfo.getVersion_code())))));
                    break;
                case -2:
                    tickTitle += " 0%";
                    break;
                case -1:
                    tickTitle += " 0%";
                    break;
                case 1:
                    tickTitle += " 0%";
                    break;
                case 3:
                    // A total of 0 is replaced by 1 to avoid dividing by zero. For example, soFar
                    // 512 of total 2048 gives 0.25 × 100, shown as "下载进度:25%". The fixed cases
                    // append " 0%" with a space.
                    int tmp = getTotal() == 0 ? 1 : getTotal();
                    tickTitle += ((int) ((getSoFar() * 1.0f / tmp) * 100)) + "%";
                    break;
                case 5:
                    tickTitle += " 0%";
                    break;
                case 6:
                    tickTitle += " 0%";
                    break;
                default:
                    break;
            }
            notificationBuilder.setContentTitle((CharSequence) getTitle()).setContentText((CharSequence) tickTitle);
            if (isShowTitle) {
                notificationBuilder.setTicker((CharSequence) tickTitle);
            }
            // The third argument of setProgress is NotificationCompat's indeterminate flag, so the
            // bar is indeterminate whenever isLoggable is false.
            notificationBuilder.setProgress(getTotal(), getSoFar(), !isLoggable);

            getNotificationManager().notify(this.getId(), notificationBuilder.build());
        }
    }

    /**
     * An inner class, so it can reach the fragment's context. It carries the versionInfo that the
     * notification and the install path need.
     */
    private class DownloadNotificationListener extends NotificationListener {
        private final static String TAG = "NotificationListener";
        private VersionInfo versionInfo;

        public DownloadNotificationListener(NotificationHelper<NotificationItem> downloadNotify, VersionInfo versionInfo) {
            super(downloadNotify);
            this.versionInfo = versionInfo;
        }

        @Override
        protected NotificationItem createNotificationItem(DownloadTask task) {
            return new DownloadNotification(task.getId(), versionInfo, MineFragmentV36.this.context);
        }

        @Override
        public void onTaskEnd(DownloadTask task) {
            super.onTaskEnd(task);
            if (task.getStatus() == -3) {
                BKManager.installApk(MineFragmentV36.this.context, (Uri.fromFile(new File(BKManager.getApkPath(MineFragmentV36.this.context, versionInfo.getVersion_code())))));
            }
        }
    }

    /**
     * Builds the share content from string resources, a download page link with the common URL
     * parameters appended to its query string, and the share icon. Sharing only starts once the
     * storage permission group is granted.
     */
    private void shareApp() {
        final ShareParamsInfo shareParamsInfo = new ShareParamsInfo();
        shareParamsInfo.setTitle(getResources().getString(R.string.share_app_title));
        shareParamsInfo.setWithText(getResources().getString(R.string.share_app_content));
        shareParamsInfo.setSharePath("http://download.example/app/app-download.html?" + UrlParamsUtils.getCommonParams());
        shareParamsInfo.setImageResource(R.mipmap.ic_launcher_share);

        shareParamsInfo.setmCallBack(new ShareUtils.ShareCallback() {
            @Override
            public void onSuccess(SHARE_MEDIA share_media) {
                showToastMessage("分享成功");
            }

            @Override
            public void onError() {
                showToastMessage("分享失败");
            }

            @Override
            public void onCancel() {
                showToastMessage("分享取消");
            }

            @Override
            public void onStart() {
            }
        });
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .rationale(new PermissionRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        ShareUtils.with(getActivity()).share(shareParamsInfo);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // If the storage permission is in fact held despite the denial, the user
                        // is told to restart the app; otherwise the system settings page opens.
                        if (AndPermission.hasPermissions(context, Permission.Group.STORAGE)) {
                            ToastUtils.showText(context, "手动打开存储权限需要重新启动App使用分享功能");
                        } else {
                            PermissionSettingsHelper.openSettings(getActivity());
                        }
                    }
                })
                .start();

    }

    private void showToastMessage(String msg) {
        ToastUtils.showText(context, msg);
    }


    /**
     * EventBus handlers run on the main thread because they touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        showLoggedOut();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserInfoEvent event) {
        // Reads from UserInfoCache, whereas onViewCreated reads from UserInfoManager.
        bindUserInfo(UserInfoCache.getInstance().getUserInfo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginInEvent event) {
        lazyLoadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestCallPermissions(RequestCallEvent event) {
        // The dialog is created before the permission request so that both permission callbacks
        // and the call listener can use it.
        final CallPhoneDialog dialog = new CallPhoneDialog(context, event.phoneNum);
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .rationale(new PermissionRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        dialog.show();
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                ToastUtils.showText(context, "请前往设置页面，设置拨打电话权限");
                dialog.dismiss();
            }
        }).start();

        dialog.setCallPhoneDialogListener(new CallPhoneDialog.CallPhoneDialogListener() {
            @Override
            public void onCall(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + event.phoneNum);
                intent.setData(data);
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoadData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so that share callbacks receive the outcome.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    public void bindPresenter(MineInformationContract.Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * A static helper that starts MineActivityV36; it does not use a fragment instance.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MineActivityV36.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_36;
    }
}
