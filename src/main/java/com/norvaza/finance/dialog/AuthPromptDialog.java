/*
 * Builds the auth prompt from its layout in onCreate and wires its two buttons to optional
 * listeners kept in fields. The listeners are read at click time, so they can be set before or
 * after the dialog is shown. Tapping outside the dialog does not close it.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.norvaza.finance.R;

/**
 * Asks a user without a verified identity to verify it before buying. "认证" notifies the auth
 * listener; cancel closes the dialog and notifies the cancel listener.
 */
public class AuthPromptDialog extends Dialog {

    private OnAuthClickListener onAuthClickListener;
    private OnAuthCancelListener onAuthCancelListener;

    public AuthPromptDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView; once content is set, the window rejects
        // feature requests with an exception.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_authentication);
        setCanceledOnTouchOutside(false);
        // The auth button leaves the dialog open, so closing it after auth is up to the listener.
        findViewById(R.id.tv_auth).setOnClickListener(v -> {
            if (onAuthClickListener != null) {
                onAuthClickListener.onAuthClick();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // The dialog is dismissed before the callback, so the listener runs with the dialog
            // already closing.
            dismiss();
            if (onAuthCancelListener != null) {
                onAuthCancelListener.cancel();
            }
        });
    }

    public void setOnAuthClickListener(OnAuthClickListener listener) {
        this.onAuthClickListener = listener;
    }

    public void setOnAuthCancelListener(OnAuthCancelListener listener) {
        this.onAuthCancelListener = listener;
    }

    public interface OnAuthClickListener {
        void onAuthClick();
    }

    public interface OnAuthCancelListener {
        void cancel();
    }
}
