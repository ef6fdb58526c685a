/*
 * Presenter for the video live room. Each method turns its request into a parameter map with
 * CommonParams.toMap, starts one network call, and sends the call's success or failure to a
 * matching view callback. Every subscription goes into one shared CompositeSubscription, so
 * unsubscribe cancels all calls still running. The proxy calls are subscribed as returned, while
 * the single direct service call is first wrapped by RxHelper.applySchedulers.
 */
package com.norvaza.finance.ui.textlive.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.AttentionTeacherRequest;
import com.norvaza.finance.bean.request.GetTeacherMessageRequest;
import com.norvaza.finance.bean.request.SendStockChatRequest;
import com.norvaza.finance.bean.request.TextLiveGiftsCountRequest;
import com.norvaza.finance.bean.request.TextLiveSendGiftsCountRequest;
import com.norvaza.finance.bean.response.IMMessageReadStatusInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.SendMessageInfo;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;

import api.proxy.LiveApiProxy;
import api.proxy.MessageApiWrapper;
import contract.TextLiveVideoContract2;
import rx.subscriptions.CompositeSubscription;

/**
 * The video live room: comments, following, likes (count and taps sent), the teacher card and
 * the unread-message badge.
 */
public class TextLiveVideoDetailsPresenter implements TextLiveVideoContract2.Presenter {

    /**
     * Receives every result and error. It is held for the presenter's whole life.
     */
    @NonNull
    private final TextLiveVideoContract2.View view;

    /**
     * Collects each call's subscription so they can be cancelled together. clear() unsubscribes
     * and removes them but leaves the composite usable, so requests made after unsubscribe still
     * work.
     */
    @NonNull
    private final CompositeSubscription subscriptions;

    /**
     * Looked up once here and reused by every LiveApiProxy call below.
     */
    private final LiveApiProxy api;

    public TextLiveVideoDetailsPresenter(@NonNull TextLiveVideoContract2.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.api = LiveApiProxy.getInstance();
        // Runs last, so the final fields are set before the view can call back into this
        // presenter.
        view.setPresenter(this);
    }

    @Override
    public void sendStockChat(SendStockChatRequest request) {
        // The returned SendMessageInfo is not read; the view only learns that the comment went
        // through.
        subscriptions.add(api.sendMessage(CommonParams.toMap(request)).subscribe(new ApiSubscriber<SendMessageInfo>() {
            @Override
            public void onFailure(String message, int code) {
                view.onCommentFailed(message);
            }

            @Override
            public void onSuccess(SendMessageInfo info) {
                view.onCommentSuccess();
            }
        }));
    }

    @Override
    public void attentionTeacher(AttentionTeacherRequest request) {
        // Unlike the proxy calls, this service call gets its schedulers from
        // RxHelper.applySchedulers. The response body is ignored; onAttentionToggled only reports
        // that the follow request succeeded.
        subscriptions.add(RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().appAttention(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.onFailure(message, code);
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        view.onAttentionToggled();
                    }
                }));
    }

    @Override
    public void getGiftsCount(TextLiveGiftsCountRequest request) {
        // Reads the room's like total. A failure is reported through onNetError, the same path as
        // getTeacherMessage.
        subscriptions.add(api.fetchLongCount(CommonParams.toMap(request)).subscribe(new ApiSubscriber<Long>() {
            @Override
            public void onFailure(String message, int code) {
                view.onNetError(message, code);
            }

            @Override
            public void onSuccess(Long total) {
                // A null body is dropped, so the view is only called with a real count.
                if (total != null) {
                    view.onWatchTick(total);
                }
            }
        }));
    }

    @Override
    public void getTeacherMessage(GetTeacherMessageRequest request) {
        subscriptions.add(api.fetchTeacher(CommonParams.toMap(request)).subscribe(new ApiSubscriber<TeacherInfo>() {
            @Override
            public void onFailure(String message, int code) {
                view.onNetError(message, code);
            }

            @Override
            public void onSuccess(TeacherInfo teacherInfo) {
                view.onTeacherInfo(teacherInfo);
            }
        }));
    }

    @Override
    public void sendGiftsCount(TextLiveSendGiftsCountRequest request) {
        // Posts the taps the user sent and gets back a total. Its failures go to onWarning rather
        // than onNetError, so the view can treat them separately.
        subscriptions.add(api.fetchLongValue(CommonParams.toMap(request)).subscribe(new ApiSubscriber<Long>() {
            @Override
            public void onFailure(String message, int code) {
                view.onWarning(message, code);
            }

            @Override
            public void onSuccess(Long total) {
                // As in getGiftsCount, a null total produces no view call.
                if (total != null) {
                    view.onWatchEnd(total);
                }
            }
        }));
    }

    /**
     * Asks whether a private message is unread, for the room's "new" badge.
     */
    @Override
    public void refreshToken(TokenRequest request) {
        // Despite the method name, this call only reads the private-message read status.
        subscriptions.add(MessageApiWrapper.getInstance().fetchImReadStatus(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<IMMessageReadStatusInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // A failed lookup clears the badge, passing 0.
                        view.updateNewBadge(0);
                    }

                    @Override
                    public void onSuccess(IMMessageReadStatusInfo info) {
                        // A null body is treated like a failure and gives 0; otherwise isMsgUnread
                        // is passed on unchanged.
                        view.updateNewBadge(info == null ? 0 : info.isMsgUnread);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear() rather than unsubscribe(), so this presenter can start new calls if the view
        // comes back.
        subscriptions.clear();
    }
}
