/*
 * Searches rooms and teachers by keyword through the TouguApiServiceHolder service, one page at a
 * time, and publishes each page to searchResults. A failure posts its message to errorMessage and
 * then null to searchResults.
 */
package com.norvaza.finance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.finance.bean.tougu.TGSearchBean;
import com.norvaza.finance.http.TouguApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.HttpResultMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

public class TeacherSearchViewModel extends BaseViewModel {
    public MutableLiveData<List<TGSearchBean>> searchResults = new MutableLiveData<>();

    /**
     * pageNum and pageSize are sent as decimal strings exactly as given. Each call replaces the
     * previous value of searchResults with its own page rather than appending to it.
     */
    public void searchTeachers(String keyword, int pageNum, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));

        Subscription s = TouguApiServiceHolder.getService()
                .getCrAndTeacherListByKeyword(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<TGSearchBean>>() {
                    @Override
                    public void onSuccess(List<TGSearchBean> data) {
                        searchResults.postValue(data);
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                        // Null after a failure tells list observers that the page did not load.
                        searchResults.postValue(null);
                    }
                });
        subscriptions.add(s);
    }
}
