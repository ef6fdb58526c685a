/*
 * Declares both sides of a history-stock screen: the presenter accepts a history-stock request and
 * a block-or-stock request, and the view has a display method for each kind of result plus one
 * error method shared by both.
 */
package app.finance.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.BlockOrStockRequest;
import com.norvaza.finance.bean.request.HistoryStockRequest;
import com.norvaza.finance.bean.response.BlockOrStockListInfo;
import com.norvaza.finance.bean.response.HistoryStockListInfo;

import java.util.List;

public class HistoryStockContract {
    /**
     * Typed on its presenter through BasePresenter2.
     */
    public interface HistoryStockView extends BasePresenter2<HistoryStockPresenter> {
        void showBlockOrStockInfo(BlockOrStockListInfo blockOrStockListInfo);
        void showHistoryStocks(List<HistoryStockListInfo> historyStockListInfos);
        void showError(String errorMsg);
    }

    public interface HistoryStockPresenter extends BasePresenter {
        void requestHistoryStock(HistoryStockRequest historyStockRequest);
        void requestBlockOrStock(BlockOrStockRequest blockOrStockRequest);
    }
}
