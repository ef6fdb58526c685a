/*
 * Shows a confirmation screen that fills a text view with the user's name and ID-card number,
 * fetched through the AuthContract2 presenter, and can offer a button onward to the invest web
 * screen. The constructor creates the presenter, loadData sends the user-info request, and
 * showUserInfo receives the answer. Button visibility is decided once, in onViewCreated, from a
 * stored flag and the fragment arguments.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.AuthEvent;
import com.norvaza.finance.bean.response.UserIdCardInfo;
import com.norvaza.finance.ui.mine.information.activity.InvestWebActivity;
import com.norvaza.finance.ui.mine.information.presenter.AuthSuccessPresenter;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.common.utils.EventBusUtils;

import contract.AuthContract2;

public class AuthSuccessFragment extends BaseFragment<AuthContract2.Presenter>  implements AuthContract2.View2{

    @BindView(R.id.tv_auth_info)
    TextView tvAuthInfo;
    @BindView(R.id.btn_to_risk)
    Button btnToRisk;

    /**
     * Overwritten in onViewCreated from the "isrisk" preference, with true passed as the fallback
     * value.
     */
    public boolean isRisk = true;
    /**
     * Stays 0 when the fragment has no arguments, which keeps the button hidden.
     */
    private int showButton = 0;

    public static AuthSuccessFragment newInstance() {
        return new AuthSuccessFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_success;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        isRisk = SpUtils.getBoolean(getContext(),"isrisk",true);
        if(getArguments()!=null){
            showButton = getArguments().getInt("showButton");
        }
        // The button shows only when showButton is nonzero and isRisk is false; e.g. showButton 1
        // with isrisk false gives VISIBLE, while showButton 1 with isrisk true gives GONE.
        if(showButton == 0 || isRisk){
            btnToRisk.setVisibility(View.GONE);
        }else {
            btnToRisk.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {
        btnToRisk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getContext(), InvestWebActivity.class));
                EventBusUtils.post(new AuthEvent(true));
                // The host activity is finished right after the launch, so going back from
                // InvestWebActivity does not return to this screen.
                getActivity().finish();
            }
        });
        // A fresh TokenRequest is sent each time loadData runs.
        presenter.getUserInfo(new TokenRequest());
    }

    @Override
    public void setPresenter(AuthContract2.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The new presenter is not stored here; the presenter field is set only when setPresenter is
     * called.
     */
    public AuthSuccessFragment() {
        new AuthSuccessPresenter(this);
    }

    @Override
    public void showUserInfo(UserIdCardInfo userIdCardInfo) {
        // Joins name and number with one space, e.g. username "A" and idCard "123" show "A 123".
        tvAuthInfo.setText(userIdCardInfo.getUsername() + " " + userIdCardInfo.getIdCard());
    }
}
