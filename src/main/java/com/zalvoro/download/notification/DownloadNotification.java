package com.zalvoro.download.notification;

import android.app.NotificationManager;

/**
 * A {@link NotificationItem} under the names {@link DownloadNotificationListener} users call.
 */
public abstract class DownloadNotification extends NotificationItem {

    public DownloadNotification(int id, String title, String desc) {
        super(id, title, desc);
    }

    protected NotificationManager getManager() {
        return getNotificationManager();
    }

    public int getSofar() {
        return getSoFar();
    }
}
