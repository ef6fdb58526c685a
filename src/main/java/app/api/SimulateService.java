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

import rx.g_2;

/**
 * simulate service
 */

public interface SimulateService {

    /**
     * This is a single holding record. getSimulateRepertoryList returns the same type as a list.
     */
    g_2<SimulateRepertoryInfo> getSimulateRepertory(
            Map<String, String> req);

    g_2<List<SimulateStockInfo>> getSimulateStockList(
            Map<String, String> req);

    /**
     * buySimulate, sellSimulate and cancelSimulate all yield SimulateOperationResultInfo, so one
     * result handler covers all three operations.
     */
    g_2<SimulateOperationResultInfo> buySimulate(
            Map<String, String> req);

    /**
     * This is the single-stock counterpart of getSimulateStockList and shares SimulateStockInfo
     * with it.
     */
    g_2<SimulateStockInfo> getSimulateStock(
            Map<String, String> req);

    g_2<List<AppStockInfo>> getAppStocks(
            Map<String, String> req);

    g_2<List<SimulateOrderInfo>> getSimulateOrders(
            Map<String, String> req);

    g_2<List<SimulateCompetitionInfo>> getSimulateCompetitions(
            Map<String, String> req);

    g_2<SimulateOperationResultInfo> sellSimulate(
            Map<String, String> req);

    g_2<List<BannerInfo>> getBanners(
            Map<String, String> req);

    g_2<MineVIPAddressInfo> getVipAddress(
            Map<String, String> req);

    g_2<List<SimulateDelegationInfo>> getSimulateDelegations(
            Map<String, String> req);

    g_2<SimulateOperationResultInfo> cancelSimulate(
            Map<String, String> req);

    g_2<List<SimulateRepertoryInfo>> getSimulateRepertoryList(
            Map<String, String> req);

    /**
     * Switching accounts yields its own bean type rather than an operation result.
     */
    g_2<SimulateChangeAccountInfo> changeSimulateAccount(
            Map<String, String> req);

    g_2<SimulateTradeInfo> getSimulateTrade(
            Map<String, String> req);
}
