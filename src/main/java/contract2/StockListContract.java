/*
 * Pairs StockListView, which loads a stock list or a stock group from its own request bean, with
 * StockListPresenter. The presenter accepts an error message, or a HomeSanBuQinLongResponse
 * together with a separate message String.
 */
package contract2;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.HomeStockListRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.HomeSanBuQinLongResponse;

public interface StockListContract {

    interface StockListView extends BasePresenter {

        void loadStockList(HomeStockListRequest request);

        void loadStockGroup(StockGroupRequest request);

    }

    interface StockListPresenter extends BasePresenter2<StockListView>{

        void showStockListError(String msg);

        void showSanBuQinLong(HomeSanBuQinLongResponse sanBuQinLongResponse, String message);
    }

}
