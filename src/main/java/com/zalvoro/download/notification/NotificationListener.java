package com.zalvoro.download.notification;

import com.zalvoro.download.DownloadTask;

/**
 * Keeps a notification per download up to date with the task's status and progress.
 */
public abstract class NotificationListener {

    private final NotificationHelper<NotificationItem> helper;

    @SuppressWarnings("unchecked")
    public NotificationListener(NotificationHelper<? extends NotificationItem> helper) {
        this.helper = (NotificationHelper<NotificationItem>) helper;
    }

    /** Builds the notification of a task the first time the task reports. */
    protected abstract NotificationItem createNotificationItem(DownloadTask task);

    /** Called by the task on every status change and progress report. */
    public void update(DownloadTask task) {
        NotificationItem item = helper.get(task.getId());
        if (item == null) {
            item = createNotificationItem(task);
            helper.add(item);
        }
        boolean statusChanged = item.getStatus() != task.getStatus();
        item.update(task.getStatus(), task.getSoFar(), task.getTotal());
        item.show(statusChanged, task.getStatus(), task.getTotal() > 0);
    }

    /**
     * Called once the task has completed, paused, failed or found the file busy, after its last
     * status was shown; removes its notification.
     */
    public void onTaskEnd(DownloadTask task) {
        helper.cancel(task.getId());
    }
}
