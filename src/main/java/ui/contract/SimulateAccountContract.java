/*
 * Pairs a simulated-account screen with a presenter whose only call takes a token request; the
 * screen receives an account-change result or an error message.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.response.SimulateChangeAccountInfo;

public interface SimulateAccountContract {

    interface View2 extends BasePresenter2<Presenter> {
        void showAccountChange(SimulateChangeAccountInfo changeAccountInfo);

        void showError(String msg);
    }

    interface Presenter extends BasePresenter {
        void refreshToken(TokenRequest tokenRequest);
    }
}
