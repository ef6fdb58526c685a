/*
 * Passes market event requests to the service from MarketDataApiFactory.getInstance(), behind one
 * shared proxy. The proxy is created on the first getInstance call and reused afterward. Each of
 * the five methods forwards its params map and returns the delegate's Observable unchanged, or
 * null when there is no delegate.
 */
package api.proxy;

import com.norvaza.finance.bean.response.BlockTradingRes;
import com.norvaza.finance.bean.response.DragonTirgerBean;
import com.norvaza.finance.bean.response.PreIPOBean2;
import com.norvaza.finance.bean.response.SeniorExecutiveRes;

import java.util.List;
import java.util.Map;

import app.api.MarketEventService;
import app.network.api.MarketDataApiFactory;
import rx.Observable;

public class MarketDataApiProxy implements MarketEventService {

    private static MarketDataApiProxy instance;

    /**
     * Typed as MarketEventService, so any implementation of that interface can be wrapped, though
     * getInstance always supplies the factory's.
     */
    private final MarketEventService delegate;

    /**
     * Private; getInstance is the only way to construct this class.
     */
    private MarketDataApiProxy(MarketEventService delegate) {
        this.delegate = delegate;

    }

    public static MarketDataApiProxy getInstance() {
        if (instance == null) {
            instance = new MarketDataApiProxy(MarketDataApiFactory.getInstance());
        }
        return instance;
    }

    @Override
    public Observable<String> fetchEventText(Map<String, String> params) {
        if (delegate != null) {
            // The event text comes back as a raw String; no parsing happens in the proxy.
            return delegate.fetchEventText(params);
        }
        return null;
    }

    @Override
    public Observable<List<PreIPOBean2>> fetchPreIpoList(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchPreIpoList(params);
        }
        return null;
    }

    @Override
    public Observable<SeniorExecutiveRes> fetchSeniorExecutive(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchSeniorExecutive(params);
        }
        return null;
    }

    @Override
    public Observable<List<DragonTirgerBean>> fetchDragonTiger(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchDragonTiger(params);
        }
        return null;
    }

    @Override
    public Observable<BlockTradingRes> fetchBlockTrading(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchBlockTrading(params);
        }
        // Returns null, not an empty Observable, when no delegate was given.
        return null;
    }
}
