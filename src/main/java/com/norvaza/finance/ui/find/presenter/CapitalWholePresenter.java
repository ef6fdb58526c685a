/*
 * Loads the sorted SortingPlateFoundInfo list for the view and, on success, hands it back together
 * with the security ids it contains, which the view uses for its live subscriptions.
 */
package com.norvaza.finance.ui.find.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import contract.CapitalWholeContract;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class CapitalWholePresenter implements CapitalWholeContract.Presenter {
    @NonNull
    CapitalWholeContract.View view;

    /**
     * Registers itself with the view at once, so the view's presenter is set as soon as this
     * constructor returns.
     */
    public CapitalWholePresenter(@NonNull CapitalWholeContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void unsubscribe() {

    }

    private ArrayList<Integer> toStockIds(SortInfo<SortingPlateFoundInfo> sortInfoSortingPlateFoundInfo) {
        ArrayList<Integer> retStockIds = new ArrayList<>();
        List<SortingPlateFoundInfo> sortingPlateFoundInfos = sortInfoSortingPlateFoundInfo.mStockInfo;
        SortingPlateFoundInfo sortingPlateFoundInfo;
        // Keeps the list's order, one id per entry; an empty list gives an empty result.
        for (int i = 0; i < sortingPlateFoundInfos.size(); i++) {
            sortingPlateFoundInfo = sortingPlateFoundInfos.get(i);
            retStockIds.add(sortingPlateFoundInfo.mSecurityID);
        }
        return retStockIds;
    }

    @Override
    public void loadWholeCapital(Context context, int nCount, final int errorCode) {
        SortDataFetcher.loadSortingPlateFound(nCount, new RequestCallback<SortInfo<SortingPlateFoundInfo>>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Reports the caller's errorCode rather than the code from the failed request; the
                // activity passes 0.
                view.onError(msg, errorCode);
            }


            @Override
            public void onSuccess(SortInfo<SortingPlateFoundInfo> data) {
                super.onSuccess(data);
                ArrayList<Integer> stockIds = toStockIds(data);
                view.onSuccess(data, stockIds);
            }
        });
    }
}
