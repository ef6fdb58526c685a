/*
 * Declares fund-chart requests. Three send their string map through Retrofit's @FieldMap, while
 * fetchHistoryStocks alone sends a HistoryStockRequest object as the @Body.
 */
package app.api;

import com.norvaza.finance.bean.request.HistoryStockRequest;
import com.norvaza.finance.bean.response.BlockOrStockListInfo;
import com.norvaza.finance.bean.response.FundChartInfo;
import com.norvaza.finance.bean.response.HistoryStockListInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;

public interface FundChartService {

    rx.Observable<List<FundChartInfo>> fetchFundCharts(@FieldMap Map<String, String> params);

    rx.Observable<List<HistoryStockListInfo>> fetchHistoryStocks(@Body HistoryStockRequest request);

    rx.Observable<List<Integer>> fetchFundIds(@FieldMap Map<String, String> params);

    rx.Observable<BlockOrStockListInfo> fetchBlockOrStocks(@FieldMap Map<String, String> params);
}
