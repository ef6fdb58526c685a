/*
 * Shows a centred confirm/cancel dialog that ignores taps outside it. Button clicks arrive through
 * RxView streams. Cancel just dismisses. Confirm first calls the optional WechatConfirmListener
 * and then dismisses.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;

public class WechatProgramDialog extends Dialog {
    private WechatConfirmListener confirmListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting no title has to come before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_wechat_program);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);

        Button mBtnCancel = findViewById(R.id.btn_cancel);
        Button mBtnConfirm = findViewById(R.id.btn_confirm);

        RxView.clicks(mBtnCancel).subscribe(this::onCancelClicked);

        RxView.clicks(mBtnConfirm).subscribe(this::onConfirmClicked);

    }

    /**
     * The listener runs before dismiss, so it sees the dialog still showing. With no listener set,
     * confirm behaves like cancel.
     */
    private void onConfirmClicked(Void aVoid) {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        dismiss();
    }

    public WechatProgramDialog(@NonNull Context context) {
        super(context);
    }

    private void onCancelClicked(Void aVoid) {
        dismiss();
    }

    /**
     * The listener is read only when confirm is tapped, so setting it after show still takes
     * effect.
     */
    public void setConfirmListener(WechatConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Callback fired on confirm, before the dialog closes.
     */
    public interface WechatConfirmListener {
        void onConfirm();
    }
}
