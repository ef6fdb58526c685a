package com.norvaza.finance.ui.find.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.ui.find.contract.DragonTigerContract;

/**
 * Presenter of the discover page's dragon-tiger card. The card sends no request through it, so there
 * is nothing to hold or cancel.
 */
public class DragonTigerPresenterImpl implements DragonTigerContract.DragonTigerPresenter {

    @NonNull
    DragonTigerContract.DragonTigerView view;

    public DragonTigerPresenterImpl(@NonNull DragonTigerContract.DragonTigerView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void unsubscribe() {
    }
}
