package repository;

import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.ChoiceAllGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ZxgApiServiceHolder;
import com.norvaza.finance.http.RxHelper;
import com.norvaza.finance.market.bean.OptionalFeedInfoDetail;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Watchlist (自选) requests: groups, the stocks in them, adding and removing stocks, and the
 * feed details. Each passes its params map unchanged and returns the unwrapped result on the
 * main thread, through {@link RxHelper#applySchedulers}.
 */
public class DataRepository {

    private static DataRepository instance;

    public static DataRepository getInstance() {
        if (instance == null) {
            instance = new DataRepository();
        }
        return instance;
    }

    /** The user's watchlist groups. */
    public Observable<List<ChoiceSelfGroupInfo>> getSelfGroups(Map<String, String> params) {
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().getMarketAppOptionalGroupList(params));
    }

    /** The groups, with whether the stock in params is in each. */
    public Observable<List<ChoiceSelfGroupInfo>> queryStockGroups(Map<String, String> params) {
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().getGroupStockInfo(params));
    }

    public Observable<List<ChoiceAllGroupStockInfo>> getAllGroupStocks(Map<String, String> params) {
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().getMarketAppOptionalGroupAllStockList(params));
    }

    public Observable<List<AppStockInfo>> getOptionalStocks(Map<String, String> params) {
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().queryAllOptionalList(params));
    }

    public Observable<NormalResponse> addOptionalStock(Map<String, String> params) {
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().addOptionalStock(params));
    }

    /** Removes watched stocks (their monitor settings) in one batch. */
    public Observable<List<NormalResponse>> deleteOptionalStock(Map<String, String> params) {
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().batchDeleteStockSetting(params));
    }

    public Observable<List<OptionalFeedInfoDetail>> getOptionalFeedInfoDetail(Map<String, String> params) {
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().getOptionalFeedInfoDetail(params));
    }
}
