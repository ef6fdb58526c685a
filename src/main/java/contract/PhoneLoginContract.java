/*
 * Declares the presenter for phone login. It takes requests for an auth token, an image code,
 * sending and requesting auth codes, verifying the app, logging in with a code and a stock detail,
 * plus afterLogin. LoginView gets the token, the image code and the app token on login success,
 * along with many message and error callbacks.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.AppVerificationRequest;
import com.norvaza.finance.bean.request.AuthCodeLoginRequest;
import com.norvaza.finance.bean.request.AuthCodeRequest;
import com.norvaza.finance.bean.request.AuthSendRequest;
import com.norvaza.finance.bean.request.GetAuthTokenRequest;
import com.norvaza.finance.bean.request.ImageCodeRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.response.ImageCodeInfo;

public interface PhoneLoginContract {

    interface LoginPresenter extends BasePresenter {

        void requestStockDetail(StockDetailRequest stockDetailRequest);

        void getAuthToken(GetAuthTokenRequest getAuthTokenRequest);

        void sendAuthCode(AuthSendRequest authSendRequest);

        /**
         * afterLogin is the only presenter method here that takes no request object.
         */
        void afterLogin();

        void verifyApp(AppVerificationRequest appVerificationRequest);

        void authCodeLogin(AuthCodeLoginRequest authCodeLoginRequest);

        void getImageCode(ImageCodeRequest imageCodeRequest);

        void requestAuthCode(AuthCodeRequest authCodeRequest);
    }

    interface LoginView extends BasePresenter2<LoginPresenter> {

        void onAuthTokenReceived(String token);

        void onAuthSendSuccess(String alertable);

        /**
         * onSendError, onLoginError and onError share the (String, int) form, while
         * onLoginRejected, showMessage, onNotice and onTip carry only a message.
         */
        void onSendError(String message, int code);

        void showImageCode(ImageCodeInfo imgVerCode);

        void onLoginSuccess(String appToken);

        void onLogoutSuccess();

        void onSmsSent();

        void onAuthCodeFailed();

        void onLoginComplete();

        void onLoginRejected(String message);

        void onLoginError(String message, int code);

        void showMessage(String message);

        void onError(String message, int code);

        void onAppVerificationSuccess();

        void onNotice(String message);

        void onTip(String message);
    }
}
