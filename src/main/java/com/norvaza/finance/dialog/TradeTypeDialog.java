/*
 * Offers three trade choices in a non-cancelable dialog and reports the picked one to a
 * TradeTypeListener as 0, 1 or 2. The close icon only dismisses.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.utils.DisplayUtils;

public class TradeTypeDialog extends Dialog {
    private TradeTypeListener listener;
    /**
     * Only the boolean constructor sets this. The other constructors leave it false, so the window
     * then matches the parent width.
     */
    private boolean fixedWidth;

    public TradeTypeDialog(@NonNull Context context) {
        this(context, R.style.CustomDialog);
    }

    public TradeTypeDialog(@NonNull Context context, boolean fixedWidth) {
        this(context, R.style.CustomDialog);
        this.fixedWidth = fixedWidth;
    }

    public TradeTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Each choice dismisses first and then calls the listener. The listener must have been set
     * through setListener, since it is not null-checked.
     */
    private void onRealTradeClick(View view) {
        dismiss();
        listener.onTradeTypeSelected(0);
    }

    private void onImitateTradeClick(View view) {
        dismiss();
        listener.onTradeTypeSelected(1);
    }

    private void onOpenAccClick(View view) {
        dismiss();
        listener.onTradeTypeSelected(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_trade);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        // getWindow is checked for null; when it is null the theme's default size is kept.
        if (window != null) {
            // With fixedWidth set the window is a fixed 335 dp wide. Otherwise it matches the
            // parent width.
            if (fixedWidth) {
                window.setLayout(DisplayUtils.dpToPx(NorvazaApplication.getAppContext(), 335.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // The four views come from dialog_trade and must exist there, or findViewById returns null
        // and setting the listener fails.
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.iv_real_trade).setOnClickListener(this::onRealTradeClick);
        findViewById(R.id.iv_imitate_trade).setOnClickListener(this::onImitateTradeClick);
        findViewById(R.id.iv_open_acc).setOnClickListener(this::onOpenAccClick);
    }

    public void setListener(TradeTypeListener listener) {
        this.listener = listener;
    }

    public interface TradeTypeListener {
        void onTradeTypeSelected(int type);
    }
}
