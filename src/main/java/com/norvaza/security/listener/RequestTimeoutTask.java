/*
 * Pairs a request id with its callback and starts a 10-second timer on the main thread when built.
 * If the queue still holds the task when the timer fires, the task is marked timed out and handed
 * to the queue's onTimeout.
 */
package com.norvaza.security.listener;

import android.os.Handler;
import android.os.Looper;

import timeout.TimeoutQueue;

/**
 * 类描述：请求超时处理任务
 */
public class RequestTimeoutTask {
    public int requestId;//请求协议号
    public RequestCallback callback;//回调
    private final int TIMEOUT_MS=10000;//超时时间
    private TimeoutQueue queue;//所在请求队列
    public boolean timedOut = false;//是否已超时

    public RequestTimeoutTask(int requestId, RequestCallback callback) {
        this.requestId = requestId;
        this.callback = callback;
        //10秒后超时
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                //判断是否已超时
                if (!queue.isFinished(RequestTimeoutTask.this)){
                    timedOut=true;
                    queue.onTimeout(RequestTimeoutTask.this);
                }
            }
        }, TIMEOUT_MS);
    }

    /** 设置队列 */
    public void setQueue(TimeoutQueue queue) {
        this.queue = queue;
    }
}
