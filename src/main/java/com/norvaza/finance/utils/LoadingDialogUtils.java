/*
 * Every show call first closes whatever dialog the static field holds, then builds a rounded dark
 * box with a spinner and an optional text line in code, and stores the new dialog there.
 * dismissLoading closes it and clears the field.
 */
package com.norvaza.finance.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.libbase.utils.DensityUtils;

/**
 * One loading dialog at a time: a spinner with an optional message over the given screen, until
 * dismissed. Showing again replaces the dialog shown before; the back key closes it, a touch
 * outside does not.
 */
public final class LoadingDialogUtils {
    /**
     * Static, so any screen can close the dialog another opened. It keeps its context until
     * dismissLoading runs.
     */
    private static Dialog dialog;

    private LoadingDialogUtils() {
    }

    /**
     * Does nothing for a finishing activity.
     */
    public static void showLoadingDialog(Context context, String message) {
        // Runs before the finishing check, so an earlier dialog closes even when the new one is
        // skipped.
        dismissLoading();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        int padding = DensityUtils.dp2px(context, 16);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // ARGB, so black at alpha 0xCC (204 of 255, about 80% opaque).
        background.setColor(0xCC000000);
        background.setCornerRadius(DensityUtils.dp2px(context, 8));
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        // Null or "" shows the spinner alone. showDefaultLoading and show(context) pass "".
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setText(message);
            // Half the box padding: with 16 dp that is an 8 dp gap between spinner and text.
            text.setPadding(0, padding / 2, 0, 0);
            box.addView(text);
        }
        dialog = new Dialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(box);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void showDefaultLoading(Context context) {
        showLoadingDialog(context, "");
    }

    public static void show(Context context) {
        showLoadingDialog(context, "");
    }

    public static void show(Context context, String message) {
        showLoadingDialog(context, message);
    }

    public static void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog is no longer showing (say the back key closed it), so the
        // next show starts from null.
        dialog = null;
    }

    public static void dismiss() {
        dismissLoading();
    }
}
