/*
 * Pairs a market-news screen with a presenter that loads news from a request; results or an error
 * message come back through View2.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.MarketNewListRequest;
import com.norvaza.finance.bean.response.NewsInfo;

import java.util.List;

public interface MarketNewsContract {

    interface View2 extends BasePresenter2<Presenter> {

        void showNews(List<NewsInfo> newsInfos, String topDocTime);

        void showError(String msg);
    }

    interface Presenter extends BasePresenter {

        /**
         * The same String also appears as showNews' second parameter.
         */
        void loadMarketNews(MarketNewListRequest marketNewListRequest, String topDocTime);
    }
}
