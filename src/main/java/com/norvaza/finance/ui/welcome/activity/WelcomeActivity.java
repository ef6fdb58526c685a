/*
 * Launcher activity. onCreate checks the consent flag, creates WelcomePresenter and starts the
 * domain, registration and ad calls. showAd is called back with the ad and arms the presenter's
 * jump timer. onJump comes back off the UI thread and picks the guide fragment or MainActivity.
 * onDestroy shuts the presenter down, and the ad click shuts it down early.
 */
package com.norvaza.finance.ui.welcome.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentFrameLayout;

import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.BaseWelcomeRequest;
import com.norvaza.finance.bean.RegisterIDRequest;
import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.response.AdvertisementInfo;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.welcome.fragment.GuideFragment;
import com.norvaza.finance.ui.welcome.presenter.WelcomePresenter;
import com.norvaza.finance.utils.AppUtils;

import app.prefs.PrefKeys;
import app.prefs.PreferenceUtil;
import contract.WelcomeContract;

/**
 * Launcher. Without the user's consent (pref is_first_open != 1) it hands over to the privacy page
 * at once. Otherwise it loads the domain list and the splash ad, shows the ad for three seconds
 * (skippable), then opens the guide when the version changed since the last guide, else the main
 * screen.
 */
public class WelcomeActivity extends BaseActivity2<WelcomeContract.WelcomePresenter> implements WelcomeContract.View2 {

    /**
     * 3000 ms gives the three-second ad display.
     */
    private static final long AD_SHOW_MILLIS = 3000;

    ImageView ivAdImage;
    View flSkip;
    TextView tvSkip;
    /**
     * The guide fragment replaces this container's contents.
     */
    PercentFrameLayout flContent;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored value, getInt4 returns 0, which sends the user to consent.
        if (PreferenceUtil.getInt4(this, PrefKeys.IS_FIRST_OPEN, 0) != 1) {
            PrivacyPolicyActivity.start(this);
            finish();
            // Returning here skips the presenter entirely, which is why onDestroy checks it for
            // null.
            return;
        }
        // The next line uses presenter, so this constructor must set it through setPresenter.
        new WelcomePresenter(this);
        presenter.requestDomains(this, new BaseWelcomeRequest());
        presenter.registerId(new RegisterIDRequest());
        presenter.requestAd(this, new BaseWelcomeRequest());
    }

    @Override
    public void setPresenter(WelcomeContract.WelcomePresenter presenter) {
        // presenter is the field inherited from BaseActivity2.
        this.presenter = presenter;
    }

    @Override
    public void showAd(AdvertisementInfo info) {
        // The ad and the skip control become visible only once an ad arrives.
        ivAdImage.setVisibility(View.VISIBLE);
        flSkip.setVisibility(View.VISIBLE);
        ImageLoader.loadUrlImage(this, info.getMaterial_img(), ivAdImage);
        ivAdImage.setOnClickListener(v -> onAdClick(info));
        // Skip asks for the jump with no delay, on top of the three-second one.
        flSkip.setOnClickListener(v -> presenter.scheduleJump(0, true));
        // Arms the timed jump. Without an ad, the shown code arms no timer here.
        presenter.scheduleJump(AD_SHOW_MILLIS, true);
    }

    /**
     * Reports the click, then opens the main screen with the ad's link loaded at once.
     */
    private void onAdClick(AdvertisementInfo info) {
        // An ad with no link ignores the tap, and the timer keeps running.
        if (TextUtils.isEmpty(info.getApp_link())) {
            return;
        }
        // The field values are sent as written, and the material id is sent as text.
        presenter.reportEvent(new EventInfoRequest("QDY", "advertisement", "click", "90-1",
                WelcomeActivity.class.getSimpleName(), getPackageName() + "." + WelcomeActivity.class.getSimpleName(),
                "iv_ad_image", String.valueOf(info.getMaterial_id())));
        // The presenter is shut down here as well as in onDestroy. A jump that still fires after
        // finish returns early at onJump's isFinishing check.
        presenter.onDestroy();
        MainActivity.startWithUrl(this, info.getApp_link(), true);
        finish();
    }

    /**
     * Called from the presenter's timer thread.
     */
    @Override
    public void onJump(boolean needDisplayAd) {
        // Views and fragments must be changed on the UI thread.
        runOnUiThread(() -> {
            // Stops a jump that arrives after an earlier jump or an ad click has already finished
            // this screen.
            if (isFinishing()) {
                return;
            }
            int versionCode = AppUtils.getVersionCode(this, AppUtils.getPackageName(this));
            // An unset value of 0 differs from any real version code. For example, stored 0
            // against current 42 opens the guide, while 42 against 42 opens the main screen.
            if (PreferenceUtil.getInt(this, "versioncode", 0) != versionCode) {
                // The ad is hidden so the guide fills the content. This activity stays open behind
                // the fragment.
                ivAdImage.setVisibility(View.GONE);
                flSkip.setVisibility(View.GONE);
                FragmentUtils.replaceFragment(getSupportFragmentManager(), GuideFragment.newInstance(), R.id.fl_content);
            } else {
                MainActivity.start(this);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // presenter is null when the consent gate returned early.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
