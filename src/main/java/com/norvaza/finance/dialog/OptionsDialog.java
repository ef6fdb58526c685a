package com.norvaza.finance.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Asked before a stock already in the watchlist is filed again: confirm closes the dialog and calls
 * the listener, cancel only closes it. The listener is read when confirm is pressed, so it may be
 * set after show.
 */
public class OptionsDialog extends AlertDialog {

    private OnConfirmListener onConfirmListener;

    public OptionsDialog(Context context) {
        super(context);
        setMessage("该股票已在自选中，是否修改分组？");
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (onConfirmListener != null) {
                onConfirmListener.confirm();
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void confirm();
    }
}
