/*
 * Requests the adviser home data through the second API service, wrapped by
 * RxHelper.applySchedulers, and pushes the result to the view. Both outcomes hide the loading
 * indicator first. A failure shows its message as a toast, and a null body shows nothing. Calling
 * unsubscribe clears the composite holding the request, so a reply that arrives after that no
 * longer reaches the view.
 */
package com.norvaza.finance.ui.adviser.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.AdviserHomeRequest;
import com.norvaza.finance.bean.response.AdviserModuleInfo;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;

import contract.AdviserContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the adviser home page: one call brings all its sections (banners, popular lives,
 * topic, ask-stock teachers, view points).
 */
public class AdviserPresenter implements AdviserContract.AdviserContractPresenter {

    @NonNull
    private final AdviserContract.AdviserContractView view;
    @NonNull
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public AdviserPresenter(@NonNull AdviserContract.AdviserContractView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getAdviserHome(AdviserHomeRequest request) {
        subscriptions.add(RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getAdviserHome(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<AdviserModuleInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // This presenter never calls showLoading, so showing the indicator is left
                        // to the view; hiding it happens on both paths.
                        view.hideLoading();
                        view.showToast(message);
                    }

                    @Override
                    public void onSuccess(AdviserModuleInfo info) {
                        view.hideLoading();
                        // A null body still hides loading but leaves the page as it was, with no
                        // toast.
                        if (info != null) {
                            view.showAdviserModule(info);
                        }
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // Clearing unsubscribes the pending request while keeping the composite reusable.
        subscriptions.clear();
    }
}
