/*
 * A presenter that declares nothing beyond BasePresenter, and a view fed the stocks of
 * onSelfStocks, DingPanInfo lists, error and toast text, a not-logged-in signal and a call to hide
 * loading.
 */
package viewpoint;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.DingPanInfo;

import java.util.List;

public interface MarketContract {

    interface Presenter extends BasePresenter {
    }

    interface View extends BasePresenter2<Presenter> {

        void onSelfStocks(List<AppStockInfo> stocks);

        void unLogin();

        void hideLoading();

        void showError(String error);

        void toast(String msg);

        void onDingPanInfos(List<DingPanInfo> infos);
    }
}
