package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.information.bean.response.InformationArticleBean;

import java.util.List;

public interface InformationArticleContract {

    interface Presenter extends BasePresenter {

        void getArticleList(String string, int p1, String string2, String string3);
    }

    interface View extends BasePresenter2<Presenter> {

        void finishRefreshing();

        void showArticles(List<InformationArticleBean> informationArticleBeans, String type);

        void toast(String msg);
    }
}
