/*
 * Declares the adviser home exchange: the presenter requests it with an AdviserHomeRequest, and
 * the view receives an AdviserModuleInfo, a toast text or a hide-loading call.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.AdviserHomeRequest;
import com.norvaza.finance.bean.response.AdviserModuleInfo;

public interface AdviserContract {

    interface AdviserContractPresenter extends BasePresenter {

        void getAdviserHome(AdviserHomeRequest adviserHomeRequest);
    }

    interface AdviserContractView extends BasePresenter2<AdviserContractPresenter> {

        void hideLoading();

        void showAdviserModule(AdviserModuleInfo moduleInfo);

        void showToast(String msg);
    }
}
