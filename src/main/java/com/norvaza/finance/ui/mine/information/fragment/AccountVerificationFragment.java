/*
 * Screen that asks the user to type a fixed pledge sentence and pass a slider check, shown in an
 * embedded WebFragment, before an account request is sent. The check result arrives as an
 * AccountVerificationEvent on the main thread and is held in verificationInfo, and that field and
 * the typed text together decide the button's look. A tap checks the pledge, then that
 * verificationInfo is set, and passes its captcha parameter and scene id to the presenter. On
 * success AccountShowEvent is posted with the value 2, while any other result message is only
 * toasted.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.contract.AccountContracts;
import app.api.UserSessionImpl;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.AccountVerificationInfo;
import com.norvaza.finance.bean.eventmodel.AccountShowEvent;
import com.norvaza.finance.bean.eventmodel.AccountVerificationEvent;
import com.norvaza.finance.bean.request.AccountVerificationRequest;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.ui.mine.information.presenter.AccountVerificationPresenter;
import com.norvaza.finance.ui.fund.fragment.WebFragment;
import com.norvaza.finance.utils.KeyboardUtils;
import com.norvaza.finance.widget.SimpleTextWatcher;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class AccountVerificationFragment extends BaseMvpFragment<AccountContracts.AccountVerificationPresenter>
        implements AccountContracts.AccountView {
    CircleImageView headImage;
    TextView nameText;
    Button accountButton;
    EditText promiseInput;
    View backgroundView;
    private WebFragment webFragment;
    private static final String ARG_PARAM1 = "param1";

    public static AccountVerificationFragment newInstance(String param1) {
        AccountVerificationFragment fragment = new AccountVerificationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null until an AccountVerificationEvent arrives; the click handler and the text watcher both
     * treat null as the slider check not yet passed.
     */
    private AccountVerificationInfo verificationInfo;

    public AccountVerificationFragment() {
        new AccountVerificationPresenter(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        headImage = (CircleImageView) view.findViewById(R.id.civ_head);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        accountButton = (Button) view.findViewById(R.id.btn_account);
        promiseInput = (EditText) view.findViewById(R.id.et_chengnuo);
        backgroundView = view.findViewById(R.id.view_bg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_verification;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();

        RxView.clicks(accountButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String promise = promiseInput.getText().toString();
                // Exact match against the pledge text with no trim, so a trailing space fails here
                // even when the trimming watcher below has already shown the active background.
                if (TextUtils.isEmpty(promise) || !promise.equals("我自愿注销示例股票账号并自愿放弃账号所对应的所有权益")) {
                    showToast("注销承诺输入错误，请重新输入");
                    return;
                }
                // Checked after the pledge, so a wrong pledge is reported before a missing slider
                // result.
                if (verificationInfo == null) {
                    showToast("滑块验证失败");
                    return;
                }
                KeyboardUtils.hideKeyboardForActivity(getActivity());
                // Only the captcha verify parameter and scene id go into the request; the typed
                // pledge is checked locally and not sent.
                presenter.verifyAccount(new AccountVerificationRequest(verificationInfo.getCaptchaVerifyParam(), verificationInfo.getSceneId()));
            }
        });
        promiseInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable s) {
                // Whitespace-only input counts as empty because of the trim. Only the active
                // branch calls setEnabled; the inactive branch swaps the background and leaves the
                // enabled state as it was.
                if (TextUtils.isEmpty(promiseInput.getText().toString().trim()) || verificationInfo == null) {
                    accountButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_uncommit));
                } else {
                    accountButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_commit));
                    accountButton.setEnabled(true);
                }
            }
        });
        RxView.clicks(backgroundView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                KeyboardUtils.hideKeyboardForActivity(getActivity());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void accountShowEvent(AccountVerificationEvent accountEvent) {
        // Each event replaces any earlier result. Repeating the watcher's active branch here lets
        // the button light up when the pledge was typed before the slider finished; with an empty
        // field nothing changes until the watcher runs.
        verificationInfo = accountEvent.info;
        if (!TextUtils.isEmpty(promiseInput.getText().toString().trim())) {
            accountButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_commit));
            accountButton.setEnabled(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void lazyLoadData() {
        // getUserInfo is used without a null check, so this expects a logged-in session.
        UserInfo userInfo = UserSessionImpl.getInstance().getUserInfo();
        nameText.setText(userInfo.getNickName());
        //设置头像
        if (!TextUtils.isEmpty(userInfo.getPhoto()) && !TextUtils.isEmpty(userInfo.getOssName())) {
            // A photo starting with "http" is taken as a full URL; otherwise it is appended to the
            // oss name, so photo "u/7.png" with oss name prefix P loads P followed by "u/7.png".
            // The mipmap head is placeholder and fallback.
            if (userInfo.getPhoto().startsWith("http")) {
                ImageLoader.loadImage(mContext, userInfo.getPhoto(), headImage, R.mipmap.mine_head_v2);
            } else {
                ImageLoader.loadImage(mContext, userInfo.getOssName() + userInfo.getPhoto(), headImage, R.mipmap.mine_head_v2);
            }
        } else {
            headImage.setImageDrawable( ContextCompat.getDrawable(mContext, R.mipmap.mine_head_v2 ) );
        }

        if (webFragment == null)
            webFragment = WebFragment.newInstance(AppConstants.ACCOUNT_VERIFY_URL);
        // The WebFragment is created only once, but addFragment runs on every lazyLoadData call,
        // placing that same instance into webviewFrame.
        FragmentUtils.addFragment(getChildFragmentManager(), webFragment, R.id.webviewFrame);
    }

    private void showToast(String message) {
        ToastUtils.showOffset(mContext, message, 0, -500);
    }

    public boolean isPrimaryTitleHidden() {
        return true;
    }

    @Override
    public void setPresenter(AccountContracts.AccountVerificationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The code argument is ignored and verificationInfo is not cleared, so another tap reuses the
     * same slider result.
     */
    @Override
    public void onAccountResult(String message, int code) {
        showToast(message);
    }

    /**
     * The value 2 pairs with the 1 posted by AccountStepOneFragment; subscribers decide what each
     * value leads to.
     */
    @Override
    public void onVerifyAccountSuccess() {
        EventBusUtils.post(new AccountShowEvent(2));
    }
}
