/*
 * Declares the app's HTTP endpoints as a Retrofit interface; each method binds one server path,
 * resolved against the base URL of the Retrofit instance that creates the proxy, to an RxJava 1
 * Observable of the parsed reply. Requests take one of three shapes: a GET whose @QueryMap entries
 * become the query string, a form-encoded POST whose @FieldMap entries become the body, or a POST
 * whose @Body object is serialized by the instance's converter. Every method except getEnterAdInfo
 * parses its reply into an HttpResult around the payload type, and getEnterAdInfo hands back the
 * raw ResponseBody. The Observables are cold: nothing is sent until subscription, and each new
 * subscription sends the request again. The methods share no state, so any order between calls is
 * kept by the callers.
 */
package com.norvaza.finance.http;

import com.zalvoro.chart.bean.NormInfo;
import com.norvaza.finance.bean.BoundColumnInfo;
import com.norvaza.finance.bean.ColumnDetailInfo;
import com.norvaza.finance.bean.FundDirectBean;
import com.norvaza.finance.bean.HttpResult;
import com.norvaza.finance.bean.ProductPriceInfo;
import com.norvaza.finance.bean.request.HistoryStockRequest;
import com.norvaza.finance.bean.request.ReportChangeRequest;
import com.norvaza.finance.bean.request.TempRequest;
import com.norvaza.finance.bean.response.ActivityInfo;
import com.norvaza.finance.bean.response.AdviserModuleInfo;
import com.norvaza.finance.bean.response.AggIndexInfo;
import com.norvaza.finance.bean.response.AnswerListInfo;
import com.norvaza.finance.bean.response.AppCenterResponse;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.AskCountInfo;
import com.norvaza.finance.bean.response.BPNewsInfo;
import com.norvaza.finance.bean.response.BPStockInfo;
import com.norvaza.finance.bean.response.BPStockPoolInfo;
import com.norvaza.finance.bean.response.BProductInfo;
import com.norvaza.finance.bean.response.BalanceInfo;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.bean.response.BlockOrStockListInfo;
import com.norvaza.finance.bean.response.BlockTradingRes;
import com.norvaza.finance.bean.response.ChatInfo;
import com.norvaza.finance.bean.response.ChoiceAllGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.ChoiceSelfNewMsgInfo;
import com.norvaza.finance.bean.response.CitySweepInfo;
import com.norvaza.finance.bean.response.ColumnInfo;
import com.norvaza.finance.bean.response.CompanyInfo;
import com.norvaza.finance.bean.response.DingPanInfo;
import com.norvaza.finance.bean.response.DragonTirgerBean;
import com.norvaza.finance.bean.response.ExclusiveNewsInfo;
import com.norvaza.finance.bean.response.FundChartInfo;
import com.norvaza.finance.bean.response.FundProductInfo;
import com.norvaza.finance.bean.response.GoldLiveInfo;
import com.norvaza.finance.bean.response.GreatThingInfo;
import com.norvaza.finance.bean.response.HaveStockResponse;
import com.norvaza.finance.bean.response.HistoryStockListInfo;
import com.norvaza.finance.bean.response.HomeApplicationInfo;
import com.norvaza.finance.bean.response.HomeCommentInfoV2;
import com.norvaza.finance.bean.response.HomeDeminingInfo;
import com.norvaza.finance.bean.response.HomeFloatInfo;
import com.norvaza.finance.bean.response.HomeMsgInfo;
import com.norvaza.finance.bean.response.HomeSanBuQinLongResponse;
import com.norvaza.finance.bean.response.HotLineInfo;
import com.norvaza.finance.bean.response.IMMessageReadStatusInfo;
import com.norvaza.finance.bean.response.ImageCodeInfo;
import com.norvaza.finance.bean.response.IndexIndicatorCountInfo;
import com.norvaza.finance.bean.response.IndexInfo;
import com.norvaza.finance.bean.response.InformationStreamInfo;
import com.norvaza.finance.bean.response.InfoDisInfo;
import com.norvaza.finance.bean.response.InnerCommenListInfo;
import com.norvaza.finance.bean.response.InnerDetailInfo;
import com.norvaza.finance.bean.response.InnerModelMainInfo;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.bean.response.IsBProductInfo;
import com.norvaza.finance.bean.response.IsVerifiIdcardInfo;
import com.norvaza.finance.bean.response.LiveInfo;
import com.norvaza.finance.bean.response.LoginDescInfo;
import com.norvaza.finance.bean.response.LoginResponse;
import com.norvaza.finance.bean.response.LongHuJueJinInfo;
import com.norvaza.finance.bean.response.MainIndexInfo;
import com.norvaza.finance.bean.response.MarketInfo;
import com.norvaza.finance.bean.response.MessageInfo;
import com.norvaza.finance.bean.response.MineVIPAddressInfo;
import com.norvaza.finance.bean.response.MyAdviserInfo;
import com.norvaza.finance.bean.response.MyPreWarningInfo;
import com.norvaza.finance.bean.response.NewLiveInfo;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.bean.response.NormRecordInfo;
import com.norvaza.finance.bean.response.NormSignalPoolInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.NorthFundsResponse;
import com.norvaza.finance.bean.response.NorthMoneyInfo;
import com.norvaza.finance.bean.response.OrderInfo;
import com.norvaza.finance.bean.response.OriginalKLineData;
import com.norvaza.finance.bean.response.OriginalMinuteData;
import com.norvaza.finance.bean.response.OriginalPlateInfo;
import com.norvaza.finance.bean.response.OriginalStockListInfo;
import com.norvaza.finance.bean.response.OriginalTradeInfo;
import com.norvaza.finance.bean.response.PayOrderDetailResponse;
import com.norvaza.finance.bean.response.PersonalResponseInfo;
import com.norvaza.finance.bean.response.PersonalTipsOperateInfo;
import com.norvaza.finance.bean.response.PersonalTipsPoolInfo;
import com.norvaza.finance.bean.response.PlateInfo;
import com.norvaza.finance.bean.response.PreIPOBean2;
import com.norvaza.finance.bean.response.ProductOrderInfo;
import com.norvaza.finance.bean.response.ProductsInfo;
import com.norvaza.finance.bean.response.ProperAdviserUrlInfo;
import com.norvaza.finance.bean.response.QAMessageInfo;
import com.norvaza.finance.bean.response.RecommendedNewsListInfo;
import com.norvaza.finance.bean.response.RiseLimitStockInfo;
import com.norvaza.finance.bean.response.RiskProblemInfo;
import com.norvaza.finance.bean.response.SearchResponse;
import com.norvaza.finance.bean.response.SeleMediaCommentInfo;
import com.norvaza.finance.bean.response.SeleMediaDetalisInfo;
import com.norvaza.finance.bean.response.SeleMediaIntroInfo;
import com.norvaza.finance.bean.response.SelfMediaInfo;
import com.norvaza.finance.bean.response.SearchResultInfo;
import com.norvaza.finance.bean.response.SendMessageInfo;
import com.norvaza.finance.bean.response.SeniorExecutiveRes;
import com.norvaza.finance.bean.response.ServerNowTimeInfo;
import com.norvaza.finance.bean.response.SignalPoolStockInfo;
import com.norvaza.finance.bean.response.SimulateChangeAccountInfo;
import com.norvaza.finance.bean.response.SimulateCompetitionInfo;
import com.norvaza.finance.bean.response.SimulateDelegationInfo;
import com.norvaza.finance.bean.response.SimulateOperationResultInfo;
import com.norvaza.finance.bean.response.SimulateOrderInfo;
import com.norvaza.finance.bean.response.SimulateRepertoryInfo;
import com.norvaza.finance.bean.response.SimulateStockInfo;
import com.norvaza.finance.bean.response.SimulateTradeInfo;
import com.norvaza.finance.bean.response.StartAppAdverInfo;
import com.norvaza.finance.bean.response.StockDetailTopInfo;
import com.norvaza.finance.bean.response.StockHistoryInfo;
import com.norvaza.finance.bean.response.StockRecommendInfo;
import com.norvaza.finance.bean.response.StokeLiveInfoFirst;
import com.norvaza.finance.bean.response.StrategyBaoInfo;
import com.norvaza.finance.bean.response.StrategyStockInfo;
import com.norvaza.finance.bean.response.TLBYOrderInfo;
import com.norvaza.finance.bean.response.TapeInfo;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.bean.response.TeacherLiveLivingInfo;
import com.norvaza.finance.bean.response.TeacherLiveVideoInfo;
import com.norvaza.finance.bean.response.TenStockResponse;
import com.norvaza.finance.bean.response.TextLiveInfo;
import com.norvaza.finance.bean.response.TextLiveVideoListInfo;
import com.norvaza.finance.bean.response.TipOrderInfo;
import com.norvaza.finance.bean.response.TipsContentInfo;
import com.norvaza.finance.bean.response.TipsInfo;
import com.norvaza.finance.bean.response.TodayStokeInfo;
import com.norvaza.finance.bean.response.TopicInfoV2;
import com.norvaza.finance.bean.response.TradeDateResponse;
import com.norvaza.finance.bean.response.UserIdCardInfo;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.bean.response.UserRecordInfo;
import com.norvaza.finance.bean.response.VerifiIdcardInfo;
import com.norvaza.finance.bean.response.VersionInfo;
import com.norvaza.finance.bean.response.VideoLiveInfo;
import com.norvaza.finance.bean.response.VideoLiveResponse;
import com.norvaza.finance.bean.response.ViewPointInfo;
import com.norvaza.finance.bean.response.WXBindingInfo;
import com.norvaza.finance.bean.response.WeixinPayDetailResponse;
import com.norvaza.finance.bean.response.XAnalysisBean;
import com.norvaza.finance.bean.tougu.ArticleListBean;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.bean.tougu.CheckPermissionBean;
import com.norvaza.finance.bean.tougu.FreeLessonBean;
import com.norvaza.finance.bean.tougu.HotVideoBean;
import com.norvaza.finance.bean.tougu.IMMessageInfo;
import com.norvaza.finance.bean.tougu.IMPinnedMsgInfo;
import com.norvaza.finance.bean.tougu.IMUserSigInfo;
import com.norvaza.finance.bean.tougu.LiveBean;
import com.norvaza.finance.bean.tougu.OrderListBean;
import com.norvaza.finance.bean.tougu.OrderPermissionBean;
import com.norvaza.finance.bean.tougu.PrivateChatTeacherInfoBean;
import com.norvaza.finance.bean.tougu.TGBannerBean;
import com.norvaza.finance.bean.tougu.TGSearchBean;
import com.norvaza.finance.bean.tougu.TGServerResponse;
import com.norvaza.finance.bean.tougu.TGUploadFileInfo;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.classroom.bean.response.ClassNoticeDetailInfo;
import com.norvaza.finance.classroom.bean.response.ClassNoticeInfo;
import com.norvaza.finance.classroom.bean.response.ClassStatusAuthority;
import com.norvaza.finance.classroom.bean.response.HomeBannerInfo;
import com.norvaza.finance.classroom.bean.response.VideoConfigByIdInfo;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.finance.classroom.bean.response.WangQiInfo;
import com.norvaza.finance.information.bean.response.InformationArticleBean;
import com.norvaza.finance.information.bean.response.InformationHomeInfo;
import com.norvaza.finance.information.bean.response.InformationInfo;
import com.norvaza.finance.market.bean.AnalysisBean;
import com.norvaza.finance.market.bean.OptionalFeedInfo;
import com.norvaza.finance.market.bean.OptionalFeedInfoDetail;
import com.norvaza.finance.market.bean.OptionalSweepStatInfo;
import com.norvaza.finance.market.bean.SweepNumInfo;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit.create turns this interface into a proxy whose methods only build Observables; a
 * non-2xx status reaches the subscriber as an HttpException in onError, and unsubscribing cancels
 * the call in flight. Which thread runs a request depends on the call adapter setup and any
 * subscribeOn used by the caller.
 */
public interface FinanceApiService {

    @FormUrlEncoded
    @POST("yncjsso_server/app/userIsOpenId.htm")
    Observable<HttpResult<WXBindingInfo>> checkOpenIdBinding(@FieldMap Map<String, String> params);

    /**
     * Form POST whose payload is parsed as a plain String; any structure inside that string is
     * left for the caller to read.
     */
    @FormUrlEncoded
    @POST("yngp/live/predicticeConfig.htm")
    Observable<HttpResult<String>> savePredictiveConfig(@FieldMap Map<String, String> params);

    /**
     * The payload is a boxed Boolean, so a null payload can be represented, and unboxing it
     * straight into a boolean would throw.
     */
    @FormUrlEncoded
    @POST("app/appPayOrderResult.htm")
    Observable<HttpResult<Boolean>> checkPayOrderResult(@FieldMap Map<String, String> params);

    /**
     * GET: Retrofit appends each map entry to the path as a percent-encoded query parameter; a
     * null key or value fails the call with IllegalArgumentException before anything is sent.
     */
    @GET("touguServer/app/order/isHasPermission.htm")
    Observable<HttpResult<OrderPermissionBean>> checkIsHasPermission(@QueryMap Map<String, String> map);

    /**
     * Form POST returning a list of FundChartInfo; an empty list and a null payload are separate
     * cases the caller must tell apart.
     */
    @FormUrlEncoded
    @POST("searchserver/api/capflow/listblockcapflowApp.htm")
    Observable<HttpResult<List<FundChartInfo>>> getSearchserverApiCapflowListblockcapflowApp(@FieldMap Map<String, String> params);

    /**
     * Fetches the stock lists of all groups in one reply; getMarketAppOptionalGroupStockList below
     * uses the narrower group/stock/list path and parses into ChoiceGroupStockInfo instead.
     */
    @GET("market/app/optional/group/all/stock/list.htm")
    Observable<HttpResult<List<ChoiceAllGroupStockInfo>>> getMarketAppOptionalGroupAllStockList
            (@QueryMap Map<String, String> params);

    /**
     * Same group/stock area as the call above, but the element type differs, so the two replies
     * cannot be handled by the same parsing code.
     */
    @GET("market/app/optional/group/stock/list.htm")
    Observable<HttpResult<List<ChoiceGroupStockInfo>>> getMarketAppOptionalGroupStockList
    (@QueryMap Map<String, String> params);

    /**
     * GET parsed into a single TeacherLiveVideoInfo; getJihuiLiveRecordedList returns a list of
     * the same type from a different path.
     */
    @GET("advisorapi/app/queryRecordDetail.htm")
    Observable<HttpResult<TeacherLiveVideoInfo>> getAdvisorappQueryRecordDetail(@QueryMap Map<String, String> type);

    /**
     * Form POST under group/stock; the String payload is passed through as the server sent it.
     */
    @FormUrlEncoded
    @POST("market/app/optional/group/stock/merge.htm")
    Observable<HttpResult<String>> mergeGroupStock(@FieldMap Map<String, String> params);

    /**
     * Form POST whose reply is read as NormalResponse, the shared result bean that many write
     * calls in this interface use.
     */
    @FormUrlEncoded
    @POST("market/app/optional/group/sort.htm")
    Observable<HttpResult<NormalResponse>> sortGroup(@FieldMap Map<String, String> params);

    /**
     * Returns the same element type, ChoiceSelfGroupInfo, as getMarketAppOptionalGroupList, but
     * from the group/stock/info path rather than group/list.
     */
    @GET("market/app/optional/group/stock/info.htm")
    Observable<HttpResult<List<ChoiceSelfGroupInfo>>> getGroupStockInfo(@QueryMap Map<String, String> params);

    /**
     * Form POST; Retrofit adds no fields of its own, so everything the server needs to pick the
     * group must come from the caller's map.
     */
    @FormUrlEncoded
    @POST("market/app/optional/group/delete.htm")
    Observable<HttpResult<NormalResponse>> deleteGroup(@FieldMap Map<String, String> params);

    /**
     * GET to group/stock/delete, the same path removeGroupStock reaches with a form POST; here the
     * parameters travel in the URL and the payload is parsed as NormalResponse rather than String.
     */
    @GET("market/app/optional/group/stock/delete.htm")
    Observable<HttpResult<NormalResponse>> deleteGroupStock(@QueryMap Map<String, String> params);

    /**
     * GET whose parameters all sit in the query string, so they are visible in the request URL and
     * count toward its length.
     */
    @GET("market/app/optional/group/stock/edit.htm")
    Observable<HttpResult<String>> editGroupStock(@QueryMap Map<String, String> params);

    /**
     * Form POST to the path deleteGroupStock calls with GET; choosing this one sends the fields in
     * the body and yields a String payload.
     */
    @FormUrlEncoded
    @POST("market/app/optional/group/stock/delete.htm")
    Observable<HttpResult<String>> removeGroupStock(@FieldMap Map<String, String> params);

    /**
     * Form POST for ordering stocks in a group; batchSortGroupStock uses the batch/sort sibling
     * path and returns NormalResponse instead of a String.
     */
    @FormUrlEncoded
    @POST("market/app/optional/group/stock/sort.htm")
    Observable<HttpResult<String>> sortGroupStock(@FieldMap Map<String, String> params);

    /**
     * GET returning the list of groups as ChoiceSelfGroupInfo, the type getGroupStockInfo also
     * uses.
     */
    @GET("market/app/optional/group/list.htm")
    Observable<HttpResult<List<ChoiceSelfGroupInfo>>> getMarketAppOptionalGroupList(@QueryMap Map<String, String> type);

    /**
     * JSON POST: the HistoryStockRequest object is serialized by the Retrofit instance's
     * converter, and the explicit Content-Type header overrides the media type the converter would
     * otherwise set.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("searchserver/api/capflow/listblockcapflowdetail.htm")
    Observable<HttpResult<List<HistoryStockListInfo>>> getBlockCapFlowDetailList(@Body HistoryStockRequest type);

    /**
     * Form POST whose payload is a list of Integer; what each number encodes is decided by the
     * server, not here.
     */
    @FormUrlEncoded
    @POST("searchserver/api/capflow/listcapflowdateApp.htm")
    Observable<HttpResult<List<Integer>>> getCapFlowDateList(@FieldMap Map<String, String> type);

    /**
     * GET parsed into FundDirectBean, the same type getFundDirectData returns from the
     * his/queryByDayList path, so one bean serves both replies.
     */
    @GET("quoteweb/data/statAmount/queryByDay.htm")
    Observable<HttpResult<FundDirectBean>> getFundData(@QueryMap Map<String, String> type);

    /**
     * Shares FundDirectBean with getFundData; only the path differs between the two.
     */
    @GET("quoteweb/data/statAmount/his/queryByDayList.htm")
    Observable<HttpResult<FundDirectBean>> getFundDirectData(@QueryMap Map<String, String> type);

    /**
     * Paths like this one have no leading slash, so Retrofit resolves them against the base URL's
     * path; the base URL therefore has to end in a slash for the gw/ prefix to land under it.
     */
    @GET("gw/ynmember/app/activity-rights-code/getUserTypeAddress.htm")
    Observable<HttpResult<MineVIPAddressInfo>> getMineVIPAddress(@QueryMap Map<String, String> type);

    /**
     * GET parsed into IsBProductInfo from the userIsBuyProduct path.
     */
    @GET("app/userIsBuyProduct.htm")
    Observable<HttpResult<IsBProductInfo>> getIsBPInfo(@QueryMap Map<String, String> type);

    /**
     * First of the gw/ynmocktrade calls; those endpoints and the Simulate* beans they return are
     * spread through this interface, down to buySecurityCode and sellSecurityCode.
     */
    @GET("gw/ynmocktrade/app/index/queryAccounts")
    Observable<HttpResult<SimulateChangeAccountInfo>> getSimulateAccountInfo(@QueryMap Map<String, String> type);

    /**
     * Form POST whose result type, SimulateOperationResultInfo, is also what buySecurityCode and
     * sellSecurityCode return, so one handler can read all three outcomes.
     */
    @FormUrlEncoded
    @POST("gw/ynmocktrade/app/entrust/revocationEntrust")
    Observable<HttpResult<SimulateOperationResultInfo>> getRevocationEntrust(@FieldMap Map<String, String> type);

    /**
     * GET to a path with no .htm suffix; Retrofit sends paths exactly as written, so the suffix
     * convention used elsewhere does not apply here.
     */
    @GET("gw/ynmocktrade/app/account/withdrawTransRecord")
    Observable<HttpResult<List<SimulateDelegationInfo>>> getWithdrawTransRecord(@QueryMap Map<String, String> type);

    /**
     * Form POST, so the fields travel in the request body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("advisorapi/app/userIdCard.htm")
    Observable<HttpResult<UserIdCardInfo>> getUserIdCardInfo(@FieldMap Map<String, String> type);

    /**
     * GET returning a list of SimulateCompetitionInfo from the ynmocktrade index area.
     */
    @GET("gw/ynmocktrade/app/index/competitionList")
    Observable<HttpResult<List<SimulateCompetitionInfo>>> getSimulateCompetitionList(@QueryMap Map<String, String> type);

    /**
     * GET under gw/ynstockinfo/snstock, the area getHaveStockResponse, getStockChange and
     * getNorthFundsResponse also use.
     */
    @GET("gw/ynstockinfo/snstock/view")
    Observable<HttpResult<NorthMoneyInfo>> getSnstockView(@QueryMap Map<String, String> type);

    /**
     * GET returning a list of SimulateOrderInfo; getWithdrawTransRecord is the sibling under the
     * same account path with its own type.
     */
    @GET("gw/ynmocktrade/app/account/securityTransRecord")
    Observable<HttpResult<List<SimulateOrderInfo>>> getSecurityTransRecord(@QueryMap Map<String, String> type);

    /**
     * GET parsed into HaveStockResponse from snstock/index.
     */
    @GET("gw/ynstockinfo/snstock/index")
    Observable<HttpResult<HaveStockResponse>> getHaveStockResponse(@QueryMap Map<String, String> type);

    /**
     * Returns AggIndexInfo like getAggIndexList, but from the shapeIndexList path.
     */
    @GET("advisorapi/app/shapeIndexList.htm")
    Observable<HttpResult<List<AggIndexInfo>>> getAdvisorApiShapeIndex(@QueryMap Map<String, String> type);

    /**
     * Takes no parameters, so the request URL is the bare path with no query string.
     */
    @GET("gw/ynstockinfo/snstock/stockchange")
    Observable<HttpResult<TenStockResponse>> getStockChange();

    /**
     * Another parameterless GET; every subscription asks the server again, since nothing here
     * caches the reply.
     */
    @GET("gw/ynstockinfo/snstock/aggregateSnFundDataV2")
    Observable<HttpResult<NorthFundsResponse>> getNorthFundsResponse();

    /**
     * GET parsed into BlockTradingRes from the blockTrade/list path.
     */
    @GET("gw/ynstockinfo/client/blockTrade/list")
    Observable<HttpResult<BlockTradingRes>> getBlockTradingResList(@QueryMap Map<String, String> type);

    /**
     * GET parsed into SeniorExecutiveRes from the manage/stock/list path.
     */
    @GET("gw/ynstockinfo/client/manage/stock/list")
    Observable<HttpResult<SeniorExecutiveRes>> getSeniorExecutiveRes(@QueryMap Map<String, String> type);

    /**
     * Same GET path as getPositiveStockList; the two differ only in the element type the list is
     * parsed into, here LongHuJueJinInfo.
     */
    @GET("gw/ynstockinfo/client/hero/stock/list")
    Observable<HttpResult<List<LongHuJueJinInfo>>> getHeroStockList(@QueryMap Map<String, String> type);

    /**
     * Same request as getHeroStockList, parsed into DragonTirgerBean elements instead.
     */
    @GET("gw/ynstockinfo/client/hero/stock/list")
    Observable<HttpResult<List<DragonTirgerBean>>> getPositiveStockList(@QueryMap Map<String, String> type);

    /**
     * GET parsed into StockDetailTopInfo; getTopGrailIndexDetails is the index counterpart on a
     * sibling path.
     */
    @GET("app/topGrailStockDetails.htm")
    Observable<HttpResult<StockDetailTopInfo>> getTopGrailStockDetails(@QueryMap Map<String, String> type);

    /**
     * GET parsed into TapeInfo from the topGrailIndexDetails path.
     */
    @GET("app/topGrailIndexDetails.htm")
    Observable<HttpResult<TapeInfo>> getTopGrailIndexDetails(@QueryMap Map<String, String> type);

    /**
     * Form POST parsed into CompanyInfo.
     */
    @FormUrlEncoded
    @POST("ynstock/rest/app/queryCompanyInfo.htm")
    Observable<HttpResult<CompanyInfo>> getCompanyInfo(@FieldMap Map<String, String> type);

    /**
     * GET returning a list of TeacherLiveLivingInfo, the type getJihuiLiveVideoList also returns.
     */
    @GET("advisorapi/app/liveVideoStauts.htm")
    Observable<HttpResult<List<TeacherLiveLivingInfo>>> getLiveVideoStauts(@QueryMap Map<String, String> type);

    /**
     * Returns the same AggIndexInfo list type as getAdvisorApiShapeIndex.
     */
    @GET("advisorapi/app/aggIndexList.htm")
    Observable<HttpResult<List<AggIndexInfo>>> getAggIndexList(@QueryMap Map<String, String> type);

    /**
     * GET parsed into one OriginalPlateInfo object.
     */
    @GET("app/getPlateHomepageAll.htm")
    Observable<HttpResult<OriginalPlateInfo>> getOriginalPlateInfo(@QueryMap Map<String, String> type);

    /**
     * Shares OriginalMinuteData with getTodayTrendChart, so both charts can feed the same parsing
     * and drawing code.
     */
    @GET("app/fiveDayTrendChart.htm")
    Observable<HttpResult<OriginalMinuteData>> getFiveDayTrendChart(@QueryMap Map<String, String> type);

    /**
     * Same reply type as getFiveDayTrendChart, from the todayTrendChart path.
     */
    @GET("app/todayTrendChart.htm")
    Observable<HttpResult<OriginalMinuteData>> getTodayTrendChart(@QueryMap Map<String, String> type);

    /**
     * Form POST to group/edit; getEditGroup posts to the same path with the same types, so the two
     * requests differ only in the map the caller fills.
     */
    @FormUrlEncoded
    @POST("market/app/optional/group/edit.htm")
    Observable<HttpResult<String>> getAddGroup(@FieldMap Map<String, String> map);

    /**
     * Identical in transport and types to getAddGroup; only the caller's map distinguishes an add
     * from an edit on the wire.
     */
    @FormUrlEncoded
    @POST("market/app/optional/group/edit.htm")
    Observable<HttpResult<String>> getEditGroup(@FieldMap Map<String, String> map);

    /**
     * GET parsed into TodayStokeInfo.
     */
    @GET("advisorapi/app/broadcastingTopDetail.htm")
    Observable<HttpResult<TodayStokeInfo>> getAdvisorApiBroadcastingTopDetail(@QueryMap Map<String, String> type);

    /**
     * Form POST parsed into UserRecordInfo under mergeIndicators, the area getIndicatorsCount and
     * getMergeIndicatorsRecord also use.
     */
    @FormUrlEncoded
    @POST("ynstock/app/mergeIndicators/getUserRecord.htm")
    Observable<HttpResult<UserRecordInfo>> mergeIndicatorsUserRecord(@FieldMap Map<String, String> type);

    /**
     * GET returning a list of ColumnInfo.
     */
    @GET("tlby/app/product/func/list.htm")
    Observable<HttpResult<List<ColumnInfo>>> getTlbyAppProduct(@QueryMap Map<String, String> type);

    /** The user's unlock chances left today, per indicator the markings name (IndexIndicatorCountRequest). */
    @GET("ynstock/app/mergeIndicators/getIndicatorsCount.htm")
    Observable<HttpResult<IndexIndicatorCountInfo>> getIndicatorsCount(@QueryMap Map<String, String> type);

    /**
     * Form POST returning a list of NormRecordInfo; unlike its mergeIndicators neighbours it sends
     * its parameters in the body.
     */
    @FormUrlEncoded
    @POST("ynstock/app/mergeIndicators/record.htm")
    Observable<HttpResult<List<NormRecordInfo>>> getMergeIndicatorsRecord(@FieldMap Map<String, String> type);

    /**
     * Query map marked encoded: Retrofit puts keys and values into the URL as given, without
     * percent-encoding, so the caller must encode reserved characters first; an already-encoded
     * value is not encoded a second time.
     */
    @GET("app/optional/feed/list.htm")
    Observable<HttpResult<List<DingPanInfo>>> getOptionalFeedList(@QueryMap(encoded = true) Map<String, String> type);

    /**
     * Form POST to riseList; getRiseLimitList posts to the same path with the same reply type.
     */
    @FormUrlEncoded
    @POST("advisorapi/app/riseList.htm")
    Observable<HttpResult<List<RiseLimitStockInfo>>> getRiseList(@FieldMap Map<String, String> type);

    /**
     * GET parsed into SweepNumInfo.
     */
    @GET("app/optional/sweep/num.htm")
    Observable<HttpResult<SweepNumInfo>> getOptionalSweepNum(@QueryMap Map<String, String> type);

    /**
     * Same sweep/stat path as getOptionalSweep but parsed into CitySweepInfo; the two methods read
     * one reply into different beans.
     */
    @GET("app/optional/sweep/stat.htm")
    Observable<HttpResult<CitySweepInfo>> getOptionalSweepStat(@QueryMap Map<String, String> type);

    /** The risk scan of the user's watchlist: counts and a page of its risky stocks (HomeDeminingRequest). */
    @GET("app/optional/sweep/list.htm")
    Observable<HttpResult<HomeDeminingInfo>> getOptionalSweepList(@QueryMap Map<String, String> type);

    /**
     * GET parsed into OptionalFeedInfo; getOptionalFeedInfoDetail fetches the info/detail path
     * below it.
     */
    @GET("app/optional/feed/info.htm")
    Observable<HttpResult<OptionalFeedInfo>> getOptionalFeedInfo(@QueryMap Map<String, String> type);

    /**
     * GET returning a list of OptionalFeedInfoDetail.
     */
    @GET("app/optional/feed/info/detail.htm")
    Observable<HttpResult<List<OptionalFeedInfoDetail>>> getOptionalFeedInfoDetail(@QueryMap Map<String, String> type);

    /**
     * Same request as getOptionalSweepStat, parsed into OptionalSweepStatInfo instead.
     */
    @GET("app/optional/sweep/stat.htm")
    Observable<HttpResult<OptionalSweepStatInfo>> getOptionalSweep(@QueryMap Map<String, String> type);

    /**
     * Uses the market sweep path rather than the optional one, yet parses into CitySweepInfo like
     * getOptionalSweepStat.
     */
    @GET("app/market/sweep/stat.htm")
    Observable<HttpResult<CitySweepInfo>> getSweepStat(@QueryMap Map<String, String> type);

    /**
     * GET parsed into HomeCommentInfoV2.
     */
    @GET("ynstock/rest/app/aggregate/filterHomePage.htm")
    Observable<HttpResult<HomeCommentInfoV2>> getHomeCommentInfo(@QueryMap Map<String, String> type);

    /**
     * GET whose payload is kept as a String, so any structured data in it has to be parsed by the
     * caller.
     */
    @GET("deepServer/client/simu/querySimuPeriodVertical")
    Observable<HttpResult<String>> getQuerySimuPeriodVertical(@QueryMap Map<String, String> type);

    /**
     * Form POST with a String payload.
     */
    @FormUrlEncoded
    @POST("ynstock/app/indicatorsProductAuthority.htm")
    Observable<HttpResult<String>> postIndicatorsProductAuthority(@FieldMap Map<String, String> type);

    /**
     * GET returning a list of PreIPOBean2.
     */
    @GET("deepServer/client/simu/queryHolderKlineDetail")
    Observable<HttpResult<List<PreIPOBean2>>> getQueryHolderKlineDetail(@QueryMap Map<String, String> type);

    /**
     * List form of the product query; getProductInfo returns a single BProductInfo from
     * findProductInfo.
     */
    @GET("app/product/findProductList.htm")
    Observable<HttpResult<List<BProductInfo>>> getProductList(@QueryMap Map<String, String> type);

    /**
     * Single-object counterpart of getProductList.
     */
    @GET("app/product/findProductInfo.htm")
    Observable<HttpResult<BProductInfo>> getProductInfo(@QueryMap Map<String, String> type);

    /**
     * Shares the BPStockPoolInfo element type with getStockPoolList.
     */
    @GET("app/product/growthStockList.htm")
    Observable<HttpResult<List<BPStockPoolInfo>>> getGrowthList(@QueryMap Map<String, String> type);

    /**
     * Same element type as getGrowthList, from the stockPoolList path.
     */
    @GET("app/product/stockPoolList.htm")
    Observable<HttpResult<List<BPStockPoolInfo>>> getStockPoolList(@QueryMap Map<String, String> type);

    /**
     * GET returning a list of BPNewsInfo.
     */
    @GET("app/product/resReportList.htm")
    Observable<HttpResult<List<BPNewsInfo>>> getResReportList(@QueryMap Map<String, String> type);

    /**
     * GET returning a list of BPStockInfo, a different bean from the pool lists above.
     */
    @GET("app/product/stockPoolListToday.htm")
    Observable<HttpResult<List<BPStockInfo>>> getStockPoolListToday(@QueryMap Map<String, String> type);

    /**
     * Form POST returning a list of ProductsInfo.
     */
    @FormUrlEncoded
    @POST("app/queryAppProducts.htm")
    Observable<HttpResult<List<ProductsInfo>>> getQueryAppProducts(@FieldMap Map<String, String> type);

    /**
     * Form POST with a String payload.
     */
    @FormUrlEncoded
    @POST("advisorapi/app/userIsRisk.htm")
    Observable<HttpResult<String>> getUserIsRisk(@FieldMap Map<String, String> type);

    /**
     * GET returning a list of RiskProblemInfo; submitRiskanswer posts to the neighbouring
     * submitRiskanswer path.
     */
    @GET("advisorapi/app/riskproblem.htm")
    Observable<HttpResult<List<RiskProblemInfo>>> getRiskProblem(@QueryMap Map<String, String> params);

    /**
     * Form POST with a String payload.
     */
    @FormUrlEncoded
    @POST("advisorapi/app/submitRiskanswer.htm")
    Observable<HttpResult<String>> submitRiskanswer(@FieldMap Map<String, String> params);

    /**
     * GET returning a list of MessageInfo from queryBigNews; the queryBigNewsNum sibling is used
     * by getMessageInfo and getAggHomeMsgInfo.
     */
    @GET("yngp/common/article/queryBigNews.htm")
    Observable<HttpResult<List<MessageInfo>>> getHomePush(@QueryMap Map<String, String> params);

    /**
     * Form POST parsed into StokeLiveInfoFirst.
     */
    @FormUrlEncoded
    @POST("app/queryStockLive.htm")
    Observable<HttpResult<StokeLiveInfoFirst>> getStokeLiveFirst(@FieldMap Map<String, String> params);

    /**
     * GET parsed into TextLiveVideoListInfo, the type getAdvisorApiLiveTimeTableList and
     * getIndexLiveVideoList also return.
     */
    @GET("advisorapi/app/liveVideoList.htm")
    Observable<HttpResult<TextLiveVideoListInfo>> getAdvisorappLiveVideoList(@QueryMap Map<String, String> params);

    /**
     * Goes by its path, sortStockOptionalList, not its name: a GET whose reply is read as
     * NormalResponse.
     */
    @GET("app/sortStockOptionalList.htm")
    Observable<HttpResult<NormalResponse>> removeStockList(@QueryMap Map<String, String> params);

    /**
     * List form of the signal pool; getNormSignalPoolInfoDetail returns one NormSignalPoolInfo
     * from signalPoolDetail.
     */
    @GET("ynstock/app/signalPoolList.htm")
    Observable<HttpResult<List<NormSignalPoolInfo>>> getNormSignalPoolInfo(@QueryMap Map<String, String> params);

    /**
     * Single-item counterpart of getNormSignalPoolInfo.
     */
    @GET("ynstock/app/signalPoolDetail.htm")
    Observable<HttpResult<NormSignalPoolInfo>> getNormSignalPoolInfoDetail(@QueryMap Map<String, String> params);

    /**
     * GET parsed into InformationHomeInfo.
     */
    @GET("yngp/app/common/queryZx.htm")
    Observable<HttpResult<InformationHomeInfo>> getARInfo(@QueryMap Map<String, String> params);

    /**
     * Form POST parsed into VersionInfo.
     */
    @FormUrlEncoded
    @POST("ynstock/rest/app/queryLatestVersion.htm")
    Observable<HttpResult<VersionInfo>> getVersionData(@FieldMap Map<String, String> params);

    /**
     * Form POST whose outcome comes back as NormalResponse.
     */
    @FormUrlEncoded
    @POST("ynstock/rest/app/submitFeedback.htm")
    Observable<HttpResult<NormalResponse>> submitFeedback(@FieldMap Map<String, String> params);

    /**
     * GET whose outcome comes back as NormalResponse.
     */
    @GET("app/isBannedWord.htm")
    Observable<HttpResult<NormalResponse>> isBannedWord(@QueryMap Map<String, String> params);

    /**
     * GET to app/orderLive; orderAdvisorLive reaches advisorapi/app/orderLive with a form POST
     * instead.
     */
    @GET("app/orderLive.htm")
    Observable<HttpResult<NormalResponse>> orderLive(@QueryMap Map<String, String> params);

    /**
     * GET returning a list of VideoLiveInfo.
     */
    @GET("app/myOrder.htm")
    Observable<HttpResult<List<VideoLiveInfo>>> getMyOrder(@QueryMap Map<String, String> params);

    /**
     * Form POST returning a list of GoldLiveInfo.
     */
    @FormUrlEncoded
    @POST("app/queryGoldTdLive.htm")
    Observable<HttpResult<List<GoldLiveInfo>>> getGoldInfo(@FieldMap Map<String, String> params);

    /**
     * GET parsed into HomeSanBuQinLongResponse.
     */
    @GET("ynstock/rest/app/indexThreeDragon.htm")
    Observable<HttpResult<HomeSanBuQinLongResponse>> getHomeSanBuQinLong(@QueryMap Map<String, String> params);

    /**
     * GET returning a list of BannerInfo; getCommonBannerList returns the same element type from a
     * different path.
     */
    @GET("ynstock/rest/app/getBanner.htm")
    Observable<HttpResult<List<BannerInfo>>> getBannerList(@QueryMap Map<String, String> params);

    /**
     * GET parsed into AppCenterResponse; getEditHomeInfo saves to the saveUserNavigation sibling.
     */
    @GET("ynstock/app/navigation/newQueryNavigationList.htm")
    Observable<HttpResult<AppCenterResponse>> getAppNavigationInfo(@QueryMap Map<String, String> params);

    /**
     * Form POST with a String payload.
     */
    @FormUrlEncoded
    @POST("ynstock/app/navigation/saveUserNavigation.htm")
    Observable<HttpResult<String>> getEditHomeInfo(@FieldMap Map<String, String> params);

    /**
     * GET parsed into HomeApplicationInfo.
     */
    @GET("ynstock/app/navigation/newGetHomeNavigate.htm")
    Observable<HttpResult<HomeApplicationInfo>> getHomeApplicationInfo(@QueryMap Map<String, String> params);

    /**
     * GET parsed into ImageCodeInfo.
     */
    @GET("yncjsso_server/app/appGenerateImageAuthcode.htm")
    Observable<HttpResult<ImageCodeInfo>> getImageCode(@QueryMap Map<String, String> params);

    /**
     * Shares TextLiveVideoListInfo with getAdvisorappLiveVideoList and getIndexLiveVideoList.
     */
    @GET("advisorapi/app/liveTimetableList.htm")
    Observable<HttpResult<TextLiveVideoListInfo>> getAdvisorApiLiveTimeTableList(@QueryMap Map<String, String> params);

    /**
     * GET returning a list of TextLiveInfo.
     */
    @GET("advisorapi/app/newappLiveInfo.htm")
    Observable<HttpResult<List<TextLiveInfo>>> getLiveInfo(@QueryMap Map<String, String> params);

    /**
     * Goes by its path, updateOptoinalStockList, sent as a GET, returning a list of AppStockInfo.
     */
    @GET("app/updateOptoinalStockList.htm")
    Observable<HttpResult<List<AppStockInfo>>> getStockInfo(@QueryMap Map<String, String> params);

    /**
     * Returns the raw OkHttp ResponseBody with no converter and no HttpResult wrapper; the
     * subscriber must read and close it, or the connection behind it is not released.
     */
    @GET("yngp/advertisement/get.htm")
    Observable<ResponseBody> getEnterAdInfo(@QueryMap Map<String, String> params);

    /**
     * Returns QAMessageInfo as a list; getNoteInfo returns a single one.
     */
    @GET("app/myNoteList.htm")
    Observable<HttpResult<List<QAMessageInfo>>> getNoteList(@QueryMap Map<String, String> params);

    /**
     * GET parsed into AskCountInfo.
     */
    @GET("app/questionsCount.htm")
    Observable<HttpResult<AskCountInfo>> getAskNumInfo(@QueryMap Map<String, String> params);

    /**
     * Single-item counterpart of getNoteList.
     */
    @GET("app/noteInfo.htm")
    Observable<HttpResult<QAMessageInfo>> getNoteInfo(@QueryMap Map<String, String> params);

    /**
     * JSON POST: the converter serializes the whole map as one object body and the header sets the
     * JSON content type; the payload stays an Object, so its runtime shape depends on the
     * converter.
     */
    @Headers("Content-Type:application/json;")
    @POST("touguServer/app/privatechat/send.htm")
    Observable<HttpResult<Object>> getPrivateChat(@Body Map<String, String> params);

    /**
     * GET returning a list of OrderListBean.
     */
    @GET("touguServer/app/order/queryList.htm")
    Observable<HttpResult<List<OrderListBean>>> getOrderList(@QueryMap Map<String, String> params);

    /**
     * GET whose outcome comes back as NormalResponse.
     */
    @GET("app/askNote.htm")
    Observable<HttpResult<NormalResponse>> getAskNote(@QueryMap Map<String, String> params);

    /**
     * GET returning a list of InformationArticleBean.
     */
    @GET("yngp/yngp_app/article/queryArticleListByType.htm")
    Observable<HttpResult<List<InformationArticleBean>>> getQueryArticleByType(@QueryMap Map<String, String> params);

    /**
     * GET parsed into IMMessageReadStatusInfo.
     */
    @GET("ynstock/rest/im/msg/read/status.htm")
    Observable<HttpResult<IMMessageReadStatusInfo>> getMessageReadStatus(@QueryMap Map<String, String> params);

    /**
     * Same path and reply type as getAggHomeMsgInfo; the two methods send identical requests for
     * identical maps.
     */
    @GET("yngp/common/article/queryBigNewsNum.htm")
    Observable<HttpResult<HomeMsgInfo>> getMessageInfo(@QueryMap Map<String, String> params);

    /**
     * GET parsed into InformationInfo.
     */
    @GET("tlby/app/queryVideoArticles.htm")
    Observable<HttpResult<InformationInfo>> getInformationArticlesInfos(@QueryMap Map<String, String> params);

    /**
     * Shares ColumnDetailInfo with getLiveVideoConfig, which reads it from a live path.
     */
    @GET("yngp/yngp_app/article/queryArticleTypeById.htm")
    Observable<HttpResult<ColumnDetailInfo>> getQueryArticleTypeInfo(@QueryMap Map<String, String> params);

    /**
     * Form POST to the group batch/edit path with a String payload.
     */
    @FormUrlEncoded
    @POST("market/app/optional/group/batch/edit.htm")
    Observable<HttpResult<String>> getOptionalBatch(@FieldMap Map<String, String> params);

    /**
     * GET parsed into BalanceInfo.
     */
    @GET("advisorapi/app/userAccountDetail.htm")
    Observable<HttpResult<BalanceInfo>> getUserAccountDetail(@QueryMap Map<String, String> params);

    /**
     * GET whose outcome comes back as NormalResponse.
     */
    @GET("ynstock/app/msg/messageIsRead.htm")
    Observable<HttpResult<NormalResponse>> getMessageIsRead(@QueryMap Map<String, String> params);

    /** Self-media (the app's author accounts): articles, their comments and likes, authors. */
    @GET("yngp/ynhao/app/articleList.htm")
    Observable<HttpResult<List<SelfMediaInfo>>> getSelfMediaList(@QueryMap Map<String, String> params);

    /**
     * Parsed into SeleMediaDetalisInfo, a separate bean from the list items of getSelfMediaList.
     */
    @GET("yngp/ynhao/app/articleDetail.htm")
    Observable<HttpResult<SeleMediaDetalisInfo>> getSelfMediaDetails(@QueryMap Map<String, String> params);

    /**
     * Returns SeleMediaCommentInfo as a list; commentSelfMedia returns one item of the same type.
     */
    @GET("yngp/ynhao/app/commentList.htm")
    Observable<HttpResult<List<SeleMediaCommentInfo>>> getSelfMediaComments(@QueryMap Map<String, String> params);

    /**
     * Form POST whose payload is a single SeleMediaCommentInfo, the type getSelfMediaComments
     * lists.
     */
    @FormUrlEncoded
    @POST("yngp/ynhao/app/comment.htm")
    Observable<HttpResult<SeleMediaCommentInfo>> commentSelfMedia(@FieldMap Map<String, String> params);

    /**
     * Form POST whose outcome comes back as NormalResponse.
     */
    @FormUrlEncoded
    @POST("yngp/ynhao/app/like.htm")
    Observable<HttpResult<NormalResponse>> likeSelfMedia(@FieldMap Map<String, String> params);

    /**
     * Form POST whose outcome comes back as NormalResponse.
     */
    @FormUrlEncoded
    @POST("yngp/ynhao/app/share.htm")
    Observable<HttpResult<NormalResponse>> shareSelfMedia(@FieldMap Map<String, String> params);

    /**
     * GET parsed into SeleMediaIntroInfo.
     */
    @GET("yngp/ynhao/app/teacherDetail.htm")
    Observable<HttpResult<SeleMediaIntroInfo>> getSelfMediaIntro(@QueryMap Map<String, String> params);

    /**
     * Single follow as a form POST; batchAttentionSelfMedia posts to batchAttention.
     */
    @FormUrlEncoded
    @POST("yngp/ynhao/app/attention.htm")
    Observable<HttpResult<NormalResponse>> attentionSelfMedia(@FieldMap Map<String, String> params);

    /** The information stream: recommended content, content of followed authors, authors to follow. */
    @GET("yngp/ynhao/app/informationStream.htm")
    Observable<HttpResult<List<InformationStreamInfo>>> getInformationStream(@QueryMap Map<String, String> params);

    /**
     * Shares InformationStreamInfo with getInformationStream, from the attentionStream path.
     */
    @GET("yngp/ynhao/app/attentionStream.htm")
    Observable<HttpResult<List<InformationStreamInfo>>> getAttentionStream(@QueryMap Map<String, String> params);

    /**
     * Returns TeacherInfo as a list, the element type appAttentionList also uses.
     */
    @GET("yngp/ynhao/app/recommendTeachers.htm")
    Observable<HttpResult<List<TeacherInfo>>> getRecommendTeachers(@QueryMap Map<String, String> params);

    /**
     * Batch counterpart of attentionSelfMedia, with the same NormalResponse result.
     */
    @FormUrlEncoded
    @POST("yngp/ynhao/app/batchAttention.htm")
    Observable<HttpResult<NormalResponse>> batchAttentionSelfMedia(@FieldMap Map<String, String> params);

    /**
     * GET returning a list of IndexInfo.
     */
    @GET("app/huShenIndexList.htm")
    Observable<HttpResult<List<IndexInfo>>> getHuShenIndexList(@QueryMap Map<String, String> params);

    /**
     * Returns AppStockInfo as a list, like getAppStockInfo, getStockList and queryAllOptionalList.
     */
    @GET("app/huShenStockShowList.htm")
    Observable<HttpResult<List<AppStockInfo>>> getHuShenStockShowList(@QueryMap Map<String, String> params);

    /**
     * Same element type as getHuShenStockShowList, from showStockSortList.
     */
    @GET("app/showStockSortList.htm")
    Observable<HttpResult<List<AppStockInfo>>> getAppStockInfo(@QueryMap Map<String, String> params);

    /**
     * Form POST parsed into RecommendedNewsListInfo.
     */
    @FormUrlEncoded
    @POST("app/queryRecommendedNews.htm")
    Observable<HttpResult<RecommendedNewsListInfo>> getRecommendNews(@FieldMap Map<String, String> params);

    /**
     * GET returning a list of GreatThingInfo.
     */
    @GET("app/moreEventRemindList.htm")
    Observable<HttpResult<List<GreatThingInfo>>> getEventRemindList(@QueryMap Map<String, String> params);

    /**
     * GET whose payload is a list of plain String values.
     */
    @GET("yngp/companyDomain/queryList.htm")
    Observable<HttpResult<List<String>>> getCompanyDomainList(@QueryMap Map<String, String> params);

    /**
     * GET parsed into InfoDisInfo.
     */
    @GET("app/infoDisList.htm")
    Observable<HttpResult<InfoDisInfo>> getInfoDisInfo(@QueryMap Map<String, String> params);

    /**
     * GET returning a list of OriginalTradeInfo.
     */
    @GET("app/stockTradeDetailsList.htm")
    Observable<HttpResult<List<OriginalTradeInfo>>> getStockTradeList(@QueryMap Map<String, String> params);

    /**
     * GET parsed into OriginalKLineData.
     */
    @GET("app/kLineTrendChart.htm")
    Observable<HttpResult<OriginalKLineData>> getKLineInfo(@QueryMap Map<String, String> params);

    /**
     * GET under gw/ynstockinfo/app returning a list of AppStockInfo.
     */
    @GET("gw/ynstockinfo/app/queryStocks")
    Observable<HttpResult<List<AppStockInfo>>> getStockList(@QueryMap Map<String, String> params);

    /**
     * Shares ClassHomeInfo with getClassHomeJs and getQueryJs.
     */
    @GET("app/common/queryTlby.htm")
    Observable<HttpResult<ClassHomeInfo>> getTlbyStroll(@QueryMap Map<String, String> params);

    /**
     * Form POST whose outcome comes back as NormalResponse.
     */
    @FormUrlEncoded
    @POST("app/shareUpload.htm")
    Observable<HttpResult<NormalResponse>> shareUpload(@FieldMap Map<String, String> params);

    /**
     * GET parsed into InnerModelMainInfo.
     */
    @GET("advisorapi/app/referIndex.htm")
    Observable<HttpResult<InnerModelMainInfo>> getReferIndex(@QueryMap Map<String, String> params);

    /**
     * GET under the same yncjsso_server/app prefix as appPhoneAuthcodeLogin, which posts its
     * fields as a form.
     */
    @GET("yncjsso_server/app/appSendPhoneAuthcode.htm")
    Observable<HttpResult<NormalResponse>> sendPhoneAuthcode(@QueryMap Map<String, String> params);

    /**
     * Form POST parsed into LoginResponse, the type appPasswordLogin also returns.
     */
    @FormUrlEncoded
    @POST("yncjsso_server/app/appPhoneAuthcodeLogin.htm")
    Observable<HttpResult<LoginResponse>> appPhoneAuthcodeLogin(@FieldMap Map<String, String> params);

    /**
     * Form POST with a String payload.
     */
    @FormUrlEncoded
    @POST("yncjsso_server/app/getPhone.htm")
    Observable<HttpResult<String>> getPhoneNum(@FieldMap Map<String, String> params);

    /**
     * Form POST whose outcome comes back as NormalResponse.
     */
    @FormUrlEncoded
    @POST("yncjsso_server/app/appForgetPassword.htm")
    Observable<HttpResult<NormalResponse>> appForgetPassword(@FieldMap Map<String, String> params);

    /**
     * GET parsed into HomeFloatInfo.
     */
    @GET("app/showFloatWindow.htm")
    Observable<HttpResult<HomeFloatInfo>> getShowFloatWindow(@QueryMap Map<String, String> params);

    /**
     * GET returning a list of HomeBannerInfo.
     */
    @GET("app/queryBanner.htm")
    Observable<HttpResult<List<HomeBannerInfo>>> getQueryBanner(@QueryMap Map<String, String> params);

    /**
     * GET parsed into VideoConfigByIdInfo.
     */
    @GET("tlby/app/live/queryVideoConfigById.htm")
    Observable<HttpResult<VideoConfigByIdInfo>> getVideoConfig(@QueryMap Map<String, String> params);

    /**
     * GET parsed into HotLineInfo.
     */
    @GET("ynstock/app/hotline/queryHotline.htm")
    Observable<HttpResult<HotLineInfo>> getQueryHotline(@QueryMap Map<String, String> params);

    /**
     * Shares ColumnDetailInfo with getQueryArticleTypeInfo.
     */
    @GET("yngp/yngp_app/live/queryLiveVideoConfig.htm")
    Observable<HttpResult<ColumnDetailInfo>> getLiveVideoConfig(@QueryMap Map<String, String> params);

    /**
     * GET returning a list of WangQiInfo.
     */
    @GET("tlby/app/live/queryRecordLiveRecent.htm")
    Observable<HttpResult<List<WangQiInfo>>> getLiveVideoList(@QueryMap Map<String, String> params);

    /**
     * Despite the RecentOne path, the payload is parsed as a list of ClassNoticeInfo.
     */
    @GET("tlby/app/live/queryTimetableRecentOne.htm")
    Observable<HttpResult<List<ClassNoticeInfo>>> getRecentOne(@QueryMap Map<String, String> params);

    /**
     * First of four chatroom list calls that differ only by path and all return ChatRoomInfoBean
     * lists.
     */
    @GET("touguServer/app/chatroom/subscribe/getChatRoomList.htm")
    Observable<HttpResult<List<ChatRoomInfoBean>>> getSubscribeChatRoomList(@QueryMap Map<String, String> params);

    /**
     * Unprefixed chatroom list; same element type as the subscribe, recommend and community
     * variants.
     */
    @GET("touguServer/app/chatroom/getChatRoomList.htm")
    Observable<HttpResult<List<ChatRoomInfoBean>>> getChatRoomList(@QueryMap Map<String, String> params);

    /**
     * Recommend variant of the chatroom lists.
     */
    @GET("touguServer/app/chatroom/recommend/getChatRoomList.htm")
    Observable<HttpResult<List<ChatRoomInfoBean>>> getRecommendChatRoomList(@QueryMap Map<String, String> params);

    /**
     * Community variant of the chatroom lists.
     */
    @GET("touguServer/app/chatroom/community/getChatRoomList.htm")
    Observable<HttpResult<List<ChatRoomInfoBean>>> getCommunityChatRoomList(@QueryMap Map<String, String> params);

    /**
     * GET returning a list of IMMessageInfo.
     */
    @GET("touguServer/app/chatrecord/getChatRecordList.htm")
    Observable<HttpResult<List<IMMessageInfo>>> getChatRecords(@QueryMap Map<String, String> params);

    /**
     * GET with a String payload.
     */
    @GET("touguServer/app/teacher/getCheckCodeByTeacherId.htm")
    Observable<HttpResult<String>> getTeacherCheckCode(@QueryMap Map<String, String> params);

    /**
     * Parameterless GET parsed into IMUserSigInfo; getPrivateChatUserSig fetches the same type
     * with a POST.
     */
    @GET("touguServer/app/chatroom/getUserSig.htm")
    Observable<HttpResult<IMUserSigInfo>> getChatRoomUserSig();

    /**
     * POST with no parameters: Retrofit sends an empty body, and the header labels it as JSON.
     */
    @Headers(value = {"Content-Type:application/json;"})
    @POST("touguServer/app/privatechat/getUserSign.htm")
    Observable<HttpResult<IMUserSigInfo>> getPrivateChatUserSig();

    /**
     * GET returning a list of IMPinnedMsgInfo.
     */
    @GET("touguServer/app/chatrecord/pinnedListById.htm")
    Observable<HttpResult<List<IMPinnedMsgInfo>>> getPinnedMsgList(@QueryMap Map<String, String> params);

    /**
     * Single ChatRoomInfoBean, the element type of the chatroom lists above.
     */
    @GET("touguServer/app/chatroom/getByTeacherId.htm")
    Observable<HttpResult<ChatRoomInfoBean>> getChatByTeacherID(@QueryMap Map<String, String> params);

    /**
     * GET whose outcome comes back as NormalResponse.
     */
    @GET("app/yngp/mergeOptoinalStock.htm")
    Observable<HttpResult<NormalResponse>> getMergeOptionalStock(@QueryMap Map<String, String> params);

    /**
     * Form POST returning a list of StockHistoryInfo.
     */
    @FormUrlEncoded
    @POST("app/queryMoreStockReview.htm")
    Observable<HttpResult<List<StockHistoryInfo>>> getMoreStockReview(@FieldMap Map<String, String> params);

    /**
     * GET with a String payload from a path without the .htm suffix.
     */
    @GET("market/app/optional/judge")
    Observable<HttpResult<String>> getIsAddOptional(@QueryMap Map<String, String> params);

    /**
     * GET whose outcome comes back as NormalResponse.
     */
    @GET("app/addOptoinalStock.htm")
    Observable<HttpResult<NormalResponse>> addOptionalStock(@QueryMap Map<String, String> params);

    /**
     * GET returning a list of NewsInfo, the element type several stream and report calls also
     * return.
     */
    @GET("app/noUserOptoinalStockInfoList.htm")
    Observable<HttpResult<List<NewsInfo>>> getNewsInfo(@QueryMap Map<String, String> params);

    /**
     * Identical request and reply type to getMessageInfo.
     */
    @GET("yngp/common/article/queryBigNewsNum.htm")
    Observable<HttpResult<HomeMsgInfo>> getAggHomeMsgInfo(@QueryMap Map<String, String> params);

    /**
     * Form POST whose payload is a boxed Boolean, so a null payload unboxes with a
     * NullPointerException.
     */
    @FormUrlEncoded
    @POST("touguServer/app/privatechat/getPermission.htm")
    Observable<HttpResult<Boolean>> getPrivateChatPermission(@FieldMap Map<String, String> params);

    /**
     * Shares the PlateInfo element type with getPlateStockShowList.
     */
    @GET("app/getFundFlowShowList.htm")
    Observable<HttpResult<List<PlateInfo>>> getFundFlowShowList(@QueryMap Map<String, String> params);

    /**
     * Same element type as getFundFlowShowList.
     */
    @GET("app/getPlateStockShowList.htm")
    Observable<HttpResult<List<PlateInfo>>> getPlateStockShowList(@QueryMap Map<String, String> params);

    /**
     * GET parsed into SearchResultInfo.
     */
    @GET("gw/ynstockinfo/app/search")
    Observable<HttpResult<SearchResultInfo>> getAppSearchInfo(@QueryMap Map<String, String> params);

    /**
     * GET with a String payload.
     */
    @GET("app/getProductPhone.htm")
    Observable<HttpResult<String>> getProductPhone(@QueryMap Map<String, String> params);

    /**
     * Parameterless GET parsed into ServerNowTimeInfo.
     */
    @GET("yninfra/time/nowTime.htm")
    Observable<HttpResult<ServerNowTimeInfo>> getServerNowTimeInfo();

    /**
     * Form POST whose payload is a boxed Long.
     */
    @FormUrlEncoded
    @POST("advisorapi/app/clickgift.htm")
    Observable<HttpResult<Long>> getClickgift(@FieldMap Map<String, String> params);

    /**
     * Returns LiveInfo as a list, like getAppRoomOrderList.
     */
    @GET("advisorapi/app/appSortNoRoom.htm")
    Observable<HttpResult<List<LiveInfo>>> getAppSortNoRoom(@QueryMap Map<String, String> params);

    /**
     * Form POST whose payload is a boxed Long, like getClickgift.
     */
    @FormUrlEncoded
    @POST("advisorapi/app/periodicalidClickNum.htm")
    Observable<HttpResult<Long>> getPeriodicalidClickNum(@FieldMap Map<String, String> params);

    /**
     * GET whose outcome comes back as NormalResponse.
     */
    @GET("app/statisticalJGData.htm")
    Observable<HttpResult<NormalResponse>> getStatisticalJGData(@QueryMap Map<String, String> params);

    /**
     * Form POST parsed into IsVerifiIdcardInfo; verificationIdCard posts to its sibling path.
     */
    @FormUrlEncoded
    @POST("advisorapi/app/isIdCard.htm")
    Observable<HttpResult<IsVerifiIdcardInfo>> getIsIdCard(@FieldMap Map<String, String> params);

    /**
     * Form POST parsed into VerifiIdcardInfo.
     */
    @FormUrlEncoded
    @POST("advisorapi/app/verificationIdCard.htm")
    Observable<HttpResult<VerifiIdcardInfo>> verificationIdCard(@FieldMap Map<String, String> params);

    /**
     * Goes by its path, getGuidanceDocumentLogin, returning a list of LoginDescInfo.
     */
    @GET("app/getGuidanceDocumentLogin.htm")
    Observable<HttpResult<List<LoginDescInfo>>> getSystemConfigParam(@QueryMap Map<String, String> params);

    /**
     * GET parsed into StartAppAdverInfo.
     */
    @GET("app/getAdsInfo.htm")
    Observable<HttpResult<StartAppAdverInfo>> getAdsInfo(@QueryMap Map<String, String> params);

    /**
     * A GET, so all order fields travel in the URL; parsed into ProductOrderInfo.
     */
    @GET("app/createProductOrder.htm")
    Observable<HttpResult<ProductOrderInfo>> createProductOrder(@QueryMap Map<String, String> params);

    /**
     * Same LiveInfo list type as getAppSortNoRoom.
     */
    @GET("advisorapi/app/appRoomOrderList.htm")
    Observable<HttpResult<List<LiveInfo>>> getAppRoomOrderList(@QueryMap Map<String, String> params);

    /**
     * Shares TLBYOrderInfo with getTopRankOrderMap.
     */
    @GET("app/product/func/productOrder.htm")
    Observable<HttpResult<TLBYOrderInfo>> getTLBYOrderInfo(@QueryMap Map<String, String> params);

    /**
     * GET whose outcome comes back as NormalResponse.
     */
    @GET("app/updateOrder.htm")
    Observable<HttpResult<NormalResponse>> updateOrder(@QueryMap Map<String, String> params);

    /**
     * Form POST whose outcome comes back as NormalResponse.
     */
    @FormUrlEncoded
    @POST("yncjsso_server/app/appVerification.htm")
    Observable<HttpResult<NormalResponse>> appVerification(@FieldMap Map<String, String> params);

    /**
     * Checks the captcha result of the account verification screen (captchaVerifyParam and
     * sceneId of an AccountVerificationRequest).
     */
    @FormUrlEncoded
    @POST("yncjsso_server/app/captchaVerify.htm")
    Observable<HttpResult<String>> verifyAccountCaptcha(@FieldMap Map<String, String> params);

    /**
     * Form POST whose outcome comes back as NormalResponse.
     */
    @FormUrlEncoded
    @POST("yncjsso_server/app/appChangePassword.htm")
    Observable<HttpResult<NormalResponse>> changePassword(@FieldMap Map<String, String> params);

    /**
     * Form POST with a String payload.
     */
    @FormUrlEncoded
    @POST("yncjsso_server/app/updateWxPush.htm")
    Observable<HttpResult<String>> updateWxPush(@FieldMap Map<String, String> params);

    /**
     * Form POST with a String payload; cancelNewLogin sends a JSON body instead.
     */
    @FormUrlEncoded
    @POST("yncjsso_server/app/cancel.htm")
    Observable<HttpResult<String>> cancel(@FieldMap Map<String, String> params);

    /**
     * GET whose outcome comes back as NormalResponse.
     */
    @GET("yncjsso_server/app/appJudgeOriginalPassword.htm")
    Observable<HttpResult<NormalResponse>> appJudgeOriginalPassword(@QueryMap Map<String, String> params);

    /**
     * Returns ExclusiveNewsInfo as a list, the type getQueryBoundColumn also returns.
     */
    @GET("yngp/attentionColumn/queryAttentionColumn.htm")
    Observable<HttpResult<List<ExclusiveNewsInfo>>> getQueryAttentionColumn(@QueryMap Map<String, String> params);

    /**
     * GET whose payload is a boxed Boolean, so a null payload must be checked before unboxing.
     */
    @GET("yngp/attentionColumn/isAttention.htm")
    Observable<HttpResult<Boolean>> getIsAttention(@QueryMap Map<String, String> params);

    /**
     * Form POST parsed into LoginResponse, as appPhoneAuthcodeLogin is.
     */
    @FormUrlEncoded
    @POST("yncjsso_server/app/appPasswordLogin.htm")
    Observable<HttpResult<LoginResponse>> appPasswordLogin(@FieldMap Map<String, String> params);

    /**
     * Form POST with a String payload.
     */
    @FormUrlEncoded
    @POST("yngp/attentionColumn/attention.htm")
    Observable<HttpResult<String>> setAttention(@FieldMap Map<String, String> params);

    /**
     * Same list type as getQueryAttentionColumn.
     */
    @GET("yngp/attentionColumn/queryBoundColumn.htm")
    Observable<HttpResult<List<ExclusiveNewsInfo>>> getQueryBoundColumn(@QueryMap Map<String, String> params);

    /**
     * GET returning a list of BoundColumnInfo.
     */
    @GET("yngp/attentionColumn/queryBoundColumnData.htm")
    Observable<HttpResult<List<BoundColumnInfo>>> getQueryBoundColumnData(@QueryMap Map<String, String> params);

    /**
     * GET whose payload is a boxed Integer.
     */
    @GET("yngp/app/paper/myUnansweredCount.htm")
    Observable<HttpResult<Integer>> getMyUnansweredCount(@QueryMap Map<String, String> params);

    /**
     * JSON POST of a ReportChangeRequest, the body type addLog also sends to a sibling smartlog
     * path.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("smartlog/buriedPoint/app/addReportChangeLog.htm")
    Observable<HttpResult<String>> getAddReportChangeLog(@Body ReportChangeRequest params);

    /**
     * Form POST under stoneserver with a String payload.
     */
    @FormUrlEncoded
    @POST("stoneserver/v1/account/accountPwdVerifyLogin.htm")
    Observable<HttpResult<String>> appPwdVerifyLogin(@FieldMap Map<String, String> params);

    /**
     * Form POST whose outcome comes back as NormalResponse.
     */
    @FormUrlEncoded
    @POST("yncjsso_server/app/appUserLogout.htm")
    Observable<HttpResult<NormalResponse>> loginOut(@FieldMap Map<String, String> params);

    /**
     * Form POST with a String payload.
     */
    @FormUrlEncoded
    @POST("yncjsso_server/app/appGetAuthToken.htm")
    Observable<HttpResult<String>> getAppToken(@FieldMap Map<String, String> params);

    /**
     * Form POST under ssoserver with a String payload.
     */
    @FormUrlEncoded
    @POST("ssoserver/login/xcx/getAuthToken.htm")
    Observable<HttpResult<String>> getXcxAuthToken(@FieldMap Map<String, String> params);

    /**
     * JSON POST: the map is serialized as one object, unlike cancel, which sends form fields.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("ssoserver/app/newcancel.htm")
    Observable<HttpResult<String>> cancelNewLogin(@Body Map<String, String> body);

    /**
     * GET under ssoserver parsed into UserInfo, the type updateFrontUserInfo also returns.
     */
    @GET("ssoserver/user/getInfo.htm")
    Observable<HttpResult<UserInfo>> getUserInfo(@QueryMap Map<String, String> type);

    /**
     * Returns TeacherInfo as a list, like getRecommendTeachers.
     */
    @GET("advisorapi/app/appAttentionList.htm")
    Observable<HttpResult<List<TeacherInfo>>> appAttentionList(@QueryMap Map<String, String> type);

    /**
     * GET returning a list of NewLiveInfo.
     */
    @GET("advisorapi/app/teacherOrderList.htm")
    Observable<HttpResult<List<NewLiveInfo>>> getNewOrderList(@QueryMap Map<String, String> type);

    /**
     * GET returning a list of ChatInfo.
     */
    @GET("advisorapi/app/appInteractionList.htm")
    Observable<HttpResult<List<ChatInfo>>> getAppInteractionList(@QueryMap Map<String, String> type);

    /**
     * List of TeacherLiveVideoInfo, the type getAdvisorappQueryRecordDetail returns singly.
     */
    @GET("advisorapi/app/jihuiLiveRecordedList.htm")
    Observable<HttpResult<List<TeacherLiveVideoInfo>>> getJihuiLiveRecordedList(@QueryMap Map<String, String> type);

    /**
     * Single TeacherInfo, the element type of the teacher lists.
     */
    @GET("advisorapi/app/appTeacherDetail.htm")
    Observable<HttpResult<TeacherInfo>> getAppTeacherDetail(@QueryMap Map<String, String> type);

    /**
     * GET parsed into ProperAdviserUrlInfo.
     */
    @GET("app/isShowPriTeaChat.htm")
    Observable<HttpResult<ProperAdviserUrlInfo>> getIsShowPriTeaChat(@QueryMap Map<String, String> type);

    /**
     * Shares the NewsInfo element type with getStockNotice, getStockStreamList and
     * getStockNewsList.
     */
    @GET("gw/ynstream/api/app/stock/report/list")
    Observable<HttpResult<List<NewsInfo>>> getHomeForInfo(@QueryMap Map<String, String> type);

    /**
     * Same NewsInfo element type as getHomeForInfo.
     */
    @GET("gw/ynstream/api/app/stock/notice/list")
    Observable<HttpResult<List<NewsInfo>>> getStockNotice(@QueryMap Map<String, String> type);

    /**
     * GET parsed into ChoiceSelfNewMsgInfo.
     */
    @GET("gw/ynstream/stream/app/api/optional/info/status")
    Observable<HttpResult<ChoiceSelfNewMsgInfo>> getOptionalFeedInfoStatus(@QueryMap Map<String, String> type);

    /**
     * Same QAMessageInfo list type as getNoteList.
     */
    @GET("app/teacherNewNoteList.htm")
    Observable<HttpResult<List<QAMessageInfo>>> getTeacherNewNoteList(@QueryMap Map<String, String> type);

    /**
     * GET returning a NewsInfo list from the optional info/list path.
     */
    @GET("gw/ynstream/stream/app/api/optional/info/list")
    Observable<HttpResult<List<NewsInfo>>> getStockStreamList(@QueryMap Map<String, String> type);

    /**
     * Form POST whose outcome comes back as NormalResponse.
     */
    @FormUrlEncoded
    @POST("advisorapi/app/addReferComment.htm")
    Observable<HttpResult<NormalResponse>> addReferComment(@FieldMap Map<String, String> type);

    /**
     * Returns TipsInfo as a list, like getMyProductStocktip.
     */
    @GET("advisorapi/app/teacherStocktip.htm")
    Observable<HttpResult<List<TipsInfo>>> getTeacherStocktip(@QueryMap Map<String, String> type);

    /**
     * GET parsed into TipsContentInfo.
     */
    @GET("advisorapi/app/stocktip_opreateList.htm")
    Observable<HttpResult<TipsContentInfo>> getStocktipOperateList(@QueryMap Map<String, String> type);

    /**
     * GET parsed into PersonalResponseInfo.
     */
    @GET("advisorapi/app/stocktip_opreateGroupList.htm")
    Observable<HttpResult<PersonalResponseInfo>> getStockTipOperateGroupList(@QueryMap Map<String, String> type);

    /**
     * The payload is a list of lists, so the converter builds one inner list of
     * PersonalTipsOperateInfo per outer element.
     */
    @GET("advisorapi/app/statusStocktip_opreateList.htm")
    Observable<HttpResult<List<List<PersonalTipsOperateInfo>>>> getStatusStocktipOperateList(@QueryMap Map<String, String> type);

    /**
     * Flat list of the PersonalTipsOperateInfo elements nested in getStatusStocktipOperateList.
     */
    @GET("advisorapi/app/stockCodeStocktip_opreateList.htm")
    Observable<HttpResult<List<PersonalTipsOperateInfo>>> getStockCodeStocktipOperateList(@QueryMap Map<String, String> type);

    /**
     * Returns InnerReferenceInfo as a list, like getReferByType.
     */
    @GET("advisorapi/app/myRefer.htm")
    Observable<HttpResult<List<InnerReferenceInfo>>> getMyRefer(@QueryMap Map<String, String> type);

    /**
     * Form POST parsed into PayOrderDetailResponse.
     */
    @FormUrlEncoded
    @POST("app/appPayOrderDetail.htm")
    Observable<HttpResult<PayOrderDetailResponse>> getAppPayOrderDetail(@FieldMap Map<String, String> type);

    /**
     * Same list type as getMyRefer.
     */
    @GET("advisorapi/app/referByType.htm")
    Observable<HttpResult<List<InnerReferenceInfo>>> getReferByType(@QueryMap Map<String, String> type);

    /**
     * Single InnerReferenceInfo.
     */
    @GET("advisorapi/app/referProfile.htm")
    Observable<HttpResult<InnerReferenceInfo>> getReferProfile(@QueryMap Map<String, String> type);

    /**
     * GET returning a list of InnerDetailInfo.
     */
    @GET("advisorapi/app/referDetail.htm")
    Observable<HttpResult<List<InnerDetailInfo>>> getReferDetail(@QueryMap Map<String, String> type);

    /**
     * GET returning a list of InnerCommenListInfo.
     */
    @GET("advisorapi/app/referCommentList.htm")
    Observable<HttpResult<List<InnerCommenListInfo>>> getReferCommentList(@QueryMap Map<String, String> type);

    /**
     * Returns LiveBean as a list, like queryPreviewList.
     */
    @GET("touguServer/app/live/preview/queryInPlayLiveList.htm")
    Observable<HttpResult<List<LiveBean>>> queryInPlayLiveList(@QueryMap Map<String, String> type);

    /**
     * Form POST parsed into FundProductInfo.
     */
    @FormUrlEncoded
    @POST("yngp/yngp_app/product/findProductInfo.htm")
    Observable<HttpResult<FundProductInfo>> getFindProductInfo(@FieldMap Map<String, String> type);

    /**
     * GET returning a list of HotVideoBean.
     */
    @GET("touguServer/app/live/playback/queryFreeColumnList.htm")
    Observable<HttpResult<List<HotVideoBean>>> getFreeColumnList(@QueryMap Map<String, String> type);

    /**
     * GET returning a list of FreeLessonBean.
     */
    @GET("touguServer/app/live/column/queryStatFreeColumnPlaybackVO.htm")
    Observable<HttpResult<List<FreeLessonBean>>> getFreeColumnPlayback(@QueryMap Map<String, String> type);

    /**
     * Single LiveBean, the element type of the preview lists.
     */
    @GET("touguServer/app/live/preview/queryRecentOne.htm")
    Observable<HttpResult<LiveBean>> getRecentLivePreview(@QueryMap Map<String, String> params);

    /**
     * GET parsed into ArticleListBean.
     */
    @GET("touguServer/app/article/queryArticleListByPage.htm")
    Observable<HttpResult<ArticleListBean>> queryArticleListByPage(@QueryMap Map<String, String> params);

    /**
     * GET with a String payload.
     */
    @GET("advisorapi/app/validateCount.htm")
    Observable<HttpResult<String>> getValidateCount(@QueryMap Map<String, String> params);

    /**
     * JSON POST of a map returning a list of TGSearchBean.
     */
    @Headers(value = {"Content-Type:application/json;charset=UTF-8"})
    @POST("touguServer/app/keyWords/getCrAndTeacherListByKeyword.htm")
    Observable<HttpResult<List<TGSearchBean>>> getCrAndTeacherListByKeyword(@Body Map<String, String> params);

    /**
     * Form POST returning a list of AnalysisBean.
     */
    @FormUrlEncoded
    @POST("gmarketapi/xanalysis/getxanalysis.htm")
    Observable<HttpResult<List<AnalysisBean>>> getXAnalysis(@FieldMap Map<String, String> params);

    /**
     * Form POST returning a list of XAnalysisBean, a different bean from getXAnalysis.
     */
    @FormUrlEncoded
    @POST("gmarketapi/xanalysis/detail.htm")
    Observable<HttpResult<List<XAnalysisBean>>> getXAnalysisDetail(@FieldMap Map<String, String> params);

    /**
     * GET whose payload is a boxed Integer.
     */
    @GET("tlby/app/live/queryLiveStatus.htm")
    Observable<HttpResult<Integer>> getProductLiveStatus(@QueryMap Map<String, String> type);

    /**
     * GET parsed into OrderInfo.
     */
    @GET("app/getPayorder.htm")
    Observable<HttpResult<OrderInfo>> getOrder(@QueryMap Map<String, String> type);

    /**
     * GET returning a list of VideoListInfo.
     */
    @GET("yngp/yngp_app/live/queryRecordliveListByMap.htm")
    Observable<HttpResult<List<VideoListInfo>>> getQueryRecordLiveList(@QueryMap Map<String, String> type);

    /**
     * The element type NormInfo comes from the chart library's bean package rather than this app's
     * own beans.
     */
    @GET("ynstock/app/mergeIndicators/list.htm")
    Observable<HttpResult<List<NormInfo>>> getNormInfo(@QueryMap Map<String, String> type);

    /**
     * GET returning a list of TGBannerBean.
     */
    @GET("touguServer/app/banner/queryList.htm")
    Observable<HttpResult<List<TGBannerBean>>> getTGBannerList(@QueryMap Map<String, String> type);

    /**
     * GET parsed into WeixinPayDetailResponse.
     */
    @GET("app/appPayWXPayOrderDetail.htm")
    Observable<HttpResult<WeixinPayDetailResponse>> appPayWXPayOrderDetail(@QueryMap Map<String, String> type);

    /**
     * Form POST parsed into SimulateTradeInfo.
     */
    @FormUrlEncoded
    @POST("gw/ynmocktrade/app/index/account")
    Observable<HttpResult<SimulateTradeInfo>> getSimulateTradeInfo(@FieldMap Map<String, String> type);

    /**
     * Single SimulateRepertoryInfo; getTagAccountAssertReport returns a list of the same type.
     */
    @GET("gw/ynmocktrade/app/account/assets")
    Observable<HttpResult<SimulateRepertoryInfo>> getAccountAssertReport(@QueryMap Map<String, String> type);

    /**
     * Returns SimulateStockInfo as a list; getSecurityHoldingMax returns one.
     */
    @GET("gw/ynmocktrade/app/account/assets/securityHolding")
    Observable<HttpResult<List<SimulateStockInfo>>> getSecurityHolding(@QueryMap Map<String, String> type);

    /**
     * Form POST whose result bean is shared with buySecurityCode and getRevocationEntrust.
     */
    @FormUrlEncoded
    @POST("gw/ynmocktrade/app/entrust/sellSecurityCode")
    Observable<HttpResult<SimulateOperationResultInfo>> sellSecurityCode(@FieldMap Map<String, String> type);

    /**
     * Single SimulateStockInfo.
     */
    @GET("gw/ynmocktrade/app/account/securityHoldingMax")
    Observable<HttpResult<SimulateStockInfo>> getSecurityHoldingMax(@QueryMap Map<String, String> type);

    /**
     * List form of the SimulateRepertoryInfo type.
     */
    @GET("gw/ynmocktrade/app/account/tagAccountAssertReport")
    Observable<HttpResult<List<SimulateRepertoryInfo>>> getTagAccountAssertReport(@QueryMap Map<String, String> type);

    /**
     * Form POST with the same result bean as sellSecurityCode.
     */
    @FormUrlEncoded
    @POST("gw/ynmocktrade/app/entrust/buySecurityCode")
    Observable<HttpResult<SimulateOperationResultInfo>> buySecurityCode(@FieldMap Map<String, String> type);

    /**
     * Form POST returning a NormalResponse list, the same shape saveOrUpdateStockSetting returns.
     */
    @FormUrlEncoded
    @POST("smonitor/stock/setting/batch/delete")
    Observable<HttpResult<List<NormalResponse>>> batchDeleteStockSetting(@FieldMap Map<String, String> type);

    /**
     * Shares MyPreWarningInfo with getOptionalPreWarningInfo.
     */
    @GET("smonitor/stock/setting/list")
    Observable<HttpResult<List<MyPreWarningInfo>>> getMyPreWarningInfo(@QueryMap Map<String, String> type);

    /**
     * GET whose outcome comes back as NormalResponse.
     */
    @GET("app/cancelOrder.htm")
    Observable<HttpResult<NormalResponse>> cancelOrder(@QueryMap Map<String, String> type);

    /**
     * JSON POST of a TempRequest; the header fixes the body's media type.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("searchserver/api/feed/chosenShapeStockList.htm")
    Observable<HttpResult<List<StrategyStockInfo>>> getchosenShapeStockList(@Body TempRequest request);

    /**
     * GET returning a list of StockRecommendInfo.
     */
    @GET("app/sortNoTeacher.htm")
    Observable<HttpResult<List<StockRecommendInfo>>> getStockRecommendList(@QueryMap Map<String, String> params);

    /**
     * JSON POST of the same ReportChangeRequest type getAddReportChangeLog sends.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("smartlog/buriedPoint/addLog.htm")
    Observable<HttpResult<String>> addLog(@Body
                                                  ReportChangeRequest request);

    /**
     * GET returning a list of StrategyBaoInfo.
     */
    @GET("advisorapi/app/strategyBaoList.htm")
    Observable<HttpResult<List<StrategyBaoInfo>>> getStrategyBaoList(@QueryMap Map<String, String> params);

    /**
     * Form POST with a String payload.
     */
    @FormUrlEncoded
    @POST("yncjsso_server/app/esayLoginKey.htm")
    Observable<HttpResult<String>> getEasyLoginKey(@FieldMap Map<String, String> params);

    /**
     * GET parsed into SearchResponse.
     */
    @GET("advisorapi/app/appSearch.htm")
    Observable<HttpResult<SearchResponse>> appSearch(@QueryMap Map<String, String> params);

    /**
     * Form POST parsed into UserInfo.
     */
    @FormUrlEncoded
    @POST("ynstock/app/user/updateFrontUserInfo.htm")
    Observable<HttpResult<UserInfo>> updateFrontUserInfo(@FieldMap Map<String, String> params);

    /**
     * GET returning a list of SignalPoolStockInfo.
     */
    @GET("ynstock/app/signalPoolStockList.htm")
    Observable<HttpResult<List<SignalPoolStockInfo>>> getSignalPoolStockList(@QueryMap Map<String, String> params);

    /**
     * Same LiveBean list type as queryInPlayLiveList.
     */
    @GET("touguServer/app/live/preview/queryPreviewList.htm")
    Observable<HttpResult<List<LiveBean>>> queryPreviewList(@QueryMap Map<String, String> params);

    /**
     * Shares TGUploadFileInfo with getOssCommonPolicy.
     */
    @GET("touguServer/app/oss/getPolicy.htm")
    Observable<HttpResult<TGUploadFileInfo>> getOssPolicy(@QueryMap Map<String, String> params);

    /**
     * GET returning a list of AppStockInfo.
     */
    @GET("market/app/optional/queryAllOptionaList.htm")
    Observable<HttpResult<List<AppStockInfo>>> queryAllOptionalList(@QueryMap Map<String, String> params);

    /**
     * Form POST parsed into ClassNoticeDetailInfo.
     */
    @FormUrlEncoded
    @POST("yngp/tlby_app/live/queryLiveDetail.htm")
    Observable<HttpResult<ClassNoticeDetailInfo>> getLiveDetail(@FieldMap Map<String, String> params);

    /**
     * Form POST returning a NormalResponse list, like batchDeleteStockSetting.
     */
    @FormUrlEncoded
    @POST("smonitor/stock/setting/saveOrUpdate")
    Observable<HttpResult<List<NormalResponse>>> saveOrUpdateStockSetting(@FieldMap Map<String, String> params);

    /**
     * GET returning a list of MarketInfo.
     */
    @GET("ynstock/rest/app/broadcast/market/list.htm")
    Observable<HttpResult<List<MarketInfo>>> getBroadcastMarketList(@QueryMap Map<String, String> params);

    /**
     * Same TipsInfo list type as getTeacherStocktip.
     */
    @GET("advisorapi/app/myProduct_stocktip.htm")
    Observable<HttpResult<List<TipsInfo>>> getMyProductStocktip(@QueryMap Map<String, String> params);

    /**
     * GET returning a list of PersonalTipsPoolInfo.
     */
    @GET("advisorapi/app/stockTipPoolList.htm")
    Observable<HttpResult<List<PersonalTipsPoolInfo>>> getStockTipPoolList(@QueryMap Map<String, String> params);

    /**
     * Form POST whose outcome comes back as NormalResponse.
     */
    @FormUrlEncoded
    @POST("advisorapi/app/appAttention.htm")
    Observable<HttpResult<NormalResponse>> appAttention(@FieldMap Map<String, String> params);

    /**
     * GET parsed into VideoLiveResponse.
     */
    @GET("app/product/liveList.htm")
    Observable<HttpResult<VideoLiveResponse>> getProductLiveList(@QueryMap Map<String, String> params);

    /**
     * GET whose payload is a boxed Boolean, null-checked before unboxing.
     */
    @GET("ynstock/ucRisk/isPop.htm")
    Observable<HttpResult<Boolean>> isRiskPop(@QueryMap Map<String, String> params);

    /** The adviser home page's sections in one answer. */
    @GET("advisorapi/app/adviserHome.htm")
    Observable<HttpResult<AdviserModuleInfo>> getAdviserHome(@QueryMap Map<String, String> params);

    /** The advisers' round-table topics, paged by sinceId and direct (TopicListRequest). */
    @GET("advisorapi/app/topicList.htm")
    Observable<HttpResult<List<TopicInfoV2>>> getTopicList(@QueryMap Map<String, String> params);

    /**
     * GET returning a list of MyAdviserInfo.
     */
    @GET("advisorapi/app/attentionTeacherMessage.htm")
    Observable<HttpResult<List<MyAdviserInfo>>> getAttentionTeacherMessage(@QueryMap Map<String, String> params);

    /**
     * GET with a String payload.
     */
    @GET("app/isMessageRead.htm")
    Observable<HttpResult<String>> isMessageRead(@QueryMap Map<String, String> params);

    /**
     * Form POST whose outcome comes back as NormalResponse.
     */
    @FormUrlEncoded
    @POST("yngp/common/article/submitArticleEvaluation.htm")
    Observable<HttpResult<NormalResponse>> submitArticleEvaluation(@FieldMap Map<String, String> params);

    /**
     * Same ClassHomeInfo type as getQueryJs, which omits the yngp prefix from its path.
     */
    @GET("yngp/app/common/queryJs.htm")
    Observable<HttpResult<ClassHomeInfo>> getClassHomeJs(@QueryMap Map<String, String> params);

    /**
     * Same TGUploadFileInfo type as getOssPolicy, from the common/ path.
     */
    @GET("touguServer/app/oss/common/getPolicy.htm")
    Observable<HttpResult<TGUploadFileInfo>> getOssCommonPolicy(@QueryMap Map<String, String> params);

    /**
     * GET returning a list of TGServerResponse.
     */
    @GET("touguServer/app/product/queryList.htm")
    Observable<HttpResult<List<TGServerResponse>>> getTGProductList(@QueryMap Map<String, String> params);

    /**
     * Form POST to batch/sort with a NormalResponse result.
     */
    @FormUrlEncoded
    @POST("market/app/optional/group/stock/batch/sort.htm")
    Observable<HttpResult<NormalResponse>> batchSortGroupStock(@FieldMap Map<String, String> params);

    /**
     * GET parsed into AnswerListInfo.
     */
    @GET("app/newNoteList.htm")
    Observable<HttpResult<AnswerListInfo>> getNewNoteList(@QueryMap Map<String, String> params);

    /**
     * Form POST with a String payload.
     */
    @FormUrlEncoded
    @POST("advisorapi/app/updateTeacherPushCount.htm")
    Observable<HttpResult<String>> updateTeacherPushCount(@FieldMap Map<String, String> params);

    /**
     * Same ClassHomeInfo type as getClassHomeJs.
     */
    @GET("app/common/queryJs.htm")
    Observable<HttpResult<ClassHomeInfo>> getQueryJs(@QueryMap Map<String, String> params);

    /**
     * GET parsed into ClassStatusAuthority.
     */
    @GET("yngp/yngp_app/live/queryLiveStatus.htm")
    Observable<HttpResult<ClassStatusAuthority>> getLiveStatus(@QueryMap Map<String, String> params);

    /**
     * Parameterless GET whose payload is a boxed Boolean.
     */
    @GET("touguServer/app/user/restrictRule/checkRestrictRule.htm")
    Observable<HttpResult<Boolean>> checkRestrictRule();

    /**
     * GET whose payload is a boxed Integer.
     */
    @GET("smonitor/api/monitor/num/info")
    Observable<HttpResult<Integer>> getMonitorNumInfo(@QueryMap Map<String, String> params);

    /**
     * GET returning a list of TipOrderInfo.
     */
    @GET("advisorapi/app/myProductOrder.htm")
    Observable<HttpResult<List<TipOrderInfo>>> getMyProductOrder(@QueryMap Map<String, String> params);

    /**
     * Same TeacherLiveLivingInfo list type as getLiveVideoStauts.
     */
    @GET("advisorapi/app/jihuiLiveVideoList.htm")
    Observable<HttpResult<List<TeacherLiveLivingInfo>>> getJihuiLiveVideoList(@QueryMap Map<String, String> params);

    @POST("touguServer/app/teacher/subscribe.htm")
    Observable<HttpResult<Boolean>> subscribeTeacher(@Body Map<String, String> params);

    /**
     * Form POST parsed into SendMessageInfo.
     */
    @FormUrlEncoded
    @POST("advisorapi/app/appInteractionComm.htm")
    Observable<HttpResult<SendMessageInfo>> sendInteractionComment(@FieldMap Map<String, String> params);

    /**
     * Same path as getCommonBannerList but parsed into ActivityInfo elements.
     */
    @GET("yngp/app/common/queryBanner.htm")
    Observable<HttpResult<List<ActivityInfo>>> getActivityBanner(@QueryMap Map<String, String> params);

    @POST("touguServer/app/live/preview/reserve.htm")
    Observable<HttpResult<String>> reserveLivePreview(@Body Map<String, String> params);

    /**
     * GET returning a list of ViewPointInfo.
     */
    @GET("advisorapi/app/appLiveLastedArticle.htm")
    Observable<HttpResult<List<ViewPointInfo>>> getLiveLatestArticle(@QueryMap Map<String, String> params);

    /**
     * Same MyPreWarningInfo list type as getMyPreWarningInfo.
     */
    @GET("smonitor/stock/setting/optional/list")
    Observable<HttpResult<List<MyPreWarningInfo>>> getOptionalPreWarningInfo(@QueryMap Map<String, String> params);

    /**
     * GET returning a list of NewsInfo.
     */
    @GET("gw/ynstream/stream/info/app/stock/new/list")
    Observable<HttpResult<List<NewsInfo>>> getStockNewsList(@QueryMap Map<String, String> params);

    // Form POST to a full URL supplied by the caller
    @FormUrlEncoded
    @POST
    Observable<HttpResult<String>> postForm(@Url String url, @FieldMap Map<String, String> params);

    /**
     * GET parsed into BlockOrStockListInfo.
     */
    @GET("searchserver/api/capflow/blockDetail.htm")
    Observable<HttpResult<BlockOrStockListInfo>> getBlockDetail(@QueryMap Map<String, String> params);

    /**
     * Form POST with a String payload.
     */
    @FormUrlEncoded
    @POST("yncjsso_server/app/unbindOpenId.htm")
    Observable<HttpResult<String>> unbindOpenId(@FieldMap Map<String, String> params);

    /**
     * Form POST whose outcome comes back as NormalResponse.
     */
    @FormUrlEncoded
    @POST("ynstock/rest/app/saveRegistrationID.htm")
    Observable<HttpResult<NormalResponse>> saveRegistrationId(@FieldMap Map<String, String> params);

    /**
     * Form POST to advisorapi's orderLive, a different path from the GET orderLive.
     */
    @FormUrlEncoded
    @POST("advisorapi/app/orderLive.htm")
    Observable<HttpResult<NormalResponse>> orderAdvisorLive(@FieldMap Map<String, String> params);

    /**
     * GET parsed into OriginalStockListInfo.
     */
    @GET("app/singleStockSortList.htm")
    Observable<HttpResult<OriginalStockListInfo>> getSingleStockSortList(@QueryMap Map<String, String> params);

    /**
     * Same TLBYOrderInfo type as getTLBYOrderInfo.
     */
    @GET("yngp/common/order/queryTopRankOrderMap.htm")
    Observable<HttpResult<TLBYOrderInfo>> getTopRankOrderMap(@QueryMap Map<String, String> params);

    /**
     * Form POST with a String payload.
     */
    @FormUrlEncoded
    @POST("yncjsso_server/app/authVerificationSendPhoneAuthcode.htm")
    Observable<HttpResult<String>> authVerificationSendPhoneAuthcode(@FieldMap Map<String, String> params);

    /**
     * GET parsed into TradeDateResponse.
     */
    @GET("searchserver/api/date/lteList.htm")
    Observable<HttpResult<TradeDateResponse>> getTradeDateList(@QueryMap Map<String, String> params);

    /**
     * GET returning a list of ProductPriceInfo.
     */
    @GET("app/findProductAct.htm")
    Observable<HttpResult<List<ProductPriceInfo>>> getProductActList(@QueryMap Map<String, String> params);

    /**
     * GET returning a list of MainIndexInfo.
     */
    @GET("app/financeDetail.htm")
    Observable<HttpResult<List<MainIndexInfo>>> getFinanceDetail(@QueryMap Map<String, String> params);

    /**
     * Shares TextLiveVideoListInfo with the other live list calls.
     */
    @GET("advisorapi/app/indexLiveVideoList.htm")
    Observable<HttpResult<TextLiveVideoListInfo>> getIndexLiveVideoList(@QueryMap Map<String, String> params);

    /**
     * Form POST parsed into PrivateChatTeacherInfoBean.
     */
    @FormUrlEncoded
    @POST("touguServer/app/privatechat/getTeahcerInfo.htm")
    Observable<HttpResult<PrivateChatTeacherInfoBean>> getPrivateChatTeacherInfo(@FieldMap Map<String, String> params);

    /**
     * Same path and reply type as getRiseList; identical maps give identical requests.
     */
    @FormUrlEncoded
    @POST("advisorapi/app/riseList.htm")
    Observable<HttpResult<List<RiseLimitStockInfo>>> getRiseLimitList(@FieldMap Map<String, String> params);

    /**
     * Form POST parsed into CheckPermissionBean.
     */
    @FormUrlEncoded
    @POST("touguServer/app/privatechat/getPermissionByTeacherId.htm")
    Observable<HttpResult<CheckPermissionBean>> getPermissionByTeacherId(@FieldMap Map<String, String> params);

    @POST("yngp/common/order/isHasTLJFOrder.htm")
    Observable<HttpResult<Integer>> isHasTLJFOrder(@Body Map<String, String> params);

    /**
     * JSON POST whose payload stays an Object, as getPrivateChat's does.
     */
    @Headers("Content-Type:application/json;")
    @POST("touguServer/app/chatrecord/sendMessage.htm")
    Observable<HttpResult<Object>> sendChatMessage(@Body Map<String, String> params);

    /**
     * Same path as getActivityBanner, parsed into BannerInfo elements.
     */
    @GET("yngp/app/common/queryBanner.htm")
    Observable<HttpResult<List<BannerInfo>>> getCommonBannerList(@QueryMap Map<String, String> params);

    /**
     * GET whose payload is a boxed Integer.
     */
    @GET("app/getTeacherQuestionsPrice.htm")
    Observable<HttpResult<Integer>> getTeacherQuestionsPrice(@QueryMap Map<String, String> params);
}
