/*
 * Shows a small animated success popup for a stock update, sized to its content and centered on a
 * transparent window. It closes on an outside touch or on a click of the dismiss image, which is
 * observed through RxView clicks.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;

public class StockUpdateSuccessDialog extends Dialog {
    private ImageView dismissView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires for window features.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_stock_update_success);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setWindowAnimations(R.style.GiftsDialogAnimation);
        setCanceledOnTouchOutside(true);
        dismissView = findViewById(R.id.img_dismiss);
        // RxView emits a Void for each click, so onDismissClick takes a Void to fit this method
        // reference.
        RxView.clicks(dismissView).subscribe(this::onDismissClick);
    }

    public StockUpdateSuccessDialog(@NonNull Context context) {
        super(context);
    }

    private void onDismissClick(Void v) {
        dismiss();
    }
}
