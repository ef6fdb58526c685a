/*
 * Implements HomeService as a shared single instance whose methods each forward one call to an API
 * service holder and return the resulting Observable. The params map or ReportChangeRequest goes
 * to the service exactly as passed, and the returned stream is wrapped by
 * RxHelper.applySchedulers. The one exception is fetchHomeAds, which sets its schedulers itself.
 * Apart from the singleton reference, no state is kept between calls. Which backend answers
 * depends only on the holder each method uses: App, Tougu, AppComYngp, Product, AppSecond,
 * Account, AppComTlby or Stat.
 */
package app.network.api;

import com.norvaza.finance.bean.request.ReportChangeRequest;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.bean.response.ColumnInfo;
import com.norvaza.finance.bean.response.ExclusiveNewsInfo;
import com.norvaza.finance.bean.response.HomeApplicationInfo;
import com.norvaza.finance.bean.response.HomeCommentInfoV2;
import com.norvaza.finance.bean.response.HomeFloatInfo;
import com.norvaza.finance.bean.response.HomeMsgInfo;
import com.norvaza.finance.bean.response.HomeSanBuQinLongResponse;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.NorthFundsResponse;
import com.norvaza.finance.bean.response.RecommendedNewsListInfo;
import com.norvaza.finance.bean.response.StartAppAdverInfo;
import com.norvaza.finance.bean.response.TLBYOrderInfo;
import com.norvaza.finance.bean.response.TextLiveVideoListInfo;
import com.norvaza.finance.bean.response.VersionInfo;
import com.norvaza.finance.http.TouguApiServiceHolder;
import com.norvaza.finance.http.ProductApiServiceHolder;
import com.norvaza.finance.http.AccountApiServiceHolder;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.AppApiServiceHolder;
import com.norvaza.finance.http.AppComTlbyApiServiceHolder;
import com.norvaza.finance.http.AppComYngpApiServiceHolder;
import com.norvaza.finance.http.StatApiServiceHolder;
import com.norvaza.finance.http.RxHelper;

import java.util.List;
import java.util.Map;

import app.api.HomeService;
import rx.scheduler.DefaultSchedulerProvider;
import okhttp3.ResponseBody;
import rx.Observable;

/**
 * Its only field is the static instance, so one object serves every caller and no method depends
 * on data left behind by another.
 */
public class HomeRepositoryImpl implements HomeService {

    /**
     * Filled by getInstance on first use and never cleared, so it keeps that first object for as
     * long as the class is loaded.
     */
    private static HomeRepositoryImpl instance;

    /**
     * On the first call instance is null, so a new repository is built and stored. Every later
     * call skips the branch and returns that same stored object.
     */
    public static HomeRepositoryImpl getInstance() {
        if (instance == null) {
            instance = new HomeRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<Boolean> fetchHomeSwitch(Map<String, String> params) {
        // Sends params to isRiskPop on AppApiServiceHolder, so the Boolean that callers receive is
        // that endpoint's answer, passed through applySchedulers unchanged.
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().isRiskPop(params));
    }

    @Override
    public Observable<Boolean> fetchHomeFlag() {
        // No caller input reaches this request: checkRestrictRule takes no arguments. This is the
        // only method in the class that uses TouguApiServiceHolder.
        return RxHelper.applySchedulers(TouguApiServiceHolder.getService().checkRestrictRule());
    }

    @Override
    public Observable<TLBYOrderInfo> fetchTlbyOrder(Map<String, String> params) {
        // Emits a single TLBYOrderInfo from getTopRankOrderMap on AppComYngpApiServiceHolder, the
        // same holder that fetchBanners, fetchHomeMsg, fetchHomeStrings, fetchHomeAds and
        // fetchExclusiveNews use.
        return RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getTopRankOrderMap(params));
    }

    @Override
    public Observable<List<BannerInfo>> fetchBanners(Map<String, String> params) {
        return RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getCommonBannerList(params));
    }

    @Override
    public Observable<RecommendedNewsListInfo> fetchRecommendedNews(Map<String, String> params) {
        // The Product holder serves this call, fetchHomeFloat and fetchStartAdver. The other fetch
        // methods are served by the App, AppComYngp, AppSecond, Account or AppComTlby holders.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getRecommendNews(params));
    }

    @Override
    public Observable<TextLiveVideoListInfo> fetchHomeTextLives(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getIndexLiveVideoList(params));
    }

    @Override
    public Observable<HomeCommentInfoV2> fetchHomeComments(Map<String, String> params) {
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().getHomeCommentInfo(params));
    }

    /**
     * MessageRepositoryImpl.fetchHomeMsgs emits the same HomeMsgInfo type from getAggHomeMsgInfo on
     * AppComYngpApiServiceHolder, while this one uses getMessageInfo. The two are different calls and not
     * interchangeable.
     */
    @Override
    public Observable<HomeMsgInfo> fetchHomeMsg(Map<String, String> params) {
        return RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getMessageInfo(params));
    }

    @Override
    public Observable<NorthFundsResponse> fetchNorthFunds() {
        // Like fetchHomeFlag, this method takes no params. getNorthFundsResponse on
        // AccountApiServiceHolder is called with no arguments, and it is the only Account call in
        // this class.
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().getNorthFundsResponse());
    }

    @Override
    public Observable<List<String>> fetchHomeStrings(Map<String, String> params) {
        // The endpoint reached is getCompanyDomainList. Its List<String> result is what callers of
        // fetchHomeStrings receive, so search by the service call rather than the method name when
        // tracing it.
        return RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getCompanyDomainList(params));
    }

    /**
     * Unlike the other methods, this one does not use RxHelper.applySchedulers. Subscription runs
     * on the trampoline scheduler, which queues the work on the subscribing thread, and results
     * are delivered on the main-thread scheduler. Changing either scheduler changes the thread
     * this request runs on.
     */
    @Override
    public Observable<ResponseBody> fetchHomeAds(Map<String, String> params) {
        // The lambda hands each body on as it came, so the emitted ResponseBody is the one the service
        // produced.
        return AppComYngpApiServiceHolder.getService().getEnterAdInfo(params)
                .map(body -> body)
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler());
    }

    @Override
    public Observable<VersionInfo> fetchVersion(Map<String, String> params) {
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().getVersionData(params));
    }

    @Override
    public Observable<HomeApplicationInfo> fetchHomeApplications(Map<String, String> params) {
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().getHomeApplicationInfo(params));
    }

    @Override
    public Observable<List<ExclusiveNewsInfo>> fetchExclusiveNews(Map<String, String> params) {
        // The List<ExclusiveNewsInfo> comes from getQueryAttentionColumn on
        // AppComYngpApiServiceHolder, with params passed through unchanged.
        return RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getQueryAttentionColumn(params));
    }

    @Override
    public Observable<HomeFloatInfo> fetchHomeFloat(Map<String, String> params) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getShowFloatWindow(params));
    }

    @Override
    public Observable<HomeSanBuQinLongResponse> fetchSanBuQinLong(Map<String, String> params) {
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().getHomeSanBuQinLong(params));
    }

    @Override
    public Observable<StartAppAdverInfo> fetchStartAdver(Map<String, String> params) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getAdsInfo(params));
    }

    @Override
    public Observable<String> fetchHomeText(Map<String, String> params) {
        // Emits the raw String result of getEditHomeInfo on AppApiServiceHolder. No parsing
        // happens here, so callers handle its content.
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().getEditHomeInfo(params));
    }

    @Override
    public Observable<List<ColumnInfo>> fetchColumns(Map<String, String> params) {
        // This is the only method in the class that uses AppComTlbyApiServiceHolder. The result of
        // getTlbyAppProduct is emitted as a List<ColumnInfo>.
        return RxHelper.applySchedulers(AppComTlbyApiServiceHolder.getService().getTlbyAppProduct(params));
    }

    /**
     * This method and updateReportChange take the same request type but reach different calls on
     * StatApiServiceHolder, getAddReportChangeLog here and addLog there. Swapping their callers
     * changes which service call is made.
     */
    @Override
    public Observable<String> submitReportChange(ReportChangeRequest request) {
        return RxHelper.applySchedulers(StatApiServiceHolder.getService().getAddReportChangeLog(request));
    }

    @Override
    public Observable<String> updateReportChange(ReportChangeRequest request) {
        return RxHelper.applySchedulers(StatApiServiceHolder.getService().addLog(request));
    }

    @Override
    public Observable<NormalResponse> submitHomeAction(Map<String, String> params) {
        // Sends params to saveRegistrationId on AppApiServiceHolder and emits that call's
        // NormalResponse. What is saved is decided entirely by the map the caller builds.
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().saveRegistrationId(params));
    }
}
