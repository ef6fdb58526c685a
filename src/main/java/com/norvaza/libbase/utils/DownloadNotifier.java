/*
 * Shows one ongoing, minimum-priority download notification and redraws it with a 0–100 progress
 * bar. showDownloadNotification must run first, because it creates the builder and fetches the
 * NotificationManager that updateProgress reuses; until then updateProgress does nothing. Both
 * methods post under the same id, so each update replaces the notification shown before it.
 */
package com.norvaza.libbase.utils;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.norvaza.libbase.R;

public class DownloadNotifier {
    private static final int NOTIFICATION_ID = 1;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    private static DownloadNotifier instance;

    /**
     * Creates the single instance lazily, on first call, with a double-checked lock on the class.
     */
    public static DownloadNotifier getInstance() {
        if (instance == null) {
            synchronized (DownloadNotifier.class) {
                if (instance == null) {
                    instance = new DownloadNotifier();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new notification each call, so a second call starts again at 0% and drops the
     * earlier builder.
     */
    public void showDownloadNotification(Context context, String title,String content) {
        builder = new NotificationCompat.Builder(context, "download_apk_channel")
                .setDefaults(4)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(false)
                .setSmallIcon(R.mipmap.ic_notification);

        builder.build();

        // 初始进度
        builder.setProgress(100, 0, false)
                .setContentText("下载进度: 0%");

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }


    /**
     * Takes progress as a percentage of 100 and reuses the builder from showDownloadNotification,
     * so the title and icon stay the same.
     */
    public void updateProgress(int progress) {
        if (builder != null && notificationManager != null) {
            String contentText = "下载进度: " + progress + "%";
            // Only exactly 100 switches the text to the finished message; any other value, even
            // above 100, shows as a percentage.
            if (progress == 100) {
                contentText = "下载完成";
            }
            builder.setProgress(100, progress, false)
                    .setContentText(contentText);

            notificationManager.notify(NOTIFICATION_ID, builder.build());
        }
    }
}
