package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import contract.ChoiceStockContract;

/**
 * Presenter of the stock picking page. The page loads nothing itself (its tabs do), so there is
 * nothing to hold or cancel.
 */
public class ChoiceStockPresenter implements ChoiceStockContract.Presenter {

    @NonNull
    ChoiceStockContract.View view;

    public ChoiceStockPresenter(@NonNull ChoiceStockContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void unsubscribe() {
    }
}
