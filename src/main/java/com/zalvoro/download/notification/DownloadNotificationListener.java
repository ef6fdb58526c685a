/*
 * Narrows NotificationListener to DownloadNotification items: the final createNotificationItem
 * forwards to createNotification, so subclasses implement only that.
 */
package com.zalvoro.download.notification;

import com.zalvoro.download.DownloadTask;

/**
 * A {@link NotificationListener} that builds {@link DownloadNotification}s.
 */
public abstract class DownloadNotificationListener extends NotificationListener {

    public DownloadNotificationListener(NotificationFactory<? extends DownloadNotification> factory) {
        super(factory);
    }

    /**
     * Runs when update finds no notification stored yet for the task's id.
     */
    protected abstract DownloadNotification createNotification(DownloadTask task);

    @Override
    protected final NotificationItem createNotificationItem(DownloadTask task) {
        return createNotification(task);
    }
}
