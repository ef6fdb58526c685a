/*
 * Pairs an order screen with a presenter that loads trade detail; orders come back as a list with
 * a tag, or an error.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.SimulateTradeDetailRequest;
import com.norvaza.finance.bean.response.SimulateOrderInfo;

import java.util.List;

public interface SimulateOrderContract {

    interface View2 extends BasePresenter2<Presenter> {

        void showOrders(List<SimulateOrderInfo> result, String tag);

        void showError(String msg);
    }

    interface Presenter extends BasePresenter {

        /**
         * The tag is also showOrders' second parameter.
         */
        void loadTradeDetail(SimulateTradeDetailRequest simulateTradeDetailRequest, String tag);

    }
}
