/*
 * Declares loading the self stocks list with a TokenRequest; the view shows the AppStockInfo list,
 * a toast, or an unLogin callback.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.response.AppStockInfo;

import java.util.List;

public interface ChoiceMainForceContract {

    interface Presenter extends BasePresenter {

        void requestSelfStocks(TokenRequest tokenRequest);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void showSelfStocks(List<AppStockInfo> stocks);

        void unLogin();

        void toast(String message);
    }
}
