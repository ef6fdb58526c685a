/*
 * Declares stock group management and stock detail loading: the presenter creates, loads, removes
 * and sets groups, all through StockGroupRequest, fetches a token, and loads stock detail. The
 * view's callbacks are commitSuccess and a news list with a market string.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.NewsInfo;

import java.util.List;

public interface IndexPlateContract {

    interface Presenter extends BasePresenter {

        void createGroup(StockGroupRequest stockGroupRequest);

        void fetchToken(TokenRequest tokenRequest);

        void loadStockGroups(StockGroupRequest stockGroupRequest);

        void removeStockGroups(StockGroupRequest stockGroupRequest);

        void setStockGroups(StockGroupRequest stockGroupRequest);

        void loadStockDetail(StockDetailRequest stockDetailRequest);
    }

    interface View extends BasePresenter2<Presenter> {

        void commitSuccess();

        void onNewsLoaded(List<NewsInfo> newsInfos, String market);
    }
}
