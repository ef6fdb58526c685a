/*
 * Shows fragment_account_success, whose OK button finishes the hosting activity. The constructor
 * builds a LoginOutPresenter with this fragment as its view, and setPresenter is the only place in
 * this class that assigns the presenter field. Of the view callbacks, only onLogoutSuccess acts,
 * also finishing the activity; the message, token and login-error callbacks do nothing.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.contract.LoginContracts;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.ui.mine.information.presenter.LoginOutPresenter;

public class AccountSuccessFragment  extends BaseMvpFragment<LoginContracts.LoginOutPresenter> implements LoginContracts.LoginView {
    Button confirmButton;

    public AccountSuccessFragment(){
        new LoginOutPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_success;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        confirmButton = (Button) view.findViewById(R.id.btn_ok);
    }

    @Override
    public void initListener() {
        super.initListener();

        // Needs initView to have run first so confirmButton is bound; every click in the stream,
        // not just the first, finishes the activity.
        RxView.clicks(confirmButton).subscribe(v -> onConfirmClicked(v));
    }

    public static AccountSuccessFragment newInstance() {
        AccountSuccessFragment accountSuccessFragment = new AccountSuccessFragment();

        // An empty Bundle is attached so getArguments() is non-null, though no keys are stored in
        // it.
        Bundle args = new Bundle();
        accountSuccessFragment.setArguments(args);

        return accountSuccessFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    private void onConfirmClicked(Void v) {
        getActivity().finish();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onTokenReceived(String token) {

    }

    @Override
    public void showLoginError(String msg, int code) {

    }

    @Override
    public void onLogoutSuccess() {
        getActivity().finish();
    }

    @Override
    public void setPresenter(LoginContracts.LoginOutPresenter presenter) {
        this.presenter = presenter;
    }
}
