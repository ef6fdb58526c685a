/*
 * Sends encoded requests through the shared StockApiWrapper and routes each reply back to the one
 * view. List pages go to showSignalPoolList and any failure goes to showMessage. All subscriptions
 * join one composite, which unsubscribe clears without disabling it, so loads can resume
 * afterwards.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.SignalPoolOperationRequest;
import com.norvaza.finance.bean.request.SignalPoolRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.SignalPoolStockInfo;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.List;

import api.proxy.StockApiWrapper;
import rx.subscriptions.CompositeSubscription;
import ui.contract.SignalPoolContract;

/**
 * Presenter of a signal pool's stock list: pages of the pool's stocks (handed back with their
 * origin, "up" to append) and adding a tapped stock to the watchlist. The list screen has no
 * callback for a single pool, so submitSignalPool sends nothing.
 */
public class MarketSignalPoolPresenter implements SignalPoolContract.Presenter {

    @NonNull
    SignalPoolContract.View view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();
    StockApiWrapper api = StockApiWrapper.getInstance();

    public MarketSignalPoolPresenter(@NonNull SignalPoolContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void submitSignalPool(SignalPoolRequest request) {
    }

    /**
     * The method never reads origin; it only travels inside the callback, so whatever value the
     * caller passes comes back to the view unchanged.
     */
    @Override
    public void loadSignalPool(SignalPoolOperationRequest request, final String origin) {
        subscriptions.add(api.fetchSignalPoolList(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<SignalPoolStockInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(List<SignalPoolStockInfo> data) {
                        // A null page is ignored, so the view gets neither a list call nor a
                        // message for it.
                        if (data != null) {
                            view.showSignalPoolList(data, origin);
                        }
                    }
                }));
    }

    /** Adds the request's stock to the watchlist. */
    @Override
    public void loadStockDetail(StockDetailRequest request) {
        // The StockDetailRequest goes to submitStockStatus, the same call
        // SearchMarketPresenter.addStock uses for the watchlist.
        subscriptions.add(api.submitStockStatus(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    // Success makes no view call and only a failure is shown, so the screen gets
                    // no confirmation that the stock was added.
                    @Override
                    public void onSuccess(NormalResponse data) {
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
