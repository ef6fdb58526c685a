/*
 * Shows a permission notice that cannot be cancelled and closes only through its confirm image,
 * which runs an optional listener and then dismisses. All view setup happens in onCreate, so it
 * runs on the first show. The listener field is read at click time, so it may be set before or
 * after showing.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;

import rx.functions.Action1;

public class PermissionRequestDialog extends Dialog {
    private PermissionConfirmListener confirmListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView adds content, because Android
        // rejects feature requests once content exists.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permission_request);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        // Both the back key and outside touches are blocked, so the confirm image is the only way
        // to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        RxView.clicks(findViewById(R.id.iv_confirm)).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (confirmListener != null) {
                    confirmListener.confirm();
                }
                dismiss();
            }
        });
    }

    public PermissionRequestDialog(@NonNull Context context) {
        super(context);
    }

    public void setConfirmListener(PermissionConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface PermissionConfirmListener {
        void confirm();
    }
}
