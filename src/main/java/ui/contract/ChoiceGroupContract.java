/*
 * Pairs a stock-group screen with its presenter; presenter calls return nothing, so loaded groups,
 * per-group stocks and failures reach the screen only through the View2 callbacks.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.response.ChoiceGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;

import java.util.HashMap;
import java.util.List;

public interface ChoiceGroupContract {

    interface View2 extends BasePresenter2<Presenter> {

        void showLoading();

        void showGroups(List<ChoiceSelfGroupInfo> groups);

        /**
         * The group id tells the screen which group this stock list belongs to.
         */
        void showGroupStocks(String groupId, List<ChoiceGroupStockInfo> infos);

        void showError(String msg);

        void showGroupName(String groupId);
    }

    interface Presenter extends BasePresenter {

        void loadAllGroups();

        void saveGroupStocks(HashMap<String, List<ChoiceGroupStockInfo>> groupStocks);

        void deleteGroup(String groupId);
    }
}
