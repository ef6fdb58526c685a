package com.norvaza.finance.http;

import com.norvaza.finance.bean.HttpResult;

import rx.Observable;
import rx.scheduler.DefaultSchedulerProvider;

public class RxHelper {


    // 对结果进行预处理
    public static <T> Observable<T> applySchedulers(Observable<HttpResult<T>> observable){

        // Results pass through HttpResultMapper, then use the provider's trampoline and
        // main-thread schedulers.
        return observable.d3(new HttpResultMapper<T>())
            .x5(DefaultSchedulerProvider.getInstance().trampolineScheduler()).J3(DefaultSchedulerProvider.getInstance().mainThreadScheduler());
    }

}
