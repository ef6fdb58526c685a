/*
 * Shares one Presenter between two views. The presenter loads comments, the introduction and the
 * main info, and creates an order. View2 covers comments, reference info, a buy dialog, login
 * expiry and refresh completion; View covers main info, reference and pending lists, loading state
 * and token expiry.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.BuyProductMakeOrderRequest;
import com.norvaza.finance.bean.request.GetInnercommentListRequest;
import com.norvaza.finance.bean.request.InnerIntroduceRequest;
import com.norvaza.finance.bean.request.InnerMainRequest;
import com.norvaza.finance.bean.response.InnerCommenListInfo;
import com.norvaza.finance.bean.response.InnerModelMainInfo;
import com.norvaza.finance.bean.response.InnerReferenceInfo;

import java.util.List;

public interface InnerModelContract {

    interface Presenter extends BasePresenter {

        void loadComments(GetInnercommentListRequest getInnercommentListRequest);

        void getInnerIntroduce(InnerIntroduceRequest innerIntroduceRequest);

        void createOrder(BuyProductMakeOrderRequest buyProductMakeOrderRequest);

        void requestMainInfo(InnerMainRequest innerMainRequest);
    }

    /**
     * View2 and View each extend BasePresenter2 of the same Presenter, so one presenter type
     * serves either screen.
     */
    interface View2 extends BasePresenter2<Presenter> {

        void onRequestFailed(String errorMessage);

        void loadIntroduce();

        void showComments(List<InnerCommenListInfo> list);

        void showReferenceInfo(InnerReferenceInfo referenceinfo);

        void onLoginExpired();

        void showError(String error);

        /**
         * The buy dialog takes a vip id and an amount, both as strings.
         */
        void showBuyDialog(String vipid, String money);

        void onRefreshDone();
    }

    interface View extends BasePresenter2<Presenter> {

        void showError(String error);

        void onTokenExpired();

        void showMainInfo(InnerModelMainInfo info);

        void showReferenceList(List<InnerReferenceInfo> referenceList);

        void showPendingList(List<InnerReferenceInfo> referenceList);

        void showLoading();

        void hideLoading();
    }
}
