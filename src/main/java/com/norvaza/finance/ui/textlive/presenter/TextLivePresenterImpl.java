/*
 * Every room request goes through one of three sources. These are the shared LiveApiProxy,
 * MessageApiWrapper for the unread check, or AppSecondApiServiceHolder's service wrapped in
 * RxHelper.applySchedulers for booking and following. Each subscription joins one composite that
 * unsubscribe clears. Each method maps its result onto view callbacks, hiding or emptying a
 * section when data is missing. Failures are handled three ways: some report message and code,
 * some fall back to an empty or zero state, and the market slots, push count and living status
 * ignore them.
 */
package com.norvaza.finance.ui.textlive.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.AttentionTeacherRequest;
import com.norvaza.finance.bean.request.GetChatContentRequest;
import com.norvaza.finance.bean.request.GetTeacherMessageRequest;
import com.norvaza.finance.bean.request.MarketListRequest;
import com.norvaza.finance.bean.request.SendStockChatRequest;
import com.norvaza.finance.bean.request.TextLiveGiftsCountRequest;
import com.norvaza.finance.bean.request.TextLiveLivingRequest;
import com.norvaza.finance.bean.request.TextLiveSendGiftsCountRequest;
import com.norvaza.finance.bean.request.TextLiveVideoSubscribeRequest;
import com.norvaza.finance.bean.request.TodayStokeRequest;
import com.norvaza.finance.bean.request.UpdatePushCountRequest;
import com.norvaza.finance.bean.response.ChatInfo;
import com.norvaza.finance.bean.response.IMMessageReadStatusInfo;
import com.norvaza.finance.bean.response.MarketInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.SendMessageInfo;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.bean.response.TeacherLiveLivingInfo;
import com.norvaza.finance.bean.response.TodayStokeInfo;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;

import java.util.List;

import android.text.TextUtils;

import api.proxy.LiveApiProxy;
import api.proxy.MessageApiWrapper;
import contract.TextLiveContract;
import rx.subscriptions.CompositeSubscription;

/**
 * The adviser's text live room: teacher card, live status, today's stock label, barrage chat,
 * likes, market slots, booking, following and posting a comment.
 */
public class TextLivePresenterImpl implements TextLiveContract.TextLivePresenter {

    @NonNull
    private final TextLiveContract.TextLiveView view;

    @NonNull
    private final CompositeSubscription subscriptions;

    /**
     * Fetched once in the constructor; booking and following bypass it.
     */
    private final LiveApiProxy api;

    public TextLivePresenterImpl(@NonNull TextLiveContract.TextLiveView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.api = LiveApiProxy.getInstance();
        // Registered after every final field is set.
        view.setPresenter(this);
    }

    @Override
    public void requestTodayStoke(TodayStokeRequest request) {
        subscriptions.add(api.fetchTodayStoke(CommonParams.toMap(request)).subscribe(new ApiSubscriber<TodayStokeInfo>() {
            @Override
            public void onFailure(String message, int code) {
                // A failed request hides the label, the same as a missing one.
                view.hideLabel();
            }

            @Override
            public void onSuccess(TodayStokeInfo info) {
                // TextUtils.isEmpty is true for null and zero-length text, so info without content
                // text hides the label.
                if (info != null && !TextUtils.isEmpty(info.getContentStr())) {
                    view.showLabel(info);
                } else {
                    view.hideLabel();
                }
            }
        }));
    }

    /**
     * The market slots are extras of the room: a failure leaves them empty without a message.
     */
    @Override
    public void requestMarketList(MarketListRequest request) {
        subscriptions.add(api.fetchMarkets(CommonParams.toMap(request)).subscribe(new ApiSubscriber<List<MarketInfo>>() {
            @Override
            public void onFailure(String message, int code) {
            }

            @Override
            public void onSuccess(List<MarketInfo> list) {
                // A null list is skipped, but an empty one is still passed to onMarketInfo.
                if (list != null) {
                    view.onMarketInfo(list);
                }
            }
        }));
    }

    @Override
    public void sendGiftsCount(TextLiveSendGiftsCountRequest request) {
        // The total returned after sending goes to onZanTotalSynced, not to onZanTotal as in
        // requestGiftsCount. A null total is dropped, and a failure reports both message and code.
        subscriptions.add(api.fetchLongValue(CommonParams.toMap(request)).subscribe(new ApiSubscriber<Long>() {
            @Override
            public void onFailure(String message, int code) {
                view.onShowError(message, code);
            }

            @Override
            public void onSuccess(Long total) {
                if (total != null) {
                    view.onZanTotalSynced(total);
                }
            }
        }));
    }

    @Override
    public void requestChatContent(final GetChatContentRequest request) {
        subscriptions.add(api.fetchChats(CommonParams.toMap(request)).subscribe(new ApiSubscriber<List<ChatInfo>>() {
            @Override
            public void onFailure(String message, int code) {
                // A failure and an empty or null list both call onBarrageEmpty, so the barrage
                // treats an error as having no chats.
                view.onBarrageEmpty();
            }

            @Override
            public void onSuccess(List<ChatInfo> list) {
                if (list != null && !list.isEmpty()) {
                    view.onChatList(list);
                } else {
                    view.onBarrageEmpty();
                }
            }
        }));
    }

    @Override
    public void requestLiving(TextLiveLivingRequest request) {
        subscriptions.add(api.fetchTeacherLivings(CommonParams.toMap(request)).subscribe(new ApiSubscriber<List<TeacherLiveLivingInfo>>() {
            @Override
            public void onFailure(String message, int code) {
                view.onShowError(message, code);
            }

            @Override
            public void onSuccess(List<TeacherLiveLivingInfo> list) {
                if (list != null && !list.isEmpty()) {
                    // Only the first entry is used, so two entries give the first. An empty or
                    // null list makes no callback, unlike requestLivingStatus.
                    view.onLiveStatus(list.get(0));
                }
            }
        }));
    }

    @Override
    public void requestGiftsCount(TextLiveGiftsCountRequest request) {
        // Reads the total without sending; a null total is dropped, and a failure reports message
        // and code.
        subscriptions.add(api.fetchLongCount(CommonParams.toMap(request)).subscribe(new ApiSubscriber<Long>() {
            @Override
            public void onFailure(String message, int code) {
                view.onShowError(message, code);
            }

            @Override
            public void onSuccess(Long total) {
                if (total != null) {
                    view.onZanTotal(total);
                }
            }
        }));
    }

    @Override
    public void updatePushCount(UpdatePushCountRequest request) {
        // A failure is silent; the returned string goes to onStringEvent unchecked.
        subscriptions.add(api.fetchLiveToken(CommonParams.toMap(request)).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onFailure(String message, int code) {
            }

            @Override
            public void onSuccess(String result) {
                view.onStringEvent(result);
            }
        }));
    }

    @Override
    public void requestTeacherMessage(GetTeacherMessageRequest request) {
        subscriptions.add(api.fetchTeacher(CommonParams.toMap(request)).subscribe(new ApiSubscriber<TeacherInfo>() {
            @Override
            public void onFailure(String message, int code) {
                // A failure goes to onRefreshError rather than onShowError; success passes the
                // card unchecked.
                view.onRefreshError(message, code);
            }

            @Override
            public void onSuccess(TeacherInfo teacherInfo) {
                view.onTeacherInfo(teacherInfo);
            }
        }));
    }

    /**
     * Asks whether a private message is unread, for the room's "new" flag.
     */
    @Override
    public void refreshToken(TokenRequest request) {
        subscriptions.add(MessageApiWrapper.getInstance().fetchImReadStatus(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<IMMessageReadStatusInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // A failure and a null info both give 0; otherwise the info's isMsgUnread
                        // value is passed on.
                        view.showNewFlag(0);
                    }

                    @Override
                    public void onSuccess(IMMessageReadStatusInfo info) {
                        view.showNewFlag(info == null ? 0 : info.isMsgUnread);
                    }
                }));
    }

    @Override
    public void requestLivingStatus(TextLiveLivingRequest request) {
        // Hits the same endpoint as requestLiving, but on success it always calls back, with null
        // when the list is null or empty. A failure makes no callback at all.
        subscriptions.add(api.fetchTeacherLivings(CommonParams.toMap(request)).subscribe(new ApiSubscriber<List<TeacherLiveLivingInfo>>() {
            @Override
            public void onFailure(String message, int code) {
            }

            @Override
            public void onSuccess(List<TeacherLiveLivingInfo> list) {
                view.onLivingStatusChecked(list == null || list.isEmpty() ? null : list.get(0));
            }
        }));
    }

    @Override
    public void subscribeVideo(final TextLiveVideoSubscribeRequest request) {
        // Only request.liveId is echoed back on success; the response body is unused.
        subscriptions.add(RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().orderAdvisorLive(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Booking and following failures show only a toast, while the proxy calls
                        // above report through onShowError with the code.
                        view.showToast(message);
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        view.onSubscribeSuccess(request.liveId);
                    }
                }));
    }

    @Override
    public void attentionTeacher(AttentionTeacherRequest request) {
        subscriptions.add(RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().appAttention(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showToast(message);
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        // The view flips its own follow state; nothing in the response decides the
                        // new state.
                        view.toggleAttention();
                    }
                }));
    }

    @Override
    public void sendStockChat(SendStockChatRequest request) {
        // Success ignores the returned SendMessageInfo and only confirms; a failure passes the
        // message to onCommentFailed.
        subscriptions.add(api.sendMessage(CommonParams.toMap(request)).subscribe(new ApiSubscriber<SendMessageInfo>() {
            @Override
            public void onFailure(String message, int code) {
                view.onCommentFailed(message);
            }

            @Override
            public void onSuccess(SendMessageInfo info) {
                view.onCommentSent();
            }
        }));
    }

    @Override
    public void unsubscribe() {
        // clear keeps the composite reusable, so the room can keep sending requests after this.
        subscriptions.clear();
    }
}
