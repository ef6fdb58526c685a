/*
 * Sends an updated alert condition for an UpdatePreWarningContract.View2 through
 * fetchNormalResponses, with the request encoded by RequestEncoder. The view, the composite and
 * the repository are final, set once in the constructor. Success only calls hideLoading. Failure
 * passes the server message to showResult rather than to an error method.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.UpdatePreWarningConditionRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ApiSubscriber;
import api.proxy.StockApiWrapper;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.UpdatePreWarningContract;

public class PreWarningConditionPresenter implements UpdatePreWarningContract.Presenter {

    @NonNull
    private final UpdatePreWarningContract.View2 view;
    @NonNull
    private final CompositeSubscription subscriptions;
    private final StockApiWrapper repository;

    public PreWarningConditionPresenter(@NonNull UpdatePreWarningContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        repository = StockApiWrapper.getInstance();
        this.view.setPresenter(this);
    }

    @Override
    public void updatePreWarningCondition(UpdatePreWarningConditionRequest request) {
        // The response is typed as a list of NormalResponse, but no callback reads its contents;
        // only success or failure matters here.
        Subscription subscription = repository
                .fetchNormalResponses(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<NormalResponse>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showResult(message);
                    }

                    @Override
                    public void onSuccess(List<NormalResponse> normalResponseList) {
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Clearing the composite cancels a pending update, so neither hideLoading nor showResult
        // is called after this.
        subscriptions.clear();
    }
}
