/*
 * Runs the account cancellation flow as a sequence of fragments in one content frame, with an
 * EventBus AccountShowEvent choosing the step. On creation it calls logoutWithToken on the
 * presenter, and showMessage stores whatever string the view is given as account. Step 0 is
 * AccountStepOneFragment, and step 1 is a new AccountVerificationFragment built with account. Step
 * 2 sends a logout request, and its success shows AccountSuccessFragment. currentTab records the
 * step, so the back button can go from verification to step 0, close after logout, or return to
 * user settings otherwise.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.common.utils.statusbar.StatusBarHelper;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseActivity;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.AccountShowEvent;
import com.norvaza.finance.bean.request.LoginOutRequest;
import com.norvaza.finance.ui.mine.information.fragment.AccountStepOneFragment;
import com.norvaza.finance.ui.mine.information.fragment.AccountSuccessFragment;
import com.norvaza.finance.ui.mine.information.fragment.AccountVerificationFragment;
import com.norvaza.finance.ui.mine.information.presenter.LoginOutPresenter;
import com.norvaza.finance.utils.NotchUtils;

import app.contract.LoginContracts;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//账号管理
public class AccountActivity extends BaseActivity<LoginContracts.LoginOutPresenter> implements LoginContracts.LoginView {
    public LinearLayout llTop;
    public TextView tvRight;
    public ImageButton ibBack;
    public TextView tvTitle;
    public ImageButton ibRight;
    public Toolbar toolbar;
    public View viewLine;
    public FrameLayout contentFrame;


    private AccountStepOneFragment infoFragment;
    private AccountVerificationFragment passwordFragment;
    private AccountSuccessFragment logoutFragment;

    private String account;
    /**
     * Holds 0 for the first step, 1 for verification and 2 for logout; switchTab sets it and
     * onBackClick reads it.
     */
    int currentTab = 0;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupTitle below calls presenter, so this must run first and must leave presenter set
        // through setPresenter.
        new LoginOutPresenter(this);
        // 设置状态栏样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarHelper.setLightStatusBar(this);
        } else {
            StatusBarHelper.setDefaultStatusBar(this);
        }

        // These three calls use the view fields that bindViews assigns, so those fields must be
        // set by the time super.onCreate returns.
        applyStatusBarPadding();
        setupTitle();
        initFragments();
    }

    @TargetApi(Build.VERSION_CODES.P)
    private void applyStatusBarPadding() {
        // Posting defers the notch check until the decor view's queue runs it, which is after
        // onCreate has returned.
        getWindow().getDecorView().post(this::applyStatusBarPaddingNow);
    }

    /**
     * The null checks are needed because the verification and success fragments exist only after
     * step 1 or a logout success has run.
     */
    private void hideFragments() {
        if (infoFragment != null) {
            FragmentUtils.hide(getSupportFragmentManager(), infoFragment, R.id.contentFrame);
        }
        if (passwordFragment != null) {
            FragmentUtils.hide(getSupportFragmentManager(), passwordFragment, R.id.contentFrame);
        }
        if (logoutFragment != null) {
            FragmentUtils.hide(getSupportFragmentManager(), logoutFragment, R.id.contentFrame);
        }
    }

    private void initFragments() {
        ibBack.setOnClickListener(view -> {
            onBackClick(view);
        });
        // Only the first step is created up front; switchTab and onLogoutSuccess create the other
        // fragments on demand.
        currentTab = 0;
        infoFragment = AccountStepOneFragment.newInstance();
        FragmentUtils.add(getSupportFragmentManager(), infoFragment, R.id.contentFrame);
    }

    private void switchTab(int position) {
        // All fragments are hidden first, so only the chosen step is visible afterwards. Step 2
        // leaves the frame empty until onLogoutSuccess adds or shows the success fragment. Unknown
        // positions behave like 0.
        hideFragments();
        currentTab = position;
        switch (currentTab) {
            case 0:
                if (infoFragment == null) {
                    infoFragment = AccountStepOneFragment.newInstance();
                    FragmentUtils.add(getSupportFragmentManager(), infoFragment, R.id.contentFrame);
                } else {
                    FragmentUtils.show(getSupportFragmentManager(), infoFragment, R.id.contentFrame);
                }
                break;
            case 1:
                // A fresh fragment is added on every visit, so it picks up the latest account; if
                // showMessage has not run yet, account is null.
                passwordFragment = AccountVerificationFragment.newInstance(account);
                FragmentUtils.add(getSupportFragmentManager(), passwordFragment, R.id.contentFrame);
                break;
            case 2:
                LoginOutRequest loginOutRequest = new LoginOutRequest();
                presenter.logout(loginOutRequest);
                break;
            default:
                if (infoFragment == null) {
                    infoFragment = AccountStepOneFragment.newInstance();
                    FragmentUtils.add(getSupportFragmentManager(), infoFragment, R.id.contentFrame);
                } else {
                    FragmentUtils.show(getSupportFragmentManager(), infoFragment, R.id.contentFrame);
                }
                break;
        }
    }

    private void setupTitle() {
        tvTitle.setText("账号注销");
        ibRight.setVisibility(View.GONE);
        TokenRequest tokenRequest = new TokenRequest();
        presenter.logoutWithToken(tokenRequest);
    }


    @Override
    public int getStatusBarColor() {
        // White matches the light status bar that onCreate sets on the same API levels; older
        // versions keep the base color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return R.color.white;
        }
        return super.getStatusBarColor();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_title;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void bindViews() {
        llTop = (LinearLayout) findViewById(R.id.ll_top);
        tvRight = (TextView) findViewById(R.id.tv_right);
        ibBack = (ImageButton) findViewById(R.id.ib_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ibRight = (ImageButton) findViewById(R.id.ib_right);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        viewLine = findViewById(R.id.view_line);
        contentFrame = (FrameLayout) findViewById(R.id.contentFrame);
    }

    private void applyStatusBarPaddingNow() {
        // Padding is applied only on notched screens; on other screens llTop keeps its layout
        // padding.
        if (NotchUtils.hasNotch(this)) {
            int statusBarOrNotchHeight = NotchUtils.getStatusBarOrNotchHeight(this);
            llTop.setPadding(0, statusBarOrNotchHeight, 0, 0);
        }
    }

    private void onBackClick(View view) {
        // For example, back from verification (1) returns to step 0, back after logout (2) just
        // closes, and back from step 0 opens UserSettingActivity before closing.
        if (currentTab == 1) {
            switchTab(0);
        } else if (currentTab == 2) {
            finish();
        } else {
            startActivity(new Intent(this, UserSettingActivity.class));
            finish();
        }
    }

    @Override
    public void showMessage(String response) {
        // Stored for the verification step that switchTab builds in case 1.
        account = response;
    }

    @Override
    public void showLoginError(String msg, int code) {
        finish();
    }

    @Override
    public void onTokenReceived(String token) {

    }

    @Override
    public void setPresenter(LoginContracts.LoginOutPresenter presenter) {
        this.presenter = presenter;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountEvent(AccountShowEvent event) {
        if (event != null) {
            switchTab(event.getCurPosition());
        }

    }

    @Override
    public void onLogoutSuccess() {
        // currentTab stays 2 here, so the back button now closes the activity.
        if (logoutFragment == null) {
            logoutFragment = AccountSuccessFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), logoutFragment, R.id.contentFrame);
        } else {
            FragmentUtils.show(getSupportFragmentManager(), logoutFragment, R.id.contentFrame);
        }

    }
}
