/*
 * Declares video live loading: the presenter sends a VideoLiveRequest, and the view gets the
 * VideoLiveResponse with a type string, or an error message.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.VideoLiveRequest;
import com.norvaza.finance.bean.response.VideoLiveResponse;

public interface FreeLessonContract {

    interface Presenter extends BasePresenter {

        void requestVideoLive(VideoLiveRequest videoLiveRequest);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void onVideosLoaded(VideoLiveResponse response, String type);

        void onLoadError(String message);
    }
}
