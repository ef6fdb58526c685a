/*
 * Drives the main home screen: it fetches ads, comments, user info, banners, application entries
 * and fund ids through singleton proxies and passes the results to the contract object held in
 * view. Ad data follows a cache cycle. showWelcome wipes the cached ad keys, refetches them, and
 * through cacheAdvertisements stores and shows each one, while showHomeMenu shows whatever is
 * cached at the moment it runs. loadFundRank with refresh set chains into fetchVolumeStats, a
 * plain OkHttp call outside the Rx subscriptions that stores a combined market amount in
 * preferences; retryCount and quoteSeq are shared between these two. Every Rx request is added to
 * subscriptions, which unsubscribe clears.
 */
package com.norvaza.finance.ui.home.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.BaseWelcomeRequest;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.HomeMessageEvent;
import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.request.FundRankRequest;
import com.norvaza.finance.bean.request.GetUserInfoRequest;
import com.norvaza.finance.bean.request.HomeBannerRequest;
import com.norvaza.finance.bean.request.HomePageDataRequest;
import com.norvaza.finance.bean.request.ReportChangeRequest;
import com.norvaza.finance.bean.response.AdvertisementInfo;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.bean.response.HomeApplicationInfo;
import com.norvaza.finance.bean.response.HomeCommentInfoV2;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.dialog.AdDialog;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.HttpClientHolder;
import com.norvaza.finance.tpush.PushHelper;
import com.norvaza.security.DataClient;

import contract2.HomeContract;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.proxy.FundProductApiProxy;
import api.proxy.HomeApiProxy;
import api.proxy.MainApiProxy;
import api.proxy.MessageApiWrapper;
import api.proxy.UserSessionProxy;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HomePresenter implements HomeContract.HomeView {

    HomeApiProxy homeService;
    MessageApiWrapper configService;
    MainApiProxy userService;
    UserSessionProxy userCache;
    FundProductApiProxy fundService;

    @NonNull
    private final HomeContract.HomePresenter view;
    @NonNull
    CompositeSubscription subscriptions;

    /**
     * Retry guard for fetchVolumeStats. At 0 one retry is allowed, and that retry raises the
     * counter to 1. Only a successful loadFundRank sets it back to 0, so later failures aren't
     * retried until then.
     */
    private int retryCount = 0;

    /**
     * Sequence value chosen in loadFundRank and used in the URLs built by both loadFundRank and
     * the retry in fetchVolumeStats.
     */
    private int quoteSeq = 0;

    public HomePresenter(@NonNull HomeContract.HomePresenter view) {
        this.view = view;
        subscriptions = new CompositeSubscription();

        homeService = HomeApiProxy.getInstance();
        configService = MessageApiWrapper.getInstance();
        userService = MainApiProxy.getInstance();
        userCache = UserSessionProxy.getInstance();
        fundService = FundProductApiProxy.getInstance();

        //设置View中Present的实例
        view.setPresenter(this);
    }

    @Override
    public void showWelcome(Context context, BaseWelcomeRequest request) {
        //每次请求前先清空已缓存的数据
        PreferenceUtils.remove(context, AdDialog.TAG);

        // Every cached ad key is removed before the fetch, so an ad the server no longer returns
        // can't be shown again from cache by showHomeMenu.
        PreferenceUtils.remove(context, AppConstants.KEY_QDY);
        PreferenceUtils.remove(context, AppConstants.KEY_ADVERTISEMENT);
        PreferenceUtils.remove(context, AppConstants.KEY_SPLASH_ADVERTISEMENT);
        PreferenceUtils.remove(context, AppConstants.KEY_POPUP_ADVERTISEMENT);


        Subscription subscription = homeService
                .fetchHomeAds(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        // The raw body is parsed by hand in cacheAdvertisements rather than mapped
                        // to a bean, because it holds several optional ad objects.
                        cacheAdvertisements(context, responseBody);
                    }

                    // A failed fetch leaves the cleared keys empty, so showHomeMenu afterwards
                    // shows no cached ads.
                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void showHomeMenu(Context context) {
        /**
         * 显示缓存的广告
         */
        String advertisementInfo = PreferenceUtils.getString2(context, AppConstants.KEY_ADVERTISEMENT, "");
        String advertisementInfo1 = PreferenceUtils.getString2(context, AppConstants.KEY_SPLASH_ADVERTISEMENT, "");
        String advertisementInfo2 = PreferenceUtils.getString2(context, AppConstants.KEY_POPUP_ADVERTISEMENT, "");

        // Each ad type is shown only if its cached JSON is non-empty. The empty-string default
        // covers keys that showWelcome removed or that were never written.
        if (!TextUtils.isEmpty(advertisementInfo)) {
            AdvertisementInfo advertisement = JsonUtils.fromJson(advertisementInfo, AdvertisementInfo.class);
            view.showAdvertisement(advertisement);
        }
        if (!TextUtils.isEmpty(advertisementInfo1)) {
            AdvertisementInfo advertisement1 = JsonUtils.fromJson(advertisementInfo1, AdvertisementInfo.class);
            view.showSplashAdvertisement(advertisement1);
        }
        if (!TextUtils.isEmpty(advertisementInfo2)) {
            AdvertisementInfo advertisement2 = JsonUtils.fromJson(advertisementInfo2, AdvertisementInfo.class);
            view.showPopupAdvertisement(advertisement2);
        }
    }

    @Override
    public void loadHomePageData(HomePageDataRequest request) {
        Subscription subscription = homeService
                .fetchHomeComments(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<HomeCommentInfoV2>() {
                    @Override
                    public void onSuccess(HomeCommentInfoV2 homeCommentInfo) {
                        view.showHomeComments(homeCommentInfo);
                        // One response feeds two view calls, and its important part is also posted
                        // on the event bus for any subscriber outside this presenter.
                        view.showAggIndexes(homeCommentInfo.getShapeIndex());

                        EventBusUtils.post(new HomeMessageEvent(homeCommentInfo.getImportant()));
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // A failure here reaches view through showHomeError, the same callback
                        // loadHomeBanner uses.
                        view.showHomeError(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadUserInfo(GetUserInfoRequest request) {
        Subscription subscription = userService
                .fetchUserInfoB(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {

                        view.showUserInfo(userInfo);
                        // The user info is kept in the session cache. The user id, turned into a
                        // string by "" + getUserid(), is bound as the push account and also added
                        // as the only tag in a one-element set.
                        userCache.setUserInfo(userInfo);
                        PushHelper.getInstance().bindAccount(NorvazaApplication.getAppContext2(), "" + userInfo.getUserid());

                        Set fakeTagIds = new HashSet<>();
                        fakeTagIds.add("" + userInfo.getUserid());
                        PushHelper.getInstance().appendTags(NorvazaApplication.getAppContext2(), fakeTagIds);
                    }

                    // Failures are ignored, so view, session cache and push binding all stay as
                    // they were.
                    @Override
                    public void onFailure(String msg, int code) {
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void hideLoading() {
        Subscription subscription = homeService
                .fetchHomeFlag()
                .subscribe(new ApiSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The boolean from fetchHomeFlag sets the refreshing state; on failure the
                        // message goes to showHomeTitle instead.
                        view.setHomeRefreshing(aBoolean);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showHomeTitle(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadHomeBanner(HomeBannerRequest request) {
        Subscription subscription = homeService
                .fetchBanners(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<BannerInfo>>() {
                    @Override
                    public void onSuccess(List<BannerInfo> bannerInfos) {
                        view.showBanners(bannerInfos);
                        // Loading is hidden only on success; on failure showHomeError is called
                        // and hideHomeLoading is not.
                        view.hideHomeLoading();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showHomeError(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Requests the quote data for two index codes from url and stores their combined amount. The
     * call is enqueued on OkHttp, so both callbacks run on OkHttp's thread rather than the
     * caller's, including the view call.
     */
    public void fetchVolumeStats(final String url) {
        Request request = new Request.Builder().url(url).build();
        Call call = HttpClientHolder.getInstance().client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                //重试
                if (retryCount > 0) {
                    return;
                }
                // The retry URL swaps serverHost, used by loadFundRank, for getQuoteHost(), and
                // keeps the same path and quoteSeq.
                String newUrls = "http://" + DataClient.getInstance().getQuoteHost() + ":" + DataClient.serverPort
                        + "/10020/0,0,0,90/100000001,200399001=" + quoteSeq + ",1";
                fetchVolumeStats(newUrls);
                // With retryCount now 1, any later failure returns without retrying until
                // loadFundRank resets it.
                retryCount++;
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String infos = response.body().string();
                try {
                    long SHDaySeAmount = 0;
                    long SZDaySeAmount = 0;

                    JSONArray array = new JSONArray(infos);
                    // Only a four-element array is used; elements 1 and 3 each hold a
                    // comma-separated string under key 90. Any other length is dropped without a
                    // retry and without a view call.
                    if (array.length() == 4) {
                        JSONObject ob1 = new JSONObject(String.valueOf(array.get(1)));
                        String SHIndexString = (String) ob1.get("90");
                        JSONObject ob3 = new JSONObject(String.valueOf(array.get(3)));
                        String SZIndexString = (String) ob3.get("90");
                        //两项各取逗号分隔后的最后一个数值
                        if (!TextUtils.isEmpty(SHIndexString)) {
                            String[] SHAS = SHIndexString.split(",");
                            // The last comma field is the amount, so "x,y,300" gives 300.
                            SHDaySeAmount = Long.parseLong(SHAS[SHAS.length - 1]);
                        }
                        if (!TextUtils.isEmpty(SZIndexString)) {
                            String[] SZAS = SZIndexString.split(",");
                            SZDaySeAmount = Long.parseLong(SZAS[SZAS.length - 1]);
                        }
                        // The stored value is the sum divided by 100: SH 300 and SZ 200 give 5.0.
                        // An empty string leaves that side at 0.
                        PreferenceUtils.putFloat(NorvazaApplication.getAppContext2(), AppConstants.KEY_MARKET_AMOUNT, (SHDaySeAmount + SZDaySeAmount) / 100f);
                        // Called only after the amount is stored, and only for four-element
                        // responses.
                        view.showEmptyHome();
                    }
                } catch (JSONException e) {
                    // A JSON error is only printed, with no retry and no view call.
                    System.err.println("try-catch:" + e);
                }
            }
        });
    }

    @Override
    public void loadEventInfo(EventInfoRequest request) {
        // The event info is wrapped in a ReportChangeRequest before sending. Both callbacks are
        // empty, so the result is not used.
        ReportChangeRequest request1 = new ReportChangeRequest();
        request1.setEventInfo(request);
        Subscription subscription = homeService
                .updateReportChange(request1)
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String str) {

                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadToken(TokenRequest request) {
        Subscription subscription = homeService
                .fetchHomeApplications(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<HomeApplicationInfo>() {
                    @Override
                    public void onSuccess(HomeApplicationInfo info) {
                        view.showHomeApplications(info);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Failure message and code both go to showWelcomeImage.
                        view.showWelcomeImage(msg, code);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadFundRank(FundRankRequest request, final boolean refresh) {
        Subscription subscription = fundService
                .fetchProductIds(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<Integer>>() {
                    @Override
                    public void onSuccess(List<Integer> list) {
                        // The list reaches view first, for both refresh and non-refresh loads,
                        // before any of the checks below.
                        view.showHomeStocks(list, refresh);

                        // A successful fund load re-arms the single retry in fetchVolumeStats.
                        retryCount = 0;
                        if (refresh && !list.isEmpty()) {
                            // If the first id equals the quote parameter, the second id is used:
                            // with list [5, 7] and parameter "5", quoteSeq becomes 7; with [8, 7]
                            // it becomes 8. The parameter must parse as an int.
                            if (list.get(0) == Integer.parseInt(DataClient.getInstance().getQuoteParam())) {
                                quoteSeq = list.get(1);
                            } else {
                                quoteSeq = list.get(0);
                            }
                            // The first request goes to serverHost; a retry in fetchVolumeStats
                            // switches to getQuoteHost().
                            String url = "http://" + DataClient.serverHost + ":" + DataClient.serverPort
                                    + "/10020/0,0,0,90/100000001,200399001=" + quoteSeq + ",1";
                            fetchVolumeStats(url);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Parses the welcome response only when status is 1 and data is present, then handles each of
     * the four keys on its own, skipping any that are null. QDY is only cached. XFAN, XFT and TC
     * are each cached under their preference key and shown at once. An IO or JSON error is
     * printed, and any keys already written stay cached.
     */
    private void cacheAdvertisements(Context context, ResponseBody responseBody) {
        try {
            String str = responseBody.string();
            JSONObject lineDatas = new JSONObject(str);
            if (lineDatas.optInt("status") == 1 && !lineDatas.isNull("data")) {


                JSONObject data = lineDatas.optJSONObject("data");
                //判断是否为null
                boolean isUserInfo = data.isNull("QDY");
                boolean isAdvertisement = data.isNull("XFAN");
                boolean isSplash = data.isNull("XFT");
                boolean isPopup = data.isNull("TC");
                if (!isUserInfo) {
                    JSONObject object = data.getJSONObject("QDY");
                    PreferenceUtils.putString(context, AppConstants.KEY_QDY, object.toString());
                }
                if (!isAdvertisement) {
                    String advertisement = data.getJSONObject("XFAN").toString();
                    //缓存广告
                    PreferenceUtils.putString(context, AppConstants.KEY_ADVERTISEMENT, advertisement);

                    AdvertisementInfo advertisementInfo = JsonUtils.fromJson(advertisement, AdvertisementInfo.class);
                    view.showAdvertisement(advertisementInfo);
                }
                if (!isSplash) {
                    String splash = data.getJSONObject("XFT").toString();
                    PreferenceUtils.putString(context, AppConstants.KEY_SPLASH_ADVERTISEMENT, splash);

                    AdvertisementInfo splashGoldDiamonds = JsonUtils.fromJson(splash, AdvertisementInfo.class);
                    view.showSplashAdvertisement(splashGoldDiamonds);
                }

                if (!isPopup) {
                    String popup = data.getJSONObject("TC").toString();
                    PreferenceUtils.putString(context, AppConstants.KEY_POPUP_ADVERTISEMENT, popup);

                    AdvertisementInfo popupAdvertisementInfo = JsonUtils.fromJson(popup, AdvertisementInfo.class);
                    view.showPopupAdvertisement(popupAdvertisementInfo);
                }


            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the Rx requests only. The OkHttp call from fetchVolumeStats is not in subscriptions,
     * so it keeps running.
     */
    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
