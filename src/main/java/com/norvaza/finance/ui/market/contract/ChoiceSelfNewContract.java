/*
 * Declares the contract between the watchlist new-message presenter and its page: the page calls
 * requestChoiceSelfNewMsg and the presenter answers through View callbacks.
 * ChoiceSelfNewPresenter, in this document, calls just four of them: bindPresenter,
 * onLoginRequired, showError and showChoiceSelfNewMsg. The other View methods still have to be
 * implemented by any page that takes this contract.
 */
package com.norvaza.finance.ui.market.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.ChoiceSelfNewMsgRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.bean.response.ChoiceSelfNewMsgInfo;
import com.norvaza.finance.bean.response.WXBindingInfo;
import com.norvaza.finance.market.bean.OptionalFeedInfo;
import com.norvaza.finance.market.bean.OptionalFeedInfoDetail;

import java.util.List;

public interface ChoiceSelfNewContract {

    interface Presenter extends BasePresenter {

        /**
         * Takes the request object as is; the presenter encodes it before it goes out.
         */
        void requestChoiceSelfNewMsg(ChoiceSelfNewMsgRequest choiceSelfNewMsgRequest);
    }

    /**
     * The presenter hands itself over through bindPresenter, declared here beside whatever
     * BasePresenter2 brings.
     */
    interface View extends BasePresenter2<Presenter> {

        /**
         * Called from the presenter's constructor, so the view holds its presenter before it can
         * make any request.
         */
        void bindPresenter(Presenter presenter);

        void onDataLoaded();

        void onNetworkError();

        /**
         * Reached when the server answers with the expired-login code 200001, instead of
         * showError.
         */
        void onLoginRequired();

        void onRefreshComplete();

        void onLoadComplete();

        void showBanner(BannerInfo banner);

        /**
         * Receives the server's counts as they arrive; the presenter does not check them for null.
         */
        void showChoiceSelfNewMsg(ChoiceSelfNewMsgInfo msgInfo);

        void showWxBinding(WXBindingInfo msgInfo);

        void showOptionalFeed(OptionalFeedInfo msgInfo);

        void showMessage(String message);

        void showContent();

        void showToast(String message);

        void showStockList(List<AppStockInfo> stockInfoList);

        void hideEmpty();

        void hideLoading();

        void showEmpty();

        void showError(String errorMsg);

        void setLoading(boolean pullToRefresh);

        void showNotice(String noticeMsg);

        void showWarning(String warningMsg);

        void showOptionalFeedDetails(List<OptionalFeedInfoDetail> optionalFeedDetails);

        void onDataEmpty();
    }
}
