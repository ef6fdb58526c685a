/*
 * Phone-binding screen. Text watchers copy the phone and code inputs into two strings, and those
 * strings decide whether the bind button is clickable and how it looks. Tapping get-code checks
 * the phone and shows an image-code dialog, but only on the first such tap. It then starts a
 * countdown: a Timer thread posts a message every second to a Handler, which updates the label on
 * the thread that owns it. onDestroy cancels the timer and drops any queued ticks, so no update
 * runs after destruction. On bind, the phone format is checked again and a confirmation toast is
 * shown.
 */
package com.norvaza.finance.ui.mine.login.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.utils.KeyboardUtils;
import com.norvaza.common.utils.RegexUtils2;
import com.norvaza.finance.widget.CodeView;
import com.norvaza.finance.widget.SimpleTextWatcher;

import java.util.Timer;
import java.util.TimerTask;

import rx.functions.Action1;

/**
 * @function: 绑定手机号
 */
public class BindPhoneFragment extends BaseFragment {
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * 验证码
     */
    @BindView(R.id.et_regex)
    EditText etRegex;
    /**
     * 获取验证码
     */
    @BindView(R.id.tv_getRegex)
    TextView tvGetRegex;
    @BindView(R.id.btn_bind)
    Button btnBind;

    String phone = "";
    String code = "";

    /**
     * Seconds left before get-code can be tapped again. It is reset to 60 when it reaches zero and
     * in onDestroy.
     */
    private int countdown = 60;
    /**
     * A new Timer is created on each countdown start and cancelled when the count reaches zero.
     */
    private Timer timer;
    private Dialog imageCodeDialog;
    private CodeView codeView;
    private ImageView codeImageView;
    /**
     * Makes the image-code dialog appear only on the first get-code tap for this fragment
     * instance.
     */
    boolean firstRequest = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
        etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterChanged(Editable s) {
                phone = etPhone.getText().toString();
                refreshBindButton();
            }
        });

        // If the phone is empty or shorter than 11 characters, focus is taken back from the code
        // field and the keyboard is hidden. Otherwise focus stays, and a hint toast appears each
        // time the field gains focus.
        etRegex.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(phone)) {
                        etRegex.clearFocus();
                        KeyboardUtils.hideKeyboardForView(etRegex, context);
                        toast("手机号不能为空");
                    } else if (phone.length() < 11) {
                        etRegex.clearFocus();
                        KeyboardUtils.hideKeyboardForView(etRegex, context);
                        toast("请输入正确的手机号");
                    } else {
                        toast("请先获取验证码");
                    }
                }

            }
        });

        etRegex.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterChanged(Editable s) {
                code = etRegex.getText().toString();
                refreshBindButton();
            }
        });

        // Makes the label unclickable before the countdown starts, so a second timer cannot start
        // while one is running. The Handler makes it clickable again at zero.
        RxView.clicks(tvGetRegex).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (TextUtils.isEmpty(phone)) {
                    toast("手机号不能为空");
                } else if (!RegexUtils2.isMobile(phone)) {
                    toast("手机号格式不正确");
                } else {
                    tvGetRegex.setClickable(false);
                    if (firstRequest) {
                        showImageCodeDialog();
                        firstRequest = false;
                    }
                    startCountdown();
                }
            }
        });
        //绑定按钮
        RxView.clicks(btnBind).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
                    if (TextUtils.isEmpty(phone)) {
                        toast("手机号不能为空");
                    }
                    if (!RegexUtils2.isMobile(phone)) {
                        toast("手机号格式不正确");
                        return;
                    }
                    toast("确定");
                }
            }
        });
    }


    /**
     * The first tick comes after one second and then one every second. TimerTask runs on the
     * timer's own thread, so it only sends message 0 and leaves the views to the Handler.
     */
    private void startCountdown() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                countdownHandler.sendEmptyMessage(0);
            }
        };
        timer = new Timer();
        timer.schedule(task, 1000, 1000);
    }

    /**
     * Created without a Looper argument, so it uses the Looper of the thread that constructs the
     * fragment.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The getView check skips ticks once the view is gone. From 60, the first tick shows
            // 59s; the sixtieth tick reaches 0, restores the retry text and color, cancels the
            // timer and resets the count to 60.
            if (msg.what == 0 && getView() != null) {
                --countdown;
                tvGetRegex.setTextColor(context.getResources().getColor(R.color.color_999999));
                tvGetRegex.setText(countdown + "s重新发送");
                if (countdown == 0) {
                    tvGetRegex.setText("重新获取");
                    tvGetRegex.setClickable(true);
                    tvGetRegex.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    timer.cancel();
                    countdown = 60;
                }
            }
        }
    };


    /**
     * Clickability and look change together. Both need a non-empty code and a phone of at least 11
     * characters, so an 11-character phone with code "1234" enables the button.
     */
    private void refreshBindButton() {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)
                || phone.length() <= 10) {
            btnBind.setClickable(false);
            btnBind.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_uncommit));
        } else {
            btnBind.setClickable(true);
            btnBind.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_commit));
        }
    }

    /**
     * Builds a centered, wrap-content dialog from dialog_image_code that closes on an outside
     * touch. The code input gets 10dp of padding, converted to pixels.
     */
    public void showImageCodeDialog() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_image_code, null);

        imageCodeDialog = new Dialog(getContext(),
                R.style.CustomProgressDialog);
        imageCodeDialog.getWindow().setLayout(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        imageCodeDialog.getWindow().setGravity(Gravity.CENTER);
        imageCodeDialog.setCanceledOnTouchOutside(true);
        imageCodeDialog.setContentView(view, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        imageCodeDialog.findViewById(R.id.iv_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        codeImageView = (ImageView) imageCodeDialog.findViewById(R.id.iv_content);
        codeView = (CodeView) imageCodeDialog.findViewById(R.id.et_content);
        codeView.setmPadding(DensityUtils.dp2px(getContext(), 10.0F));
        codeView.setmStrokeColor(getContext().getResources().getColor(R.color.color_333333));
        codeView.setOnInputFinishListener(new CodeView.OnInputFinishListener() {
            @Override
            public void onInputFinish(String content) {
                codeView.getText().toString().trim();
            }
        });
        imageCodeDialog.show();
    }

    /**
     * removeCallbacksAndMessages(null) also drops ticks the timer already posted, so the Handler
     * never touches views after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        countdownHandler.removeCallbacksAndMessages(null);
        countdown = 60;
    }

    public static BindPhoneFragment newInstance() {
        return new BindPhoneFragment();
    }

    private void toast(String message) {
        ToastUtils.show(getContext(), message);
    }
}
