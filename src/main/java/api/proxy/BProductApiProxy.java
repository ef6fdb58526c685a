/*
 * Forwards each ProductService call to one wrapped ProductService and hands back whatever
 * Observable that delegate returns, or null when the wrapped service is null. getInstance lazily
 * builds one shared proxy around BProductServiceImpl.getInstance() on its first call and returns
 * that same object afterwards. The public constructor can also wrap any other ProductService, such
 * as a substitute in a test, without touching the shared instance. Every method passes its options
 * map through as the same reference, so building the request parameters stays with the caller.
 */
package api.proxy;

import app.api.ProductService;
import app.network.api.BProductServiceImpl;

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

public class BProductApiProxy implements ProductService {
    /**
     * Cached proxy for getInstance; null until the first call, and nothing in this class resets
     * it.
     */
    private static BProductApiProxy instance;
    /**
     * Fixed at construction and never reassigned. The public constructor accepts null, which is
     * why each method checks it before forwarding.
     */
    private final ProductService delegate;
    /**
     * Public, unlike the constructors of the other proxies in this package. An object built here
     * is independent of the shared instance and does not set the static field.
     */
    public BProductApiProxy(ProductService productService) {
        this.delegate = productService;
    }
    public static BProductApiProxy getInstance() {
        // The first caller triggers BProductServiceImpl.getInstance(); later callers skip this
        // branch and get the cached proxy.
        if (instance == null)
            instance = new BProductApiProxy(BProductServiceImpl.getInstance());
        return instance;
    }

    /**
     * Pattern for every method below: forward the same options map and return the delegate's
     * Observable. With a null delegate the caller receives null rather than an empty Observable,
     * so subscribing without a check would throw NullPointerException.
     */
    @Override
    public Observable<ProperAdviserUrlInfo> getProperAdviserUrl(Map<String, String> options) {
        if (delegate != null)
            return delegate.getProperAdviserUrl(options);
        return null;
    }

    @Override
    public Observable<List<BProductInfo>> getBProducts(Map<String, String> options) {
        if (delegate != null)
            return delegate.getBProducts(options);
        return null;
    }

    @Override
    public Observable<ProductOrderInfo> getProductOrder(Map<String, String> options) {
        if (delegate != null)
            return delegate.getProductOrder(options);
        return null;
    }

    @Override
    public Observable<NormalResponse> submitNormal(Map<String, String> options) {
        if (delegate != null)
            return delegate.submitNormal(options);
        return null;
    }

    @Override
    public Observable<IsBProductInfo> getIsBProduct(Map<String, String> options) {
        if (delegate != null)
            return delegate.getIsBProduct(options);
        return null;
    }

    @Override
    public Observable<List<BPStockPoolInfo>> getBStockPools(Map<String, String> options) {
        if (delegate != null)
            return delegate.getBStockPools(options);
        return null;
    }

    @Override
    public Observable<List<BPNewsInfo>> getBNews(Map<String, String> options) {
        if (delegate != null)
            return delegate.getBNews(options);
        return null;
    }

    /**
     * Same forwarding, but the result type is a plain String instead of a parsed response bean, so
     * any parsing happens in the caller.
     */
    @Override
    public Observable<String> getRawString(Map<String, String> options) {
        if (delegate != null)
            return delegate.getRawString(options);
        return null;
    }

    @Override
    public Observable<List<BPStockInfo>> getBStocks(Map<String, String> options) {
        if (delegate != null)
            return delegate.getBStocks(options);
        return null;
    }

    /**
     * Emits the same element type as getBStockPools but goes to a separate delegate method, so the
     * two can be changed independently.
     */
    @Override
    public Observable<List<BPStockPoolInfo>> getBStockPoolsSubset(Map<String, String> options) {
        if (delegate != null)
            return delegate.getBStockPoolsSubset(options);
        return null;
    }

    /**
     * Singular counterpart of getBProducts: one BProductInfo rather than a list, fetched through
     * its own delegate method.
     */
    @Override
    public Observable<BProductInfo> getBProduct(Map<String, String> options) {
        if (delegate != null)
            return delegate.getBProduct(options);
        return null;
    }

    /**
     * ProductPriceInfo comes from the bean package rather than bean.response, unlike the other
     * result types here; forwarding is unchanged.
     */
    @Override
    public Observable<List<ProductPriceInfo>> getProductPrices(Map<String, String> options) {
        if (delegate != null)
            return delegate.getProductPrices(options);
        return null;
    }
}
