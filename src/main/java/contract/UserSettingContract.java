/*
 * Contract for logging out from the settings screen: loginOut sends the request, and the view
 * hears back through success, empty or an error message with its code.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.LoginOutRequest;

public interface UserSettingContract {

    interface Presenter extends BasePresenter {

        void loginOut(LoginOutRequest loginOutRequest);
    }

    interface View extends BasePresenter2<Presenter> {

        void onEmpty();

        void onError(String msg, int code);

        void onLoginOutSuccess();
    }
}
