/*
 * Declares a live list request driven by a FlushRequest, and a View2 that shows the video list
 * with a type string, an empty state, or an error with a message and an int code.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.FlushRequest;
import com.norvaza.finance.bean.response.VideoLiveInfo;

import java.util.List;

public interface OrderLiveContract {

    interface Presenter extends BasePresenter {

        void requestLiveList(FlushRequest flushRequest);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void showEmptyState();

        void showError(String errorMsg, int code);

        void showVideoList(List<VideoLiveInfo> videoList, String type);
    }
}
