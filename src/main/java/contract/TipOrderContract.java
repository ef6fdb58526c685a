/*
 * Pairs the tip order list screen with its presenter: the view asks for orders through
 * loadTipOrders with a request, and the presenter answers through the view's show, no-more-data,
 * stop-load-more and error methods.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.MyTipOrderListRequest;
import com.norvaza.finance.bean.response.TipOrderInfo;

import java.util.List;

public interface TipOrderContract {

    interface TipOrderPresenter extends BasePresenter {

        void loadTipOrders(MyTipOrderListRequest myTipOrderListRequest);
    }

    interface TipOrderView extends BasePresenter2<TipOrderPresenter> {

        void showOrders(List<TipOrderInfo> orderList, String loadType);

        void showNoMoreData();

        void stopLoadMore();

        void showError(String msg);
    }
}
