package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.response.GreatThingInfo;

import java.util.List;

public interface GreatThingContract {

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface View2 extends BasePresenter2<Presenter> {

        void showGreatThings(List<GreatThingInfo> result);

        default void showError(String msg) {
        }

        void toast(String message);
    }

    interface Presenter extends BasePresenter {

        /**
         * Takes a StockDetailRequest, the same request type as
         * StockDetailContract.loadStockDetail.
         */
        void loadGreatThingDetail(StockDetailRequest stockDetailRequest);

        void requestStockDetail(StockDetailRequest stockDetailRequest);
    }
}
