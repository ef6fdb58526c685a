/*
 * Pairs a simulated-trading home screen with a presenter that loads banners and simulated stock
 * data, each from its own request; results come back as banners, trade info, messages or errors.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.BannerRequest;
import com.norvaza.finance.bean.request.SimulateStockRequest;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.bean.response.SimulateTradeInfo;

import java.util.List;

// Interface class containing the contract between the view and presenter
public interface SimulateHomeContract {

    interface View2 extends BasePresenter2<Presenter> {

        void showBanners(List<BannerInfo> bannerInfos);

        void showError(String error);

        /**
         * Trade info arrives as one object, while banners arrive as a list.
         */
        void showTradeInfo(SimulateTradeInfo tradeInfo);

        void showMessage(String msg);
    }

    interface Presenter extends BasePresenter {

        void loadBanners(BannerRequest bannerRequest);

        void loadSimulateStock(SimulateStockRequest simulateStockRequest);

    }
}
