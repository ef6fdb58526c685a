/*
 * Forwards each AppInfoService call to a delegate obtained from CompanyServiceImpl.getInstance(),
 * returning the delegate's Observable or null when the delegate is null. getInstance builds the
 * proxy lazily on its first call and then returns the cached object.
 */
package api.proxy;

import androidx.annotation.NonNull;

import app.api.AppInfoService;
import app.network.api.CompanyServiceImpl;

import com.norvaza.finance.bean.response.CompanyInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.ProductsInfo;
import com.norvaza.finance.bean.response.VersionInfo;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class ProductApiProxy implements AppInfoService {
    private static ProductApiProxy instance;
    private final AppInfoService delegate;
    private ProductApiProxy(@NonNull AppInfoService delegate) {
        this.delegate = delegate;
    }
    public static ProductApiProxy getInstance() {
        // The delegate comes from CompanyServiceImpl, not a class named after AppInfoService, so
        // changes to these calls belong in that implementation.
        if (instance == null)
            instance = new ProductApiProxy(CompanyServiceImpl.getInstance());
        return instance;
    }

    @Override
    public Observable<VersionInfo> getVersion(Map<String, String> options) {
        if (delegate != null)
            return delegate.getVersion(options);
        return null;
    }

    /**
     * This submitNormal has the same name and signature as the one in BProductApiProxy. It goes to
     * the AppInfoService delegate, so the two are not interchangeable.
     */
    @Override
    public Observable<NormalResponse> submitNormal(Map<String, String> options) {
        if (delegate != null)
            return delegate.submitNormal(options);
        return null;
    }

    /**
     * The result arrives as one Observable holding a whole List<ProductsInfo>; the proxy does not
     * split or filter it.
     */
    @Override
    public Observable<List<ProductsInfo>> getProducts(Map<String, String> options) {
        if (delegate != null)
            return delegate.getProducts(options);
        return null;
    }

    @Override
    public Observable<CompanyInfo> getCompany(Map<String, String> options) {
        if (delegate != null)
            return delegate.getCompany(options);
        return null;
    }
}
