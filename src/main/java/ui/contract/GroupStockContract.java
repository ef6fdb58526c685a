/*
 * Pairs a group screen with a presenter that adds, updates, deletes and sorts groups, refreshes
 * the token and loads market news and stock detail. Presenter calls return nothing; the screen
 * hears back through group, sorted-group, rename, news, message, empty-view and error callbacks.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.MarketNewListRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.NewsInfo;

import java.util.List;

public interface GroupStockContract {

    interface View2 extends BasePresenter2<Presenter> {

        void showGroups(List<ChoiceSelfGroupInfo> groups);

        void showError(String msg);

        void hideLoading();

        /**
         * Kept apart from showGroups, letting a screen handle reordered groups and freshly loaded
         * groups differently.
         */
        void showSortedGroups(List<ChoiceSelfGroupInfo> groups);

        void showEmptyView();

        void showRenameResult(String groupId, String groupName);

        void showNews(List<NewsInfo> newsInfos, String tag);

        void showMessage(String msg);

    }

    interface Presenter extends BasePresenter {

        void addGroup(StockGroupRequest stockGroupRequest);

        void updateGroup(StockGroupRequest stockGroupRequest);

        void deleteGroup(StockGroupRequest stockGroupRequest);

        void sortGroup(StockGroupRequest stockGroupRequest);

        void refreshToken(TokenRequest tokenRequest);

        /**
         * The extra String travels with the request; showNews likewise takes a tag beside its
         * list.
         */
        void loadMarketNews(MarketNewListRequest marketNewListRequest, String time);

        void loadStockDetail(StockDetailRequest stockDetailRequest);
    }
}
