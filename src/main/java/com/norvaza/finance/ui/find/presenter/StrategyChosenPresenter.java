package com.norvaza.finance.ui.find.presenter;

import androidx.annotation.NonNull;

import contract.StrategyChosenContract;

/**
 * Presenter of the discover page's chosen strategies card. The card sends no request through it, so
 * there is nothing to hold or cancel.
 */
public class StrategyChosenPresenter implements StrategyChosenContract.Presenter {

    @NonNull
    StrategyChosenContract.View2 view;

    public StrategyChosenPresenter(@NonNull StrategyChosenContract.View2 view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void unsubscribe() {
    }
}
