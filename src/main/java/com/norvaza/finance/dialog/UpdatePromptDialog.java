/*
 * Shows a centred prompt with dismiss and update buttons. Update shows a StockUpdateSuccessDialog
 * built in the constructor and then closes this prompt, while dismiss only closes it.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;

import rx.functions.Action1;

public class UpdatePromptDialog extends Dialog {

    private TextView btnDismiss;
    private TextView btnUpdate;
    private final StockUpdateSuccessDialog loadingDialog;

    public UpdatePromptDialog(@NonNull Context context) {
        super(context);
        // Built up front with the same context, so the update tap only has to show it.
        loadingDialog = new StockUpdateSuccessDialog(context);
    }

    private void onUpdateClicked(Void o) {
        // The second dialog is a separate window, so dismissing this prompt right after does not
        // close it.
        loadingDialog.show();
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must come before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_stock_update);
        // -2 and -2 wrap the content in both directions; GiftsDialogAnimation supplies the
        // window's enter and exit animations.
        getWindow().setLayout(-2, -2);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setWindowAnimations(R.style.GiftsDialogAnimation);
        // Outside taps do not close the prompt.
        setCanceledOnTouchOutside(false);

        btnDismiss = findViewById(R.id.tv_dismiss);
        btnUpdate = findViewById(R.id.tv_update);
        RxView.clicks(btnDismiss).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onDismissClicked(aVoid);
            }
        });
        RxView.clicks(btnUpdate).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onUpdateClicked(aVoid);
            }
        });
    }

    private void onDismissClicked(Void v) {
        dismiss();
    }
}
