/*
 * Lets a presenter fetch the user's identity card info with a TokenRequest and hand it to the view
 * as UserIdCardInfo.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.response.UserIdCardInfo;

public interface AuthContract2 {

    interface Presenter extends BasePresenter {

        void getUserInfo(TokenRequest tokenRequest);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void showUserInfo(UserIdCardInfo userIdCardInfo);
    }
}
