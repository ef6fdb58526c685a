package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.response.AppStockInfo;

import java.util.List;

public interface StockDetailContract {

    interface View2 extends BasePresenter2<Presenter> {

        void showStocks(List<AppStockInfo> stocks);

        void showError(String error);

        void showLoading();
    }

    interface Presenter extends BasePresenter {

        /**
         * Token and detail loads are separate calls. The view has only showStocks, showError and
         * showLoading to hear from them.
         */
        void loadAccessToken(TokenRequest tokenRequest);

        void loadStockDetail(StockDetailRequest stockDetailRequest);
    }
}
