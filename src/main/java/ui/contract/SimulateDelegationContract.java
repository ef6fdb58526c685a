/*
 * Pairs a simulated-delegation screen with a presenter that submits and backs out orders.
 * Presenter calls return nothing, so outcomes reach the screen through the operation-result,
 * delegation-list and error callbacks.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.SimulateBackoutRequest;
import com.norvaza.finance.bean.request.SimulateStockRequest;
import com.norvaza.finance.bean.response.SimulateDelegationInfo;
import com.norvaza.finance.bean.response.SimulateOperationResultInfo;

import java.util.List;

public interface SimulateDelegationContract {

    interface View2 extends BasePresenter2<Presenter> {
        void showOperationResult(SimulateOperationResultInfo operationResultInfo);

        void showError(String msg);

        void showDelegations(List<SimulateDelegationInfo> delegationInfos);
    }

    interface Presenter extends BasePresenter {

        /**
         * Submitting and backing out take different request types.
         */
        void submitOrder(SimulateStockRequest simulateStockRequest);

        void backoutOrder(SimulateBackoutRequest simulateBackoutRequest);
    }
}
