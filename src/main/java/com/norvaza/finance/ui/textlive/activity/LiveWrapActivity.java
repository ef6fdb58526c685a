/*
 * Hosts a LiveWrapFragment in R.id.fl_container and, until the user has confirmed it, shows a
 * service notification dialog each time the activity is created. Confirming stores 1 under
 * "service_notification", so later creations skip the dialog. Cancelling finishes the activity.
 */
package com.norvaza.finance.ui.textlive.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.dialog.ServiceNotificationDialog;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.textlive.fragment.LiveWrapFragment;

public class LiveWrapActivity extends BaseActivity2 {

    /**
     * Launches with no extras, because the screen reads no arguments.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LiveWrapActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // Runs only on a fresh creation. After recreation the fragment manager restores the
        // existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), LiveWrapFragment.newInstance(), R.id.fl_container);
        }

        // Default 0 means the notice was never confirmed. Any other stored value skips the dialog.
        int serviceNotification = SpUtils.get(this, "service_notification", 0);
        if (serviceNotification == 0) {
            ServiceNotificationDialog serviceNoticeDialog = new ServiceNotificationDialog(this);
            serviceNoticeDialog.setCallback(new ServiceNotificationDialog.ServiceNotificationCallback() {
                @Override
                public void confirm() {
                    SpUtils.put(LiveWrapActivity.this, "service_notification", 1);
                }

                @Override
                public void cancel() {
                    finish();
                }
            });

            serviceNoticeDialog.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_wrap;
    }
}
