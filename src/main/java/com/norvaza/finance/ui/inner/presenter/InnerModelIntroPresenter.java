/*
 * Drives the introduction page with three independent requests. The comment list and the reference
 * profile go through one cached LiveApiProxy, and the purchase order goes through
 * BProductApiProxy. Every subscription joins one composite that unsubscribe clears, cancelling
 * whatever is still pending. The comment and order loads share onRequestFailed, while the profile
 * load splits failures by code and has its own path for an empty reply.
 */
package com.norvaza.finance.ui.inner.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.BuyProductMakeOrderRequest;
import com.norvaza.finance.bean.request.GetInnercommentListRequest;
import com.norvaza.finance.bean.request.InnerIntroduceRequest;
import com.norvaza.finance.bean.request.InnerMainRequest;
import com.norvaza.finance.bean.response.InnerCommenListInfo;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.bean.response.ProductOrderInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.ErrorCodes;

import java.util.List;

import api.proxy.BProductApiProxy;
import api.proxy.LiveApiProxy;
import contract.InnerModelContract;
import rx.subscriptions.CompositeSubscription;

/**
 * An inner reference's introduction (advisorapi/app/referProfile.htm), its comments and the
 * purchase order that opens the buy dialog.
 */
public class InnerModelIntroPresenter implements InnerModelContract.Presenter {

    @NonNull
    private final InnerModelContract.View2 view;

    @NonNull
    private final CompositeSubscription subscriptions;

    /**
     * Fetched once in the constructor and reused by the comment and profile loads; the order call
     * goes through BProductApiProxy directly.
     */
    private final LiveApiProxy api;

    public InnerModelIntroPresenter(@NonNull InnerModelContract.View2 view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.api = LiveApiProxy.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void loadComments(GetInnercommentListRequest request) {
        subscriptions.add(api.fetchCommentList(CommonParams.toMap(request)).subscribe(new ApiSubscriber<List<InnerCommenListInfo>>() {
            @Override
            public void onFailure(String message, int code) {
                view.onRequestFailed(message);
            }

            @Override
            public void onSuccess(List<InnerCommenListInfo> list) {
                // A null list is dropped; an empty one still reaches showComments.
                if (list != null) {
                    view.showComments(list);
                }
            }
        }));
    }

    @Override
    public void getInnerIntroduce(InnerIntroduceRequest request) {
        subscriptions.add(api.fetchInnerReference(CommonParams.toMap(request)).subscribe(new ApiSubscriber<InnerReferenceInfo>() {
            @Override
            public void onFailure(String message, int code) {
                // CODE_200001 goes to onLoginExpired; any other code shows the message.
                if (code == ErrorCodes.CODE_200001) {
                    view.onLoginExpired();
                } else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(InnerReferenceInfo info) {
                // A null profile calls onRefreshDone instead of showing anything, so the view
                // still learns that the load has ended.
                if (info != null) {
                    view.showReferenceInfo(info);
                } else {
                    view.onRefreshDone();
                }
            }
        }));
    }

    @Override
    public void createOrder(BuyProductMakeOrderRequest request) {
        subscriptions.add(BProductApiProxy.getInstance().getProductOrder(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<ProductOrderInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.onRequestFailed(message);
                    }

                    @Override
                    public void onSuccess(ProductOrderInfo order) {
                        if (order != null) {
                            // Both values reach the dialog as strings made by String.valueOf; a
                            // null order opens nothing.
                            view.showBuyDialog(String.valueOf(order.getOrderid()), String.valueOf(order.getTotalPrice()));
                        }
                    }
                }));
    }

    /**
     * The introduction page shows no main list; the main page has its own presenter.
     */
    @Override
    public void requestMainInfo(InnerMainRequest request) {
    }

    @Override
    public void unsubscribe() {
        // One clear() cancels pending comment, profile and order requests together, and the
        // composite stays open for later calls.
        subscriptions.clear();
    }
}
