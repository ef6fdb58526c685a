/*
 * Shows a permission-tips dialog with a permission text view and cancel and confirm buttons;
 * confirm calls the listener and dismisses, cancel only dismisses. The views are looked up in
 * onCreate, so setPermissionText takes effect only once the dialog has been created, for example
 * after show().
 */
package com.norvaza.finance.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;

/**
 * 目的：权限弹窗
 * 功能：权限弹窗
 */

public class PermissionTipsDialog extends Dialog {
    private final Context context;
    private TextView tvCancel;
    private TextView tvConfirm;
    /**
     * Must be set before confirm is tapped, since onConfirmClick calls it without a null check.
     */
    private OnPermissionConfirmListener listener;
    private TextView tvPermission;

    public PermissionTipsDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void initViews() {
        tvPermission = findViewById(R.id.tv_permission);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(this::onCancelClick);
        tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(final View v) {
        dismiss();
    }

    private void onConfirmClick(final View v) {
        listener.onConfirm();
        dismiss();
    }

    /**
     * Before onCreate, tvPermission is null and the text is dropped rather than stored for later.
     */
    public void setPermissionText(String str){
        if (tvPermission != null) {
            tvPermission.setText(str);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permission_tips_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // Unlike PermissionDialog, an outside tap dismisses this one, calling no listener.
        setCanceledOnTouchOutside(true);
        initViews();
    }

    public void setListener(final OnPermissionConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnPermissionConfirmListener {
        void onConfirm();
    }

}
