/*
 * Groups the product, pricing, order, stock-pool, news and stock calls. All of them have one
 * shape: a parameter map goes in and an RxJava Observable of a response type comes out.
 */
package app.api;

import com.norvaza.finance.bean.ProductPriceInfo;
import com.norvaza.finance.bean.response.BPNewsInfo;
import com.norvaza.finance.bean.response.BPStockInfo;
import com.norvaza.finance.bean.response.BPStockPoolInfo;
import com.norvaza.finance.bean.response.BProductInfo;
import com.norvaza.finance.bean.response.IsBProductInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.ProductOrderInfo;
import com.norvaza.finance.bean.response.ProperAdviserUrlInfo;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Each call takes its request parameters as a string-to-string map, and the type argument of Observable
 * names the result type.
 */
public interface ProductService  {

    Observable<ProperAdviserUrlInfo> getProperAdviserUrl(
            Map<String, String> req);

    Observable<List<BProductInfo>> getBProducts(
            Map<String, String> req);

    Observable<List<ProductPriceInfo>> getProductPrices(
            Map<String, String> req);

    Observable<ProductOrderInfo> getProductOrder(
            Map<String, String> req);

    /**
     * Shares the NormalResponse result type with AppInfoService.submitNormal, so both results can
     * be handled by the same code.
     */
    Observable<NormalResponse> submitNormal(
            Map<String, String> req);

    Observable<IsBProductInfo> getIsBProduct(
            Map<String, String> req);

    /**
     * getBStockPools and getBStockPoolsSubset emit the same element type, so a caller can handle
     * either result with one code path.
     */
    Observable<List<BPStockPoolInfo>> getBStockPools(Map<String, String> req);

    Observable<List<BPStockPoolInfo>> getBStockPoolsSubset(Map<String, String> req);

    Observable<List<BPNewsInfo>> getBNews(
            Map<String, String> req);

    /**
     * Emits the reply as a plain String rather than as a mapped bean.
     */
    Observable<String> getRawString(
            Map<String, String> req);

    Observable<List<BPStockInfo>> getBStocks(
            Map<String, String> req);

    /**
     * Emits a single BProductInfo, where getBProducts emits a list of the same type.
     */
    Observable<BProductInfo> getBProduct(
            Map<String, String> req);
}
