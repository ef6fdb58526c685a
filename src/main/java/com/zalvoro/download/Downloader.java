package com.zalvoro.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entry point of the downloads: creates tasks and pauses running ones by id.
 */
public class Downloader {

    private static final Downloader INSTANCE = new Downloader();

    /** Started tasks by id, until they end. */
    private final Map<Integer, DownloadTask> running = new ConcurrentHashMap<>();

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public DownloadTask create(String url) {
        return new DownloadTask(url);
    }

    /**
     * Stops the task with this id; its listener sees it end as paused. Unknown or ended ids are
     * ignored.
     */
    public void pause(int id) {
        DownloadTask task = running.get(id);
        if (task != null) {
            task.pause();
        }
    }

    void onStarted(DownloadTask task) {
        running.putIfAbsent(task.getId(), task);
    }

    void onEnded(DownloadTask task) {
        running.remove(task.getId(), task);
    }
}
