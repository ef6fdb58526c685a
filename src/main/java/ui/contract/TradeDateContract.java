/*
 * Pairs a presenter that loads from a plate request with a screen that receives a trade-date
 * response or an error message.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.DoPlateRequest;
import com.norvaza.finance.bean.response.TradeDateResponse;

public interface TradeDateContract {

    interface Presenter extends BasePresenter {
        void loadPlate(DoPlateRequest doPlateRequest);
    }

    interface View2 extends BasePresenter2<Presenter> {
        void showTradeDate(TradeDateResponse result);

        void showError(String msg);
    }
}
