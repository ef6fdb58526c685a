/*
 * Declares the view and presenter for password login. The presenter takes requests and returns
 * void, so results reach the screen only through the five view methods. Like
 * AuthCodeLoginPresenter, it also declares user info, stock detail and refresh.
 */
package app.auth;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.GetUserInfoRequest;
import com.norvaza.finance.bean.request.PasswordLoginRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;

public class LoginContract {

    public interface LoginView extends BasePresenter2<LoginPresenter> {

        void showLoading();

        void dismissDialog();

        void showMessage(String message);

        void showCountdown(String phone, int seconds);

        void showPhone(String phone);
    }

    public interface LoginPresenter extends BasePresenter {

        void loginWithPassword(PasswordLoginRequest passwordLoginRequest);

        void getUserInfo(GetUserInfoRequest request);

        void getStockDetail(StockDetailRequest request);

        void refresh();
    }
}
