/*
 * Declares the view and presenter for a market-data screen that combines three requests: fund
 * charts, block-or-stock lists and fund rankings. Each presenter request has a matching view
 * method for its result, and all three share the single showError.
 */
package app.finance.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.BlockOrStockRequest;
import com.norvaza.finance.bean.request.FundChartRequest;
import com.norvaza.finance.bean.request.FundRankRequest;
import com.norvaza.finance.bean.response.BlockOrStockListInfo;
import com.norvaza.finance.bean.response.FundChartInfo;

import java.util.List;

public class MarketDataContract {
    public interface MarketDataView extends BasePresenter2<MarketDataPresenter> {
        void showFundCharts(List<FundChartInfo> fundChartInfo);
        void showError(String errorMsg);
        /**
         * Same result shape as showFundIds in FundRankContract.
         */
        void showFundIds(List<Integer> fundIds);
        void showBlockOrStockList(BlockOrStockListInfo blockOrStockListInfo);
    }

    public interface MarketDataPresenter extends BasePresenter {
        void requestFundChart(FundChartRequest fundChartRequest);
        void requestBlockOrStock(BlockOrStockRequest blockOrStockRequest);
        void requestFundRank(FundRankRequest fundRankRequest);
    }
}
