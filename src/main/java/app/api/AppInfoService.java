package app.api;

import com.norvaza.finance.bean.response.CompanyInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.ProductsInfo;
import com.norvaza.finance.bean.response.VersionInfo;

import java.util.List;
import java.util.Map;

import rx.g_2;

/**
 * Parameters go in as a string map. submitNormal here and in ProductService both yield
 * NormalResponse.
 */
public interface AppInfoService {

    g_2<VersionInfo> getVersion(
            Map<String, String> req);

    g_2<NormalResponse> submitNormal(
            Map<String, String> req);

    g_2<List<ProductsInfo>> getProducts(
            Map<String, String> req);

    g_2<CompanyInfo> getCompany(
            Map<String, String> req);
}
