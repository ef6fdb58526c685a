/*
 * RxHelper maps each HttpResult<T> to T through HttpResultMapper, subscribes on the trampoline
 * scheduler (the calling thread) and delivers results on the main-thread scheduler.
 */
package com.norvaza.finance.http;

import com.norvaza.finance.bean.HttpResult;

import rx.Observable;
import rx.scheduler.DefaultSchedulerProvider;

public class RxHelper {


    // 对结果进行预处理
    public static <T> Observable<T> applySchedulers(Observable<HttpResult<T>> observable){

        return observable.map(new HttpResultMapper<T>())
            .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler()).observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler());
    }

}
