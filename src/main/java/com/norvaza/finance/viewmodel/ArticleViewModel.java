/*
 * Loads one page of articles from the Tougu service and exposes it through the article LiveData.
 * loadArticle builds the query, merges in the common parameters, unwraps the response with
 * HttpResultMapper and moves the callbacks to the main-thread scheduler; the Subscription then
 * joins subscriptions from BaseViewModel.
 */
package com.norvaza.finance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.finance.bean.tougu.ArticleListBean;
import com.norvaza.finance.http.TouguApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.HttpResultMapper;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

public class ArticleViewModel extends BaseViewModel {
    public MutableLiveData<ArticleListBean> article = new MutableLiveData<>();

    /**
     * pageNum goes through as given, while pageSize and bizType are fixed, so pageNum 3 puts
     * pageNum=3, pageSize=20 and bizType=1 into the map, along with the testTag value.
     */
    public void loadArticle(int pageNum, int testTag) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        params.put("bizType", "1");
        params.put("testTag", String.valueOf(testTag));
        Subscription subscription = TouguApiServiceHolder.getService()
                .queryArticleListByPage(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<ArticleListBean>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<ArticleListBean>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        errorMessage.postValue(errorMsg);
                        // On failure article is reset to null rather than left at the previous
                        // page, so observers get a null alongside the errorMessage text.
                        article.postValue(null);
                    }

                    @Override
                    public void onSuccess(ArticleListBean data) {
                        article.postValue(data);
                    }
                });
        subscriptions.add(subscription);
    }

}
