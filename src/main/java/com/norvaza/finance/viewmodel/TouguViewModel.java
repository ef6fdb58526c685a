/*
 * Loads the Tougu service's content lists (banners, chat rooms, articles, hot videos, live and
 * preview lists, free lessons and products) and records live-preview reservations. Each public
 * method builds a string map, merges the common parameters, calls one TouguApiServiceHolder
 * endpoint, unwraps the response with HttpResultMapper and observes on the main-thread scheduler,
 * adding the Subscription to subscriptions. Results go to one MutableLiveData per call. The list
 * loaders send the message to errorMessage and then post null on failure, so observers can treat
 * null as a failed load. reservePreview instead reports only the error and posts nothing to
 * previewReserve.
 */
package com.norvaza.finance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.tougu.ArticleListBean;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.bean.tougu.FreeLessonBean;
import com.norvaza.finance.bean.tougu.HotVideoBean;
import com.norvaza.finance.bean.tougu.LiveBean;
import com.norvaza.finance.bean.tougu.PreviewReversBean;
import com.norvaza.finance.bean.tougu.TGBannerBean;
import com.norvaza.finance.bean.tougu.TGServerResponse;
import com.norvaza.finance.http.TouguApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.HttpResultMapper;
import com.norvaza.finance.tpush.PushHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

public class TouguViewModel extends BaseViewModel {

    /**
     * liveList holds the in-play lives from loadLives; liveReplays holds the queryPreviewList
     * result from loadLiveReplays.
     */
    public MutableLiveData<List<LiveBean>> liveList = new MutableLiveData<>();
    public MutableLiveData<Map<String,List<LiveBean>>> liveGroups = new MutableLiveData<>();
    public MutableLiveData<List<LiveBean>> liveReplays = new MutableLiveData<>();
    /**
     * serverList is filled from getTGProductList by loadServers.
     */
    public MutableLiveData<List<TGServerResponse>> serverList = new MutableLiveData<>();
    public MutableLiveData<ArticleListBean> articlePage = new MutableLiveData<>();
    /**
     * chatRoomPage receives the paged recommended rooms from loadChatRoomPage, while chatRoomList
     * receives the getChatRoomList result from loadChatRoomList; keeping them apart means the two
     * requests never overwrite each other.
     */
    public MutableLiveData<List<ChatRoomInfoBean>> chatRoomPage = new MutableLiveData<>();
    public MutableLiveData<List<ChatRoomInfoBean>> chatRoomList = new MutableLiveData<>();
    public MutableLiveData<List<TGBannerBean>> banners = new MutableLiveData<>();
    /**
     * hotVideos comes from getFreeColumnList and freeLessons comes from getFreeColumnPlayback,
     * despite the similar endpoint names.
     */
    public MutableLiveData<List<HotVideoBean>> hotVideos = new MutableLiveData<>();
    public MutableLiveData<List<FreeLessonBean>> freeLessons = new MutableLiveData<>();
    /**
     * previewReserve carries the reserve state and row index echoed back after a successful
     * reservePreview call.
     */
    public MutableLiveData<PreviewReversBean> previewReserve = new MutableLiveData<>();

    /**
     * Banners need no arguments, so the empty map sends only the common parameters.
     */
    public void loadBanners() {
        HashMap<String, String> paramMap = new HashMap<>();
        Subscription subscription = TouguApiServiceHolder
                .getService()
                .getTGBannerList(CommonParams.addCommonParams(paramMap))
                .map(new HttpResultMapper<List<TGBannerBean>>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<TGBannerBean>>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        errorMessage.postValue(errorMsg);
                        // Null is posted after the message so an observer of banners sees an
                        // explicit empty value instead of the stale list.
                        banners.postValue(null);
                    }

                    @Override
                    public void onSuccess(List<TGBannerBean> data) {
                        banners.postValue(data);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * This endpoint takes the page as pageNo, unlike pageNum in the other paged loaders, and no
     * page size is put in the map.
     */
    public void loadChatRoomPage(int pageNo, int testTag) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        // testTag is always put in the map here, including 0.
        params.put("testTag", String.valueOf(testTag));
        Subscription subscription = TouguApiServiceHolder.getService()
                .getRecommendChatRoomList(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<List<ChatRoomInfoBean>>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<ChatRoomInfoBean>>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        errorMessage.postValue(errorMsg);
                        chatRoomPage.postValue(null);
                    }

                    @Override
                    public void onSuccess(List<ChatRoomInfoBean> data) {
                        chatRoomPage.postValue(data);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Same failure handling as loadChatRoomPage, but with no paging, so only testTag and the
     * common parameters are sent.
     */
    public void loadChatRoomList(int testTag) {
        Map<String, String> params = new HashMap<>();
        params.put("testTag", String.valueOf(testTag));
        Subscription subscription = TouguApiServiceHolder.getService()
                .getChatRoomList(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<List<ChatRoomInfoBean>>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<ChatRoomInfoBean>>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        errorMessage.postValue(errorMsg);
                        chatRoomList.postValue(null);
                    }

                    @Override
                    public void onSuccess(List<ChatRoomInfoBean> data) {
                        chatRoomList.postValue(data);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Sends a reservation request for previewId with reserveFlag and the push device token; index
     * is never sent and is kept only for the posted result.
     */
    public void reservePreview(int reserveFlag, String previewId, final int index) {
        Map<String, String> params = new HashMap<>();
        params.put("previewId", previewId);
        params.put("reserveFlag", String.valueOf(reserveFlag));
        // The device token is read from PushHelper when the call is made and is sent as
        // registrationID.
        params.put("registrationID", PushHelper.getInstance().getDeviceToken(NorvazaApplication.getAppContext2()));
        Subscription subscription = TouguApiServiceHolder.getService()
                .reserveLivePreview(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<String>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        // On failure previewReserve is not touched, so an observer gets no
                        // reservation result, only errorMessage.
                        errorMessage.postValue(errorMsg);
                    }

                    @Override
                    public void onSuccess(String data) {
                        // Any flag other than 1 is reported as 0, so reserveFlag 1 posts (1,
                        // index) while 0 or 2 both post (0, index); the bean is built from the
                        // request arguments, not from the response string.
                        previewReserve.postValue(new PreviewReversBean(reserveFlag == 1 ? 1 : 0, index));
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Same request as ArticleViewModel.loadArticle, with pageSize fixed at 20 and bizType at 1,
     * but the result goes to articlePage here.
     */
    public void loadArticlePage(int pageNum, int testTag) {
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
                        articlePage.postValue(null);
                    }

                    @Override
                    public void onSuccess(ArticleListBean data) {
                        articlePage.postValue(data);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Both paging values come from the caller, so pageNum 1 with pageSize 10 puts "1" and "10"
     * into the map for getFreeColumnList.
     */
    public void loadHotVideos(int pageNum, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        Subscription subscription = TouguApiServiceHolder.getService()
                .getFreeColumnList(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<List<HotVideoBean>>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<HotVideoBean>>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        // The message goes to the shared errorMessage, so a failure from any
                        // loader in this class surfaces through the same LiveData; only the null
                        // in the specific field tells which call failed.
                        errorMessage.postValue(errorMsg);
                        hotVideos.postValue(null);
                    }

                    @Override
                    public void onSuccess(List<HotVideoBean> data) {
                        hotVideos.postValue(data);
                    }
                });
        subscriptions.add(subscription);
    }

    public void loadLives(int testTag, int pageNum, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("testTag", String.valueOf(testTag));
        params.put("pageNum", String.valueOf(pageNum));
        // A pageSize of 0 or below leaves the key out, while testTag and pageNum are always added;
        // loadLives(0, 1, 0) puts only testTag=0 and pageNum=1 into the map, before the common
        // parameters.
        if (pageSize > 0) {
            params.put("pageSize", String.valueOf(pageSize));
        }
        Subscription subscription = TouguApiServiceHolder.getService()
                .queryInPlayLiveList(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<List<LiveBean>>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<LiveBean>>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        errorMessage.postValue(errorMsg);
                        liveList.postValue(null);
                    }

                    @Override
                    public void onSuccess(List<LiveBean> data) {
                        // If two loadLives calls finish before the main thread runs, postValue
                        // delivers only the later list, so observers do not see the earlier page.
                        liveList.postValue(data);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Fetches queryPreviewList results into liveReplays and posts null there on failure.
     */
    public void loadLiveReplays(int pageNum, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        Subscription subscription = TouguApiServiceHolder.getService()
                .queryPreviewList(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<List<LiveBean>>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<LiveBean>>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        errorMessage.postValue(errorMsg);
                        liveReplays.postValue(null);
                    }

                    @Override
                    public void onSuccess(List<LiveBean> data) {
                        liveReplays.postValue(data);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Pages through getFreeColumnPlayback with the caller's pageNum and pageSize; results land in
     * freeLessons.
     */
    public void loadFreeLessons(int pageNum, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        Subscription subscription = TouguApiServiceHolder.getService()
                .getFreeColumnPlayback(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<List<FreeLessonBean>>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<FreeLessonBean>>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        errorMessage.postValue(errorMsg);
                        freeLessons.postValue(null);
                    }

                    @Override
                    public void onSuccess(List<FreeLessonBean> data) {
                        freeLessons.postValue(data);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Loads the product list for the given testTag; testTag is always sent, even when 0, unlike
     * ColumnViewModel.loadChatRooms, which drops a zero tag.
     */
    public void loadServers(int testTag) {
        Map<String, String> params = new HashMap<>();
        params.put("testTag", String.valueOf(testTag));
        Subscription subscription = TouguApiServiceHolder.getService().getTGProductList(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<List<TGServerResponse>>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<TGServerResponse>>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        errorMessage.postValue(errorMsg);
                        serverList.postValue(null);
                    }

                    @Override
                    public void onSuccess(List<TGServerResponse> data) {
                        // serverList is replaced as a whole on each success; no merging with
                        // earlier results happens here.
                        serverList.postValue(data);
                    }
                });
        subscriptions.add(subscription);
    }
}
