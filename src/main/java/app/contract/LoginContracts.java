/*
 * Pairs a logout presenter, which logs out either from a logout request or from a token request,
 * with a view that receives messages, login errors with codes, a token and logout success.
 */
package app.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BaseView;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.LoginOutRequest;

public class LoginContracts {

    public interface LoginView extends BaseView<LoginOutPresenter> {

        void showMessage(String result);

        void showLoginError(String msg, int errCode);

        void onTokenReceived(String token);

        void onLogoutSuccess();
    }

    public interface LoginOutPresenter extends BasePresenter {

        void logout(LoginOutRequest request);

        void logoutWithToken(TokenRequest request);
    }
}
