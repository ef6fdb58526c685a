/*
 * Hosts TextLiveFragmentV3 and rebuilds it from each launching intent, both on creation and in
 * onNewIntent. handleIntent resolves a teacher id and a start index from extras or, failing that,
 * from the launch URI. It passes them as fragment arguments only when an id was found, replaces
 * the fragment in R.id.contentFrame, and shows the service notification dialog if it has not been
 * confirmed. Activity results are also forwarded to the Umeng share API.
 */
package com.norvaza.finance.ui.textlive.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.umeng.socialize.UMShareAPI;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.ServiceNotificationEvent;
import com.norvaza.finance.dialog.ServiceNotificationDialog;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.textlive.fragment.TextLiveFragmentV3;

public class TextLiveActivity extends BaseActivity2 {

    /**
     * Used as the extra key, the URI query name and the fragment argument key for the id.
     */
    public static final String TEACHER_ID_KEY = "teacherID";

    /**
     * Fragment argument key under which initIndex is passed.
     */
    public static final String FLAG_KEY = "flag";

    /**
     * Fields keep their last values across onNewIntent. handleIntent overwrites them from each
     * non-null intent.
     */
    private int initIndex = 0;

    private long teacherId = -1;

    private String initIndexParam;

    private void handleIntent(Intent intent) {
        if (intent != null) {
            teacherId = intent.getLongExtra(TEACHER_ID_KEY, -1);
            initIndex = intent.getIntExtra("initIndex", 0);
        }

        // URI form uses "teacherID" and "initIndex" query parameters. For example,
        // "?teacherID=12&initIndex=2" gives index 2, while a missing, empty or non-numeric
        // initIndex gives 0. A missing or non-numeric teacherID leaves teacherId at -1.
        if (teacherId == -1) {
            Uri data = intent.getData();
            if (data != null) {
                try {
                    teacherId = Long.valueOf(
                            data.getQueryParameter(TEACHER_ID_KEY));
                } catch (NumberFormatException e) {
                    teacherId = -1;
                }
                initIndexParam = data.getQueryParameter("initIndex");
                // isDigitsOnly rejects a minus sign, so "-1" also falls back to 0.
                if (!TextUtils.isEmpty(initIndexParam) && TextUtils.isDigitsOnly(initIndexParam)) {
                    initIndex = Integer.valueOf(initIndexParam);
                } else {
                    initIndex = 0;
                }
            }
        }

        Fragment fragment = TextLiveFragmentV3.newInstance();
        // Without a resolved id the fragment gets no arguments at all, so initIndex is not passed
        // either, even when it was given.
        if (teacherId != -1) {
            Bundle bundle = new Bundle();
            bundle.putLong(TEACHER_ID_KEY, teacherId);
            bundle.putInt(FLAG_KEY, initIndex);
            fragment.setArguments(bundle);
        }

        // Replaces rather than adds, so each new intent swaps in a fresh fragment instead of
        // stacking one on the previous.
        FragmentUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);

        // Checked on every handleIntent call, so a user who has not confirmed sees the dialog
        // again with each new intent.
        int serviceNotification = SpUtils.get(TextLiveActivity.this, "service_notification", 0);
        if (serviceNotification == 0) {
            ServiceNotificationDialog serviceNoticeDialog = new ServiceNotificationDialog(TextLiveActivity.this);
            serviceNoticeDialog.setCallback(new ServiceNotificationDialog.ServiceNotificationCallback() {
                @Override
                public void confirm() {
                    SpUtils.put(TextLiveActivity.this, "service_notification", 1);
                    // Besides storing 1, confirming posts a ServiceNotificationEvent on the event
                    // bus for subscribers elsewhere.
                    EventBusUtils.post(new ServiceNotificationEvent());
                }

                @Override
                public void cancel() {
                    finish();
                }
            });

            serviceNoticeDialog.show();
        }
    }

    public static void start(Context context, long teacherId) {
        Intent intent = new Intent(context, TextLiveActivity.class);
        intent.putExtra(TEACHER_ID_KEY, teacherId);
        context.startActivity(intent);
    }

    /**
     * The index travels as the int extra "initIndex". The URI path reads a query parameter with
     * the same name.
     */
    public static void startWithIndex(Context context, long teacherId, int initIndex) {
        Intent intent = new Intent(context, TextLiveActivity.class);
        intent.putExtra(TEACHER_ID_KEY, teacherId);
        intent.putExtra("initIndex", initIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to UMShareAPI after the base class has handled it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reruns the whole setup: the fields, the fragment and the dialog check.
        handleIntent(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
