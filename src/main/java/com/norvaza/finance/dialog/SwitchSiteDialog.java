/*
 * Repoints the app at one of three site groups. Each image button writes the same set of host URL
 * preference keys, sets SERVER_STATUS to "2" and then ends the process with System.exit(0), so the
 * new values are only read when the app starts again. The three handlers differ only in HOST_URL1
 * and HOST_URL5; the other keys receive identical values, and any key not written here keeps its
 * previous value. Touching outside closes the dialog without any change.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;
import com.norvaza.finance.NorvazaApplication;

import app.prefs.PreferenceUtil;

public class SwitchSiteDialog extends Dialog {


    private final Context context;
    private TextView siteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, which the platform requires for window features.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_swtich_site_dialog_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCanceledOnTouchOutside(true);

        bindSiteButtons();

    }

    /**
     * Each handler runs straight to System.exit(0), so no dismiss call or callback follows it.
     * Adding a site means copying a full block with all nine writes, or the keys left out keep the
     * previous site's values.
     */
    private void bindSiteButtons() {
        findViewById(R.id.iv_main_site).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL keys are written through the dialog's context, while SERVER_STATUS below
                // goes through the application context, matching how SwitchServerDialog stores
                // that key.
                PreferenceUtil.putString(context, "HOST_URL1", "http://app.site.example/");
                PreferenceUtil.putString(context, "HOST_URL2", "http://account.site.example/sso_server/");
                PreferenceUtil.putString(context, "HOST_URL3", "http://tg.site.example/");
                PreferenceUtil.putString(context, "HOST_URL4", "http://gw.site.example/");
                PreferenceUtil.putString(context, "HOST_URL5", "http://app.site.example/stock/");
                PreferenceUtil.putString(context, "HOST_URL6", "http://im.site.example/");
                PreferenceUtil.putString(context, "HOST_URL8", "http://zxg.site.example/market/");
                PreferenceUtil.putString(context, "WEB_VIDEO_SHARE_HOST_URL", "http://m.live.video.example/?");
                PreferenceUtil.putString(NorvazaApplication.getAppContext2(), "SERVER_STATUS", "2");
                // Ends the process right after the writes; nothing after this line runs, and the
                // next launch reads the stored values.
                System.exit(0);
            }
        });
        findViewById(R.id.iv_bj1_site).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared with the main-site handler, only HOST_URL1 and HOST_URL5 change here.
                PreferenceUtil.putString(context, "HOST_URL1", "http://app1.site.example/");
                PreferenceUtil.putString(context, "HOST_URL2", "http://account.site.example/sso_server/");
                PreferenceUtil.putString(context, "HOST_URL3", "http://tg.site.example/");
                PreferenceUtil.putString(context, "HOST_URL4", "http://gw.site.example/");
                PreferenceUtil.putString(context, "HOST_URL5", "http://app1.site.example/stock/");
                PreferenceUtil.putString(context, "HOST_URL6", "http://im.site.example/");
                PreferenceUtil.putString(context, "HOST_URL8", "http://zxg.site.example/market/");
                PreferenceUtil.putString(context, "WEB_VIDEO_SHARE_HOST_URL", "http://m.live.video.example/?");
                PreferenceUtil.putString(NorvazaApplication.getAppContext2(), "SERVER_STATUS", "2");
                System.exit(0);
            }
        });
        findViewById(R.id.iv_bj2_site).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Again only HOST_URL1 and HOST_URL5 differ from the other two handlers.
                PreferenceUtil.putString(context, "HOST_URL1", "http://app2.site.example/");
                PreferenceUtil.putString(context, "HOST_URL2", "http://account.site.example/sso_server/");
                PreferenceUtil.putString(context, "HOST_URL3", "http://tg.site.example/");
                PreferenceUtil.putString(context, "HOST_URL4", "http://gw.site.example/");
                PreferenceUtil.putString(context, "HOST_URL5", "http://app2.site.example/stock/");
                PreferenceUtil.putString(context, "HOST_URL6", "http://im.site.example/");
                PreferenceUtil.putString(context, "HOST_URL8", "http://zxg.site.example/market/");
                PreferenceUtil.putString(context, "WEB_VIDEO_SHARE_HOST_URL", "http://m.live.video.example/?");
                PreferenceUtil.putString(NorvazaApplication.getAppContext2(), "SERVER_STATUS", "2");
                System.exit(0);
            }
        });
    }

    public SwitchSiteDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }
}
