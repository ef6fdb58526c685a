/*
 * Shows a centered delete confirmation dialog with confirm and cancel buttons. The caller
 * registers a GroupEditDialog.OnConfirmListener through setListener, and onCreate builds the
 * window and wires both buttons.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;

public class GroupDeleteDialog extends Dialog {

    public void setListener(GroupEditDialog.OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnGroupDeleteListener {
        void onConfirm();
    }

    private final Context context;
    private GroupEditDialog.OnConfirmListener listener;

    public GroupDeleteDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView. The window is then full
        // width, wrap-content height (-2) and transparent, so the layout's own background shows.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_group_delete);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, -2);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // Outside taps do not close it; the cancel button dismisses it.
        setCanceledOnTouchOutside(false);

        findViewById(R.id.tv_confirm).setOnClickListener(v -> onConfirmClick(v));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> onCancelClick(v));
    }

    private void onConfirmClick(View v) {
        // Confirm only notifies the listener; it does not dismiss the dialog.
        if (listener != null) {
            listener.onConfirmed();
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

}
