/*
 * Pairs a simulated-stock screen with a presenter that buys, loads holdings and cancels orders,
 * all from the same request type, with results arriving through View2.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.SimulateStockRequest;
import com.norvaza.finance.bean.response.SimulateRepertoryInfo;
import com.norvaza.finance.bean.response.SimulateStockInfo;

import java.util.List;

public interface SimulateStockContract {

    interface View2 extends BasePresenter2<Presenter> {
        void showStockInfo(SimulateStockInfo stockInfo);

        /**
         * A single-item callback beside the whole-list showRepertory.
         */
        void showRepertoryItem(SimulateRepertoryInfo repertoryInfo);

        void showRepertory(List<SimulateRepertoryInfo> repertories);

        void showError(String msg);
    }

    interface Presenter extends BasePresenter {
        void buyStock(SimulateStockRequest simulateStockRequest);

        void loadRepertory(SimulateStockRequest simulateStockRequest);

        void cancelOrder(SimulateStockRequest simulateStockRequest);
    }
}
