/*
 * Centered two-button confirmation dialog. Cancel only closes it, while confirm closes it and then
 * calls the registered ConfirmListener, if one is set. The views are looked up and wired in
 * onCreate, which Dialog runs on the first show.
 */
package com.norvaza.finance.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norvaza.finance.R;

public class ConfirmDialog extends Dialog {
    private Activity activity;
    private ConfirmListener listener;

    //【1】一个参数的构造方法
    public ConfirmDialog(Activity activity) {
        super(activity, R.style.CustomTransparentDialog);
        this.activity = activity;
    }

    private void onConfirmClick(View view) {
        // Dismiss is requested before the listener runs, so any dialog the listener opens appears
        // while this one is already closing.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature is requested before the layout is set, as the window requires.
        setContentView(R.layout.dialog_del_tg_msg);
        //设置显示的位置
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        //点外部是否可以取消
        this.setCanceledOnTouchOutside(false);

        TextView cancelTextView = findViewById(R.id.tv_cancel);
        cancelTextView.setOnClickListener(this::onCancelClick);
        TextView confirmTextView = findViewById(R.id.tv_confirm);
        confirmTextView.setOnClickListener(this::onConfirmClick);

    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
