/*
 * Presenter for one stock tip's content screen. It fetches the tip's operations together with the
 * tip's header object and sends them to the view. The caller's type is passed back with every
 * result or error.
 */
package com.norvaza.finance.ui.tips.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.TipsContentRequest;
import com.norvaza.finance.bean.response.TipsContentInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import api.proxy.PersonalTipsApiProxy;
import contract.TipsContentContract;
import rx.subscriptions.CompositeSubscription;

/**
 * One stock tip's operations (advisorapi/app/stocktip_opreateList.htm), with the tip's own
 * product and service period.
 */
public class TipsContentPresenter implements TipsContentContract.Presenter {

    /**
     * Receives the header, the operation list and errors.
     */
    @NonNull
    private final TipsContentContract.View view;

    @NonNull
    private final CompositeSubscription subscriptions;

    public TipsContentPresenter(@NonNull TipsContentContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    @Override
    public void loadTipsContent(TipsContentRequest request, final String type) {
        // type is forwarded unchanged, so the view can stop whichever refresh or load-more started
        // the call.
        subscriptions.add(PersonalTipsApiProxy.getInstance().getTipsContent(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<TipsContentInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // A failure produces both a message and onRefreshError.
                        view.showError(message);
                        view.onRefreshError(type);
                    }

                    @Override
                    public void onSuccess(TipsContentInfo info) {
                        // A null body ends the refresh without showing a message.
                        if (info == null) {
                            view.onRefreshError(type);
                            return;
                        }
                        // A missing header object leaves the current header untouched; the data is
                        // still delivered.
                        if (info.getStocktipObj() != null) {
                            view.showTipsInfo(info.getStocktipObj());
                        }
                        // getData() is passed as returned, so the view must accept null.
                        view.onTipsContentLoaded(info.getData(), type);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
