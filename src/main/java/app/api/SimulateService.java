/*
 * Declares the RxJava calls behind the simulated trading feature: buying, selling and cancelling,
 * plus reads of holdings, orders, delegations, competitions, stocks, banners, VIP address and
 * account data. Every call has the same shape, with a string parameter map in and an Observable of
 * the result type out.
 */
package app.api;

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

/**
 * simulate service
 */

public interface SimulateService {

    /**
     * Emits one SimulateRepertoryInfo, while getSimulateRepertoryList emits a list of the same
     * type.
     */
    Observable<SimulateRepertoryInfo> getSimulateRepertory(
            Map<String, String> req);

    Observable<List<SimulateStockInfo>> getSimulateStockList(
            Map<String, String> req);

    /**
     * buySimulate, sellSimulate and cancelSimulate all emit SimulateOperationResultInfo, so one
     * handler can process the outcome of any of the three operations.
     */
    Observable<SimulateOperationResultInfo> buySimulate(
            Map<String, String> req);

    /**
     * Single-item counterpart of getSimulateStockList, sharing the SimulateStockInfo type.
     */
    Observable<SimulateStockInfo> getSimulateStock(
            Map<String, String> req);

    Observable<List<AppStockInfo>> getAppStocks(
            Map<String, String> req);

    Observable<List<SimulateOrderInfo>> getSimulateOrders(
            Map<String, String> req);

    Observable<List<SimulateCompetitionInfo>> getSimulateCompetitions(
            Map<String, String> req);

    Observable<SimulateOperationResultInfo> sellSimulate(
            Map<String, String> req);

    Observable<List<BannerInfo>> getBanners(
            Map<String, String> req);

    Observable<MineVIPAddressInfo> getVipAddress(
            Map<String, String> req);

    Observable<List<SimulateDelegationInfo>> getSimulateDelegations(
            Map<String, String> req);

    Observable<SimulateOperationResultInfo> cancelSimulate(
            Map<String, String> req);

    Observable<List<SimulateRepertoryInfo>> getSimulateRepertoryList(
            Map<String, String> req);

    /**
     * Emits SimulateChangeAccountInfo, a type that no other call in this interface uses.
     */
    Observable<SimulateChangeAccountInfo> changeSimulateAccount(
            Map<String, String> req);

    Observable<SimulateTradeInfo> getSimulateTrade(
            Map<String, String> req);
}
