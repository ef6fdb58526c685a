/*
 * Declares the mine page's presenter calls and the view callbacks that carry their results back.
 * MineInformationPresenter implements Presenter and drives View2.
 */
package com.norvaza.finance.ui.mine.information.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.finance.bean.BaseRequest;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.GetUserInfoRequest;
import com.norvaza.finance.bean.request.VersionRequest;
import com.norvaza.finance.bean.response.BProductInfo;
import com.norvaza.finance.bean.response.BalanceInfo;
import com.norvaza.finance.bean.response.HotLineInfo;
import com.norvaza.finance.bean.response.IsBProductInfo;
import com.norvaza.finance.bean.response.MineVIPAddressInfo;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.bean.response.VersionInfo;

import java.util.List;

public interface MineInformationContract {

    interface Presenter extends BasePresenter {

        void getUserInfo(GetUserInfoRequest getUserInfoRequest);

        /**
         * In MineInformationPresenter this fetches the account balance, which arrives through
         * showBalance.
         */
        void requestTokenInfo(TokenRequest tokenRequest);

        /**
         * In MineInformationPresenter this fetches the VIP address, which arrives through
         * showVipAddress.
         */
        void requestTokenStatus(TokenRequest tokenRequest);

        /**
         * In MineInformationPresenter this fetches the service hotline, which arrives through
         * saveHotLine.
         */
        void requestBaseInfo(BaseRequest baseRequest);

        void checkVersion(VersionRequest versionRequest);
    }

    interface View2 {

        /**
         * Takes Object, so the view accepts any presenter type without a cast at the call site.
         */
        void setPresenter(Object presenter);

        void showVersionInfo(VersionInfo versionInfo);

        void showVipAddress(MineVIPAddressInfo mineVIPAddressInfo);

        void showToastLong(String msg);

        void showErrorMessage(String msg, int code);

        void showUserInfo(UserInfo userInfo);

        void showProductVisible(boolean visible);

        void showMessage(String msg, int flag);

        void setEvaluationVisible(boolean visible);

        void setEvaluationStatus(boolean isCompleted, String title);

        void showIsBProductWithCode(int y, IsBProductInfo isBProductInfo);

        void showIsBProduct(IsBProductInfo isBProductInfo);

        void showToastShort(String msg);

        void showBProductList(List<BProductInfo> bProductInfoList);

        void showStatusCode(int code);

        void showStatusMessage(String message);

        void showBalance(BalanceInfo balanceInfo);

        void saveHotLine(HotLineInfo hotLineInfo);
    }
}
