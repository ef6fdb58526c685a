/*
 * Implements StockMarketService by forwarding each call to one StockMarketService obtained from
 * MarketRepositoryImpl.getInstance() on the first getInstance() call. Every method hands its
 * params map to the delegate method of the same name without reading or changing it, and returns
 * the delegate's RxJava Observable as is. Request building, scheduling and parsing therefore all
 * happen in the delegate. The only logic of its own is the shared null check on delegate, which
 * makes a call return null when no delegate is set.
 */
package api.proxy;

import androidx.annotation.NonNull;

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

import app.api.StockMarketService;
import app.network.api.MarketRepositoryImpl;
import rx.Observable;

public class StockApiWrapper implements StockMarketService {

    /**
     * Final and assigned only in the private constructor, so every forwarded call on one wrapper
     * reaches the same delegate object.
     */
    private final StockMarketService delegate;

    /**
     * Holds the wrapper built on the first getInstance() call and stays null until then.
     */
    private static StockApiWrapper instance;

    /**
     * The first call finds instance null and wraps MarketRepositoryImpl.getInstance(). Every later
     * call skips construction and returns that object, so calling it twice yields one reference.
     */
    public static StockApiWrapper getInstance() {
        if (instance == null) {
            instance = new StockApiWrapper(MarketRepositoryImpl.getInstance());
        }
        return instance;
    }

    private StockApiWrapper(@NonNull StockMarketService delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the delegate's TapeInfo Observable untouched; the wrapper adds no keys to params.
     */
    @Override
    public Observable<TapeInfo> fetchTape(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchTape(params);
        }
        // Null here means no delegate; the caller gets nothing to subscribe to rather than an
        // empty or error stream.
        return null;
    }

    /**
     * The NormalResponse comes straight from the delegate; no status in it is inspected here.
     */
    @Override
    public Observable<NormalResponse> submitStockAction(Map<String, String> params) {
        if (delegate != null) {
            return delegate.submitStockAction(params);
        }
        return null;
    }

    /**
     * Emits whatever String the delegate produces; this wrapper does no parsing.
     */
    @Override
    public Observable<String> fetchStockLabel(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchStockLabel(params);
        }
        return null;
    }

    /**
     * SweepNumInfo is passed through as the delegate builds it.
     */
    @Override
    public Observable<SweepNumInfo> fetchSweepNum(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchSweepNum(params);
        }
        return null;
    }

    /**
     * Same String pass-through as fetchStockLabel, but it calls a distinct delegate method, so the
     * two are not interchangeable.
     */
    @Override
    public Observable<String> fetchStockNote(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchStockNote(params);
        }
        return null;
    }

    /**
     * The list element type comes from the interface; an empty list, if the delegate emits one,
     * reaches the caller unchanged.
     */
    @Override
    public Observable<List<IndexInfo>> fetchIndexList(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchIndexList(params);
        }
        return null;
    }

    /**
     * Forwards to fetchNormRecords on the delegate with the caller's params map as is.
     */
    @Override
    public Observable<List<NormRecordInfo>> fetchNormRecords(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchNormRecords(params);
        }
        return null;
    }

    /**
     * fetchAppStockList and its B, C and D variants share the AppStockInfo element type, yet each
     * calls its own delegate method. Merging them here would change which delegate method runs.
     */
    @Override
    public Observable<List<AppStockInfo>> fetchAppStockList(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchAppStockList(params);
        }
        return null;
    }

    /**
     * First of the NewsInfo list methods; each of the A to E style variants forwards to a
     * separately named delegate method.
     */
    @Override
    public Observable<List<NewsInfo>> fetchNewsList(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchNewsList(params);
        }
        return null;
    }

    /**
     * Returns the delegate's OptionalFeedInfoDetail list without filtering or sorting.
     */
    @Override
    public Observable<List<OptionalFeedInfoDetail>> fetchOptionalDetails(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchOptionalDetails(params);
        }
        return null;
    }

    /**
     * fetchStockCode and fetchStockCodeB both return String but reach different delegate methods.
     */
    @Override
    public Observable<String> fetchStockCode(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchStockCode(params);
        }
        return null;
    }

    /**
     * The OriginalKLineData object is whatever the delegate emits; no conversion happens in this
     * layer.
     */
    @Override
    public Observable<OriginalKLineData> fetchOriginalKLine(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchOriginalKLine(params);
        }
        return null;
    }

    /**
     * Forwards to fetchSignalPoolList with params unchanged.
     */
    @Override
    public Observable<List<SignalPoolStockInfo>> fetchSignalPoolList(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchSignalPoolList(params);
        }
        return null;
    }

    /**
     * Same element type as fetchAppStockList, but forwards to fetchAppStockListB on the delegate.
     */
    @Override
    public Observable<List<AppStockInfo>> fetchAppStockListB(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchAppStockListB(params);
        }
        return null;
    }

    /**
     * Emits a List of NormalResponse rather than a single one, unlike the submit methods.
     */
    @Override
    public Observable<List<NormalResponse>> fetchNormalResponses(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchNormalResponses(params);
        }
        return null;
    }

    /**
     * String result comes directly from the delegate's fetchStockSymbol.
     */
    @Override
    public Observable<String> fetchStockSymbol(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchStockSymbol(params);
        }
        return null;
    }

    /**
     * Forwards to submitStockChange; any error the delegate's Observable signals propagates to the
     * subscriber unchanged.
     */
    @Override
    public Observable<NormalResponse> submitStockChange(Map<String, String> params) {
        if (delegate != null) {
            return delegate.submitStockChange(params);
        }
        return null;
    }

    /**
     * Another String pass-through, bound to the delegate's fetchStockTitle.
     */
    @Override
    public Observable<String> fetchStockTitle(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchStockTitle(params);
        }
        return null;
    }

    /**
     * Third AppStockInfo list variant, bound to fetchAppStockListC.
     */
    @Override
    public Observable<List<AppStockInfo>> fetchAppStockListC(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchAppStockListC(params);
        }
        return null;
    }

    /**
     * fetchPlateList and fetchPlateListB share PlateInfo lists but call separate delegate methods.
     */
    @Override
    public Observable<List<PlateInfo>> fetchPlateList(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchPlateList(params);
        }
        return null;
    }

    /**
     * Returns OriginalTradeInfo items exactly as the delegate lists them.
     */
    @Override
    public Observable<List<OriginalTradeInfo>> fetchOriginalTrades(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchOriginalTrades(params);
        }
        return null;
    }

    /**
     * Single NormSignalPoolInfo, whereas fetchNormSignalPoolList emits a list of the same type.
     */
    @Override
    public Observable<NormSignalPoolInfo> fetchNormSignalPool(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchNormSignalPool(params);
        }
        return null;
    }

    /**
     * fetchOriginalMinute and fetchOriginalMinuteB both emit OriginalMinuteData through different
     * delegate methods.
     */
    @Override
    public Observable<OriginalMinuteData> fetchOriginalMinute(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchOriginalMinute(params);
        }
        return null;
    }

    @Override
    public Observable<OriginalMinuteData> fetchOriginalMinuteB(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchOriginalMinuteB(params);
        }
        return null;
    }

    /**
     * NormalResponse from submitStockSetting is returned without checking success fields.
     */
    @Override
    public Observable<NormalResponse> submitStockSetting(Map<String, String> params) {
        if (delegate != null) {
            return delegate.submitStockSetting(params);
        }
        return null;
    }

    /**
     * UserRecordInfo passes through unchanged.
     */
    @Override
    public Observable<UserRecordInfo> fetchUserRecord(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchUserRecord(params);
        }
        return null;
    }

    /**
     * Fourth AppStockInfo list variant, bound to fetchAppStockListD.
     */
    @Override
    public Observable<List<AppStockInfo>> fetchAppStockListD(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchAppStockListD(params);
        }
        return null;
    }

    /**
     * Forwards to submitStockNote; distinct from fetchStockNote, which emits a String.
     */
    @Override
    public Observable<NormalResponse> submitStockNote(Map<String, String> params) {
        if (delegate != null) {
            return delegate.submitStockNote(params);
        }
        return null;
    }

    /**
     * Passes the OptionalSweepStatInfo Observable straight through.
     */
    @Override
    public Observable<OptionalSweepStatInfo> fetchOptionalSweepStat(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchOptionalSweepStat(params);
        }
        return null;
    }

    /**
     * Forwards to fetchChoiceAllGroups; element type is ChoiceAllGroupStockInfo, not
     * ChoiceGroupStockInfo.
     */
    @Override
    public Observable<List<ChoiceAllGroupStockInfo>> fetchChoiceAllGroups(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchChoiceAllGroups(params);
        }
        return null;
    }

    /**
     * List form of the NormSignalPoolInfo fetch, bound to its own delegate method.
     */
    @Override
    public Observable<List<NormSignalPoolInfo>> fetchNormSignalPoolList(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchNormSignalPoolList(params);
        }
        return null;
    }

    /**
     * Returns the delegate's DingPanInfo list with no changes.
     */
    @Override
    public Observable<List<DingPanInfo>> fetchDingPanList(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchDingPanList(params);
        }
        return null;
    }

    /**
     * Second String stock-code call, bound to fetchStockCodeB.
     */
    @Override
    public Observable<String> fetchStockCodeB(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchStockCodeB(params);
        }
        return null;
    }

    /**
     * StrategyStockInfo list comes unchanged from the delegate.
     */
    @Override
    public Observable<List<StrategyStockInfo>> fetchStrategyStocks(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchStrategyStocks(params);
        }
        return null;
    }

    /**
     * fetchPreWarnings and fetchPreWarningsB share MyPreWarningInfo lists but forward to different
     * delegate methods.
     */
    @Override
    public Observable<List<MyPreWarningInfo>> fetchPreWarnings(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchPreWarnings(params);
        }
        return null;
    }

    /**
     * String pass-through bound to fetchStockName.
     */
    @Override
    public Observable<String> fetchStockName(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchStockName(params);
        }
        return null;
    }

    /**
     * Second NewsInfo list variant.
     */
    @Override
    public Observable<List<NewsInfo>> fetchNewsListB(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchNewsListB(params);
        }
        return null;
    }

    /**
     * GreatThingInfo list forwarded without changes.
     */
    @Override
    public Observable<List<GreatThingInfo>> fetchGreatThings(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchGreatThings(params);
        }
        return null;
    }

    /**
     * Single OriginalPlateInfo, unlike the PlateInfo lists.
     */
    @Override
    public Observable<OriginalPlateInfo> fetchOriginalPlate(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchOriginalPlate(params);
        }
        return null;
    }

    /**
     * Element type ChoiceGroupStockInfo; see fetchChoiceAllGroups for the related but distinct
     * type.
     */
    @Override
    public Observable<List<ChoiceGroupStockInfo>> fetchChoiceGroups(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchChoiceGroups(params);
        }
        return null;
    }

    /**
     * Emits a boxed Integer, so a subscriber may see null if the delegate emits one; no default is
     * applied here.
     */
    @Override
    public Observable<Integer> fetchStockCount(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchStockCount(params);
        }
        return null;
    }

    /**
     * StockDetailTopInfo passes through as built by the delegate.
     */
    @Override
    public Observable<StockDetailTopInfo> fetchStockDetailTop(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchStockDetailTop(params);
        }
        return null;
    }

    /**
     * ChoiceSelfNewMsgInfo comes straight from the delegate.
     */
    @Override
    public Observable<ChoiceSelfNewMsgInfo> fetchChoiceSelfNewMsg(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchChoiceSelfNewMsg(params);
        }
        return null;
    }

    /**
     * fetchChoiceSelfGroups and fetchChoiceSelfGroupsB return the same list type from separate
     * delegate methods.
     */
    @Override
    public Observable<List<ChoiceSelfGroupInfo>> fetchChoiceSelfGroups(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchChoiceSelfGroups(params);
        }
        return null;
    }

    /**
     * Returns a List of NormalResponse, like fetchNormalResponses, but through submitNormalList.
     */
    @Override
    public Observable<List<NormalResponse>> submitNormalList(Map<String, String> params) {
        if (delegate != null) {
            return delegate.submitNormalList(params);
        }
        return null;
    }

    @Override
    public Observable<List<MyPreWarningInfo>> fetchPreWarningsB(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchPreWarningsB(params);
        }
        return null;
    }

    /**
     * Third NewsInfo list variant.
     */
    @Override
    public Observable<List<NewsInfo>> fetchNewsListC(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchNewsListC(params);
        }
        return null;
    }

    /**
     * Single OptionalFeedInfo, as opposed to the detail list from fetchOptionalDetails.
     */
    @Override
    public Observable<OptionalFeedInfo> fetchOptionalFeed(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchOptionalFeed(params);
        }
        return null;
    }

    /**
     * NormInfo comes from the chart bean package; the list is forwarded unchanged.
     */
    @Override
    public Observable<List<NormInfo>> fetchNormInfos(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchNormInfos(params);
        }
        return null;
    }

    @Override
    public Observable<OriginalStockListInfo> fetchOriginalStockList(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchOriginalStockList(params);
        }
        return null;
    }

    /**
     * TradeDateResponse is passed through without interpretation.
     */
    @Override
    public Observable<TradeDateResponse> fetchTradeDate(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchTradeDate(params);
        }
        return null;
    }

    @Override
    public Observable<String> fetchStockText(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchStockText(params);
        }
        return null;
    }

    @Override
    public Observable<NormalResponse> submitStockStatus(Map<String, String> params) {
        if (delegate != null) {
            return delegate.submitStockStatus(params);
        }
        return null;
    }

    /**
     * MainIndexInfo list, distinct from the IndexInfo list of fetchIndexList.
     */
    @Override
    public Observable<List<MainIndexInfo>> fetchMainIndexes(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchMainIndexes(params);
        }
        return null;
    }

    @Override
    public Observable<String> fetchStockTextB(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchStockTextB(params);
        }
        return null;
    }

    /**
     * RiseLimitStockInfo list forwarded as emitted.
     */
    @Override
    public Observable<List<RiseLimitStockInfo>> fetchRiseLimitStocks(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchRiseLimitStocks(params);
        }
        return null;
    }

    /**
     * Forwards to removeStockList, kept separate from submitStockSetting even though both take
     * the same map and return NormalResponse.
     */
    @Override
    public Observable<NormalResponse> removeStockList(Map<String, String> params) {
        if (delegate != null) {
            return delegate.removeStockList(params);
        }
        return null;
    }

    /**
     * SearchResultInfo from the delegate reaches the caller unchanged.
     */
    @Override
    public Observable<SearchResultInfo> fetchSearchResults(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchSearchResults(params);
        }
        return null;
    }

    @Override
    public Observable<List<NewsInfo>> fetchNewsListD(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchNewsListD(params);
        }
        return null;
    }

    @Override
    public Observable<List<ChoiceSelfGroupInfo>> fetchChoiceSelfGroupsB(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchChoiceSelfGroupsB(params);
        }
        return null;
    }

    /**
     * Fifth NewsInfo list variant; like the others it only forwards and null-checks.
     */
    @Override
    public Observable<List<NewsInfo>> fetchNewsListE(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchNewsListE(params);
        }
        return null;
    }

    @Override
    public Observable<List<PlateInfo>> fetchPlateListB(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchPlateListB(params);
        }
        return null;
    }
}
