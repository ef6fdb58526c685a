/*
 * A dialog pinned to the bottom of the screen, stretched to full width with its own animation,
 * holding three buttons from dialog_bottom_action. Each button dismisses the dialog. Two of them
 * also call the listener set through setOnActionListener if one is set. With no listener, every
 * button only dismisses.
 */
package com.norvaza.libbase.weidget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.norvaza.libbase.R;

public class BottomActionDialog extends Dialog {

    private final Context context;
    private ActionListener actionListener;

    private View contentView;

    public BottomActionDialog(@NonNull Context context) {
        this(context, R.style.BottomDialog);
    }

    public BottomActionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dialog runs onCreate when the dialog is first shown. The no-title feature must be
        // requested before setContentView, and the window is sized only after that.
        super.onCreate(savedInstanceState);

        // 1、无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 2、加载布局
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_action, null);
        setContentView(contentView);

        // Writes the changed attributes back with setAttributes; gravity and size take effect only
        // then.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 3、显示到屏幕底部：gravity设为：底部
        layoutParams.gravity = Gravity.BOTTOM;
        // 4、宽度铺满
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        //noinspection ConstantConditions
        getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        // 5、设置点击事件
        this.findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
        this.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        this.findViewById(R.id.tv_close).setOnClickListener(this::onCloseClick);


    }

    /**
     * 关闭对话框并回调监听器的onCancel
     */
    private void onConfirmClick(View view) {
        dismiss();
        if (actionListener != null)
            actionListener.onCancel();
    }

    /**
     * 关闭对话框并回调监听器的onConfirm
     */
    private void onCancelClick(View view) {
        dismiss();
        if (actionListener != null)
            actionListener.onConfirm();
    }

    /**
     * Only closes the dialog; the listener is not notified.
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Handlers read the field when a button is clicked, so the listener can be set before or after
     * showing. Passing null turns the callbacks off.
     */
    public void setOnActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public interface ActionListener {
        void onConfirm();

        void onCancel();
    }

}
