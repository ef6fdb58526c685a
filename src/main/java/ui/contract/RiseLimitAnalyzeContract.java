/*
 * Holds two independent view-presenter pairs for rise-limit stock lists: View2 with Presenter, and
 * RiseLimitAnalyzeViewContract with RiseLimitAnalyzePresenterContract. Both presenters take the
 * same request type and report through a list callback.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.RiseLimitAnalyzeRequest;
import com.norvaza.finance.bean.response.RiseLimitStockInfo;

import java.util.List;

public interface RiseLimitAnalyzeContract {

    interface Presenter extends BasePresenter {

        void loadRiseLimitAnalysis(RiseLimitAnalyzeRequest riseLimitAnalyzeRequest);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void showRiseLimitStocks(List<RiseLimitStockInfo> riseLimitStockInfos);

        void showError(String error);
    }

    /**
     * Both members must be implemented; no defaults are given here, unlike the view below.
     */
    interface RiseLimitAnalyzePresenterContract extends BasePresenter {

        void loadStocks(RiseLimitAnalyzeRequest riseLimitAnalyzeRequest);

        void requestRiseLimitStocks(RiseLimitAnalyzeRequest riseLimitAnalyzeRequest);
    }

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface RiseLimitAnalyzeViewContract extends BasePresenter2<RiseLimitAnalyzePresenterContract> {

        default void showMessage(String message) {
        }

        /**
         * The only member a screen of this kind must implement.
         */
        void showRiseLimitStocks(List<RiseLimitStockInfo> list);

        default void showError(String error) {
        }
    }
}
