/*
 * Hosts the phone and account login forms as child fragments in one container and switches between
 * them from two tab labels. Each child is created and added the first time its tab is chosen, then
 * hidden and shown instead of replaced, so its state survives switching. The account tab is chosen
 * when the view is created.
 */
package com.norvaza.finance.ui.mine.login.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;

public class LoginFragment extends BaseMvpFragment implements View.OnClickListener {

    TextView phoneTab;
    TextView accountTab;
    ImageView phoneIndicator;
    ImageView accountIndicator;
    FrameLayout contentContainer;

    PhoneLoginFragment phoneFragment;
    AccountLoginFragment accountFragment;

    /**
     * Hides whichever children already exist so that only the chosen tab is visible after the
     * transaction.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (phoneFragment != null)
            transaction.hide(phoneFragment);
        if (accountFragment != null)
            transaction.hide(accountFragment);
    }

    /**
     * A tab of 0 selects the phone form, and any other value selects the account form; the
     * indicator icons follow the same choice.
     */
    private void switchTab(int tab) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideFragments(transaction);
        if  (tab == 0) {
            phoneIndicator.setVisibility(View.VISIBLE);
            accountIndicator.setVisibility(View.INVISIBLE);
            if (phoneFragment == null) {
                phoneFragment = PhoneLoginFragment.newInstance();
                transaction.add(R.id.contentFrame, phoneFragment);
            } else {
                transaction.show(phoneFragment);
            }
        } else {
            phoneIndicator.setVisibility(View.INVISIBLE);
            accountIndicator.setVisibility(View.VISIBLE);
            if (accountFragment == null) {
                accountFragment = AccountLoginFragment.newInstance();
                transaction.add(R.id.contentFrame, accountFragment);
            } else {
                transaction.show(accountFragment);
            }
        }
        // Hiding, adding and showing are applied together in this one commit.
        transaction.commit();
    }
    @Override
    public void initView(View view) {
        super.initView(view);

        phoneTab = (TextView) view.findViewById(R.id.tv_phone);
        accountTab = (TextView) view.findViewById(R.id.tv_account);

        phoneIndicator = (ImageView) view.findViewById(R.id.iv_1);
        accountIndicator = (ImageView) view.findViewById(R.id.iv_2);
        contentContainer = (FrameLayout) view.findViewById(R.id.contentFrame);
    }

    /**
     * Maps the two tab labels to tab indexes 0 and 1 and ignores other views.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_phone:
                switchTab(0);
                break;
            case R.id.tv_account:
                switchTab(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Opens on the account tab, then routes both tab labels to onClick.
        switchTab(1);
        phoneTab.setOnClickListener(this);
        accountTab.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void initListener() {

    }

    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        return fragment;
    }
}
