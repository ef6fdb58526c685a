/*
 * Declares requests that mostly take a string-to-string map and emit an RxJava 1 Observable of a
 * decoded bean, a list, a Boolean flag or text. fetchNorthFunds and fetchHomeFlag take no
 * arguments. submitReportChange and updateReportChange take a ReportChangeRequest object instead
 * of a map.
 */
package app.api;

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

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public interface HomeService {

    /**
     * Takes no parameters and emits the same NorthFundsResponse type as
     * StockHoldingService.fetchNorthFunds.
     */
    rx.Observable<NorthFundsResponse> fetchNorthFunds();

    rx.Observable<HomeApplicationInfo> fetchHomeApplications(Map<String, String> params);

    rx.Observable<List<ExclusiveNewsInfo>> fetchExclusiveNews(Map<String, String> params);

    rx.Observable<List<ColumnInfo>> fetchColumns(Map<String, String> params);

    rx.Observable<HomeCommentInfoV2> fetchHomeComments(Map<String, String> params);

    rx.Observable<HomeMsgInfo> fetchHomeMsg(Map<String, String> params);

    rx.Observable<HomeFloatInfo> fetchHomeFloat(Map<String, String> params);

    rx.Observable<StartAppAdverInfo> fetchStartAdver(Map<String, String> params);

    rx.Observable<Boolean> fetchHomeSwitch(Map<String, String> params);

    /**
     * Emits the same VersionInfo type as UserService.fetchUserVersion.
     */
    rx.Observable<VersionInfo> fetchVersion(Map<String, String> params);

    rx.Observable<Boolean> fetchHomeFlag();

    rx.Observable<TLBYOrderInfo> fetchTlbyOrder(Map<String, String> params);

    /**
     * Emits okhttp3's raw ResponseBody without decoding it. A subscriber that reads it must close
     * it, or the underlying connection is not released.
     */
    rx.Observable<ResponseBody> fetchHomeAds(Map<String, String> params);

    rx.Observable<String> fetchHomeText(Map<String, String> params);

    rx.Observable<List<BannerInfo>> fetchBanners(Map<String, String> params);

    /**
     * Both report-change calls take the same ReportChangeRequest and emit plain text, so swapping
     * one for the other still compiles.
     */
    rx.Observable<String> submitReportChange(ReportChangeRequest params);

    rx.Observable<String> updateReportChange(ReportChangeRequest params);

    rx.Observable<HomeSanBuQinLongResponse> fetchSanBuQinLong(Map<String, String> params);

    rx.Observable<RecommendedNewsListInfo> fetchRecommendedNews(Map<String, String> params);

    rx.Observable<TextLiveVideoListInfo> fetchHomeTextLives(Map<String, String> params);

    /**
     * Emits NormalResponse, the same result type used by the submit and report calls in
     * LiveService, MessageService, StockMarketService and UserService.
     */
    rx.Observable<NormalResponse> submitHomeAction(Map<String, String> params);

    rx.Observable<List<String>> fetchHomeStrings(Map<String, String> params);

}
