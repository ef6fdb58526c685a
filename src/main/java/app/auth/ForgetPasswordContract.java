/*
 * Declares two view-and-presenter pairs for resetting a password after code verification, and each
 * view is parameterised by the presenter declared next to it. The first pair routes each step's
 * failure to its own show…Error method and ends with onForgetSuccess. The second reports through
 * onError, onErrorWithCode and onResetPasswordFailed and ends with onPasswordResetSuccess. All
 * presenter methods return void and take a single request object, so results come back only
 * through view calls.
 */
package app.auth;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.AppVerificationRequest;
import com.norvaza.finance.bean.request.AuthCodeRequest;
import com.norvaza.finance.bean.request.AuthSendRequest;
import com.norvaza.finance.bean.request.ForgetPasswordRequest;
import com.norvaza.finance.bean.request.GetAuthTokenRequest;
import com.norvaza.finance.bean.request.ImageCodeRequest;
import com.norvaza.finance.bean.response.ImageCodeInfo;

public class ForgetPasswordContract {

    public interface ForgetPasswordView extends BasePresenter2<ForgetPasswordPresenter> {

        void showLoading();

        void hideLoading();

        void showPhoneSent(String mobile, int retry_time);

        void showResendCountdown(String phone, int seconds);

        void showRetryCountdown(String phone, int seconds);

        void showImageCode(ImageCodeInfo bean);

        void showAuthError(String message);

        void showPhoneError(String message);

        void showImageError(String message);

        void showCodeError(String message);

        void showSendError(String message);

        void showVerifyError(String message);

        void onForgetSuccess();

    }

    /**
     * forgetPassword here and resetPassword in Presenter take the same ForgetPasswordRequest type.
     */
    public interface ForgetPasswordPresenter extends BasePresenter {

        void getAuthToken(GetAuthTokenRequest request);

        void getImageCode(ImageCodeRequest request);

        void sendAuthCode(AuthSendRequest request);

        void verifyAuthCode(AuthCodeRequest request);

        void verifyApp(AppVerificationRequest request);

        void forgetPassword(ForgetPasswordRequest request);

    }

    /**
     * This LoginView is nested in ForgetPasswordContract and shares its simple name with
     * LoginContract.LoginView, so code that uses both must qualify one of them. Its type argument
     * is the Presenter below, not LoginContract.LoginPresenter.
     */
    public interface LoginView extends BasePresenter2<Presenter> {

        void onPromptMessage(String message);

        void onNoticeMessage(String message);

        void onSendError(String message, int code);

        void loadData();

        void showMessage(String msg);

        void onError(String msg, int code);

        void onErrorWithCode(String msg, int code);

        void onAuthTokenReceived(String newToken);

        void onAuthSendSuccess(String authToken);

        void showImageCode(ImageCodeInfo imageCodeInfo);

        void onSmsSent();

        void onResetPasswordFailed(String msg);

        void onRetrySend();

        void onPasswordResetSuccess();
    }

    /**
     * Unlike ForgetPasswordPresenter, this interface declares no verifyApp.
     */
    public interface Presenter extends BasePresenter {

        void getAuthToken(GetAuthTokenRequest getAuthTokenRequest);

        void sendAuthCode(AuthSendRequest authSendRequest);

        void resetPassword(ForgetPasswordRequest forgetPasswordRequest);

        void getImageCode(ImageCodeRequest imageCodeRequest);

        void verifyAuthCode(AuthCodeRequest authCodeRequest);
    }
}
