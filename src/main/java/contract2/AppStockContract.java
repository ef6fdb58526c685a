/*
 * Pairs AppStockView, whose one method takes a TokenRequest, with AppStockPresenter. The presenter
 * accepts an AppStockInfo list, an error message or a call to hide loading, and BasePresenter2
 * types it to the view.
 */
package contract2;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.response.AppStockInfo;

import java.util.List;

public class AppStockContract {

  public interface AppStockView extends BasePresenter {

    void loadAppStocks(TokenRequest request);
  }

  public interface AppStockPresenter extends BasePresenter2<AppStockView> {

    void showAppStockError(String msg);

    void hideAppStockLoading();

    void showAppStocks(List<AppStockInfo> list);
  }

}
