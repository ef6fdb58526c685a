/*
 * Declares the view and presenter interfaces for logging in with a verification code, and the view
 * type is parameterised by its own presenter interface. Every presenter method takes one request
 * object and returns void, so outcomes can only reach the screen through view calls such as
 * showImageCode, showPhoneSent, the show…Error methods or onLoginSuccess. Besides the code steps
 * (auth token, image code, send, verify, app check, login), the presenter also declares user info,
 * stock detail and refresh.
 */
package app.auth;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.AppVerificationRequest;
import com.norvaza.finance.bean.request.AuthCodeLoginRequest;
import com.norvaza.finance.bean.request.AuthCodeRequest;
import com.norvaza.finance.bean.request.AuthSendRequest;
import com.norvaza.finance.bean.request.GetAuthTokenRequest;
import com.norvaza.finance.bean.request.GetUserInfoRequest;
import com.norvaza.finance.bean.request.ImageCodeRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.response.ImageCodeInfo;

public class AuthCodeLoginContract {

    public interface AuthCodeLoginView extends BasePresenter2<AuthCodeLoginPresenter> {

        void showLoading();

        void dismissDialog();

        void showMessage(String message);

        /**
         * showCountdown and showRetryCountdown take the same phone and seconds pair, so an
         * implementation tells them apart by which method is called, not by the arguments.
         */
        void showCountdown(String phone, int seconds);

        void showRetryCountdown(String phone, int seconds);

        void showPhone(String phone);

        void hideKeyboard();

        void hideLoading();

        void showPhoneSent(String mobile, int retry_time);

        void showImageCode(ImageCodeInfo bean);

        void showAuthError(String message);

        void showCodeError(String message);

        void showImageError(String message);

        void showSendError(String message);

        void showVerifyError(String message);

        void onLoginSuccess();

    }

    public interface AuthCodeLoginPresenter extends BasePresenter {

        void loginWithAuthCode(AuthCodeLoginRequest authCodeLoginRequest);

        void getUserInfo(GetUserInfoRequest request);

        void getStockDetail(StockDetailRequest request);

        void refresh();

        void getAuthToken(GetAuthTokenRequest request);

        void getImageCode(ImageCodeRequest request);

        void sendAuthCode(AuthSendRequest request);

        void verifyAuthCode(AuthCodeRequest request);

        void verifyApp(AppVerificationRequest request);

    }
}
