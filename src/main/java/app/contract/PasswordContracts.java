/*
 * Pairs a password presenter, which checks whether a password exists and updates it, with a view
 * whose callbacks split the outcomes. The check and the update have separate error callbacks, and
 * there are separate no-password, checked and updated signals.
 */
package app.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BaseView;
import com.norvaza.finance.bean.request.HasPasswordRequest;
import com.norvaza.finance.bean.request.UpdatePasswordRequest;

public class PasswordContracts {

    public interface PasswordView extends BaseView<PasswordPresenter> {

        void onCheckPasswordError(String msg, int errCode);

        void onUpdatePasswordError(String msg, int errCode);

        void onNoPasswordSet();

        void onPasswordChecked();

        void onPasswordUpdated();
    }

    public interface PasswordPresenter extends BasePresenter {

        void checkHasPassword(HasPasswordRequest request);

        void updatePassword(UpdatePasswordRequest request);
    }
}
