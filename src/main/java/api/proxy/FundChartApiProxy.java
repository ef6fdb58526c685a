/*
 * Passes fund chart and stock list requests to the FundChartApiFactory singleton through one
 * shared proxy. Unlike the interface-typed proxies, it holds the concrete factory class and has a
 * public constructor. So separate instances can exist beside the one getInstance caches.
 */
package api.proxy;

import com.norvaza.finance.bean.request.HistoryStockRequest;
import com.norvaza.finance.bean.response.BlockOrStockListInfo;
import com.norvaza.finance.bean.response.FundChartInfo;
import com.norvaza.finance.bean.response.HistoryStockListInfo;

import java.util.List;
import java.util.Map;

import app.api.FundChartService;
import app.network.api.FundChartApiFactory;
import rx.Observable;

public class FundChartApiProxy implements FundChartService {

    private static FundChartApiProxy instance;

    /**
     * This is a concrete type, so only a FundChartApiFactory can be wrapped, not any other
     * FundChartService.
     */
    private final FundChartApiFactory delegate;

    /**
     * An instance made here is not stored in instance; getInstance still builds and returns its
     * own.
     */
    public FundChartApiProxy(FundChartApiFactory delegate) {
        this.delegate = delegate;
    }

    public static FundChartApiProxy getInstance() {
        if (instance == null) {
            instance = new FundChartApiProxy(FundChartApiFactory.getInstance());
        }
        return instance;
    }

    @Override
    public Observable<List<FundChartInfo>> fetchFundCharts(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchFundCharts(params);
        }
        return null;
    }

    @Override
    public Observable<List<HistoryStockListInfo>> fetchHistoryStocks(HistoryStockRequest params) {
        if (delegate != null) {
            return delegate.fetchHistoryStocks(params);
        }
        return null;
    }

    @Override
    public Observable<List<Integer>> fetchFundIds(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchFundIds(params);
        }
        return null;
    }

    @Override
    public Observable<BlockOrStockListInfo> fetchBlockOrStocks(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchBlockOrStocks(params);
        }
        return null;
    }
}
