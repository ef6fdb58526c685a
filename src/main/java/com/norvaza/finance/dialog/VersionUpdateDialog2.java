/*
 * A version-upgrade prompt. The close icon just dismisses it. The upgrade icon dismisses it and
 * then requests the latest version info through HomeApiProxy. On success the APK download starts
 * at once on Wi-Fi; on any other connection a MaterialDialog first asks the user to confirm. A
 * failed request shows the returned message as a toast, and each request's subscription is added
 * to a CompositeSubscription.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.request.VersionRequest;
import com.norvaza.finance.bean.response.VersionInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.listeners.ApkDownloadListener;
import com.norvaza.finance.utils.AppUtils;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.libbase.download.DownloadManager2;

import api.proxy.HomeApiProxy;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class VersionUpdateDialog2 extends Dialog {

    @NonNull
    CompositeSubscription subscriptions;

    private final Context context;

    private TextView titleView;

    public VersionUpdateDialog2(@NonNull Context context) {
        super(context);
        this.context = context;

        subscriptions = new CompositeSubscription();
    }

    //请求最新app版本
    private void loadVersion() {
        // With no network the upgrade tap does nothing visible, since the dialog is already
        // dismissed and no toast is shown.
        if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            return;
        }
        VersionRequest request = new VersionRequest();
        // Success goes to checkNetworkAndDownload; failure only shows msg, and the code is
        // ignored.
        Subscription subscription = HomeApiProxy.getInstance().fetchVersion(CommonParams.toMap(request)).subscribe(new ApiSubscriber<VersionInfo>() {
            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showSingle(context, msg);
            }

            @Override
            public void onSuccess(VersionInfo versionInfo) {
                checkNetworkAndDownload(versionInfo);

            }
        });
        subscriptions.add(subscription);
    }

    private void bindClickListeners() {
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.iv_upgrade).setOnClickListener(this::onUpgradeClicked);
    }

    private void onUpgradeClicked(View v) {
        // Dismisses first; the request still runs afterwards and uses the stored context for the
        // toast, the confirm dialog and the download.
        dismiss();
        loadVersion();
    }

    private void onDownloadConfirmed(VersionInfo versionInfo, MaterialDialog dialog, DialogAction which) {
        downloadVersion(versionInfo);
        dialog.dismiss();
    }

    private void downloadVersion(VersionInfo versionInfo) {
        // The path is built from the version code, so each version gets its own file; the listener
        // receives the same path so it can find the finished APK.
        String downloadPath = com.norvaza.libbase.utils.AppUtils.getApkDownloadPath(context, versionInfo.getVersion_code());
        DownloadManager2.getInstance().download(versionInfo.getDownload_url_app(), downloadPath, new ApkDownloadListener(context, downloadPath));
    }

    private void checkNetworkAndDownload(VersionInfo versionInfo) {
        // Example: on mobile data a confirmation appears; confirming downloads and closes it,
        // while cancelling only closes it, so nothing is fetched.
        if (AppUtils.isWifiConnected(context)) {
            downloadVersion(versionInfo);
        } else {
            new MaterialDialog.Builder(context).title("提示").content("当前为非wifi环境,下载可能会产生过多流量,是否继续？").positiveText("确认").negativeText("取消")
                    .onPositive((dialog, which) -> onDownloadConfirmed(versionInfo, dialog, which))
                    .onNegative(VersionUpdateDialog2::onCancelClicked)
                    .show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_version_tips_dialog_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // A tap outside does not close the prompt, so the user has to use an icon, or the back
        // key, since the dialog stays cancelable.
        setCanceledOnTouchOutside(false);
        bindClickListeners();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Static because it only needs the MaterialDialog passed in, not this dialog.
     */
    private static void onCancelClicked(MaterialDialog matDialog, DialogAction which) {
        matDialog.dismiss();
    }
}
