/*
 * Declares paged article loading by type, limit, publish time and direction; the view gets the
 * article list with a type string, a toast, or finishRefreshing.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.information.bean.response.InformationArticleBean;

import java.util.List;

public interface InformationArticleContract {

    interface Presenter extends BasePresenter {

        void getArticleList(String articleType, int limit, String publishTime, String direction);
    }

    interface View extends BasePresenter2<Presenter> {

        void finishRefreshing();

        void showArticles(List<InformationArticleBean> informationArticleBeans, String type);

        void toast(String msg);
    }
}
