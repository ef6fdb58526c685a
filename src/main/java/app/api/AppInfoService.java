/*
 * Declares four asynchronous app-information calls. Each takes its request parameters as a
 * string-to-string map and returns an RxJava Observable whose type argument gives the result,
 * which for getProducts is a whole list.
 */
package app.api;

import com.norvaza.finance.bean.response.CompanyInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.ProductsInfo;
import com.norvaza.finance.bean.response.VersionInfo;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface AppInfoService {

    Observable<VersionInfo> getVersion(
            Map<String, String> req);

    Observable<NormalResponse> submitNormal(
            Map<String, String> req);

    Observable<List<ProductsInfo>> getProducts(
            Map<String, String> req);

    Observable<CompanyInfo> getCompany(
            Map<String, String> req);
}
