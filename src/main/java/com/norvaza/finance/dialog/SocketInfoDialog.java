/*
 * Shows a text block of connection information in a full-width dialog that wraps its content, with
 * no title bar and a transparent background. Tapping outside the dialog or on the root layout
 * dismisses it.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;

public class SocketInfoDialog extends Dialog {

    private final Context context;
    private TextView topView;
    private TextView socketInfoView;
    private LinearLayout rootLayout;

    public SocketInfoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_socket_info);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCanceledOnTouchOutside(true);

        rootLayout = findViewById(R.id.ll_root);
        topView = findViewById(R.id.tv_top);
        socketInfoView = findViewById(R.id.tv_socket_info);

        // The root covers the content, so a tap anywhere on views that do not consume clicks
        // closes the dialog.
        rootLayout.setOnClickListener(this::onRootClicked);
    }

    private void onRootClicked(View v) {
        dismiss();
    }

    /**
     * socketInfoView is set only in onCreate, so calling this before the dialog is created throws
     * NullPointerException.
     */
    public void setSocketInfo(String info) {
        socketInfoView.setText(info);
    }
}
