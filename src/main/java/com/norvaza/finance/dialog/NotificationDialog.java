/*
 * Shows a full-width, centred notification prompt: the close icon dismisses it and the tv_set text
 * opens the system notification settings through NavigationUtils. Each call to dismiss writes the
 * Notification_DATE preference before the window closes.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;
import com.norvaza.finance.utils.NavigationUtils;

import app.prefs.PreferenceUtil;
import rx.functions.Action1;

public class NotificationDialog extends Dialog {


    private Context context;

    public NotificationDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void dismiss() {
        // Written with the fixed value "first" on each call, whichever control triggered the
        // dismissal.
        PreferenceUtil.putString(context, "Notification_DATE", "first");
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to run before setContentView, which is why it comes first.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_main_notification);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        getWindow().setLayout(-1, -2);
        getWindow().setGravity(Gravity.CENTER);
        // Outside taps do not close the prompt.
        setCanceledOnTouchOutside(false);

        TextView tvTitle = findViewById(R.id.tv_set);
        ImageView ivClose = findViewById(R.id.iv_close);
        RxView.clicks(ivClose).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                dismiss();
            }
        });
        RxView.clicks(tvTitle).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Opening the settings leaves the dialog showing.
                NavigationUtils.openNotificationSettings(getContext());
            }
        });
    }
}
