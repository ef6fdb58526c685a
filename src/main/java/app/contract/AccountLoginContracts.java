/*
 * Pairs a login view with its presenter. The presenter offers account login, WeChat login, WeChat
 * token retrieval and user-info lookup, each taking a request object. The view has separate
 * callbacks for login, WeChat, request, account and registration errors, plus warnings, user info
 * and a received token.
 */
package app.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BaseView;
import com.norvaza.finance.bean.request.AccountLoginRequest;
import com.norvaza.finance.bean.request.GetUserInfoRequest;
import com.norvaza.finance.bean.request.GetWechatAuthTokenRequest;
import com.norvaza.finance.bean.response.UserInfo;

public class AccountLoginContracts {

    public interface AccountLoginView extends BaseView<AccountLoginPresenter> {

        /**
         * Error callbacks that carry errCode let the view tell failures apart, while
         * onWechatError, onWarning and onAccountError pass only a message.
         */
        void onLoginError(String msg, int errCode);

        void onWechatError(String msg);

        void onWarning(String msg);

        void onRequestError(String msg, int errCode);

        void onAccountError(String msg);

        void onRegisterError(String msg, int errCode);

        void onUserInfo(UserInfo userInfo);

        void onTokenReceived(String token);
    }

    public interface AccountLoginPresenter extends BasePresenter {

        void loginWithAccount(AccountLoginRequest request);

        void loginWithWechat(GetWechatAuthTokenRequest request);

        void getWechatToken(GetWechatAuthTokenRequest request);

        void getUserInfo(GetUserInfoRequest request);
    }
}
