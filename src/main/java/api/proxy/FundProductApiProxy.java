/*
 * Passes fund product requests to the FundProductApiFactory singleton through a shared proxy that
 * getInstance creates on first use. Both methods forward their params map and return the
 * delegate's Observable, or null when there is no delegate.
 */
package api.proxy;

import com.norvaza.finance.bean.response.FundProductInfo;

import java.util.List;
import java.util.Map;

import app.api.FundProductService;
import app.network.api.FundProductApiFactory;
import rx.Observable;

public class FundProductApiProxy implements FundProductService {

    private static FundProductApiProxy instance;

    private final FundProductApiFactory delegate;

    /**
     * Public, so code can wrap any FundProductApiFactory here. Such an instance is separate from
     * the one getInstance caches.
     */
    public FundProductApiProxy(FundProductApiFactory delegate) {
        this.delegate = delegate;
    }

    public static FundProductApiProxy getInstance() {
        if (instance == null) {
            instance = new FundProductApiProxy(FundProductApiFactory.getInstance());
        }
        return instance;
    }

    @Override
    public Observable<FundProductInfo> fetchFundProduct(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchFundProduct(params);
        }
        return null;
    }

    @Override
    public Observable<List<Integer>> fetchProductIds(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchProductIds(params);
        }
        return null;
    }
}
