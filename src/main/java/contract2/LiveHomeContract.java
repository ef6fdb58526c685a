/*
 * Pairs LiveHomeView, which loads a live home through a HomeZhiBoRequest bean or a live list by
 * page number alone, with LiveHomePresenter. The presenter accepts a ClassHomeInfo, a list of
 * InformationArticleBean or an error message.
 */
package contract2;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.HomeZhiBoRequest;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.information.bean.response.InformationArticleBean;

import java.util.List;

public interface LiveHomeContract {

    interface LiveHomeView extends BasePresenter{

        void loadLiveHome(HomeZhiBoRequest homeZhiBoRequest);

        void loadLiveList(int page);
    }

    interface LiveHomePresenter extends BasePresenter2<LiveHomeView>{

        void showLiveError(String msg);

        void showClassHome(ClassHomeInfo classHomeInfo);

        void showLiveArticles(List<InformationArticleBean> informationArticleBeans);
    }
}
