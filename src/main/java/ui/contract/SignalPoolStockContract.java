/*
 * Pairs a signal-pool stock screen with a presenter that loads stock detail and operates on the
 * pool, reporting a stock list or an error.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.SignalPoolOperationRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.response.SignalPoolStockInfo;

import java.util.List;

public interface SignalPoolStockContract {

    interface View2 extends BasePresenter2<Presenter> {

        void showSignalPoolStocks(List<SignalPoolStockInfo> stockInfos, String type);

        void showError(String msg);
    }

    interface Presenter extends BasePresenter {

        void loadStockDetail(StockDetailRequest stockDetailRequest);

        /**
         * The type string is also a parameter of showSignalPoolStocks.
         */
        void operateSignalPool(SignalPoolOperationRequest signalPoolOperationRequest, String type);
    }
}
