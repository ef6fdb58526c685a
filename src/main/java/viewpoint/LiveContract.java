/*
 * Contract between a live-video presenter and its view. The presenter requests lives from a
 * VideoLiveRequest and orders a list of them. The view receives live lists, live responses,
 * history with a type string, error text, an invalid-token signal and calls to hide the live
 * parts.
 */
package viewpoint;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.VideoLiveRequest;
import com.norvaza.finance.bean.response.VideoHistroyInfo;
import com.norvaza.finance.bean.response.VideoLiveInfo;
import com.norvaza.finance.bean.response.VideoLiveResponse;

import java.util.List;

public interface LiveContract {

    interface Presenter extends BasePresenter {

        void requestLives(VideoLiveRequest videoLiveRequest);

        /**
         * Takes the same VideoLiveInfo element type that the view's removeLives takes as a list
         * and orderLive takes singly.
         */
        void orderLives(List<VideoLiveInfo> list);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void onRequestError(String data);

        void showLiveList(List<VideoLiveInfo> result);

        void showLiveInfo(VideoLiveResponse response);

        void removeLives(List<VideoLiveInfo> ordered);

        void onLiveLoaded(VideoLiveResponse response);

        void showHistory(List<VideoHistroyInfo> result, String type);

        void hideLiveSection();

        void onTokenInvalid();

        void hideLive();

        void orderLive(VideoLiveInfo live);
    }
}
