/*
 * Declares a video list presenter that takes a type string, a WX binding lookup and a video
 * subscription. Its View2 shows or hides the push entry, living info and advance info, receives
 * refresh commands, and reports load errors and subscription success.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.TeacherLiveVideoListRequest;
import com.norvaza.finance.bean.request.TextLiveVideoSubscribeRequest;
import com.norvaza.finance.bean.response.TeacherLiveLivingInfo;
import com.norvaza.finance.bean.response.TeacherLiveVideoInfo;
import com.norvaza.finance.bean.response.TextLiveAdvanceInfo;
import com.norvaza.finance.bean.response.WXBindingInfo;

import java.util.List;

public interface TextLiveVideoContract {

    interface Presenter extends BasePresenter {

        void getVideoList(TeacherLiveVideoListRequest teacherLiveVideoListRequest, String type);

        void getWxBindingInfo(TokenRequest tokenRequest);

        void subscribeVideo(TextLiveVideoSubscribeRequest textLiveVideoSubscribeRequest);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void hidePushEntry(String message);

        void showPushButton();

        void onLoadError(String message);

        /**
         * onLoadError carries a message, while onLoadFailed carries none.
         */
        void onLoadFailed();

        void onLoadEnd();

        void finishRefresh();

        void autoRefresh();

        void onVideoListLoaded(List<TeacherLiveVideoInfo> infos, String type);

        void onWxBindingInfo(WXBindingInfo info);

        void showLivingInfo(List<TeacherLiveLivingInfo> infos);

        void hideLiving();

        void showAdvanceInfo(List<TextLiveAdvanceInfo> infos);

        void hideAdvance();

        void hideLivingAndAdvance();

        void showMessage(String message);

        /**
         * This success hands back an advanceId, while the same subscription request type in
         * LiveMainContract and TextLiveContract reports a liveId.
         */
        void onSubscribeSuccess(long advanceId);
    }
}
