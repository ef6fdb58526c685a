package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.MarketNewListRequest;
import com.norvaza.finance.bean.response.NewsInfo;

import java.util.List;

public interface NewsListContract {

    interface View2 extends BasePresenter2<Presenter> {

        void showNews(List<NewsInfo> newsInfos);

        void showError(String msg);
    }

    interface Presenter extends BasePresenter {

        /**
         * Uses MarketNewListRequest, the same request type as the market news contracts.
         */
        void loadLatestNews(MarketNewListRequest marketNewListRequest);

    }
}
