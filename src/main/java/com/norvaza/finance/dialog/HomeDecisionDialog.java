/*
 * Shows a notice layout in a borderless, transparent, full-width window centered on screen. A
 * click on the tv_know text view, delivered through an RxBinding click stream, closes it.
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

public class HomeDecisionDialog extends Dialog {
    public HomeDecisionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, as the platform requires.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_home_decision);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));//设置窗口背景透明
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        // Each emitted click dismisses the dialog; the Void payload carries nothing.
        RxView.clicks((TextView) findViewById(R.id.tv_know)).subscribe(this::onKnowClicked);
    }

    private void onKnowClicked(Void aVoid) {
        HomeDecisionDialog.this.dismiss();
    }
}
