/*
 * Forwards the three StockHoldingService calls to a delegate from StockServiceImpl.getInstance(),
 * returning its Observables or null when the delegate is null. getInstance creates the proxy on
 * first use and caches it.
 */
package api.proxy;

import app.api.StockHoldingService;
import app.network.api.StockServiceImpl;

import com.norvaza.finance.bean.response.HaveStockResponse;
import com.norvaza.finance.bean.response.NorthFundsResponse;
import com.norvaza.finance.bean.response.TenStockResponse;

import java.util.Map;

import rx.Observable;

public class StockApiProxy implements StockHoldingService {
    private static StockApiProxy instance;
    private final StockHoldingService delegate;
    private StockApiProxy(StockHoldingService delegate) {
        this.delegate = delegate;
    }
    public static StockApiProxy getInstance() {
        if (instance == null)
            instance = new StockApiProxy(StockServiceImpl.getInstance());
        return instance;
    }

    /**
     * Takes no arguments, as does fetchNorthFunds; only fetchHaveStocks accepts an options map,
     * which it passes through unchanged.
     */
    @Override
    public Observable<TenStockResponse> fetchTenStocks() {
        if (delegate != null)
            return delegate.fetchTenStocks();
        return null;
    }

    @Override
    public Observable<HaveStockResponse> fetchHaveStocks(Map<String,String> options) {
        if (delegate != null)
            return delegate.fetchHaveStocks(options);
        return null;
    }

    @Override
    public Observable<NorthFundsResponse> fetchNorthFunds() {
        if (delegate != null)
            return delegate.fetchNorthFunds();
        return null;
    }
}
