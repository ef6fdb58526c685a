package com.norvaza.finance.base;

import com.norvaza.finance.bean.HttpResult;
import com.norvaza.finance.http.HttpResultMapper;

import rx.Subscription;
import rx.functions.Action0;
import rx.g_2;
import rx.h_2;
import rx.scheduler.DefaultSchedulerProvider;

/**
 * Pairs a request observable with its subscriber. Each subscribe call maps the HttpResult envelope
 * to T before the subscriber receives it.
 */
public class ApiCall<T> {

    private final g_2<HttpResult<T>> observable;
    private final h_2<T> subscriber;

    private ApiCall(h_2<T> subscriber, g_2<HttpResult<T>> observable) {
        this.subscriber = subscriber;
        this.observable = observable;
    }

    /**
     * Every call builds a new chain on the same observable and subscriber.
     */
    public Subscription subscribe() {
        return observable
                .d3(new HttpResultMapper<T>())
                .x5(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .J3(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .r5(subscriber);
    }

    /**
     * Same chain as subscribe(), plus the callback's onStart and onFinish hooks. The callback must
     * not be null, because both hooks call it directly.
     */
    public Subscription subscribeWithCallback(final LoadingCallback callback) {
        return observable
                .d3(new HttpResultMapper<T>())
                .x5(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .J3(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .O1(new Action0() {
                    @Override
                    public void call() {
                        callback.onStart();
                    }
                })
                .P1(new Action0() {
                    @Override
                    public void call() {
                        callback.onFinish();
                    }
                })
                .r5(subscriber);
    }

    public interface LoadingCallback {
        void onStart();
        void onFinish();
    }

    /**
     * The observable comes first here, while the constructor takes the subscriber first.
     */
    public static <T> ApiCall create(g_2<HttpResult<T>> observable,
                                     h_2<T> subscriber) {
        return new ApiCall<>(subscriber, observable);
    }
}
