/*
 * Collects a person's name and ID number, checks on the client that neither is blank, and hands
 * them to the presenter from AuthContract for verification. The presenter drives the rest through
 * the view callbacks here: token refresh and retry, loading dialog, failure or count messages,
 * and, on success, moving to AuthSuccessActivity. The input listeners keep the delete icons, error
 * labels, field borders and submit button background in step with what is typed. canCommit is
 * state shared between a verification failure and refreshViewState.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.AuthInfoRequest;
import com.norvaza.finance.bean.response.VerifiIdcardInfo;
import com.norvaza.finance.ui.mine.information.activity.AuthSuccessActivity;
import com.norvaza.finance.ui.mine.information.presenter.AuthPresenter;

import contract.AuthContract;

public class AuthFragment extends BaseFragment<AuthContract.Presenter>
        implements AuthContract.View2 {

  @BindView(R.id.et_name)
  EditText etName;
  @BindView(R.id.et_auth_code)
  EditText etAuthCode;
  @BindView(R.id.btn_commit)
  Button btnCommit;
  @BindView(R.id.tv_show_count)
  TextView tvShowCount;
  @BindView(R.id.tv_name_error)
  TextView tvNameError;
  @BindView(R.id.iv_delete_name)
  ImageView ivDeleteName;
  @BindView(R.id.tv_code_error)
  TextView tvCodeError;
  @BindView(R.id.iv_delete_code)
  ImageView ivDeleteCode;
  @BindView(R.id.ll_name)
  LinearLayout llName;
  @BindView(R.id.ll_code)
  LinearLayout llCode;

  /**
   * Created on first use and reused afterwards.
   */
  private MaterialDialog loadingDialog;
  /**
   * Once showVerifyFailure sets this to false, refreshViewState keeps the inactive submit
   * background for the rest of this fragment's life, because nothing here sets it back to true.
   */
  private boolean canCommit = true;
  /**
   * Passed through unchanged to AuthSuccessActivity; stays 0 unless the caller supplies arguments.
   */
  private int showButton = 0;

  public AuthFragment() {
    // The fragment keeps no reference to the new AuthPresenter, so the presenter field is filled
    // only when setPresenter is called.
    new AuthPresenter(this);
  }

  public static AuthFragment newInstance() {
    return new AuthFragment();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (getArguments() != null) {
      // Bundle.getInt returns 0 when the key is absent, so an argument bundle without "showButton"
      // also leaves 0.
      showButton = getArguments().getInt("showButton");
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_auth;
  }

  @Override
  public void setNameError(String text) {
    tvNameError.setText(text);
  }

  @Override
  public void setCodeError(String text) {
    tvCodeError.setText(text);
  }

  @Override
  public void showToast(String message) {
    ToastUtils.show(getActivity(), message);
  }

  @Override
  public void loadData() {
    // Starting with a token refresh means every entry into this screen asks the presenter for a
    // fresh token before any submit.
    presenter.refreshToken(new TokenRequest());
  }

  @Override
  public void hideLoadingDialog() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void showVerifyFailure(String message) {
    tvShowCount.setText(message);
    showToast(message);
    // Red text marks the failure; showCountHint switches the colour back to grey but does not
    // restore canCommit.
    tvShowCount.setTextColor(getContext().getResources().getColor(R.color.color_red));
    btnCommit.setBackgroundResource(R.mipmap.tj_mr);
    canCommit = false;
  }

  @Override
  public void showCountHint(String text) {
    tvShowCount.setText(text);
    tvShowCount.setTextColor(getContext().getResources().getColor(R.color.color_999999));
  }

  @Override
  public void onTokenRetry() {
    hideLoadingDialog();
    // Closes any open dialog before retrying, so a dialog shown for the failed attempt is not left
    // on screen.
    presenter.refreshToken(new TokenRequest());
  }

  @Override
  public void onAuthSuccess(VerifiIdcardInfo data) {
    hideLoadingDialog();
    Intent intent = new Intent(getContext(), AuthSuccessActivity.class);
    // Forwarded so the success screen gets the same value this fragment received in its arguments.
    intent.putExtra("showButton", showButton);
    getActivity().startActivity(intent);
    // Finishing the host activity takes this form off the back stack once verification succeeds.
    getActivity().finish();
  }

  @Override
  public void showLoadingDialog(String message) {
    if (loadingDialog == null) {
      loadingDialog =
              new MaterialDialog.Builder(context)
                      .cancelable(false)
                      .contentColor(Color.BLACK)
                      .backgroundColor(Color.WHITE)
                      .content(message)
                      .progress(true, 0)
                      .show();
    }
    loadingDialog.show();
  }

  @Override
  public void setPresenter(AuthContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void initListener() {
    btnCommit.setOnClickListener(buttonClickListener);
    etName.addTextChangedListener(inputWatcher);
    etAuthCode.addTextChangedListener(inputWatcher);
    etName.setOnFocusChangeListener(focusChangeListener);
    etAuthCode.setOnFocusChangeListener(focusChangeListener);
    ivDeleteCode.setOnClickListener(buttonClickListener);
    ivDeleteName.setOnClickListener(buttonClickListener);
  }

  View.OnClickListener buttonClickListener =
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // One listener serves the submit button and both delete icons; the view id picks the
              // action.
              switch (v.getId()) {
                case R.id.btn_commit:
                  String idCode = etAuthCode.getText().toString().trim();
                  String name = etName.getText().toString().trim();
                  // Name is checked before the ID number, so with both fields blank only the name
                  // error is shown and the method returns before the ID check.
                  if (TextUtils.isEmpty(name)) {
                    setNameError("姓名不能为空");
                    showToast("姓名不能为空");
                    return;
                  }
                  if (TextUtils.isEmpty(idCode)) {
                    setCodeError("身份证号不能为空");
                    showToast("身份证号不能为空");
                    return;
                  }
                  // Receives the trimmed values, so "  Li  " is submitted as "Li".
                  presenter.submitAuthInfo(new AuthInfoRequest(name, idCode));
                  break;
                case R.id.iv_delete_name:
                  etName.setText("");
                  break;
                case R.id.iv_delete_code:
                  etAuthCode.setText("");
                  break;
                default:
                  break;
              }
            }
          };
  View.OnFocusChangeListener focusChangeListener =
          new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
              if (v.getId() == R.id.et_name) {
                // Any focus change on a field clears that field's error, so a message from a
                // failed submit disappears as soon as the user moves into or out of the field.
                setNameError("");
                if (hasFocus) {
                  // Focused fields get the shape_auth_input2 border and unfocused ones
                  // shape_auth_input.
                  llName.setBackgroundResource(R.drawable.shape_auth_input2);
                } else {
                  llName.setBackgroundResource(R.drawable.shape_auth_input);
                }
              } else if (v.getId() == R.id.et_auth_code) {
                setCodeError("");
                if (hasFocus) {
                  llCode.setBackgroundResource(R.drawable.shape_auth_input2);
                } else {
                  llCode.setBackgroundResource(R.drawable.shape_auth_input);
                }
              }
            }
          };

  TextWatcher inputWatcher =
          new TextWatcher() {
            // Shared by both fields, so typing in either one clears the error labels of both.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

              setNameError("");
              setCodeError("");
              refreshViewState();
            }

            @Override
            public void afterTextChanged(Editable s) {
              // 刷新状态
              refreshViewState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
          };

  /**
   * Works from trimmed text, so a field holding only spaces counts as empty.
   */
  public void refreshViewState() {
    if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
      ivDeleteName.setVisibility(View.VISIBLE);
    } else {
      ivDeleteName.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(etAuthCode.getText().toString().trim())) {
      ivDeleteCode.setVisibility(View.VISIBLE);
    } else {
      ivDeleteCode.setVisibility(View.GONE);
    }

    // Example: name "Li" and code "   " give the inactive tj_mr background, as does any input
    // after canCommit has become false; only two non-blank fields with canCommit still true give
    // tj_dj.
    if (!TextUtils.isEmpty(etName.getText().toString().trim())
            && !TextUtils.isEmpty(etAuthCode.getText().toString().trim())
            && canCommit) {
      btnCommit.setBackgroundResource(R.mipmap.tj_dj);
    } else {
      btnCommit.setBackgroundResource(R.mipmap.tj_mr);
    }
  }
}
