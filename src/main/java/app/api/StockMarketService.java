package app.api;

import com.zalvoro.chart.bean.NormInfo;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.ChoiceAllGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.ChoiceSelfNewMsgInfo;
import com.norvaza.finance.bean.response.DingPanInfo;
import com.norvaza.finance.bean.response.GreatThingInfo;
import com.norvaza.finance.bean.response.IndexInfo;
import com.norvaza.finance.bean.response.MainIndexInfo;
import com.norvaza.finance.bean.response.MyPreWarningInfo;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.bean.response.NormRecordInfo;
import com.norvaza.finance.bean.response.NormSignalPoolInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.OriginalKLineData;
import com.norvaza.finance.bean.response.OriginalMinuteData;
import com.norvaza.finance.bean.response.OriginalPlateInfo;
import com.norvaza.finance.bean.response.OriginalStockListInfo;
import com.norvaza.finance.bean.response.OriginalTradeInfo;
import com.norvaza.finance.bean.response.PlateInfo;
import com.norvaza.finance.bean.response.RiseLimitStockInfo;
import com.norvaza.finance.bean.response.SearchResultInfo;
import com.norvaza.finance.bean.response.SignalPoolStockInfo;
import com.norvaza.finance.bean.response.StockDetailTopInfo;
import com.norvaza.finance.bean.response.StrategyStockInfo;
import com.norvaza.finance.bean.response.TapeInfo;
import com.norvaza.finance.bean.response.TradeDateResponse;
import com.norvaza.finance.bean.response.UserRecordInfo;
import com.norvaza.finance.market.bean.OptionalFeedInfo;
import com.norvaza.finance.market.bean.OptionalFeedInfoDetail;
import com.norvaza.finance.market.bean.OptionalSweepStatInfo;
import com.norvaza.finance.market.bean.SweepNumInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

public interface StockMarketService {

    rx.g_2<OriginalKLineData> fetchOriginalKLine(Map<String, String> params);

    /**
     * Same signature as fetchPreWarningsB.
     */
    rx.g_2<List<MyPreWarningInfo>> fetchPreWarnings(Map<String, String> params);

    rx.g_2<List<OriginalTradeInfo>> fetchOriginalTrades(Map<String, String> params);

    rx.g_2<List<NormRecordInfo>> fetchNormRecords(@QueryMap Map<String, String> params);

    /**
     * Unlike most submit calls, the result is a list of NormalResponse; submitStockBatch has the
     * same shape.
     */
    rx.g_2<List<NormalResponse>> submitNormalList(Map<String, String> params);

    rx.g_2<List<NormSignalPoolInfo>> fetchNormSignalPoolList(Map<String, String> params);

    rx.g_2<NormSignalPoolInfo> fetchNormSignalPool(Map<String, String> params);

    rx.g_2<String> fetchStockTitle(Map<String, String> params);

    /**
     * fetchAppStockList, B, C and D share one parameter and result type; they differ only by name
     * here.
     */
    rx.g_2<List<AppStockInfo>> fetchAppStockList(Map<String, String> params);

    rx.g_2<List<AppStockInfo>> fetchAppStockListB(Map<String, String> params);

    rx.g_2<List<AppStockInfo>> fetchAppStockListC(Map<String, String> params);

    rx.g_2<List<ChoiceGroupStockInfo>> fetchChoiceGroups(Map<String, String> params);

    rx.g_2<List<ChoiceAllGroupStockInfo>> fetchChoiceAllGroups(Map<String, String> params);

    rx.g_2<NormalResponse> submitStockAction(Map<String, String> params);

    rx.g_2<NormalResponse> submitStockNote(Map<String, String> params);

    /**
     * NewsInfo lists come from five calls: no suffix, B, C, D and E. All five have identical
     * signatures.
     */
    rx.g_2<List<NewsInfo>> fetchNewsList(Map<String, String> params);

    rx.g_2<List<NewsInfo>> fetchNewsListB(Map<String, String> params);

    rx.g_2<List<NewsInfo>> fetchNewsListC(Map<String, String> params);

    rx.g_2<List<DingPanInfo>> fetchDingPanList(Map<String, String> params);

    rx.g_2<String> fetchStockSymbol(Map<String, String> params);

    rx.g_2<String> fetchStockNote(Map<String, String> params);

    rx.g_2<String> fetchStockText(Map<String, String> params);

    rx.g_2<List<GreatThingInfo>> fetchGreatThings(Map<String, String> params);

    rx.g_2<String> fetchStockName(Map<String, String> params);

    rx.g_2<NormalResponse> submitStockStatus(Map<String, String> params);

    rx.g_2<List<PlateInfo>> fetchPlateList(Map<String, String> params);

    rx.g_2<OriginalPlateInfo> fetchOriginalPlate(Map<String, String> params);

    /**
     * Same result type as fetchOriginalMinuteB.
     */
    rx.g_2<OriginalMinuteData> fetchOriginalMinute(Map<String, String> params);

    rx.g_2<List<NewsInfo>> fetchNewsListE(Map<String, String> params);

    rx.g_2<List<RiseLimitStockInfo>> fetchRiseLimitStocks(Map<String, String> params);

    rx.g_2<List<MainIndexInfo>> fetchMainIndexes(Map<String, String> params);

    rx.g_2<UserRecordInfo> fetchUserRecord(@QueryMap Map<String, String> params);

    rx.g_2<List<StrategyStockInfo>> fetchStrategyStocks(Map<String, String> params);

    rx.g_2<String> fetchStockLabel(Map<String, String> params);

    rx.g_2<String> fetchStockCode(Map<String, String> params);

    rx.g_2<String> fetchStockCodeB(Map<String, String> params);

    rx.g_2<SweepNumInfo> fetchSweepNum(@QueryMap Map<String, String> params);

    rx.g_2<TapeInfo> fetchTape(Map<String, String> params);

    rx.g_2<SearchResultInfo> fetchSearchResults(Map<String, String> params);

    rx.g_2<NormalResponse> submitStockChange(Map<String, String> params);

    rx.g_2<TradeDateResponse> fetchTradeDate(Map<String, String> params);

    /**
     * Same signature as fetchChoiceSelfGroupsB.
     */
    rx.g_2<List<ChoiceSelfGroupInfo>> fetchChoiceSelfGroups(Map<String, String> params);

    rx.g_2<ChoiceSelfNewMsgInfo> fetchChoiceSelfNewMsg(Map<String, String> params);

    rx.g_2<List<ChoiceSelfGroupInfo>> fetchChoiceSelfGroupsB(Map<String, String> params);

    rx.g_2<List<OptionalFeedInfoDetail>> fetchOptionalDetails(@QueryMap Map<String, String> params);

    rx.g_2<OptionalFeedInfo> fetchOptionalFeed(@QueryMap Map<String, String> params);

    rx.g_2<OptionalSweepStatInfo> fetchOptionalSweepStat(@QueryMap Map<String, String> params);

    /**
     * NormInfo comes from the chart library package, not the finance bean package.
     */
    rx.g_2<List<NormInfo>> fetchNormInfos(Map<String, String> params);

    rx.g_2<List<IndexInfo>> fetchIndexList(Map<String, String> params);

    /**
     * submitStockSetting and submitStockSetting2 share one signature.
     */
    rx.g_2<NormalResponse> submitStockSetting(Map<String, String> params);

    rx.g_2<NormalResponse> submitStockSetting2(Map<String, String> params);

    rx.g_2<OriginalStockListInfo> fetchOriginalStockList(Map<String, String> params);

    rx.g_2<List<AppStockInfo>> fetchAppStockListD(Map<String, String> params);

    rx.g_2<StockDetailTopInfo> fetchStockDetailTop(Map<String, String> params);

    rx.g_2<List<NewsInfo>> fetchNewsListD(Map<String, String> params);

    rx.g_2<List<SignalPoolStockInfo>> fetchSignalPoolList(Map<String, String> params);

    /**
     * Boxed Integer; unboxing a null value throws NullPointerException.
     */
    rx.g_2<Integer> fetchStockCount(Map<String, String> params);

    rx.g_2<List<MyPreWarningInfo>> fetchPreWarningsB(Map<String, String> params);

    rx.g_2<OriginalMinuteData> fetchOriginalMinuteB(Map<String, String> params);

    rx.g_2<List<PlateInfo>> fetchPlateListB(Map<String, String> params);

    rx.g_2<List<NormalResponse>> submitStockBatch(Map<String, String> params);

    rx.g_2<String> fetchStockDesc(Map<String, String> params);
}
