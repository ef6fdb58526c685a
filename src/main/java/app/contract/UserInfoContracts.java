/*
 * Pairs a user-info presenter that fetches and updates user info with a view that receives either
 * the fetched or the updated UserInfo. Fetch failures and update failures have separate error
 * callbacks, each with a message and a code.
 */
package app.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BaseView;
import com.norvaza.finance.bean.request.GetUserInfoRequest;
import com.norvaza.finance.bean.request.UpdateUserInfoRequest;
import com.norvaza.finance.bean.response.UserInfo;

public class UserInfoContracts {

    public interface UserInfoView extends BaseView<UserInfoPresenter> {

        void onRequestError(String msg, int errCode);

        void onUpdateError(String msg, int errCode);

        void onUserInfo(UserInfo userInfo);

        void onUserInfoUpdated(UserInfo userInfo);
    }

    public interface UserInfoPresenter extends BasePresenter {

        void getUserInfo(GetUserInfoRequest request);

        void updateUserInfo(UpdateUserInfoRequest request);
    }
}
