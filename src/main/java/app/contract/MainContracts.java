/*
 * Pairs the main screen's presenter with its view. The presenter takes one request object per
 * operation: base info, user info, activities, token refresh, version check and WeChat token. The
 * view exposes one callback per kind of result or error. Which callback answers which call is
 * decided by the implementations, not by this contract.
 */
package app.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BaseView;
import com.norvaza.finance.bean.BaseRequest;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.ActivityRequest;
import com.norvaza.finance.bean.request.GetUserInfoRequest;
import com.norvaza.finance.bean.request.GetWechatAuthTokenRequest;
import com.norvaza.finance.bean.request.VersionRequest;
import com.norvaza.finance.bean.response.ActivityInfo;
import com.norvaza.finance.bean.response.HotLineInfo;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.bean.response.VersionInfo;

import java.util.List;

public class MainContracts {

    public interface MainView extends BaseView<MainPresenter> {
        void showMessage(String result);

        void onWarning(String msg);

        void onRequestError(String msg, int errCode);

        void onRefreshError(String msg, int errCode);

        void onWechatError(String msg);

        /**
         * Carries only a code, unlike onRequestError and onRefreshError, which also pass a
         * message.
         */
        void onErrorCode(int errCode);

        void onVersionInfo(VersionInfo versionInfo);

        void onHotLineInfo(HotLineInfo hotLineInfo);

        /**
         * Activities arrive as one whole list in a single callback, not one call per item.
         */
        void onActivities(List<ActivityInfo> activityInfos);

        void onUserInfo(UserInfo userInfo);
    }

    public interface MainPresenter extends BasePresenter {

        /**
         * Takes the generic BaseRequest type rather than a dedicated request subclass like the
         * other calls.
         */
        void getBaseInfo(BaseRequest request);

        void getUserInfo(GetUserInfoRequest request);

        void getActivities(ActivityRequest request);

        void refreshToken(TokenRequest request);

        void checkVersion(VersionRequest request);

        void getWechatToken(GetWechatAuthTokenRequest request);
    }
}
