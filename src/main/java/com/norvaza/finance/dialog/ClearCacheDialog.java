/*
 * Builds a clear-cache confirmation dialog whose layout and button handlers are set up in the
 * constructor, so the view exists before show is called. The confirm button runs the caller's
 * listener, if one was set, and then dismisses; the cancel button only dismisses.
 */
package com.norvaza.finance.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.norvaza.finance.R;

public class ClearCacheDialog extends BaseAnimDialog {
    Button confirmButton, cancelButton;
    View dialogView;
    Context context;
    /**
     * Stays null until setConfirmListener is called; with no listener, confirm just closes the
     * dialog.
     */
    ClearCacheConfirmListener confirmListener = null;

    public ClearCacheDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initWindow();
    }

    private void initWindow() {
        // Inflated with a null parent, so the root is not attached here; setContentView at the end
        // of this method installs it.
        dialogView = LayoutInflater.from(context).inflate(R.layout.clear_cache_dialog, null);
        confirmButton = dialogView.findViewById(R.id.btn_confirm);
        cancelButton = dialogView.findViewById(R.id.btn_cancel);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.confirm();
                }
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.setContentView(dialogView);
    }

    public void setConfirmListener(ClearCacheConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ClearCacheConfirmListener {
        void confirm();
    }
}
