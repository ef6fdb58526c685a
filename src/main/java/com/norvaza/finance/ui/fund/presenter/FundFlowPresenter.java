package com.norvaza.finance.ui.fund.presenter;

import androidx.annotation.NonNull;

import contract.FundFlowContract;

/**
 * Presenter of the home fund flow card. The card loads nothing through it, so there is nothing
 * to hold or cancel.
 */
public class FundFlowPresenter implements FundFlowContract.Presenter {

    @NonNull
    FundFlowContract.View view;

    public FundFlowPresenter(@NonNull FundFlowContract.View view) {
        this.view = view;
        view.attachPresenter(this);
    }

    @Override
    public void unsubscribe() {
    }
}
