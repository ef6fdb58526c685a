/*
 * Presenter and view pair for recent live sessions. The presenter loads with a request object, and
 * the view receives the resulting video list, a general message or an error.
 */
package classroom.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.classroom.bean.request.RecordLiveRecentRequest;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;

import java.util.List;

public interface RecentLiveContract {

    interface RecentLivePresenter extends BasePresenter {
        void loadRecentLives(RecordLiveRecentRequest request);
    }

    interface RecentLiveView extends BasePresenter2<RecentLivePresenter> {
        void showRecentLives(List<VideoListInfo> videos);
        void showMessage(String message);
        void showError(String message);
    }
}
