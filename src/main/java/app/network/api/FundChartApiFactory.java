/*
 * Keeps one shared instance whose four methods each forward their argument unchanged to one
 * QuoteApiServiceHolder call and return its observable after RxHelper.applySchedulers. The
 * instance holds no fields beyond itself, so calls can come in any order.
 */
package app.network.api;

import com.norvaza.finance.bean.request.HistoryStockRequest;
import com.norvaza.finance.bean.response.BlockOrStockListInfo;
import com.norvaza.finance.bean.response.FundChartInfo;
import com.norvaza.finance.bean.response.HistoryStockListInfo;
import com.norvaza.finance.http.QuoteApiServiceHolder;
import com.norvaza.finance.http.RxHelper;

import app.api.FundChartService;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Capital flow calls (searchserver/api/capflow) on QuoteApiServiceHolder, the one
 * MarketRepositoryImpl uses for the search server's trade dates.
 */
public class FundChartApiFactory implements FundChartService {

    private static FundChartApiFactory instance;

    public static FundChartApiFactory getInstance() {
        // The instance is made on the first call to getInstance and returned by every later call.
        if (instance == null) {
            instance = new FundChartApiFactory();
        }
        return instance;
    }

    @Override
    public Observable<List<FundChartInfo>> fetchFundCharts(Map<String, String> params) {
        // The params go to the capital flow block list call and come back as a list of
        // FundChartInfo, one per entry.
        return RxHelper.applySchedulers(QuoteApiServiceHolder.getService().getSearchserverApiCapflowListblockcapflowApp(params));
    }

    /**
     * The request goes as a JSON body, not as a map.
     */
    @Override
    public Observable<List<HistoryStockListInfo>> fetchHistoryStocks(HistoryStockRequest request) {
        return RxHelper.applySchedulers(QuoteApiServiceHolder.getService().getBlockCapFlowDetailList(request));
    }

    @Override
    public Observable<List<Integer>> fetchFundIds(Map<String, String> params) {
        // The dates come back as Integer values, not strings or date objects.
        return RxHelper.applySchedulers(QuoteApiServiceHolder.getService().getCapFlowDateList(params));
    }

    @Override
    public Observable<BlockOrStockListInfo> fetchBlockOrStocks(Map<String, String> params) {
        // Unlike the list calls above, this returns a single BlockOrStockListInfo.
        return RxHelper.applySchedulers(QuoteApiServiceHolder.getService().getBlockDetail(params));
    }
}
