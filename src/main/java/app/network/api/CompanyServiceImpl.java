/*
 * Forwards each AppInfoService request map to one holder method and returns that method's
 * Observable through RxHelper.applySchedulers. Methods keep no state between calls and have no
 * required order.
 */
package app.network.api;

import com.norvaza.finance.bean.response.CompanyInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.ProductsInfo;
import com.norvaza.finance.bean.response.VersionInfo;
import com.norvaza.finance.http.ProductApiServiceHolder;
import com.norvaza.finance.http.AppApiServiceHolder;
import com.norvaza.finance.http.RxHelper;

import app.api.AppInfoService;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * This class uses two holders. getVersion, submitNormal and getCompany go to AppApiServiceHolder,
 * and getProducts goes to ProductApiServiceHolder.
 */
public class CompanyServiceImpl implements AppInfoService {

    private static CompanyServiceImpl instance;

    public CompanyServiceImpl() {
    }

    /**
     * Lazily creates the shared instance on the first call; later calls get that object back.
     */
    public static CompanyServiceImpl getInstance() {
        if (instance == null) {
            instance = new CompanyServiceImpl();
        }
        return instance;
    }


    /**
     * Same AppApiServiceHolder getVersionData call that UserServiceImpl.fetchUserVersion makes.
     */
    @Override
    public Observable<VersionInfo> getVersion(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().getVersionData(requestParams));
    }

    /**
     * Same AppApiServiceHolder submitFeedback call that UserServiceImpl.submitUserActionD makes.
     * BProductServiceImpl.submitNormal goes to ProductApiServiceHolder instead.
     */
    @Override
    public Observable<NormalResponse> submitNormal(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().submitFeedback(requestParams));
    }

    @Override
    public Observable<List<ProductsInfo>> getProducts(Map<String, String> requestParams) {
        // Calls getQueryAppProducts and emits a list of ProductsInfo, a different type from the
        // BProductInfo list that BProductServiceImpl.getBProducts emits.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getQueryAppProducts(requestParams));
    }

    @Override
    public Observable<CompanyInfo> getCompany(Map<String, String> requestParams) {
        // Emits a single CompanyInfo; the map goes to getCompanyInfo as given, so any keys it
        // needs are set by the caller.
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().getCompanyInfo(requestParams));
    }
}
