/*
 * Declares a minimal logout contract: the presenter's single logout call takes a logout request,
 * and the view gets either an error with a message and a code or a success callback.
 */
package app.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BaseView;
import com.norvaza.finance.bean.request.LoginOutRequest;

public class LogoutContracts {

    public interface LogoutView extends BaseView<LogoutPresenter> {

        void onLogoutError(String msg, int errCode);

        void onLogoutSuccess();
    }

    public interface LogoutPresenter extends BasePresenter {

        void logout(LoginOutRequest request);
    }
}
