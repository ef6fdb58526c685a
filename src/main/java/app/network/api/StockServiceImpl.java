/*
 * Returns ten-stock, holding and north-funds results through RxHelper.applySchedulers; the methods
 * share no state and can be called in any order.
 */
package app.network.api;

import com.norvaza.finance.bean.response.HaveStockResponse;
import com.norvaza.finance.bean.response.NorthFundsResponse;
import com.norvaza.finance.bean.response.TenStockResponse;
import com.norvaza.finance.http.GatewayApiServiceHolder;
import com.norvaza.finance.http.RxHelper;

import app.api.StockHoldingService;

import java.util.Map;

import rx.Observable;

/**
 * Every stock-holding call goes to GatewayApiServiceHolder. fetchTenStocks and fetchNorthFunds
 * send no parameters, while fetchHaveStocks passes its map on unchanged.
 */
public class StockServiceImpl implements StockHoldingService {

    private static StockServiceImpl instance;

    public StockServiceImpl() {
    }

    /**
     * Lazily creates the single shared instance and returns it on every later call.
     */
    public static StockServiceImpl getInstance() {
        if (instance == null) {
            instance = new StockServiceImpl();
        }
        return instance;
    }

    @Override
    public Observable<TenStockResponse> fetchTenStocks() {
        // Emits one TenStockResponse; the holder call takes no input, so every call makes the same
        // request, as fetchNorthFunds below does.
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().getStockChange());
    }

    @Override
    public Observable<HaveStockResponse> fetchHaveStocks(Map<String, String> requestParams) {
        // This is the only method here that takes input from the caller.
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().getHaveStockResponse(requestParams));
    }

    @Override
    public Observable<NorthFundsResponse> fetchNorthFunds() {
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().getNorthFundsResponse());
    }
}
