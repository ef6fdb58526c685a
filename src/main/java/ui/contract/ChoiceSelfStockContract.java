/*
 * Pairs a news screen with a presenter that loads a first page or further pages; the results
 * arrive through showNews along with a tag.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.ChoiceSelfStockInfoListRequest;
import com.norvaza.finance.bean.response.NewsInfo;

import java.util.List;

public interface ChoiceSelfStockContract {

    interface View2 extends BasePresenter2<Presenter> {
        void showLoading();

        void hideLoading();

        void showError(String msg);

        void showNews(List<NewsInfo> newsInfos, String tag);

    }

    interface Presenter extends BasePresenter {

        /**
         * Both loads take the same request type and a tag; only the method called tells an initial
         * load from loading more.
         */
        void loadChoiceStocks(ChoiceSelfStockInfoListRequest choiceSelfStockInfoListRequest, String tag);

        void loadMoreChoiceStocks(ChoiceSelfStockInfoListRequest choiceSelfStockInfoListRequest, String tag);
    }
}
