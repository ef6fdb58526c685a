/*
 * A centred dialog that shows a phone number and offers cancel or call. The number is passed to
 * the constructor and written into the layout in onCreate. Cancel dismisses the dialog. Call only
 * passes the clicked view to the listener and leaves the dialog open, so closing it after a call
 * is left to the listener.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;

public class PhoneCallDialog extends Dialog {

    String phoneNumber;
    public PhoneCallDialog(@NonNull Context context, String phoneNumber) {
        super(context);
        this.phoneNumber = phoneNumber;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to come before setContentView, because Android refuses window
        // features once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_telephone);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // Tapping outside the dialog does not close it.
        setCanceledOnTouchOutside(false);

        TextView tvPhoneNumber = findViewById(R.id.tv_phone_number);
        Button btnCancel = findViewById(R.id.btn_cancel);
        Button btnCall = findViewById(R.id.btn_call);

        tvPhoneNumber.setText(phoneNumber);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the call button does nothing.
                if(listener != null){
                    listener.onCall(v);
                }
            }
        });
    }

    public interface OnCallClickListener{
        void onCall(View view);
    }

    /**
     * Read at click time, so the listener can be set after the dialog is shown.
     */
    private OnCallClickListener listener;

    public void setListener(OnCallClickListener listener) {
        this.listener = listener;
    }
}
