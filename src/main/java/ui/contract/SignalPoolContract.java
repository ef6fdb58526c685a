/*
 * Holds three screen types: View2 and View both bind to Presenter, while SignalPoolView binds to
 * SignalPoolPresenter. Presenter requires only submitSignalPool; its loadSignalPool and
 * loadStockDetail do nothing unless overridden, so a View expecting showSignalPoolList gets
 * nothing from a presenter that skips them.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.SignalPoolRequest;
import com.norvaza.finance.bean.response.NormSignalPoolInfo;
import com.norvaza.finance.bean.request.SignalPoolOperationRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.response.SignalPoolStockInfo;
import java.util.List;

public interface SignalPoolContract {

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface Presenter extends BasePresenter {

        void submitSignalPool(SignalPoolRequest signalPoolRequest);

        /**
         * Shares its name with SignalPoolPresenter.loadSignalPool but takes a different request
         * type plus an origin string, which View.showSignalPoolList also receives.
         */
        default void loadSignalPool(SignalPoolOperationRequest signalPoolOperationRequest, String origin) {
        }

        default void loadStockDetail(StockDetailRequest stockDetailRequest) {
        }
    }

    interface View2 extends BasePresenter2<Presenter> {

        void showSignalPoolItem(NormSignalPoolInfo signalPoolInfo);

        void showError(String msg);
    }

    interface SignalPoolPresenter extends BasePresenter {

        void loadSignalPool(SignalPoolRequest signalPoolRequest);
    }

    interface SignalPoolView extends BasePresenter2<SignalPoolPresenter> {

        void showSignalPoolInfo(NormSignalPoolInfo normSignalPoolInfo);

        void showError(String errorMsg);
    }

    interface View extends BasePresenter2<Presenter> {

        void showSignalPoolList(List<SignalPoolStockInfo> signalPoolStockInfos, String origin);

        void showMessage(String msg);
    }
}
