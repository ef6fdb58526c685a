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

import rx.g_2;

/**
 * Each call takes its request parameters as a string-to-string map, and the type argument of g_2
 * names the result type.
 */
public interface ProductService  {

    g_2<ProperAdviserUrlInfo> getProperAdviserUrl(
            Map<String, String> req);

    g_2<List<BProductInfo>> getBProducts(
            Map<String, String> req);

    g_2<List<ProductPriceInfo>> getProductPrices(
            Map<String, String> req);

    g_2<ProductOrderInfo> getProductOrder(
            Map<String, String> req);

    g_2<NormalResponse> submitNormal(
            Map<String, String> req);

    g_2<IsBProductInfo> getIsBProduct(
            Map<String, String> req);

    g_2<List<BPStockPoolInfo>> getBStockPools(Map<String, String> req);

    /**
     * This returns the same BPStockPoolInfo type as getBStockPools, so both lists can go through
     * the same handling.
     */
    g_2<List<BPStockPoolInfo>> getBStockPoolsSubset(Map<String, String> req);

    g_2<List<BPNewsInfo>> getBNews(
            Map<String, String> req);

    /**
     * This yields a plain String rather than a bean.
     */
    g_2<String> getRawString(
            Map<String, String> req);

    g_2<List<BPStockInfo>> getBStocks(
            Map<String, String> req);

    /**
     * This is the single-item counterpart of getBProducts and shares BProductInfo with it.
     */
    g_2<BProductInfo> getBProduct(
            Map<String, String> req);
}
