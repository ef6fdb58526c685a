/*
 * Pairs a login screen with its presenter: the presenter takes password-login and stock-detail
 * requests, and the view receives login success, failure and sync outcomes.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.PasswordLoginRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;

public interface AccountLoginContract {

    interface LoginView extends BasePresenter2<Presenter> {

        void onLoginSuccess(String message);

        void onLoginIn();

        /**
         * Unlike the other callbacks here, this one takes a numeric code besides the message.
         */
        void onLoginFailed(String msg, int code);

        void onSyncFailed(String message);

        void onSyncComplete();
    }

    interface Presenter extends BasePresenter {

        void passwordLogin(PasswordLoginRequest passwordLoginRequest);

        void afterLogin();

        void requestStockDetail(StockDetailRequest stockDetailRequest);
    }
}
