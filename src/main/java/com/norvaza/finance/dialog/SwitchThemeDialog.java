/*
 * Asks the user to confirm a theme switch in a dialog that only its cancel or confirm text can
 * close. Confirm calls the optional listener before dismissing, and cancel dismisses without
 * calling it.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.norvaza.finance.R;

public class SwitchThemeDialog extends Dialog {

    /**
     * Read when confirm is clicked, so it can be set at any time before that; while it is null,
     * confirm only closes the dialog.
     */
    private ThemeSwitchListener themeListener;

    public SwitchThemeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_switch_theme_layout);
        // Back and outside touches are blocked so the choice goes through one of the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }


    private void onCancelClick(View v) {
        this.dismiss();
    }

    private void onConfirmClick(View v) {
        if (themeListener != null) {
            themeListener.onConfirm();
        }
        dismiss();
    }

    public void setThemeListener(ThemeSwitchListener themeListener) {
        this.themeListener = themeListener;
    }

    public interface ThemeSwitchListener {
        void onConfirm();
    }
}
