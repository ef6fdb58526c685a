/*
 * Returns each simulated-trading result through RxHelper.applySchedulers. Reads such as holdings,
 * orders, delegations and competitions come back as lists or single beans. buySimulate,
 * sellSimulate and cancelSimulate each emit a SimulateOperationResultInfo. Methods hold no state
 * between calls, so any order of calls a flow needs is kept by the caller.
 */
package app.network.api;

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
import com.norvaza.finance.http.GatewayApiServiceHolder;
import com.norvaza.finance.http.AppApiServiceHolder;
import com.norvaza.finance.http.RxHelper;

import app.api.SimulateService;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Simulated-trading calls. All go to GatewayApiServiceHolder except getBanners, which goes to
 * AppApiServiceHolder. Maps are passed on unchanged, and nothing here checks for an account or
 * order before sending.
 */
public class SimulateServiceImpl implements SimulateService {

    private static SimulateServiceImpl instance;

    public SimulateServiceImpl() {
    }

    /**
     * Creates the shared instance only while the field is null; every later call returns it.
     */
    public static SimulateServiceImpl getInstance() {
        if (instance == null) {
            instance = new SimulateServiceImpl();
        }
        return instance;
    }

    @Override
    public Observable<SimulateRepertoryInfo> getSimulateRepertory(Map<String, String> requestParams) {
        // Emits one SimulateRepertoryInfo from getAccountAssertReport, while
        // getSimulateRepertoryList emits a list of the same type from getTagAccountAssertReport.
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().getAccountAssertReport(requestParams));
    }

    @Override
    public Observable<List<SimulateStockInfo>> getSimulateStockList(Map<String, String> requestParams) {
        // Emits all holdings as a list, while getSimulateStock emits a single SimulateStockInfo
        // from getSecurityHoldingMax.
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().getSecurityHolding(requestParams));
    }

    @Override
    public Observable<SimulateOperationResultInfo> buySimulate(Map<String, String> requestParams) {
        // buySimulate, sellSimulate and cancelSimulate all emit SimulateOperationResultInfo, so
        // one result-handler type covers the three trade actions.
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().buySecurityCode(requestParams));
    }

    @Override
    public Observable<SimulateStockInfo> getSimulateStock(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().getSecurityHoldingMax(requestParams));
    }

    @Override
    public Observable<List<AppStockInfo>> getAppStocks(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().getStockList(requestParams));
    }

    @Override
    public Observable<List<SimulateOrderInfo>> getSimulateOrders(Map<String, String> requestParams) {
        // Orders come from getSecurityTransRecord, while getSimulateDelegations reads
        // getWithdrawTransRecord; both are lists, of different types.
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().getSecurityTransRecord(requestParams));
    }

    @Override
    public Observable<List<SimulateCompetitionInfo>> getSimulateCompetitions(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().getSimulateCompetitionList(requestParams));
    }

    @Override
    public Observable<SimulateOperationResultInfo> sellSimulate(Map<String, String> requestParams) {
        // The sell request differs from buySimulate only in the holder method called; the map is
        // passed the same way.
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().sellSecurityCode(requestParams));
    }

    /**
     * getBanners is the only call in this class on AppApiServiceHolder. Moving it to
     * GatewayApiServiceHolder would change where the request goes.
     */
    @Override
    public Observable<List<BannerInfo>> getBanners(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().getBannerList(requestParams));
    }

    @Override
    public Observable<MineVIPAddressInfo> getVipAddress(Map<String, String> requestParams) {
        // Emits a single MineVIPAddressInfo; unlike getBanners it stays on
        // GatewayApiServiceHolder.
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().getMineVIPAddress(requestParams));
    }

    @Override
    public Observable<List<SimulateDelegationInfo>> getSimulateDelegations(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().getWithdrawTransRecord(requestParams));
    }

    @Override
    public Observable<SimulateOperationResultInfo> cancelSimulate(Map<String, String> requestParams) {
        // Maps to getRevocationEntrust; the entry to cancel is whatever the caller's map names, as
        // nothing here looks it up.
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().getRevocationEntrust(requestParams));
    }

    @Override
    public Observable<List<SimulateRepertoryInfo>> getSimulateRepertoryList(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().getTagAccountAssertReport(requestParams));
    }

    @Override
    public Observable<SimulateChangeAccountInfo> changeSimulateAccount(Map<String, String> requestParams) {
        // Calls getSimulateAccountInfo and emits SimulateChangeAccountInfo. No account is stored
        // here, so each later call's account comes from its own map.
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().getSimulateAccountInfo(requestParams));
    }

    @Override
    public Observable<SimulateTradeInfo> getSimulateTrade(Map<String, String> requestParams) {
        // Emits a single SimulateTradeInfo bean, not a list like getSimulateOrders.
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().getSimulateTradeInfo(requestParams));
    }
}
