package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.MarketNewListRequest;
import com.norvaza.finance.bean.response.GreatThingInfo;
import com.norvaza.finance.bean.response.NewsInfo;

import java.util.List;

public interface NewsContract {

    interface View2 extends BasePresenter2<Presenter> {

        void showNews(List<NewsInfo> newsInfos);

        void showError(String message);

        /**
         * News and great-thing lists arrive through separate callbacks, while the presenter offers
         * only loadMarketNews.
         */
        void showGreatThings(List<GreatThingInfo> greatThingInfos);
    }

    interface Presenter extends BasePresenter {

        void loadMarketNews(MarketNewListRequest marketNewListRequest);
    }
}
