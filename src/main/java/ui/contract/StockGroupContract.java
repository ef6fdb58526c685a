/*
 * Pairs a group-management screen with a presenter whose only required members are addGroup and
 * updateGroup; every other presenter member does nothing unless overridden. View2 in turn requires
 * all callbacks except showNews and showMessage. Results flow only through these callbacks, since
 * presenter methods return nothing.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.MarketNewListRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.request.StockListSortRequest;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.NewsInfo;

import java.util.List;

public interface StockGroupContract {

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface Presenter extends BasePresenter {

        default void loadGroup(String accessToken) {
        }

        void addGroup(StockGroupRequest stockGroupRequest);

        /** The groups that already hold the stock. */
        default void loadGroupsForStockCodeSelf(String stockCode) {
        }

        void updateGroup(StockGroupRequest stockGroupRequest);

        /**
         * Overloaded: this version takes a String id, the one at the end takes a
         * StockGroupRequest; both default to doing nothing, so a presenter must override the
         * overload its callers pick by argument type.
         */
        default void deleteGroup(String groupId) {
        }

        default void sortStockList(StockListSortRequest stockListSortRequest) {
        }

        default void saveGroupOrder(List<ChoiceSelfGroupInfo> infos, TokenRequest tokenRequest, String tag) {
        }

        default void renameGroup(String groupId, String groupName) {
        }

        default void loadMarketNews(MarketNewListRequest request, String type) {
        }

        default void refreshToken(TokenRequest request) {
        }

        default void sortGroup(StockGroupRequest request) {
        }

        default void loadStockDetail(StockDetailRequest detialRequest) {
        }

        default void deleteGroup(StockGroupRequest request) {
        }
    }

    interface View2 extends BasePresenter2<Presenter> {

        void showGroups(List<ChoiceSelfGroupInfo> groups);

        void showError(String msg);

        void showLoading();

        void hideLoading();

        /**
         * Kept separate from showGroups, so a screen can tell a list after adding apart from an
         * ordinary load.
         */
        void showAddedGroups(List<ChoiceSelfGroupInfo> groups);

        void showSortedGroups(List<ChoiceSelfGroupInfo> groups);

        void showEmptyView();

        void showRenameResult(String groupId, String groupName);

        void showDeleteResult();

        /**
         * Defaults let screens that show no news or messages leave these out.
         */
        default void showNews(List<NewsInfo> list, String tag) {
        }

        default void showMessage(String msg) {
        }
    }
}
