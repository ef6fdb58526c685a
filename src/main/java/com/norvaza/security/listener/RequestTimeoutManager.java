/*
 * Holds pending request callbacks until a reply claims one by request id or its timer fires.
 * addTask links each RequestTimeoutTask to this queue and stores it, and getCallback removes and
 * returns the first live match. onTimeout removes a task that is still pending and reports an
 * error to its callback. The task's timer uses isFinished to tell whether a reply got there first.
 * Every access to the list locks it.
 */
package com.norvaza.security.listener;

import java.util.ArrayList;
import java.util.List;

import timeout.TimeoutQueue;

/**
 * 类描述：设置请求队列超时处理
 */
public class RequestTimeoutManager implements TimeoutQueue {
    private final List<RequestTimeoutTask> tasks;

    public RequestTimeoutManager() {
        tasks=new ArrayList<>();
    }

    /** 根据请求协议号获取该条请求，首个匹配的请求已超时则返回null */
    @Override
    public synchronized RequestCallback getCallback(int requestId) {
        synchronized (tasks) {
            for (RequestTimeoutTask timeoutTask : tasks) {
                if (timeoutTask.requestId != requestId) {
                    continue;
                }
                if (!timeoutTask.timedOut) {
                    // Removing inside the for-each raises no ConcurrentModificationException
                    // because the method returns right after; a timed-out first match ends the
                    // search even if a later task shares its id.
                    tasks.remove(timeoutTask);
                    return timeoutTask.callback;
                }
                break;
            }
        }
        return null;
    }

    /** 任务已超时 */
    @Override
    public synchronized void onTimeout(RequestTimeoutTask task) {
        synchronized (tasks) {
            if (tasks.contains(task)) {
                tasks.remove(task);
                // The contains check means a callback already claimed by getCallback gets no
                // error; code 1 marks a timeout.
                task.callback.onError(1, "请求超时！");
            }
        }

    }

    /** 添加请求 */
    public void addTask(RequestTimeoutTask task) {
        task.setQueue(this);
        synchronized (tasks) {
            tasks.add(task);
        }
    }

    public synchronized void removeByCallback(RequestCallback callback) {
        synchronized (tasks) {
            // Caching the size holds because the loop returns right after its single removal; only
            // the first task with this exact callback object is removed.
            int size = tasks.size();
            for (int i = 0; i < size; i++) {
                RequestTimeoutTask requestTimeoutTask = tasks.get(i);
                if (requestTimeoutTask != null && requestTimeoutTask.callback != null) {
                    if (requestTimeoutTask.callback == callback) {
                        tasks.remove(requestTimeoutTask);
                        return;
                    }
                }
            }
        }

    }

    /** Same as {@link #getCallback}, the name DataClient uses. */
    public RequestCallback take(int requestId) {
        return getCallback(requestId);
    }

    /** Same as {@link #addTask}. */
    public void add(RequestTimeoutTask task) {
        addTask(task);
    }

    /** Same as {@link #removeByCallback}. */
    public void remove(RequestCallback callback) {
        removeByCallback(callback);
    }

    @Override
    public boolean isFinished(RequestTimeoutTask task) {
        synchronized (tasks) {
            return !tasks.contains(task);
        }
    }

}
