/*
 * Fetches the inner-reference main page for an InnerModelContract view and hands the answer over
 * in pieces: the whole info, then its hot list as the reference list and its newest list as the
 * pending list. Each request is wrapped in showLoading and hideLoading. A failure either goes to
 * the token-expired path or shows the message. Every subscription goes into one
 * CompositeSubscription, so unsubscribe can stop pending requests from reaching the view. The
 * three other contract methods do nothing here.
 */
package com.norvaza.finance.ui.inner.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.BuyProductMakeOrderRequest;
import com.norvaza.finance.bean.request.GetInnercommentListRequest;
import com.norvaza.finance.bean.request.InnerIntroduceRequest;
import com.norvaza.finance.bean.request.InnerMainRequest;
import com.norvaza.finance.bean.response.InnerModelMainInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.ErrorCodes;

import api.proxy.LiveApiProxy;
import contract.InnerModelContract;
import rx.subscriptions.CompositeSubscription;

/**
 * The inner-reference main page: hot and newest references (advisorapi/app/referIndex.htm).
 */
public class InnerModelPresenter implements InnerModelContract.Presenter {

    @NonNull
    private final InnerModelContract.View view;

    @NonNull
    private final CompositeSubscription subscriptions;

    public InnerModelPresenter(@NonNull InnerModelContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        // Both fields are set before the view gets this presenter, so a view that starts a request
        // inside setPresenter already finds the subscription holder in place.
        view.setPresenter(this);
    }

    @Override
    public void requestMainInfo(InnerMainRequest request) {
        view.showLoading();
        // CommonParams turns the request object into a parameter map before the proxy call. The
        // subscription is kept so that unsubscribe can stop its callbacks once the view has gone.
        subscriptions.add(LiveApiProxy.getInstance().fetchInnerModelMain(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<InnerModelMainInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.hideLoading();
                        // ErrorCodes.CODE_200001 is handled as an expired login and goes to
                        // onTokenExpired without showing the message. Any other code shows the
                        // server's message.
                        if (code == ErrorCodes.CODE_200001) {
                            view.onTokenExpired();
                        } else {
                            view.showError(message);
                        }
                    }

                    @Override
                    public void onSuccess(InnerModelMainInfo info) {
                        view.hideLoading();
                        view.showMainInfo(info);
                        // showMainInfo still receives a null info, but the two lists are read only
                        // from a non-null one.
                        if (info != null) {
                            view.showReferenceList(info.getHotList());
                            view.showPendingList(info.getNewsList());
                        }
                    }
                }));
    }

    /**
     * The main page shows no comments, introduction or purchase; those belong to the
     * introduction page's presenter.
     */
    @Override
    public void loadComments(GetInnercommentListRequest request) {
    }

    @Override
    public void getInnerIntroduce(InnerIntroduceRequest request) {
    }

    @Override
    public void createOrder(BuyProductMakeOrderRequest request) {
    }

    @Override
    public void unsubscribe() {
        // clear() unsubscribes everything added so far and leaves the composite usable, so
        // requestMainInfo works again afterwards. Calling unsubscribe() on the composite would
        // instead refuse later additions.
        subscriptions.clear();
    }
}
