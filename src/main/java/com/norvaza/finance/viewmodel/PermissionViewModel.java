/*
 * Runs two separate checks against the TouguApiServiceHolder service: a teacher's permission
 * record, and whether private chat with an account is allowed. Each check builds a one-key map
 * plus the common parameters, passes the reply through HttpResultMapper, subscribes on the
 * trampoline scheduler and observes on the main-thread scheduler. It then posts into permission or
 * chatAllowed. Failures post only the message to errorMessage. The two calls share nothing but
 * errorMessage and subscriptions.
 */
package com.norvaza.finance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.finance.bean.tougu.CheckPermissionBean;
import com.norvaza.finance.http.TouguApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.HttpResultMapper;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

public class PermissionViewModel extends BaseViewModel {
    public MutableLiveData<CheckPermissionBean> permission = new MutableLiveData<>();
    /**
     * Holds the Boolean exactly as getPrivateChatPermission returns it.
     */
    public MutableLiveData<Boolean> chatAllowed = new MutableLiveData<>();

    public void loadPermission(String teacherId) {
       Map<String, String> params = new HashMap<>();
        params.put("teacherId", teacherId);
        Subscription s = TouguApiServiceHolder.getService()
                .getPermissionByTeacherId(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<CheckPermissionBean>() {
                    @Override
                    public void onSuccess(CheckPermissionBean data) {
                        permission.postValue(data);
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                    }
                });

        subscriptions.add(s);
    }

    /**
     * The account is sent under the key toAccount. A failure leaves chatAllowed unchanged.
     */
    public void checkChatAllowed(String account) {
        Map<String, String> params = new HashMap<>();
        params.put("toAccount", account);
        Subscription s = TouguApiServiceHolder.getService()
                .getPrivateChatPermission(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        chatAllowed.postValue(data);
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                    }
                });

        subscriptions.add(s);
    }
}
