package app.api;

import com.norvaza.finance.bean.response.FundProductInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

public interface FundProductService {

    rx.g_2<FundProductInfo> fetchFundProduct(@FieldMap Map<String, String> params);

    rx.g_2<List<Integer>> fetchProductIds(@FieldMap Map<String, String> params);
}
