/*
 * Declares stock-holding requests. fetchTenStocks and fetchNorthFunds take no arguments, and
 * fetchNorthFunds emits the same NorthFundsResponse type as HomeService.fetchNorthFunds.
 */
package app.api;

import com.norvaza.finance.bean.response.HaveStockResponse;
import com.norvaza.finance.bean.response.NorthFundsResponse;
import com.norvaza.finance.bean.response.TenStockResponse;

import java.util.Map;

public interface StockHoldingService {

    rx.Observable<TenStockResponse> fetchTenStocks();

    rx.Observable<HaveStockResponse> fetchHaveStocks(Map<String, String> params);

    rx.Observable<NorthFundsResponse> fetchNorthFunds();

}
