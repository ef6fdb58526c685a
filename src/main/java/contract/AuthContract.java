/*
 * Declares identity verification: the presenter refreshes a token and submits an AuthInfoRequest,
 * and the view shows name and code field errors, a count hint, loading dialogs, a failure message
 * or the verified VerifiIdcardInfo.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.AuthInfoRequest;
import com.norvaza.finance.bean.response.VerifiIdcardInfo;

public interface AuthContract {

    interface Presenter extends BasePresenter {

        void refreshToken(TokenRequest tokenRequest);

        void submitAuthInfo(AuthInfoRequest authInfoRequest);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void setNameError(String text);

        void setCodeError(String text);

        void showToast(String message);

        void hideLoadingDialog();

        void showVerifyFailure(String message);

        void showCountHint(String text);

        /**
         * A token retry callback, kept apart from the verify failure path.
         */
        void onTokenRetry();

        void onAuthSuccess(VerifiIdcardInfo data);

        void showLoadingDialog(String message);
    }
}
