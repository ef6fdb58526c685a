/*
 * Declares fund sorting data: the presenter requests history stocks and block-or-stock lists, each
 * with its own request type, and the view shows a HistoryStockListInfo list, a single
 * BlockOrStockListInfo, or an error.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.BlockOrStockRequest;
import com.norvaza.finance.bean.request.HistoryStockRequest;
import com.norvaza.finance.bean.response.BlockOrStockListInfo;
import com.norvaza.finance.bean.response.HistoryStockListInfo;

import java.util.List;

public interface FundSortContract {

    interface FundSortPresenter extends BasePresenter {

        void requestHistoryStocks(HistoryStockRequest historyStockRequest);

        void requestBlockOrStocks(BlockOrStockRequest blockOrStockRequest);
    }

    interface FundSortView extends BasePresenter2<FundSortPresenter> {

        /**
         * History stocks come as a list, while the block-or-stock result is one object.
         */
        void showHistoryStocks(List<HistoryStockListInfo> historyStockList);

        void showBlockOrStocks(BlockOrStockListInfo blockOrStockList);

        void showError(String msg);
    }
}
