/*
 * Pairs a pre-warning stock screen with a presenter that loads groups and their stocks, creates
 * groups and deletes stocks. Results come back through group, stock-count, group-stock,
 * delete-success, empty-view and error callbacks, several keyed by a group id.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.DeletePreWarningStockRequest;
import com.norvaza.finance.bean.response.ChoiceGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;

import java.util.List;

public interface PreWarningStockContract {

    interface View2 extends BasePresenter2<Presenter> {
        void showError(String msg);

        void showDeleteSuccess(String msg);

        void showGroups(List<ChoiceSelfGroupInfo> groups);

        /**
         * Reports a count per group id, separate from the stock-list callback.
         */
        void showStockCount(String groupId, int count);

        void showGroupStocks(String groupId, List<ChoiceGroupStockInfo> groupStockInfos);

        void showEmptyView();

        void showStockName(String groupId);

    }

    interface Presenter extends BasePresenter {
        void loadGroups();

        /** Creates a group of that name. */
        void addGroup(String groupName);

        void deletePreWarningStock(DeletePreWarningStockRequest deletePreWarningStockRequest);

        void loadGroupStocks(String groupName);
    }
}
