/*
 * Shows the privacy consent text with a confirm button and two red, tappable titles that open the
 * privacy policy and user agreement pages in WebViewActivity. onCreate builds a SpannableString
 * from the text and puts a colour span and a click span over each bracketed title. It then enables
 * link handling on the TextView. Tapping confirm calls the optional ConfirmListener and then
 * dismisses the dialog.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.widget.LinkClickableSpan;

import rx.functions.Action1;

public class PrivacyPolicyDialog extends Dialog {
    private ConfirmListener confirmListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy_policy);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);

        TextView mTvConfirm = findViewById(R.id.tv_confirm);
        TextView mTvContent = findViewById(R.id.tv_content);

        String content = "感谢您使用约牛股票!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益,在您使用我们的产品前,请您认真阅读" +
                "《隐私政策》" + "和" +"《用户协议》" + "的全部内容,同意并接受全部条款后开始使用我们的产品和服务。我们会严格按照政策内容使用和保护您的个人信息,感谢您的信任。";

        SpannableString s = new SpannableString(content);
        //设置颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_EA2827));
        ForegroundColorSpan userColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_EA2827));

        // Each click span opens its page through WebViewActivity.openUrl, using the dialog's
        // context.
        LinkClickableSpan spanPrivacy = new LinkClickableSpan(){
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.openUrl(getContext(), AppConstants.PRIVACY_POLICY_URL);
            }
        };

        LinkClickableSpan spanUser = new LinkClickableSpan(){
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.openUrl(getContext(), AppConstants.USER_AGREEMENT_URL);
            }
        };

        // 59 is the length of the text before 《隐私政策》
        int privacyStart = 59;
        // The span ranges come from the fixed offset plus the literal lengths: privacyEnd = 59 + 6
        // = 65, userStart = 65 + 1 = 66, userEnd = 66 + 6 = 72. If the leading sentence is edited,
        // 59 must be recounted, or both spans land on the wrong characters.
        int privacyEnd = privacyStart + "《隐私政策》".length();
        int userStart = privacyEnd + "和".length();
        int userEnd = userStart + "《用户协议》".length();

        // The colour span and the click span share the same range, so the coloured title is
        // exactly the tappable area.
        s.setSpan(colorSpan, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        s.setSpan(spanPrivacy, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        s.setSpan(userColorSpan, userStart, userEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        s.setSpan(spanUser, userStart, userEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This sets the colour that LinkMovementMethod paints over a link while it is pressed.
        mTvContent.setHighlightColor(ContextCompat.getColor(getContext(), R.color.white));
        // Without LinkMovementMethod, the TextView never forwards taps to the click spans.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContent.setText(s);

        RxView.clicks(mTvConfirm).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The listener is optional and is read at click time, so it may be set after the
                // dialog is shown; it runs before dismiss.
                if (confirmListener != null) {
                    confirmListener.confirm();
                }
                dismiss();
            }
        });
    }

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context);
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public interface ConfirmListener {
        void confirm();
    }
}
