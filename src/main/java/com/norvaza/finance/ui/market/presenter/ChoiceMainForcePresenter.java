/*
 * Encodes the token request, fetches the watchlist stocks through StockApiWrapper, and sorts the
 * answer: an expired login to unLogin, other failures to a toast, a non-null list to
 * showSelfStocks. Each subscription joins one CompositeSubscription that unsubscribe clears.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.ErrorCodes;

import java.util.List;

import api.proxy.StockApiWrapper;
import contract.ChoiceMainForceContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the watchlist's main force page: the user's watchlist stocks. An expired login
 * (200001) reaches unLogin; other failures are toasted.
 */
public class ChoiceMainForcePresenter implements ChoiceMainForceContract.Presenter {

    @NonNull
    ChoiceMainForceContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public ChoiceMainForcePresenter(@NonNull ChoiceMainForceContract.View2 view) {
        this.view = view;
        // Registers with the view in the constructor, so the view can request at once.
        view.setPresenter(this);
    }

    @Override
    public void requestSelfStocks(TokenRequest request) {
        subscriptions.add(StockApiWrapper.getInstance().fetchAppStockListB(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<AppStockInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // 200001 goes to unLogin with no toast, so the view decides how to ask for
                        // a login.
                        if (code == ErrorCodes.CODE_200001) {
                            view.unLogin();
                        } else {
                            view.toast(message);
                        }
                    }

                    @Override
                    public void onSuccess(List<AppStockInfo> stocks) {
                        // A null answer is dropped and the view keeps its old rows; an empty list
                        // still reaches showSelfStocks.
                        if (stocks != null) {
                            view.showSelfStocks(stocks);
                        }
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // Cancels pending requests; the composite stays usable for later requests.
        subscriptions.clear();
    }
}
