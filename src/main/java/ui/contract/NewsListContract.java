/*
 * Declares two screens, View2 and View, that share one Presenter for news lists. Only
 * loadLatestNews must be implemented; the two direction-based loads do nothing unless overridden,
 * so a presenter that skips them leaves the screen without a callback.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.MarketNewListRequest;
import com.norvaza.finance.bean.response.NewsInfo;

import java.util.List;
import com.norvaza.finance.bean.request.ChoiceSelfStockInfoListRequest;

public interface NewsListContract {

    interface View2 extends BasePresenter2<Presenter> {

        void showNews(List<NewsInfo> newsInfos);

        void showError(String msg);
    }

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface Presenter extends BasePresenter {

        void loadLatestNews(MarketNewListRequest marketNewListRequest);

        default void loadNews(ChoiceSelfStockInfoListRequest choiceSelfStockInfoListRequest, String direction) {
        }

        default void loadLocalNews(ChoiceSelfStockInfoListRequest choiceSelfStockInfoListRequest, String direction) {
        }
    }

    interface View extends BasePresenter2<Presenter> {

        /**
         * Receives a direction string alongside the data, as the presenter's loads take one.
         */
        void onNewsLoaded(List<NewsInfo> data, String dir);

        void toast(String msg);

        void showEmptyView();

        void closeActivity();
    }
}
