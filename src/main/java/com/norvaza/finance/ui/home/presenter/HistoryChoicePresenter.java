package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import contract.HistoryChoiceContract;

/**
 * Presenter of the past stock picks page. The page loads nothing through it, so there is nothing
 * to hold or cancel.
 */
public class HistoryChoicePresenter implements HistoryChoiceContract.Presenter {

    @NonNull
    HistoryChoiceContract.View view;

    public HistoryChoicePresenter(@NonNull HistoryChoiceContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void unsubscribe() {
    }
}
