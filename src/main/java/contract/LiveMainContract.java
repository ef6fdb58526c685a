/*
 * Declares a presenter for the live main screen with five requests: recorded videos with a mode
 * string, a live subscription for a room, the text room list, main data from a token and the
 * living video list. Its View2 shows or hides the live list and banner and reports errors per
 * area.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.TextLiveVideoSubscribeRequest;
import com.norvaza.finance.bean.request.TextRoomListRequest;
import com.norvaza.finance.bean.request.VideoLivingListRequest;
import com.norvaza.finance.bean.request.VideoRecordListRequest;
import com.norvaza.finance.bean.response.LiveInfo;
import com.norvaza.finance.bean.response.TeacherLiveLivingInfo;
import com.norvaza.finance.bean.response.VideoLiveMainInfo;

import java.util.List;

public interface LiveMainContract {

    interface Presenter extends BasePresenter {

        void getVideoRecordList(VideoRecordListRequest videoRecordListRequest, String mode);

        /**
         * The roomId is a separate argument beside the request, and onSubscribeSuccess hands back
         * a roomId together with the live id.
         */
        void subscribeVideoLive(TextLiveVideoSubscribeRequest textLiveVideoSubscribeRequest, int roomId);

        void getTextRoomList(TextRoomListRequest textRoomListRequest);

        void getLiveMainData(TokenRequest tokenRequest);

        void getVideoLivingList(VideoLivingListRequest videoLivingListRequest);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void showLiveInfo(List<LiveInfo> data);

        void hideLiveList();

        void onBannerLoaded(List<TeacherLiveLivingInfo> data);

        void hideBanner();

        void onSubscribeSuccess(long liveId, int roomId);

        void onNoMoreData();

        void onRefreshComplete();

        void onVideoListLoaded(List<VideoLiveMainInfo> data, String mode);

        void onMessage(String message);

        /**
         * Refresh, banner, live info and general request errors each have their own callback, so a
         * screen can react to one area without touching the others.
         */
        void onRefreshError(String error);

        void onBannerLoadFailed(String error);

        void onLiveInfoError(String error);

        void onRequestError(String error);
    }
}
