package com.zalvoro.download.notification;

/**
 * A {@link NotificationHelper} of {@link DownloadNotification}s, as {@link DownloadNotificationListener}
 * takes it.
 */
public class NotificationFactory<T extends DownloadNotification> extends NotificationHelper<T> {
}
