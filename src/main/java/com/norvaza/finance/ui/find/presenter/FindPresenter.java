/*
 * Loads the discover page's sections and hands each result to the view. Every request except the
 * plate fund ranking is an Rx subscription kept in one CompositeSubscription, so unsubscribe
 * cancels all pending ones at once. The plate fund ranking goes through a callback-based fetcher
 * outside that set. On failure each method passes its caller's type back so the view can tell
 * which section is empty; the watchlist sweep instead reports failure as null data.
 */
package com.norvaza.finance.ui.find.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.response.AggIndexInfo;
import com.norvaza.finance.bean.response.CitySweepInfo;
import com.norvaza.finance.bean.response.RiseLimitStockInfo;
import com.norvaza.finance.http.ProductApiServiceHolder;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.RxHelper;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.proxy.StockApiWrapper;
import contract.FindContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the discover page: index and pattern banners, the market and watchlist sweep
 * counts, the plate fund ranking (from the quote socket) and the limit-up stocks. Each failure
 * reaches showEmptyState with the section type the caller passed.
 */
public class FindPresenter implements FindContract.FindPresenterContract {

    @NonNull
    FindContract.FindView view;
    /**
     * Holds the Rx requests this presenter starts so they can be cancelled together when the page
     * goes away.
     */
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public FindPresenter(@NonNull FindContract.FindView view) {
        this.view = view;
        // Registers with the view straight away, so the view can call back in as soon as this
        // constructor returns.
        view.setPresenter(this);
    }

    /**
     * Success and failure go to different view methods; type matters only on the failure path.
     */
    @Override
    public void getIndexList(HashMap<String, String> params, final int type) {
        subscriptions.add(RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getAggIndexList(params))
                .subscribe(new ApiSubscriber<List<AggIndexInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showEmptyState(message, type);
                    }

                    @Override
                    public void onSuccess(List<AggIndexInfo> data) {
                        view.showZbList(data);
                    }
                }));
    }

    /**
     * Same flow as getIndexList against the shape-index endpoint, but results feed showXtList.
     */
    @Override
    public void getPatternList(HashMap<String, String> params, final int type) {
        subscriptions.add(RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getAdvisorApiShapeIndex(params))
                .subscribe(new ApiSubscriber<List<AggIndexInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showEmptyState(message, type);
                    }

                    @Override
                    public void onSuccess(List<AggIndexInfo> data) {
                        view.showXtList(data);
                    }
                }));
    }

    /**
     * The market-wide sweep counts (app/market/sweep/stat.htm).
     */
    @Override
    public void getCitySweep(HashMap<String, String> params, final int type) {
        subscriptions.add(RxHelper.applySchedulers(ProductApiServiceHolder.getService().getSweepStat(params))
                .subscribe(new ApiSubscriber<CitySweepInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showEmptyState(message, type);
                    }

                    @Override
                    public void onSuccess(CitySweepInfo data) {
                        view.showSweepInfo(data);
                    }
                }));
    }

    /**
     * The first number goes to the plate fund sort request as is; errorType is handed back to
     * showEmptyState.
     */
    @Override
    public void getPlateFund(Context context, int market, final int errorType) {
        // This request is not added to subscriptions, so unsubscribe does not stop its callbacks
        // from reaching the view.
        SortDataFetcher.loadSortingPlateFound(market, new RequestCallback<SortInfo<SortingPlateFoundInfo>>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                view.showEmptyState(msg, errorType);
            }

            @Override
            public void onSuccess(SortInfo<SortingPlateFoundInfo> data) {
                super.onSuccess(data);
                // The id list keeps the order of data.mStockInfo with one entry per row, so
                // ids.get(i) belongs to row i.
                ArrayList<Integer> ids = new ArrayList<>();
                for (SortingPlateFoundInfo info : data.mStockInfo) {
                    ids.add(info.mSecurityID);
                }
                view.onSortData(data, ids);
            }
        });
    }

    /**
     * The watchlist sweep counts (app/optional/sweep/stat.htm); a failure hands the view null.
     */
    @Override
    public void getCapitalData() {
        // Sent with an empty parameter map; unlike the other requests it takes no caller
        // arguments.
        subscriptions.add(RxHelper.applySchedulers(ProductApiServiceHolder.getService().getOptionalSweepStat(new HashMap<>()))
                .subscribe(new ApiSubscriber<CitySweepInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showSweepInfoSecondary(null);
                    }

                    @Override
                    public void onSuccess(CitySweepInfo data) {
                        view.showSweepInfoSecondary(data);
                    }
                }));
    }

    @Override
    public void getRiseLimitStocks(TokenRequest request, final int type) {
        // The request object is encoded by RequestEncoder before it is sent.
        subscriptions.add(StockApiWrapper.getInstance().fetchRiseLimitStocks(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<RiseLimitStockInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showEmptyState(message, type);
                    }

                    @Override
                    public void onSuccess(List<RiseLimitStockInfo> data) {
                        view.showRiseLimitList(data);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear() unsubscribes every held request but leaves the CompositeSubscription usable, so
        // the presenter can start new requests afterwards.
        subscriptions.clear();
    }
}
