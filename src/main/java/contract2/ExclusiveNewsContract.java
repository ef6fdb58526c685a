/*
 * Pairs ExclusiveNewsView, which loads news either by an int page or through a TokenRequest, with
 * ExclusiveNewsPresenter. The presenter accepts an ExclusiveNewsInfo list or an error message, and
 * BasePresenter2 types it to the view.
 */
package contract2;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.response.ExclusiveNewsInfo;

import java.util.List;

public class ExclusiveNewsContract {

    public interface ExclusiveNewsView extends BasePresenter {

        void loadExclusiveNews(int page);

        void loadExclusiveNewsToken(TokenRequest tokenRequest);

    }

    public interface ExclusiveNewsPresenter extends BasePresenter2<ExclusiveNewsView> {

        void showExclusiveNewsError(String msg);

        void showExclusiveNews(List<ExclusiveNewsInfo> exclusiveNewsList);
    }
}
