/*
 * Password change form. It first asks the presenter whether the user already has a password;
 * onPasswordChecked shows the old-password field and its group and sets needOldPassword, while
 * onNoPasswordSet hides them and clears it. Text watchers keep trimmed copies of the three inputs
 * in string fields, which the commit handler validates in order and passes through
 * DesCipherUtils.encryptParam into an UpdatePasswordRequest. A successful update posts
 * LoginOutEvent, opens the login dialog activity and closes the host, and a later LoginInEvent
 * clears all input and repeats the check.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import app.contract.PasswordContracts;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.request.HasPasswordRequest;
import com.norvaza.finance.bean.request.UpdatePasswordRequest;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.ui.mine.information.presenter.UpdatePasswordPresenter;
import com.norvaza.finance.utils.DesCipherUtils;
import com.norvaza.finance.utils.KeyboardUtils;
import com.norvaza.finance.widget.SimpleTextWatcher;

import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

public class ChangePasswordFragment extends BaseMvpFragment<PasswordContracts.PasswordPresenter> implements PasswordContracts.PasswordView {
    CustomRefreshLayout refreshLayout;
    EditText oldPasswordInput;
    EditText passwordInput;
    EditText passwordAgainInput;
    Button commitButton;
    View passwordGroup;
    /**
     * False until onPasswordChecked runs, so a submit made before the check answers skips the
     * old-password test.
     */
    boolean needOldPassword = false;
    /**
     * Copies of the field text written by the watchers; the click handler validates these strings,
     * not the EditTexts.
     */
    String oldPassword = "";
    String newPassword = "";
    String confirmPassword = "";

    public ChangePasswordFragment() {
        new UpdatePasswordPresenter(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        refreshLayout = (CustomRefreshLayout) view.findViewById(R.id.refresh_layout);
        oldPasswordInput = (EditText) view.findViewById(R.id.et_old_password);
        passwordInput = (EditText) view.findViewById(R.id.et_password);
        passwordAgainInput = (EditText) view.findViewById(R.id.et_password_again);
        commitButton = (Button) view.findViewById(R.id.btn_commit);
        passwordGroup = view.findViewById(R.id.view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initListener() {
        oldPasswordInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable s) {
                // The old password only updates its copy; it takes no part in updateCommitButton.
                oldPassword = oldPasswordInput.getText().toString().trim();
            }
        });
        passwordInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable s) {
                // The new password and the confirmation are both trimmed. New "abc123 " and
                // confirm "abc123 " both become "abc123", so the two match.
                newPassword = passwordInput.getText().toString().trim();
                updateCommitButton();
            }
        });
        passwordAgainInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable s) {
                confirmPassword = passwordAgainInput.getText().toString().trim();
                updateCommitButton();
            }
        });
        RxView.clicks(commitButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Order of checks: old password when required, new password present, at least 6
                // characters, confirmation present, then equality. New "abc12" with the same
                // confirmation stops at the length rule, since it has 5 characters.
                if (needOldPassword) {
                    if (TextUtils.isEmpty(oldPassword)) {
                        showToast("请输入原始密码");
                        return;
                    }
                }
                if (TextUtils.isEmpty(newPassword)) {
                    showToast("请输入新密码");
                    return;
                }
                if (!TextUtils.isEmpty(newPassword) && newPassword.length() < 6) {
                    showToast("密码6-20位字符");
                    return;
                }
                if (TextUtils.isEmpty(confirmPassword)) {
                    showToast("请再次输入新密码");
                    return;
                }
                if (!TextUtils.equals(newPassword, confirmPassword)) {
                    showToast("两次密码输入不一致");
                    return;
                }
                KeyboardUtils.hideKeyboardForActivity(getActivity());
                // All three values go through DesCipherUtils.encryptParam before entering the
                // request; oldPassword is included even when needOldPassword is false, holding
                // whatever its watcher last stored.
                presenter.updatePassword(
                        new UpdatePasswordRequest(
                                DesCipherUtils.encryptParam(oldPassword),
                                DesCipherUtils.encryptParam(newPassword),
                                DesCipherUtils.encryptParam(confirmPassword)
                        )
                );
            }
        });
    }

    /**
     * Only swaps the background; setEnabled is never called on this button here, so the click
     * handler's checks are what stop an incomplete submit.
     */
    private void updateCommitButton() {
        if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)) {
            commitButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_uncommit));
        } else {
            commitButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_commit));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Called before refresh is disabled, so the indicator serves only as a loading state for
        // the has-password check. onPasswordChecked, onNoPasswordSet, onCheckPasswordError and
        // onUpdatePasswordError end it.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
    }

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    private void showToast(String message) {
        ToastUtils.showSingle(NorvazaApplication.getAppContext(), message);
    }

    public boolean isPrimaryTitleHidden() {
        return true;
    }

    @Override
    public void setPresenter(PasswordContracts.PasswordPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A failed check leaves needOldPassword and the field visibility as they were, so on first
     * load the old password stays optional.
     */
    @Override
    public void onCheckPasswordError(String message, int code) {
        showToast(message);
        refreshLayout.finishRefresh();
    }

    /**
     * The typed passwords are kept, so the user can correct them and submit again.
     */
    @Override
    public void onUpdatePasswordError(String message, int code) {
        showToast(message);
        refreshLayout.finishRefresh();

    }

    /**
     * Makes the old password mandatory for every later submit until onNoPasswordSet runs.
     */
    @Override
    public void onPasswordChecked() {
        needOldPassword = true;
        oldPasswordInput.setVisibility(View.VISIBLE);
        passwordGroup.setVisibility(View.VISIBLE);
        refreshLayout.finishRefresh();
    }

    /**
     * oldPassword keeps whatever was last typed and is still sent, but it is no longer checked.
     */
    @Override
    public void onNoPasswordSet() {
        needOldPassword = false;
        oldPasswordInput.setVisibility(View.GONE);
        passwordGroup.setVisibility(View.GONE);
        refreshLayout.finishRefresh();
    }

    /**
     * setResult must come before finish for the caller to receive it. LoginOutEvent is posted and
     * the login dialog started while this fragment's activity still exists.
     */
    @Override
    public void onPasswordUpdated() {
        showToast("密码修改成功,请重新登录");
        getActivity().setResult(1);
        EventBusUtils.post(new LoginOutEvent());
        WechatLoginDialogActivity.start();
        getActivity().finish();
    }

    /**
     * Also rerun from onEvent after a new login, because the account whose password state was
     * checked may have changed.
     */
    @Override
    public void lazyLoadData() {
        presenter.checkHasPassword(new HasPasswordRequest());
    }

    /**
     * No threadMode is set, so EventBus delivers on the posting thread; this handler edits views
     * and calls the presenter, so LoginInEvent must be posted on the main thread.
     */
    @Subscribe
    public void onEvent(LoginInEvent event){
        oldPassword = "";
        newPassword = "";
        confirmPassword = "";
        // setText also fires the watchers, which rewrite the copies and reset the button
        // background through updateCommitButton.
        oldPasswordInput.setText("");
        passwordInput.setText("");
        passwordAgainInput.setText("");
        lazyLoadData();
    }
}
