package api.proxy;

import androidx.annotation.o0_2;

import app.api.AppInfoService;
import app.network.api.CompanyServiceImpl;

import com.norvaza.finance.bean.response.CompanyInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.ProductsInfo;
import com.norvaza.finance.bean.response.VersionInfo;

import java.util.List;
import java.util.Map;

import rx.g_2;

/**
 * Forwards AppInfoService calls to CompanyServiceImpl's shared instance, which is chosen on the
 * first getInstance call and never replaced. Each method returns null when the delegate is null.
 */
public class ProductApiProxy implements AppInfoService {
    private static ProductApiProxy instance;
    private final AppInfoService delegate;
    private ProductApiProxy(@o0_2 AppInfoService delegate) {
        this.delegate = delegate;
    }
    public static ProductApiProxy getInstance() {
        if (instance == null)
            instance = new ProductApiProxy(CompanyServiceImpl.getInstance());
        return instance;
    }

    /**
     * No version comparison is done here. The VersionInfo comes back exactly as the delegate
     * returns it.
     */
    @Override
    public g_2<VersionInfo> getVersion(Map<String, String> options) {
        if (delegate != null)
            return delegate.getVersion(options);
        return null;
    }

    @Override
    public g_2<NormalResponse> submitNormal(Map<String, String> options) {
        if (delegate != null)
            return delegate.submitNormal(options);
        return null;
    }

    @Override
    public g_2<List<ProductsInfo>> getProducts(Map<String, String> options) {
        if (delegate != null)
            return delegate.getProducts(options);
        return null;
    }

    @Override
    public g_2<CompanyInfo> getCompany(Map<String, String> options) {
        if (delegate != null)
            return delegate.getCompany(options);
        return null;
    }
}
