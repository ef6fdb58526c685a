/*
 * Pairs a fund-ranking view with its presenter: the presenter takes a FundRankRequest, and the
 * view is handed either a list of fund ids or an error message.
 */
package app.finance.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.FundRankRequest;

import java.util.List;

public class FundRankContract {
    public interface FundRankView extends BasePresenter2<FundRankPresenter> {
        void showFundIds(List<Integer> fundsList);
        void showError(String errorMsg);
    }

    public interface FundRankPresenter extends BasePresenter {
        void requestFundRank(FundRankRequest fundRankRequest);
    }
}
