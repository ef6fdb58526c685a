/*
 * Forwards each SimulateService call to one SimulateService delegate and returns that delegate's
 * Observable unchanged, or null when the delegate field is null. getInstance wraps
 * SimulateServiceImpl.getInstance() on first use and caches the proxy in a static field. The
 * private constructor makes that the only instance. Request parameters travel as the caller's
 * options map, passed by reference, and results keep the delegate's types. For example, buy, sell
 * and cancel all produce SimulateOperationResultInfo.
 */
package api.proxy;

import androidx.annotation.NonNull;

import app.api.SimulateService;
import app.network.api.SimulateServiceImpl;

import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.bean.response.MineVIPAddressInfo;
import com.norvaza.finance.bean.response.SimulateChangeAccountInfo;
import com.norvaza.finance.bean.response.SimulateCompetitionInfo;
import com.norvaza.finance.bean.response.SimulateDelegationInfo;
import com.norvaza.finance.bean.response.SimulateOperationResultInfo;
import com.norvaza.finance.bean.response.SimulateOrderInfo;
import com.norvaza.finance.bean.response.SimulateRepertoryInfo;
import com.norvaza.finance.bean.response.SimulateStockInfo;
import com.norvaza.finance.bean.response.SimulateTradeInfo;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class SimulateApiProxy implements SimulateService {
    /**
     * Cached proxy; stays null until getInstance first runs and is not reset anywhere in this
     * class.
     */
    private static SimulateApiProxy instance;
    private final SimulateService delegate;
    private SimulateApiProxy(@NonNull SimulateService delegate) {
        this.delegate = delegate;
    }

    public static SimulateApiProxy getInstance() {
        // Lazy creation on the first call; every later call returns the same proxy and therefore
        // the same delegate.
        if (instance == null)
            instance = new SimulateApiProxy(SimulateServiceImpl.getInstance());
        return instance;
    }

    /**
     * Pattern for each method below: forward options unchanged and return the delegate's result.
     * When there is no delegate the caller gets null, which throws NullPointerException if
     * subscribed to.
     */
    @Override
    public Observable<SimulateRepertoryInfo> getSimulateRepertory(Map<String, String> options) {
        if (delegate != null)
            return delegate.getSimulateRepertory(options);
        return null;
    }

    /**
     * List form of getSimulateStock; the whole list comes in one emission.
     */
    @Override
    public Observable<List<SimulateStockInfo>> getSimulateStockList(Map<String, String> options) {
        if (delegate != null)
            return delegate.getSimulateStockList(options);
        return null;
    }

    /**
     * buySimulate, sellSimulate and cancelSimulate share the SimulateOperationResultInfo result
     * type, so callers can handle all three outcomes with the same code.
     */
    @Override
    public Observable<SimulateOperationResultInfo> buySimulate(Map<String, String> options) {
        if (delegate != null)
            return delegate.buySimulate(options);
        return null;
    }

    @Override
    public Observable<SimulateStockInfo> getSimulateStock(Map<String, String> options) {
        if (delegate != null)
            return delegate.getSimulateStock(options);
        return null;
    }

    /**
     * Element type is AppStockInfo rather than SimulateStockInfo, even though it goes to the same
     * delegate.
     */
    @Override
    public Observable<List<AppStockInfo>> getAppStocks(Map<String, String> options) {
        if (delegate != null)
            return delegate.getAppStocks(options);
        return null;
    }

    @Override
    public Observable<List<SimulateOrderInfo>> getSimulateOrders(Map<String, String> options) {
        if (delegate != null)
            return delegate.getSimulateOrders(options);
        return null;
    }

    @Override
    public Observable<List<SimulateCompetitionInfo>> getSimulateCompetitions(Map<String, String> options) {
        if (delegate != null)
            return delegate.getSimulateCompetitions(options);
        return null;
    }

    @Override
    public Observable<SimulateOperationResultInfo> sellSimulate(Map<String, String> options) {
        if (delegate != null)
            return delegate.sellSimulate(options);
        return null;
    }

    /**
     * Banner and VIP address lookups go through this simulate delegate rather than a separate
     * service, so changes to them belong in SimulateServiceImpl.
     */
    @Override
    public Observable<List<BannerInfo>> getBanners(Map<String, String> options) {
        if (delegate != null)
            return delegate.getBanners(options);
        return null;
    }

    @Override
    public Observable<MineVIPAddressInfo> getVipAddress(Map<String, String> options) {
        if (delegate != null)
            return delegate.getVipAddress(options);
        return null;
    }

    @Override
    public Observable<List<SimulateDelegationInfo>> getSimulateDelegations(Map<String, String> options) {
        if (delegate != null)
            return delegate.getSimulateDelegations(options);
        return null;
    }

    @Override
    public Observable<SimulateOperationResultInfo> cancelSimulate(Map<String, String> options) {
        if (delegate != null)
            return delegate.cancelSimulate(options);
        return null;
    }

    /**
     * List counterpart of getSimulateRepertory, which returns a single SimulateRepertoryInfo
     * through its own delegate method.
     */
    @Override
    public Observable<List<SimulateRepertoryInfo>> getSimulateRepertoryList(Map<String, String> options) {
        if (delegate != null)
            return delegate.getSimulateRepertoryList(options);
        return null;
    }

    /**
     * Returns a SimulateChangeAccountInfo rather than the shared operation result type used by
     * buy, sell and cancel.
     */
    @Override
    public Observable<SimulateChangeAccountInfo> changeSimulateAccount(Map<String, String> options) {
        if (delegate != null)
            return delegate.changeSimulateAccount(options);
        return null;
    }

    /**
     * Final forwarder; it follows the same null-delegate rule as the rest.
     */
    @Override
    public Observable<SimulateTradeInfo> getSimulateTrade(Map<String, String> options) {
        if (delegate != null)
            return delegate.getSimulateTrade(options);
        return null;
    }
}
