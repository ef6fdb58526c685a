/*
 * Dialog shown before opening a securities account, explaining the identity and account data
 * needed and asking for camera and microphone permission. Cancel just dismisses. Confirm saves the
 * "securities_account_tips" preference as true, calls ConfirmListener.onConfirm and dismisses.
 * Views are looked up only in initViews, after onCreate has set the content view.
 */
package com.norvaza.finance.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.prefs.PreferenceUtil;
import app.text.StyledTextBuilder;

import com.norvaza.finance.R;

public class SecurityAccountDialog extends Dialog {
    private final Context context;
    private final SecurityAccountDialog.ConfirmListener listener;
    private TextView tvText1, tvText3;
    private TextView tvCancel, tvConfirm;

    private SpannableString spannable = null;
    private final ForegroundColorSpan spanGray;
    private final ForegroundColorSpan spanRed;
    private final ForegroundColorSpan spanGray2;
    private final ForegroundColorSpan spanRed2;
    private final ForegroundColorSpan spanGray3;

    public SecurityAccountDialog(@NonNull Context context, SecurityAccountDialog.ConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        // The colour spans are built here because they need the context; each text segment gets
        // its own span instance.
        spanGray = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_666666_to_9898A6));
        spanRed = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_EA2827_to_EF3E46));

        spanGray2 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_666666_to_9898A6));
        spanRed2 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_EA2827_to_EF3E46));
        spanGray3 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_666666_to_9898A6));

    }

    private void initViews() {
        tvText1 = findViewById(R.id.tv_text1);
        tvText3 = findViewById(R.id.tv_text3);

        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag is stored before the listener runs. The listener is called without a
                // null check, so it must be non-null for confirm to work.
                PreferenceUtil.putBoolean(context, "securities_account_tips", true);

                listener.onConfirm();

                dismiss();
            }
        });

        spannable = new SpannableString("根据中国证券登记结算有限公司、沪深交易所、三方存管银行及监管机构要求，开立证券账户需要您的个人身份信息和个人账户信息，即姓名、性别、联系方式、住址、身份证照、证件号码、证件类型、证件有效期、职业工作信息、学历、婚姻状态、征信信息、银行信息、财务状态信息。");
        // 60 and 127 are fixed character offsets into the string above; editing the text means
        // updating them, and an end past the text length makes setSpan throw.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 60, 127, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvText1.setText(spannable);

        StyledTextBuilder builder = StyledTextBuilder.create()
            .appendStyled("需要您同时授予", spanGray)
            .appendStyled("手机摄像头权限", spanRed)
            .appendStyled("和", spanGray2)
            .appendStyled("麦克风权限", spanRed2)
            .appendStyled("。", spanGray3);
        tvText3.setText(builder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must come before setContentView, or the platform throws; the window size,
        // background and gravity are set once the content is in place.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_security_account_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);

        // A tap outside cancels just like tv_cancel: no preference is saved and the listener is
        // not called.
        setCanceledOnTouchOutside(true);

        initViews();
    }

    /**
     * Callback for the confirm button, run after the preference is saved and before the dialog
     * closes.
     */
    public interface ConfirmListener {
        void onConfirm();

    }

}
