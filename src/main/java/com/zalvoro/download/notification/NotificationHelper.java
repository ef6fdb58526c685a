package com.zalvoro.download.notification;

import android.util.SparseArray;

/**
 * The notifications shown for running downloads, by task id.
 */
public class NotificationHelper<T extends NotificationItem> {

    private final SparseArray<T> items = new SparseArray<>();

    void add(T item) {
        items.put(item.getId(), item);
    }

    T get(int id) {
        return items.get(id);
    }

    /** Removes the notification of this task and takes it off the status bar. */
    void cancel(int id) {
        T item = items.get(id);
        if (item != null) {
            items.remove(id);
            item.cancel();
        }
    }
}
