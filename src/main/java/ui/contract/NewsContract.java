/*
 * Holds three view-presenter pairs for news screens: View2 and View share Presenter, while
 * NewsView is bound to the separate NewsPresenter, which loads recommended news from a home
 * request. Presenter requires only loadMarketNews; its direction-based loadNews does nothing
 * unless a screen's presenter overrides it.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.MarketNewListRequest;
import com.norvaza.finance.bean.response.GreatThingInfo;
import com.norvaza.finance.bean.response.NewsInfo;

import java.util.List;
import com.norvaza.finance.bean.request.HomeNewsRequest;
import com.norvaza.finance.bean.response.RecommendedNewsInfo;
import com.norvaza.finance.bean.response.RecommendedNewsListInfo;

public interface NewsContract {

    interface View2 extends BasePresenter2<Presenter> {

        void showNews(List<NewsInfo> newsInfos);

        void showError(String message);

        void showGreatThings(List<GreatThingInfo> greatThingInfos);
    }

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface Presenter extends BasePresenter {

        void loadMarketNews(MarketNewListRequest marketNewListRequest);

        /**
         * Same name as NewsPresenter.loadNews but a different request type, so the two are not
         * interchangeable.
         */
        default void loadNews(MarketNewListRequest marketNewListRequest, String direction) {
        }
    }

    interface NewsPresenter extends BasePresenter {

        void loadNews(HomeNewsRequest homeNewsRequest, String direction);
    }

    interface NewsView extends BasePresenter2<NewsPresenter> {

        /**
         * The only member here returning a value; every other callback is void.
         */
        boolean enableRefresh();

        void reloadNews();

        void showError(String error);

        void showNewsList(List<RecommendedNewsInfo> newsList, String type);

        /**
         * Gives the screen its own callback for an expired token, separate from showError.
         */
        void onTokenExpired();

        void showNewsListInfo(RecommendedNewsListInfo newsListInfo);
    }

    interface View extends BasePresenter2<Presenter> {

        void showNews(List<NewsInfo> newsInfoList, String type);

        void toast(String msg);
    }
}
