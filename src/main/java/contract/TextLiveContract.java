/*
 * Declares two presenter and view pairs for text live screens. TextLivePresenter covers today's
 * stoke label, the market list, chat content, living status, gift counts, push counts, teacher
 * info, token refresh, video subscription, teacher attention and stock chat. TextLiveView gets
 * market, chat, gift, teacher and living data plus many message, empty and error callbacks. The
 * smaller Presenter and View pair only requests video details and shows a TeacherLiveVideoInfo,
 * and both views declare hasStatusBarInset and showToast.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.AttentionTeacherRequest;
import com.norvaza.finance.bean.request.GetChatContentRequest;
import com.norvaza.finance.bean.request.GetTeacherMessageRequest;
import com.norvaza.finance.bean.request.MarketListRequest;
import com.norvaza.finance.bean.request.SendStockChatRequest;
import com.norvaza.finance.bean.request.TeacherLiveVideoDetailsRequest;
import com.norvaza.finance.bean.request.TextLiveGiftsCountRequest;
import com.norvaza.finance.bean.request.TextLiveLivingRequest;
import com.norvaza.finance.bean.request.TextLiveSendGiftsCountRequest;
import com.norvaza.finance.bean.request.TextLiveVideoSubscribeRequest;
import com.norvaza.finance.bean.request.TodayStokeRequest;
import com.norvaza.finance.bean.request.UpdatePushCountRequest;
import com.norvaza.finance.bean.response.ChatInfo;
import com.norvaza.finance.bean.response.MarketInfo;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.bean.response.TeacherLiveLivingInfo;
import com.norvaza.finance.bean.response.TeacherLiveVideoInfo;
import com.norvaza.finance.bean.response.TodayStokeInfo;

import java.util.List;

public interface TextLiveContract {

    interface TextLivePresenter extends BasePresenter {

        void requestTodayStoke(TodayStokeRequest todayStokeRequest);

        void requestMarketList(MarketListRequest marketListRequest);

        void sendGiftsCount(TextLiveSendGiftsCountRequest textLiveSendGiftsCountRequest);

        void requestChatContent(GetChatContentRequest getChatContentRequest);

        /**
         * requestLiving and requestLivingStatus both take a TextLiveLivingRequest; on the view
         * side, onLivingStatusChecked and onLiveStatus both take a TeacherLiveLivingInfo.
         */
        void requestLiving(TextLiveLivingRequest textLiveLivingRequest);

        void requestGiftsCount(TextLiveGiftsCountRequest textLiveGiftsCountRequest);

        void updatePushCount(UpdatePushCountRequest updatePushCountRequest);

        void requestTeacherMessage(GetTeacherMessageRequest getTeacherMessageRequest);

        void refreshToken(TokenRequest tokenRequest);

        void requestLivingStatus(TextLiveLivingRequest textLiveLivingRequest);

        void subscribeVideo(TextLiveVideoSubscribeRequest textLiveVideoSubscribeRequest);

        void attentionTeacher(AttentionTeacherRequest attentionTeacherRequest);

        void sendStockChat(SendStockChatRequest sendStockChatRequest);
    }

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface TextLiveView extends BasePresenter2<TextLivePresenter> {

        void onMarketInfo(List<MarketInfo> infoList);

        void onCommentSent();

        void onCommentFailed(String message);

        void showNewFlag(int state);

        void showLabel(TodayStokeInfo info);

        void hideLabel();

        void onSubscribeSuccess(long liveId);

        void onLivingStatusChecked(TeacherLiveLivingInfo info);

        /**
         * onZanTotal and onZanTotalSynced take a boxed Long, so null can arrive and must be
         * checked before unboxing, unlike onGiftCount's int.
         */
        void onZanTotal(Long total);

        void onZanTotalSynced(Long total);

        void onChatList(List<ChatInfo> list);

        void onBarrageFinished(String chatId);

        void onBarrageEmpty();

        /**
         * setStatusBarInset is TextLiveView's only default method; every other member of that view
         * must be implemented.
         */
        default void setStatusBarInset(int statusBarInset, boolean remeasured) {
        }

        /**
         * This method is abstract, unlike setStatusBarInset, so each implementation must answer
         * whether it has an inset; View declares the same method.
         */
        boolean hasStatusBarInset();

        void onTeacherInfo(TeacherInfo teacherInfo);

        void onGiftCount(int count);

        void onRoomReset(String msg);

        void onLiveReset();

        void onShowMessage(String message, int type);

        /**
         * onShowError and onRefreshError pair a message with an int code, while onShowMessage
         * pairs one with an int type.
         */
        void onShowError(String msg, int code);

        void onStringEvent(String event);

        void onEmptyEvent();

        void onEmptyState();

        void onStringNotice(String state);

        void showToast(String message);

        void onEmptyText(String text);

        void onEmptyMessage(String message);

        void toggleAttention();

        void onLiveStatus(TeacherLiveLivingInfo data);

        void onRefreshError(String msg, int code);
    }

    /**
     * A second, separate pair: View is bound to this Presenter rather than to TextLivePresenter,
     * so a View expects this presenter type.
     */
    interface Presenter extends BasePresenter {

        void requestVideoDetails(TeacherLiveVideoDetailsRequest teacherLiveVideoDetailsRequest);
    }

    interface View extends BasePresenter2<Presenter> {

        void showTeacherLiveInfo(TeacherLiveVideoInfo teacherLiveVideoInfo);

        boolean hasStatusBarInset();

        void showToast(String message);
    }
}
