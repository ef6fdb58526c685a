package com.zalvoro.download;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.zalvoro.download.notification.NotificationListener;

import java.io.File;

/**
 * One download of a URL to a file, run by okdownload. Its status is one of the codes below, which
 * the notification items switch on.
 */
public class DownloadTask {

    public static final int PENDING = 1;
    public static final int PROGRESS = 3;
    public static final int RETRY = 5;
    public static final int STARTED = 6;
    public static final int ERROR = -1;
    public static final int PAUSED = -2;
    public static final int COMPLETED = -3;
    /** The same URL or file is already being downloaded by another task. */
    public static final int WARN = -4;

    private final String url;
    private String path;
    private boolean pathAsDirectory;
    private NotificationListener listener;
    private com.liulishuo.okdownload.DownloadTask task;
    private volatile int status;
    private volatile long soFar;
    private volatile long total;

    DownloadTask(String url) {
        this.url = url;
    }

    /**
     * @param pathAsDirectory true when path is a folder and the file name comes from the response;
     *                        false when path is the file itself
     */
    public DownloadTask setPath(String path, boolean pathAsDirectory) {
        this.path = path;
        this.pathAsDirectory = pathAsDirectory;
        return this;
    }

    public DownloadTask setListener(NotificationListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Queues the download and returns its id, which {@link Downloader#pause(int)} takes.
     */
    public int start() {
        File file = new File(path);
        task = pathAsDirectory
                ? new com.liulishuo.okdownload.DownloadTask.Builder(url, path, null).build()
                : new com.liulishuo.okdownload.DownloadTask.Builder(url, file.getParent(), file.getName()).build();
        Downloader.getInstance().onStarted(this);
        update(PENDING);
        task.enqueue(new Callback());
        return task.getId();
    }

    void pause() {
        task.cancel();
    }

    /** The id from {@link #start()}, or 0 before it. */
    public int getId() {
        return task == null ? 0 : task.getId();
    }

    public int getStatus() {
        return status;
    }

    public long getSoFar() {
        return soFar;
    }

    /** Length of the file in bytes, or 0 while unknown. */
    public long getTotal() {
        return total;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    private void update(int newStatus) {
        status = newStatus;
        if (listener != null) {
            listener.update(this);
        }
    }

    /** Turns okdownload's callbacks, delivered on the main thread, into status changes. */
    private class Callback extends DownloadListener1 {

        @Override
        public void taskStart(com.liulishuo.okdownload.DownloadTask task, Listener1Assist.Listener1Model model) {
            update(STARTED);
        }

        @Override
        public void retry(com.liulishuo.okdownload.DownloadTask task, ResumeFailedCause cause) {
            update(RETRY);
        }

        @Override
        public void connected(com.liulishuo.okdownload.DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            soFar = currentOffset;
            total = totalLength;
            update(PROGRESS);
        }

        @Override
        public void progress(com.liulishuo.okdownload.DownloadTask task, long currentOffset, long totalLength) {
            soFar = currentOffset;
            total = totalLength;
            update(PROGRESS);
        }

        @Override
        public void taskEnd(com.liulishuo.okdownload.DownloadTask task, EndCause cause, Exception realCause,
                Listener1Assist.Listener1Model model) {
            Downloader.getInstance().onEnded(DownloadTask.this);
            if (cause == EndCause.COMPLETED) {
                update(COMPLETED);
            } else if (cause == EndCause.CANCELED) {
                update(PAUSED);
            } else if (cause == EndCause.SAME_TASK_BUSY || cause == EndCause.FILE_BUSY) {
                update(WARN);
            } else {
                update(ERROR);
            }
            if (listener != null) {
                listener.onTaskEnd(DownloadTask.this);
            }
        }
    }
}
