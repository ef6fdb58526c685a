/*
 * Follows one okdownload task for an APK. taskStart opens a download notification, and infoReady
 * stores the total byte count. Each progress call turns the current offset into a whole percent,
 * which goes to the optional callback and to the notification. taskEnd installs the file at
 * filePath only when the task completed. progress depends on infoReady having run earlier for the
 * same task, because that is where the divisor comes from.
 */
package com.norvaza.finance.listeners;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.norvaza.libbase.utils.AppUtils;
import com.norvaza.libbase.utils.DownloadNotifier;

import java.io.File;

public class ApkDownloadListener extends BaseSpeedDownloadListener {
    private Context context;
    String filePath;
    ProgressCallback listener;
    /**
     * Written only by infoReady and read by progress as the divisor for the percent.
     */
    private long totalLength;

    public ApkDownloadListener(Context context, String filePath) {
        this.context = context;
        this.filePath = filePath;
    }

    /**
     * The two-argument constructor leaves listener null, so progress checks it before each call.
     */
    public ApkDownloadListener(Context context, String filePath, ProgressCallback listener) {
        this.context = context;
        this.filePath = filePath;
        this.listener = listener;
    }

    @Override
    public void taskStart(@NonNull DownloadTask task) {
        super.taskStart(task);
        DownloadNotifier.getInstance().showDownloadNotification(context, "示例应用", "下载进度:");
    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator info) {
        super.progress(task, currentOffset, info);
        // Example: 512 of 2048 bytes gives 0.25, shown as 25. totalLength stays 0 until infoReady has run.
        float percent = (float) currentOffset / (float) this.totalLength;
        // The int cast truncates, so 2047 of 2048 bytes gives 99, and 100 appears only when the
        // offset reaches the total.
        int progress = (int) (percent * 100f);
        if (listener != null) {
            listener.onProgress(progress);
        }
        DownloadNotifier.getInstance().updateProgress(progress);
    }

    @Override
    public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint,
            @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        super.infoReady(task, info, fromBreakpoint, model);
        // 记录总长度
        this.totalLength = info.getTotalLength();
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator model) {
        super.taskEnd(task, cause, realCause, model);
        // Any other end cause, such as an error or a cancel, skips the install; the file to
        // install is taken from filePath, not from the task.
        if (cause == EndCause.COMPLETED) {
            AppUtils.installApk(context, Uri.fromFile(new File(filePath)));
        }
    }

    public interface ProgressCallback {
        void onProgress(int progress);
    }
}
