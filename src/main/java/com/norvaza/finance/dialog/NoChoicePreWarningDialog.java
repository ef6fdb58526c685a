/*
 * Shows a warning layout in a transparent, full-width, centered window without a title. Touching
 * outside does not close it, so the tv_know click, delivered through an RxBinding stream, is the
 * way out besides the back key.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;

public class NoChoicePreWarningDialog extends Dialog {
    public NoChoicePreWarningDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, or the platform throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_no_choice_self_pre_warning);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));//设置窗口背景透明
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);

        // Every click emission simply dismisses the dialog.
        RxView.clicks((TextView) findViewById(R.id.tv_know)).subscribe(this::onKnowClicked);
    }

    private void onKnowClicked(Void aVoid) {
        NoChoicePreWarningDialog.this.dismiss();
    }
}
