package com.norvaza.finance.listeners;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.g_2;
import com.liulishuo.okdownload.l_2;
import com.norvaza.libbase.utils.AppUtils;
import com.norvaza.libbase.utils.DownloadNotifier;

import java.io.File;

/**
 * Forwards each download update to the optional ProgressCallback and to the shared
 * DownloadNotifier, and installs the APK at filePath once the download ends as COMPLETED.
 */
public class ApkDownloadListener extends o5.b_2 {
    private Context context;
    String filePath;
    ProgressCallback listener;
    private long totalLength;

    public ApkDownloadListener(Context context, String filePath) {
        this.context = context;
        this.filePath = filePath;
    }

    /**
     * The two-argument constructor leaves listener null, so d checks it before each call.
     */
    public ApkDownloadListener(Context context, String filePath, ProgressCallback listener) {
        this.context = context;
        this.filePath = filePath;
        this.listener = listener;
    }

    @Override
    public void b(@NonNull g_2 task) {
        super.b(task);
        DownloadNotifier.getInstance().showDownloadNotification(context, "示例应用", "下载进度:");
    }

    @Override
    public void d(@NonNull g_2 task, long currentOffset, @NonNull l_2 info) {
        super.d(task, currentOffset, info);
        // Example: 512 of 2048 bytes gives 0.25, shown as 25. totalLength stays 0 until j has run.
        float percent = (float) currentOffset / (float) this.totalLength;
        int progress = (int) (percent * 100f);
        if (listener != null) {
            listener.onProgress(progress);
        }
        DownloadNotifier.getInstance().updateProgress(progress);
    }

    @Override
    public void j(@NonNull g_2 task, @NonNull com.liulishuo.okdownload.core.breakpoint.b_2 info, boolean fromBreakpoint,
            @NonNull com.liulishuo.okdownload.core.listener.assist.c_2.b_2 model) {
        super.j(task, info, fromBreakpoint, model);
        // 记录总长度
        this.totalLength = info.l();
    }

    @Override
    public void w(@NonNull g_2 task, @NonNull h3.a_2 cause, @Nullable Exception realCause, @NonNull l_2 model) {
        super.w(task, cause, realCause, model);
        // Any other end cause leaves the file where it is and installs nothing.
        if (cause == h3.a_2.COMPLETED) {
            AppUtils.installApk(context, Uri.fromFile(new File(filePath)));
        }
    }

    public interface ProgressCallback {
        void onProgress(int progress);
    }
}
