/*
 * Fetches product data for two kinds of views and routes each reply to the view that asked.
 * getProductInfo, getAdviserUrl and getServicePhone report to view, the product page. loadProduct
 * reports to poolListView, the pool list. Only the view passed to the constructor in use is set,
 * so each instance must only receive the calls for its own view. Every request goes into one
 * CompositeSubscription that unsubscribe clears.
 */
package com.norvaza.finance.ui.product.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.BaseRequest;
import com.norvaza.finance.bean.request.BProductRequest;
import com.norvaza.finance.bean.request.ProperAdviserUrlRequest;
import com.norvaza.finance.bean.response.BPStockPoolInfo;
import com.norvaza.finance.bean.response.BProductInfo;
import com.norvaza.finance.bean.response.ProperAdviserUrlInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.ArrayList;
import java.util.List;

import api.proxy.BProductApiProxy;
import contract.GoldStockContract;
import rx.subscriptions.CompositeSubscription;
import v7.GoldStockPoolContract;

/**
 * A bought product's page with its stock pools (app/product/findProductInfo.htm), the adviser
 * chat entry and the service phone. Each constructor serves one of the two product views; the
 * other stays null.
 */
public class GoldStockPoolPresenter implements GoldStockPoolContract.Presenter, GoldStockContract.Presenter {

    GoldStockPoolContract.ProductView view;
    GoldStockContract.ProductView poolListView;

    @NonNull
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Fetched once at construction and shared by all four requests.
     */
    private final BProductApiProxy api = BProductApiProxy.getInstance();

    public GoldStockPoolPresenter(@NonNull GoldStockPoolContract.ProductView view) {
        this.view = view;
        view.setPresenter(this);
    }

    public GoldStockPoolPresenter(@NonNull GoldStockContract.ProductView poolListView) {
        this.poolListView = poolListView;
        poolListView.setPresenter(this);
    }

    @Override
    public void getProductInfo(BProductRequest request) {
        subscriptions.add(api.getBProduct(CommonParams.toMap(request)).subscribe(new ApiSubscriber<BProductInfo>() {
            @Override
            public void onFailure(String message, int code) {
                // The refresh is finished before the toast, so the spinner stops on a failed load
                // too.
                view.finishRefresh();
                view.toast(message);
            }

            @Override
            public void onSuccess(BProductInfo info) {
                // A null product only ends the refresh; nothing else on the page changes.
                if (info == null) {
                    view.finishRefresh();
                    return;
                }
                view.showProductInfo(info);
                // The stock pools are passed separately from the same info, right after
                // showProductInfo.
                view.showStockPool(info.getStockPool());
            }
        }));
    }

    /**
     * The pool list shows the first pool's stocks, so a product without pools only reaches
     * showStockPools.
     */
    @Override
    public void loadProduct(BProductRequest request) {
        subscriptions.add(api.getBProduct(CommonParams.toMap(request)).subscribe(new ApiSubscriber<BProductInfo>() {
            @Override
            public void onFailure(String message, int code) {
                poolListView.toast(message);
            }

            @Override
            public void onSuccess(BProductInfo info) {
                // A null product is handled like one without pools.
                List<BPStockPoolInfo> pools = info == null ? null : info.getStockPool();
                if (pools != null && !pools.isEmpty()) {
                    poolListView.showProductInfo(info);
                } else {
                    // An empty list is passed, never null, so the view can treat it plainly as "no
                    // pools".
                    poolListView.showStockPools(new ArrayList<BPStockPoolInfo>());
                }
            }
        }));
    }

    @Override
    public void getAdviserUrl(ProperAdviserUrlRequest request) {
        subscriptions.add(api.getProperAdviserUrl(CommonParams.toMap(request)).subscribe(new ApiSubscriber<ProperAdviserUrlInfo>() {
            @Override
            public void onFailure(String message, int code) {
                view.showError(message);
            }

            @Override
            public void onSuccess(ProperAdviserUrlInfo info) {
                view.showAdviserUrl(info);
            }
        }));
    }

    @Override
    public void getServicePhone(BaseRequest request) {
        // The service phone is the raw response string, passed on unparsed.
        subscriptions.add(api.getRawString(CommonParams.toMap(request)).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onFailure(String message, int code) {
                view.showError(message);
            }

            @Override
            public void onSuccess(String phone) {
                view.setServicePhone(phone);
            }
        }));
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
