/*
 * Shows one advertisement image in a centred, title-less dialog built from an AdvertisementInfo,
 * and handles its two buttons. onCreate resolves the image URL, loads it with Glide and wires the
 * close and image listeners. Each handler stores true under the TAG preference key and dismisses
 * the dialog. The close handler also records a home_dialog_click tracking event. An image click
 * with a link records the same event, opens the link and reports the click to the server.
 */
package com.norvaza.finance.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import api.proxy.HomeApiProxy;
import com.bumptech.glide.Glide;
import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.request.ReportChangeRequest;
import com.norvaza.finance.bean.response.AdvertisementInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.libbase.utils.EventTracker;

import java.util.HashMap;
import java.util.Map;

public class AdDialog extends Dialog {
    private ImageView closeButton;
    private ImageView adImage;

    /**
     * Used as the preference key that both click handlers set to true once the user has closed or
     * tapped the advertisement.
     */
    public static String TAG = "LocalAdWindow";
    Activity activity;
    AdvertisementInfo adInfo;

    public AdDialog(Activity activity, AdvertisementInfo info) {
        super(activity, R.style.CustomTransparentDialog);
        this.activity = activity;
        this.adInfo = info;
    }

    /**
     * Sends a click event carrying the ad's material id to the report endpoint. Both callbacks are
     * empty, so the result and any failure are ignored and the caller never waits for it.
     */
    private void reportAdClick() {
        ReportChangeRequest request = new ReportChangeRequest();
        request.setEventInfo(new EventInfoRequest(
                "TC",
                "advertisement",
                "click",
                "90-2",
                AdDialog.class.getSimpleName(),
                activity.getPackageName() + "." + AdDialog.class.getSimpleName(),
                "iv_ad_image",
                String.valueOf(adInfo.getMaterial_id())));
        HomeApiProxy.getInstance().updateReportChange(request).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onFailure(String msg, int code) {
            }

            @Override
            public void onSuccess(String data) {
            }
        });
    }

    private void bindListeners() {
        closeButton.setOnClickListener(this::onCloseClick);
        adImage.setOnClickListener(this::onAdClick);
    }

    private void onCloseClick(View view) {

        Map<String, Object> map = new HashMap<>();
        // The click label is the config name with a suffix, or a fixed label when adInfo is null.
        map.put("dialog_click", adInfo == null ? "关闭弹窗" : adInfo.getConfig_name() + "_关闭");
        map.put("dialog_click_type", "关闭弹窗");
        EventTracker.getInstance().onEvent("home_dialog_click", map);
        PreferenceUtils.putBoolean(activity, TAG, true);
        dismiss();
    }

    private void onAdClick(View view) {
        PreferenceUtils.putBoolean(activity, TAG, true);
        // The click is tracked, a target opened and the click reported only when the app link or
        // the other link is non-empty. With both empty the dialog just dismisses.
        if (!TextUtils.isEmpty(adInfo.getApp_link()) || !TextUtils.isEmpty(adInfo.getXcx_link())) {
            String scheme = SchemeUtils.pickIfTypeTwo(adInfo.getType(), adInfo.getApp_link(), adInfo.getXcx_link());

            Map<String, Object> map = new HashMap<>();
            map.put("dialog_click", adInfo == null ? "点击弹窗" : adInfo.getConfig_name() + "_进入");
            map.put("dialog_click_type", "点击弹窗");
            EventTracker.getInstance().onEvent("home_dialog_click", map);


            // Schemes that SchemeUtils supports are opened directly. Anything else is treated as a
            // URL and loaded in WebViewActivity.
            if (SchemeUtils.isSupportedScheme(scheme)) {
                SchemeUtils.openScheme(activity, scheme);
            } else {
                WebViewActivity.openUrl(activity, scheme);
            }
            reportAdClick();
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ad);
        super.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCanceledOnTouchOutside(false);
        closeButton = findViewById(R.id.iv_close);
        adImage = findViewById(R.id.iv_ad_image);

        // A value starting with http is used as-is. Any other non-empty value is appended to
        // AppConstants.imageBaseUrl, so 'ad/1.png' becomes imageBaseUrl + 'ad/1.png'. An empty
        // value leaves the URL empty.
        String adImageUrl = "";
        if (!TextUtils.isEmpty(adInfo.getMaterial_img()) && adInfo.getMaterial_img().startsWith("http")) {
            adImageUrl = adInfo.getMaterial_img();
        } else if (!TextUtils.isEmpty(adInfo.getMaterial_img())) {
            adImageUrl = AppConstants.imageBaseUrl + adInfo.getMaterial_img();
        }

        Glide
                .with(activity)
                .load(adImageUrl)
                .into(adImage);

        bindListeners();
    }
}
