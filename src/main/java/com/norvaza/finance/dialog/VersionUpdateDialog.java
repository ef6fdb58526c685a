/*
 * Builds the upgrade notice from its layout in onCreate as a full-width, vertically centred window
 * that ignores taps outside it. The close button dismisses the notice. The upgrade button passes
 * the clicked view to an optional listener that is read at click time, so it can be set after
 * show.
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

import androidx.annotation.NonNull;

import com.norvaza.finance.R;

/**
 * New-version notice of the mine screens. The upgrade button hands the choice to the listener,
 * which downloads the version it already holds; the close button dismisses the notice.
 */
public class VersionUpdateDialog extends Dialog {

    public interface OnUpdateConfirmListener {
        void onConfirm(View v);
    }

    private OnUpdateConfirmListener listener;

    public VersionUpdateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_version_tips_dialog_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // With outside taps ignored, the close button is the only on-screen way to leave the
        // notice; Back still cancels it.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // A method reference keeps the null check in one place, and the listener is fetched only
        // when the button is clicked.
        findViewById(R.id.iv_upgrade).setOnClickListener(this::onUpgradeClicked);
    }

    /**
     * The dialog stays open after the callback; whether to dismiss it while the download starts is
     * up to the listener.
     */
    private void onUpgradeClicked(View v) {
        if (listener != null) {
            listener.onConfirm(v);
        }
    }

    public void setOnUpdateConfirmListener(OnUpdateConfirmListener listener) {
        this.listener = listener;
    }
}
