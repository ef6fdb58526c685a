package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.SignalPoolRequest;
import com.norvaza.finance.bean.response.NormSignalPoolInfo;

public interface SignalPoolContract {

    interface Presenter extends BasePresenter {

        /**
         * showSignalPoolItem takes a single NormSignalPoolInfo, unlike the list in
         * NormSignalPoolContract.
         */
        void submitSignalPool(SignalPoolRequest signalPoolRequest);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void showSignalPoolItem(NormSignalPoolInfo signalPoolInfo);

        void showError(String msg);
    }
}
