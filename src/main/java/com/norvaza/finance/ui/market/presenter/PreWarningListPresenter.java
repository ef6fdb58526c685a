/*
 * Loads the user's price-alert entries for a PreWarningContract.View2 through fetchPreWarningsB,
 * with the request encoded by RequestEncoder. For each returned MyPreWarningInfo,
 * buildWarningItems turns its four threshold fields into a child list of display rows, attached
 * with setInfoList. The whole list then goes to showPreWarnings with the caller's type. A null or
 * empty result is reported through showError with the type rather than a message. Request failures
 * go to showMessage.
 */
package com.norvaza.finance.ui.market.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.request.MyPreWarningListRequest;
import com.norvaza.finance.bean.response.MyPreWarningInfo;
import com.norvaza.finance.http.ApiSubscriber;
import api.proxy.StockApiWrapper;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.PreWarningContract;

public class PreWarningListPresenter implements PreWarningContract.Presenter {

    @NonNull
    private final PreWarningContract.View2 view;
    @NonNull
    private final CompositeSubscription subscriptions;
    private final StockApiWrapper repository;

    public PreWarningListPresenter(@NonNull PreWarningContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        repository =  StockApiWrapper.getInstance();
        this.view.setPresenter(this);

    }

    @Override
    public void loadPreWarnings(MyPreWarningListRequest request, final String type) {
        Subscription subscription = repository
                .fetchPreWarningsB(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<MyPreWarningInfo>>() {
                    @Override
                    public void onSuccess(List<MyPreWarningInfo> list) {
                        // showError receives the caller's type string here, not a server message,
                        // because an empty result is not a request failure.
                        if (list == null || list.isEmpty()) {
                            view.showError(type);
                        } else {
                            // The response objects themselves are mutated through setInfoList and
                            // copied into a new list in the same order; no MyPreWarningInfo is
                            // created at this level.
                            List<MyPreWarningInfo> preWarningInfoList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                MyPreWarningInfo preWarningInfo = list.get(i);
                                preWarningInfo.setInfoList(buildWarningItems(preWarningInfo));
                                preWarningInfoList.add(preWarningInfo);
                            }
                            view.showPreWarnings(preWarningInfoList, type);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                });
        subscriptions.add(subscription);
    }

    /**
     * Builds at most four rows in a fixed order: price above, price below, daily rise above, daily
     * rise below. A row is built only for a non-empty threshold, and TextUtils.isEmpty treats both
     * null and "" as empty. For example, high "12.5" and chgDown "3" with the others empty give
     * two rows: "12.5" in the middle text colour, then "-3%" in market green.
     */
    private List<MyPreWarningInfo> buildWarningItems(MyPreWarningInfo preWarningInfo) {
        List<MyPreWarningInfo> preWarningInfoList = new ArrayList<>();
        if (!TextUtils.isEmpty(preWarningInfo.getAlertPriceHigh())) {
            MyPreWarningInfo warningInfo = new MyPreWarningInfo();
            warningInfo.setTitle("股价高于:");
            warningInfo.setNum(preWarningInfo.getAlertPriceHigh());
            warningInfo.setmTextColor(R.color.color_text_middle);
            preWarningInfoList.add(warningInfo);
        }

        if (!TextUtils.isEmpty(preWarningInfo.getAlertPriceLow())) {
            MyPreWarningInfo warningInfo = new MyPreWarningInfo();
            warningInfo.setTitle("股价低于:");
            warningInfo.setNum(preWarningInfo.getAlertPriceLow());
            warningInfo.setmTextColor(R.color.color_text_middle);
            preWarningInfoList.add(warningInfo);
        }

        if (!TextUtils.isEmpty(preWarningInfo.getAlertPriceChgUp())) {
            MyPreWarningInfo warningInfo = new MyPreWarningInfo();
            warningInfo.setTitle("日涨幅高于:");
            // The rise threshold gets a "%" suffix and the red market colour, so "5" shows as
            // "5%".
            warningInfo.setNum(preWarningInfo.getAlertPriceChgUp() + "%");
            warningInfo.setmTextColor(R.color.market_red);
            preWarningInfoList.add(warningInfo);
        }

        if (!TextUtils.isEmpty(preWarningInfo.getAlertPriceChgDown())) {
            MyPreWarningInfo warningInfo = new MyPreWarningInfo();
            warningInfo.setTitle("日涨幅低于:");
            // A "-" is prefixed as well as the "%" suffix, so the stored value is shown as a
            // magnitude: "3" becomes "-3%", and "-3" would become "--3%".
            warningInfo.setNum("-" + preWarningInfo.getAlertPriceChgDown() + "%");
            warningInfo.setmTextColor(R.color.market_green);
            preWarningInfoList.add(warningInfo);
        }

        return preWarningInfoList;
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();

    }
}
