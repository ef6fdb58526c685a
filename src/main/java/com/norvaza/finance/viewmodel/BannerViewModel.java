/*
 * Loads banner lists for several named placements from one shared endpoint and exposes each
 * placement through its own LiveData. loadBanners sends the placement code as "place", adds the
 * login token when there is one, and on success routes the list to the field that matches the same
 * code; failures go to the inherited errorMessage. Each request's subscription joins the base
 * class's set, so it is cancelled when the ViewModel is cleared.
 */
package com.norvaza.finance.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.finance.LoginManager;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.http.AppComYngpApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.HttpResultMapper;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerViewModel extends BaseViewModel {

    /**
     * Each of these fields is updated only by a loadBanners call with the matching code (ZL, GPS,
     * YLZF, GDZB, FGBK, ZJPH, ZJLX).
     */
    public MutableLiveData<List<BannerInfo>> zlBanners = new MutableLiveData<>();
    public MutableLiveData<List<BannerInfo>> gpsBanners = new MutableLiveData<>();
    public MutableLiveData<List<BannerInfo>> ylzfBanners = new MutableLiveData<>();
    public MutableLiveData<List<BannerInfo>> gdzbBanners = new MutableLiveData<>();
    public MutableLiveData<List<BannerInfo>> fgbkBanners = new MutableLiveData<>();
    public MutableLiveData<List<BannerInfo>> zjphBanners = new MutableLiveData<>();
    public MutableLiveData<List<BannerInfo>> zjlxBanners = new MutableLiveData<>();

    public void loadBanners(String type) {
        Map<String, String> params = new HashMap<>();
        String centralToken = LoginManager.getInstance().getToken();
        // Callers who are not logged in send no centralToken key at all, rather than an empty
        // value.
        if (!TextUtils.isEmpty(centralToken)) {
            params.put("centralToken", centralToken);
        }
        params.put("place", type);
        Subscription subscription = AppComYngpApiServiceHolder.getService()
                .getCommonBannerList(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<BannerInfo>>() {
                    @Override
                    public void onSuccess(List<BannerInfo> list) {
                        // The captured type picks the target field. A code not listed here drops
                        // the result silently, and a null type would throw a NullPointerException
                        // at this switch.
                        switch (type) {
                            case "ZL":
                                zlBanners.postValue(list);
                                break;
                            case "GPS":
                                gpsBanners.postValue(list);
                                break;
                            case "YLZF":
                                ylzfBanners.postValue(list);
                                break;
                            case "GDZB":
                                gdzbBanners.postValue(list);
                                break;
                            case "FGBK":
                                fgbkBanners.postValue(list);
                                break;
                            case "ZJPH":
                                zjphBanners.postValue(list);
                                break;
                            case "ZJLX":
                                zjlxBanners.postValue(list);
                                break;

                        }
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        // A failure leaves every banner field holding its previous value.
                        errorMessage.postValue(msg);
                    }
                });
        subscriptions.add(subscription);
    }
}
