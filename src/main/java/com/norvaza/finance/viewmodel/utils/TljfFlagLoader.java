/*
 * Requests an integer status from the API with the common parameters attached, unwraps it with
 * HttpResultMapper, and on success stores it in app preferences under the key IS_TLJF, with the
 * callback delivered on the main-thread scheduler.
 */
package com.norvaza.finance.viewmodel.utils;

import com.norvaza.finance.http.AppComYngpApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.HttpResultMapper;
import com.norvaza.libbase.BaseApplication;

import java.util.HashMap;

import app.prefs.PreferenceUtil;
import rx.scheduler.DefaultSchedulerProvider;

/**
 * 请求 IS_TLJF 标记并保存到本地
 */
public class TljfFlagLoader {

    /**
     * The call returns nothing, so the result can only be seen through the stored preference
     * value.
     */
    public static void loadTljfFlag() {
        AppComYngpApiServiceHolder.getService().isHasTLJFOrder(CommonParams.addCommonParams(new HashMap<>()))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer status) {
                        PreferenceUtil.putInt(BaseApplication.getAppContext(), "IS_TLJF", status);
                    }

                    // A failed request writes nothing, so any IS_TLJF value stored earlier stays
                    // as it was.
                    @Override
                    public void onFailure(String message, int errorCode) {
                    }
                });
    }


}
