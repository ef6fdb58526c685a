/*
 * Pairs a presenter that loads the stocks of a plate from a request with a screen that receives
 * either the stock list or an error message.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.PlateDetailStockListRequest;
import com.norvaza.finance.bean.response.AppStockInfo;

import java.util.List;

public interface PlateDetailStockContract {

    interface View2 extends BasePresenter2<Presenter> {
        void showStocks(List<AppStockInfo> stocks);

        void showError(String msg);
    }

    interface Presenter extends BasePresenter {

        void loadPlateStocks(PlateDetailStockListRequest plateDetailStockListRequest);
    }
}
