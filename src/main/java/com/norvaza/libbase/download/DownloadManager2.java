/*
 * Builds and runs OkDownload tasks that save to a directory and file name split from one full
 * path, and tracks which URLs are in flight. startTask records the URL in taskUrls and enqueues
 * the task behind a DownloadListenerProxy. That proxy registers the caller's listener under the
 * URL and passes each task start and end on to every listener in that URL's list. When a task
 * ends, its URL leaves taskUrls and, if any listeners were found, the whole list for that URL is
 * dropped. The single instance is created lazily on the first getInstance call, under a class
 * lock.
 */
package com.norvaza.libbase.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.norvaza.libbase.utils.AppLogger;
import com.norvaza.libbase.utils.LogFileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager2 {

    private static DownloadManager2 instance;
    /**
     * Maps each URL to itself, so it acts as a set of URLs started through startTask whose taskEnd
     * has not yet run; isDownloading reads it.
     */
    private final Map<String, String> taskUrls = new ConcurrentHashMap<>();
    /**
     * Listeners for each URL. The proxy fills it on start or end and clears it after the end
     * callbacks. The map is concurrent, but each list is a plain ArrayList.
     */
    private final Map<String, List<DownloadListener>> listenerMap = new ConcurrentHashMap<>();

    private DownloadManager2() {

    }

    public static DownloadManager2 getInstance() {
        if (instance == null) {
            synchronized (DownloadManager2.class) {
                if (instance == null) {
                    instance = new DownloadManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Appends to the URL's list, creating it when the key is absent or maps to null. Duplicates
     * are not filtered, so a listener added twice hears each event twice.
     */
    public void addListener(String url, DownloadListener listener) {

        if (listenerMap.containsKey(url)) {
            List<DownloadListener> list = listenerMap.get(url);
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(listener);
            listenerMap.put(url, list);
        } else {
            List<DownloadListener> list = new ArrayList<>();
            list.add(listener);
            listenerMap.put(url, list);
        }
    }

    /**
     * Splits saveUrl at its last '/', so "/a/b/c.apk" gives directory "/a/b" and name "c.apk";
     * without a '/', lastIndexOf returns -1 and substring(0, -1) throws. The task passes at once
     * if the file is already complete, uses one connection, reports progress at most every 100 ms
     * and calls back on the UI thread. The URL is not put in taskUrls, so isDownloading stays
     * false for it.
     */
    public void download(String url, String saveUrl, DownloadListener4WithSpeed listener) {

        String path = saveUrl.substring(0, saveUrl.lastIndexOf("/"));
        String filename = saveUrl.substring(saveUrl.lastIndexOf("/") + 1);
        DownloadTask.Builder builder = new DownloadTask.Builder(
                url, new File(path)
        ).setFilename(filename)
                .setPassIfAlreadyCompleted(true)
                .setConnectionCount(1)
                .setMinIntervalMillisCallbackProcess(100)
                .setAutoCallbackToUIThread(true)
                ;

        DownloadTask task = builder.build();

        task.enqueue(listener);
    }

    /**
     * Builds and enqueues exactly as download does. Both use enqueue, so neither call blocks the
     * caller.
     */
    public void downloadAsync(String url, String saveUrl, DownloadListener4WithSpeed listener) {

        String path = saveUrl.substring(0, saveUrl.lastIndexOf("/"));
        String filename = saveUrl.substring(saveUrl.lastIndexOf("/") + 1);
        DownloadTask.Builder builder = new DownloadTask.Builder(
                url, new File(path)
        ).setFilename(filename)
                .setPassIfAlreadyCompleted(true)
                .setConnectionCount(1)
                .setMinIntervalMillisCallbackProcess(100)
                .setAutoCallbackToUIThread(true)
                ;

        DownloadTask task = builder.build();

        task.enqueue(listener);
    }

    /**
     * Same path split and task settings as download, plus one request header, but it returns the
     * task unstarted so the caller can hand it to startTask.
     */
    public DownloadTask buildTask(String url, String fileName) {

        String path = fileName.substring(0, fileName.lastIndexOf("/"));
        String filename = fileName.substring(fileName.lastIndexOf("/") + 1);
        DownloadTask.Builder builder = new DownloadTask.Builder(
                url, new File(path)
        ).setFilename(filename)
                .setPassIfAlreadyCompleted(true)
                .setConnectionCount(1)
                .setMinIntervalMillisCallbackProcess(100)
                .setAutoCallbackToUIThread(true);
        builder.addHeader("Accept-Encoding", "application/octet-stream");

        return builder.build();
    }

    public void startTask(DownloadTask task, DownloadListener listener) {

        // Recorded before enqueue so isDownloading is true at once; the proxy's taskEnd removes
        // it.
        taskUrls.put(task.getUrl(), task.getUrl());

        // The caller's listener gets only taskStart and taskEnd, both relayed through the proxy.
        task.enqueue(new DownloadListenerProxy(listener));
    }

    /**
     * Wraps one caller listener. Every callback except taskStart and taskEnd is empty, so
     * connection and progress events never reach the delegate.
     */
    private class DownloadListenerProxy implements DownloadListener {

        private final DownloadListener delegate;
        /**
         * Set in taskStart. taskEnd reads it so the delegate is not registered a second time.
         */
        private boolean started;

        public DownloadListenerProxy(DownloadListener listener) {
            this.delegate = listener;
        }

        @Override
        public void connectTrialEnd(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> responseHeaderFields) {

        }

        @Override
        public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {

        }

        @Override
        public void fetchStart(@NonNull DownloadTask task, int blockIndex, long currentOffset) {

        }

        @Override
        public void taskStart(@NonNull DownloadTask task) {

            LogFileHelper.logDebug("Log_Tag", "taskStart下载文件地址----------" + task.getUrl() +
                    "\n--taskId:" + task.getId());
            AppLogger.logger.log("Download", "taskStart下载文件地址----------" + task.getUrl() +
                    "\n--taskId:" + task.getId());
            started = true;
            // All proxies for one URL share this list, so each start below reaches every listener
            // registered for the URL. With two tasks on one URL, the first listener hears both
            // starts.
            addListener(task.getUrl(), delegate);

            // The static accessor returns this same instance's listenerMap field.
            List<DownloadListener> listeners = (List<DownloadListener>) getListenerMap(DownloadManager2.this).get(task.getUrl());
            if (listeners != null && !listeners.isEmpty()) {
                for (DownloadListener listener : listeners) {
                    listener.taskStart(task);
                }
            }
        }

        @Override
        public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> responseHeaderFields) {

        }

        @Override
        public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

        }

        @Override
        public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {

        }

        @Override
        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int contentLength, @NonNull Map<String, List<String>> responseHeaderFields) {

        }

        @Override
        public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long currentOffset) {

        }

        @Override
        public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {

        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {

            // Removed before any listener runs, so isDownloading already returns false inside
            // their taskEnd.
            taskUrls.remove(task.getUrl());
            // A task can end without a start callback; register the delegate so it still hears the end.
            if (!started) {
                addListener(task.getUrl(), delegate);
            }
            AppLogger.logger.log("Download", "taskEnd----------" + task.getUrl()
                    + "\n--taskId:" + task.getId()
                    + "\n--cause:" + cause);
            // Every listener under this URL hears the end. The list is then removed, so a later
            // task for the URL starts with an empty list.
            List<DownloadListener> listeners = (List<DownloadListener>) getListenerMap(DownloadManager2.this).get(task.getUrl());
            AppLogger.logger.log("Download", "downloadListenerMap.containsKey----------" +
                    listenerMap.containsKey(task.getUrl()));
            if (listeners != null && !listeners.isEmpty()) {
                for (DownloadListener listener : listeners) {
                    listener.taskEnd(task, cause, realCause);
                }
                listenerMap.remove(task.getUrl());
                AppLogger.logger.log("Download", "downloadListenerMap----------" + "remove");
            }
        }
    }

    /**
     * Gives other classes in this package the live map itself, not a copy.
     */
    static Map getTaskUrls(DownloadManager2 instance) {
        return instance.taskUrls;
    }

    static Map getListenerMap(DownloadManager2 instance) {
        return instance.listenerMap;
    }

    /**
     * True only between startTask and the proxy's taskEnd for this URL; tasks started with
     * download or downloadAsync never count.
     */
    public boolean isDownloading(String downloadUrl) {
        return taskUrls.containsKey(downloadUrl);
    }
}
