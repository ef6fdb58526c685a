package com.norvaza.finance.ui.find.presenter;

import androidx.annotation.NonNull;

import contract.NorthMoneyContract;

/**
 * Presenter of the discover page's northbound money card. The card sends no request through it, so
 * there is nothing to hold or cancel.
 */
public class NorthMoneyPresenter implements NorthMoneyContract.Presenter {

    @NonNull
    NorthMoneyContract.View view;

    public NorthMoneyPresenter(@NonNull NorthMoneyContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void unsubscribe() {
    }
}
