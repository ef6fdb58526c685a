package com.zalvoro.download.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.zalvoro.download.util.ContextHolder;

/**
 * The notification of one download: its id, texts and last progress. Subclasses build the
 * notification in {@link #show(boolean, int, boolean)}.
 */
public abstract class NotificationItem {

    private final int id;
    private final String title;
    private final String desc;
    private int status;
    private int soFar;
    private int total;
    private NotificationManager notificationManager;

    public NotificationItem(int id, String title, String desc) {
        this.id = id;
        this.title = title;
        this.desc = desc;
    }

    /**
     * @param statusChanged true on the first show after the status changed
     * @param status        one of the DownloadTask status codes
     * @param showProgress  true when the total is known, so the progress bar can be determinate
     */
    public abstract void show(boolean statusChanged, int status, boolean showProgress);

    void update(int status, long soFar, long total) {
        this.status = status;
        this.soFar = (int) Math.min(soFar, Integer.MAX_VALUE);
        this.total = (int) Math.min(total, Integer.MAX_VALUE);
    }

    void cancel() {
        getNotificationManager().cancel(id);
    }

    protected NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) ContextHolder.getAppContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getStatus() {
        return status;
    }

    public int getSoFar() {
        return soFar;
    }

    public int getTotal() {
        return total;
    }
}
