/*
 * Declares fund-product requests sent as @FieldMap form entries: one emits a FundProductInfo, the
 * other a list of Integer values.
 */
package app.api;

import com.norvaza.finance.bean.response.FundProductInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

public interface FundProductService {

    rx.Observable<FundProductInfo> fetchFundProduct(@FieldMap Map<String, String> params);

    rx.Observable<List<Integer>> fetchProductIds(@FieldMap Map<String, String> params);
}
