/*
 * Declares how an article list screen pages its data: the presenter fetches by type, limit,
 * publish time and direction, and the view gets the list back with a direction string.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.information.bean.response.InformationArticleBean;

import java.util.List;

public interface ArticleListContract {

    interface ArticleView extends BasePresenter2<Presenter> {

        void finishRefreshing();

        void toast(String message);

        void showArticleList(List<InformationArticleBean> articleBeans, String direction);
    }

    interface Presenter extends BasePresenter {

        void getArticleList(String articleType, int limit, String publishTime, String direction);
    }
}
