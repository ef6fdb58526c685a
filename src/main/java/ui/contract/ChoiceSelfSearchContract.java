/*
 * Pairs a search screen with a presenter that searches the market, adds stocks and creates or
 * updates groups. Presenter calls return nothing, so results reach the screen only through the
 * View2 callbacks, which cover stocks, groups, news, references and counselors, plus loading,
 * empty-view and error states.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.AddStockRequest;
import com.norvaza.finance.bean.request.SearchMarketRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.bean.response.InvestInfoCounselorInfo;
import com.norvaza.finance.bean.response.NewsInfo;

import java.util.List;

public interface ChoiceSelfSearchContract {

    interface View2 extends BasePresenter2<Presenter> {

        /**
         * Each list callback carries a String tag next to its data, so a screen showing several
         * result lists can tell them apart.
         */
        void showStocks(List<AppStockInfo> stocks, String tag);

        void showGroups(List<ChoiceSelfGroupInfo> groups);


        void showError(String msg);

        void showEmptyView();

        void hideEmptyView();

        void showMessage(String msg);

        void showNews(List<NewsInfo> newsInfos, String tag);

        void showReferences(List<InnerReferenceInfo> innerReferenceInfos, String tag);

        void showLoading();

        void hideLoading();

        void showCounselors(List<InvestInfoCounselorInfo> counselorInfos, String tag);
    }

    interface Presenter extends BasePresenter {

        /**
         * Search results come back through the list callbacks above rather than as a return value.
         */
        void searchMarket(SearchMarketRequest searchMarketRequest, String code);

        void addStock(AddStockRequest addStockRequest);

        void addGroup(StockGroupRequest stockGroupRequest);

        void updateGroup(StockGroupRequest stockGroupRequest);

        void refreshToken(TokenRequest tokenRequest);
    }
}
