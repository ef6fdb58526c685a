/*
 * loadTopics takes a request and a flag string. The view's showTopics receives the topic list with
 * a flag of its own, and the view also has callbacks for an expired login and for error text.
 */
package viewpoint;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.TopicListRequest;
import com.norvaza.finance.bean.response.TopicInfoV2;

import java.util.List;

public interface TopicListContract {

    interface Presenter extends BasePresenter {

        void loadTopics(TopicListRequest topicListRequest, String flag);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void showTopics(List<TopicInfoV2> topicInfoV2s, String flag);

        void showLoginExpired();

        void showError(String errorMsg);
    }
}
