/*
 * Declares a presenter for stock chat, teacher attention, gift counts, teacher info and token
 * refresh, using the same six request types as TextLiveContract's TextLivePresenter. Its view gets
 * message callbacks plus badge, watch count, gift and teacher updates.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.AttentionTeacherRequest;
import com.norvaza.finance.bean.request.GetTeacherMessageRequest;
import com.norvaza.finance.bean.request.SendStockChatRequest;
import com.norvaza.finance.bean.request.TextLiveGiftsCountRequest;
import com.norvaza.finance.bean.request.TextLiveSendGiftsCountRequest;
import com.norvaza.finance.bean.response.TeacherInfo;

public interface TextLiveVideoContract2 {

    interface Presenter extends BasePresenter {

        void sendStockChat(SendStockChatRequest sendStockChatRequest);

        void attentionTeacher(AttentionTeacherRequest attentionTeacherRequest);

        void getGiftsCount(TextLiveGiftsCountRequest textLiveGiftsCountRequest);

        void getTeacherMessage(GetTeacherMessageRequest getTeacherMessageRequest);

        void sendGiftsCount(TextLiveSendGiftsCountRequest textLiveSendGiftsCountRequest);

        void refreshToken(TokenRequest tokenRequest);
    }

    interface View extends BasePresenter2<Presenter> {

        /**
         * onNetError, onWarning and onFailure share the (String, int) form, so only the method
         * called tells them apart; onInfo and onEmpty carry only a message.
         */
        void onNetError(String msg, int errorCode);

        void onWarning(String msg, int errorCode);

        void onFailure(String msg, int errorCode);

        void onInfo(String msg);

        void onEmpty(String msg);

        void showToast(String text);

        void updateNewBadge(int state);

        /**
         * onWatchEnd and onWatchTick take a boxed Long, which can be null, while onGiftsRefresh
         * takes an int.
         */
        void onWatchEnd(Long watchSum);

        void onCommentSuccess();

        void onCommentFailed(String msg);

        void onGiftsRefresh(int giftsCount);

        void onTeacherInfo(TeacherInfo teacherInfo);

        void onAttentionToggled();

        void onWatchTick(Long watchSum);
    }
}
