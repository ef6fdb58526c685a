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

/**
 * Home screen requests. Most take a string-to-string map; fetchNorthFunds and fetchHomeFlag take
 * no parameters.
 */
public interface HomeService {

    /**
     * Same name and result type as StockHoldingService.fetchNorthFunds.
     */
    rx.g_2<NorthFundsResponse> fetchNorthFunds();

    rx.g_2<HomeApplicationInfo> fetchHomeApplications(Map<String, String> params);

    rx.g_2<List<ExclusiveNewsInfo>> fetchExclusiveNews(Map<String, String> params);

    rx.g_2<List<ColumnInfo>> fetchColumns(Map<String, String> params);

    rx.g_2<HomeCommentInfoV2> fetchHomeComments(Map<String, String> params);

    rx.g_2<HomeMsgInfo> fetchHomeMsg(Map<String, String> params);

    rx.g_2<HomeFloatInfo> fetchHomeFloat(Map<String, String> params);

    rx.g_2<StartAppAdverInfo> fetchStartAdver(Map<String, String> params);

    /**
     * Boxed Boolean; unboxing a null value throws NullPointerException.
     */
    rx.g_2<Boolean> fetchHomeSwitch(Map<String, String> params);

    rx.g_2<VersionInfo> fetchVersion(Map<String, String> params);

    rx.g_2<Boolean> fetchHomeFlag();

    rx.g_2<TLBYOrderInfo> fetchTlbyOrder(Map<String, String> params);

    /**
     * okhttp3 ResponseBody is the undecoded body; it must be closed after reading, or the
     * connection is not released.
     */
    rx.g_2<ResponseBody> fetchHomeBody(Map<String, String> params);

    rx.g_2<String> fetchHomeText(Map<String, String> params);

    rx.g_2<List<BannerInfo>> fetchBanners(Map<String, String> params);

    /**
     * Takes a request object instead of a map. updateReportChange has the same parameter and
     * String result.
     */
    rx.g_2<String> submitReportChange(ReportChangeRequest params);

    rx.g_2<String> updateReportChange(ReportChangeRequest params);

    rx.g_2<HomeSanBuQinLongResponse> fetchSanBuQinLong(Map<String, String> params);

    rx.g_2<RecommendedNewsListInfo> fetchRecommendedNews(Map<String, String> params);

    rx.g_2<TextLiveVideoListInfo> fetchHomeTextLives(Map<String, String> params);

    rx.g_2<NormalResponse> submitHomeAction(Map<String, String> params);

    rx.g_2<List<String>> fetchHomeStrings(Map<String, String> params);

}
