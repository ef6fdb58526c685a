/*
 * The presenter declares nothing beyond BasePresenter, so the view's two callbacks, data or an
 * error with a code, are the whole contract.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.response.NorthMoneyInfo;

public interface NorthMoneyContract {

    interface Presenter extends BasePresenter {
    }

    interface View extends BasePresenter2<Presenter> {

        void showData(NorthMoneyInfo moneyInfo);

        void showError(String error, int errorCode);
    }
}
