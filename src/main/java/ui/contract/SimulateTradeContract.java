/*
 * Pairs a simulated-trade screen with a presenter that loads and cancels trades, loads a stock and
 * searches the market. Presenter calls return nothing; operation results, trade info, stock lists
 * and errors come back through View2.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.SearchMarketRequest;
import com.norvaza.finance.bean.request.SimulateStockRequest;
import com.norvaza.finance.bean.request.SimulateTradeRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.SimulateOperationResultInfo;
import com.norvaza.finance.bean.response.SimulateTradeInfo;

import java.util.List;

public interface SimulateTradeContract {

    interface View2 extends BasePresenter2<Presenter> {
        void showOperationResult(SimulateOperationResultInfo operationResultInfo);

        void showError(String msg);

        void showTradeInfo(SimulateTradeInfo tradeInfo);

        void showStocks(List<AppStockInfo> stocks, String tag);
    }

    interface Presenter extends BasePresenter {
        void loadTrades(SimulateTradeRequest simulateTradeRequest);

        void cancelTrade(SimulateTradeRequest simulateTradeRequest);

        void loadStock(SimulateStockRequest simulateStockRequest);

        /**
         * Results arrive through showStocks, which carries a tag of its own.
         */
        void searchMarket(SearchMarketRequest searchMarketRequest, String tag);
    }
}
