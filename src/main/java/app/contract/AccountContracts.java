/*
 * Declares the account verification contract: a presenter with one verifyAccount call taking a
 * request object, and a view bound to that presenter type that gets a success callback and a
 * result callback carrying a string and an int type.
 */
package app.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BaseView;
import com.norvaza.finance.bean.request.AccountVerificationRequest;

public class AccountContracts {

    public interface AccountView extends BaseView<AccountVerificationPresenter> {

        void onVerifyAccountSuccess();

        void onAccountResult(String result, int type);
    }

    public interface AccountVerificationPresenter extends BasePresenter {

        void verifyAccount(AccountVerificationRequest request);
    }
}
