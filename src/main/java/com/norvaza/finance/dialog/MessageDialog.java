/*
 * Shows a centered, wrap-content dialog with the message passed to the constructor and cancel and
 * confirm buttons. Each button reports to an OnConfirmCancelListener set with setListener.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;

public class MessageDialog extends Dialog {
    private OnConfirmCancelListener listener;

    private final String message;

    public MessageDialog(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // requestFeature must come before setContentView. Setting both sizes to -2 makes them
        // WRAP_CONTENT.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_jurisdiction);
        getWindow().setLayout(-2, -2);
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // Outside taps do not close the dialog.
        setCanceledOnTouchOutside(false);

        TextView tvMessage = findViewById(R.id.tv_message);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        tvMessage.setText(message);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button notifies the listener before dismissing. With no listener set, a tap
                // does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onCancel();
                    dismiss();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                    dismiss();
                }
            }
        });
    }

    /**
     * The listener is read at click time, so it has to be set before a button is tapped.
     */
    public void setListener(OnConfirmCancelListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmCancelListener {
        void onCancel();

        void onConfirm();
    }
}
