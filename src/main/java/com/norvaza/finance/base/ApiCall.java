/*
 * Runs one request whose items are HttpResult wrappers and delivers the mapped T values to a
 * single Observer. Both subscribe methods build the same chain: each HttpResult goes through
 * HttpResultMapper into a T, work is subscribed on the trampoline scheduler, and results are
 * observed on the main-thread scheduler. subscribeWithCallback also calls onStart when the chain
 * is subscribed and onFinish when it completes or errors.
 */
package com.norvaza.finance.base;

import com.norvaza.finance.bean.HttpResult;
import com.norvaza.finance.http.HttpResultMapper;

import rx.Subscription;
import rx.functions.Action0;
import rx.Observable;
import rx.Observer;
import rx.scheduler.DefaultSchedulerProvider;

public class ApiCall<T> {

    private final Observable<HttpResult<T>> observable;
    private final Observer<T> subscriber;

    /**
     * Private, so instances come only from create, which takes the same two arguments in the
     * opposite order.
     */
    private ApiCall(Observer<T> subscriber, Observable<HttpResult<T>> observable) {
        this.subscriber = subscriber;
        this.observable = observable;
    }

    public Subscription subscribe() {
        return observable
                .map(new HttpResultMapper<T>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(subscriber);
    }

    /**
     * onFinish is placed after observeOn, so it runs on the main-thread scheduler; unsubscribing
     * before completion does not trigger it.
     */
    public Subscription subscribeWithCallback(final LoadingCallback callback) {
        return observable
                .map(new HttpResultMapper<T>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        callback.onStart();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        callback.onFinish();
                    }
                })
                .subscribe(subscriber);
    }

    public interface LoadingCallback {
        void onStart();
        void onFinish();
    }

    /**
     * Takes the observable first and the subscriber second.
     */
    public static <T> ApiCall create(Observable<HttpResult<T>> observable,
                                     Observer<T> subscriber) {
        return new ApiCall<>(subscriber, observable);
    }
}
