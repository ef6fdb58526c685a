/*
 * Queries the account's WeChat reminder binding and unbinds it, reporting each outcome to a View2.
 * A query answer leads to showBindingInfo only when it is present and its isPush is exactly 1.
 * Both calls share one CompositeSubscription that unsubscribe clears.
 */
package com.norvaza.finance.ui.mine.information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.response.WXBindingInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import api.proxy.MainApiProxy;
import contract.WeChatRemindContract;
import rx.subscriptions.CompositeSubscription;

/**
 * The WeChat reminder service: the account's WeChat binding (yncjsso_server/app/userIsOpenId.htm;
 * push on means bound) and unbinding it (yncjsso_server/app/unbindOpenId.htm).
 */
public class WeChatRemindPresenter implements WeChatRemindContract.Presenter {

    @NonNull
    private final WeChatRemindContract.View2 view;

    @NonNull
    private final CompositeSubscription subscriptions;

    public WeChatRemindPresenter(@NonNull WeChatRemindContract.View2 view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    @Override
    public void queryBindingInfo(TokenRequest request) {
        subscriptions.add(MainApiProxy.getInstance().fetchWxBinding(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<WXBindingInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showLoadError(message);
                    }

                    @Override
                    public void onSuccess(WXBindingInfo info) {
                        // A null answer and any isPush other than 1 both lead to the unbound
                        // state. For example, isPush 1 shows the binding, while 0 or 2 do not.
                        if (info != null && info.getIsPush() == 1) {
                            view.showBindingInfo(info);
                        } else {
                            view.showUnboundState();
                        }
                    }
                }));
    }

    @Override
    public void unbind(TokenRequest request) {
        // The unbind goes through fetchUserTextH; its String result is ignored, and only success
        // matters.
        subscriptions.add(MainApiProxy.getInstance().fetchUserTextH(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // A failed unbind calls showMessage and then onUnbindError, in that order,
                        // both with the same message.
                        view.showMessage(message);
                        view.onUnbindError(message);
                    }

                    @Override
                    public void onSuccess(String result) {
                        view.onUnbindSuccess();
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear stops pending query or unbind calls but leaves the composite open for later ones.
        subscriptions.clear();
    }
}
