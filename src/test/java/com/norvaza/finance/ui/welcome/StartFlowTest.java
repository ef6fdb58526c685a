package com.norvaza.finance.ui.welcome;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.welcome.activity.PrivacyPolicyActivity;
import com.norvaza.finance.ui.welcome.activity.WelcomeActivity;
import com.norvaza.finance.ui.welcome.fragment.GuideFragment;

import app.prefs.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start job: a first run goes from the welcome screen to the privacy page; agreeing stores
 * the consent flag NorvazaApplication reads and leads back to the welcome screen, which (offline,
 * no splash ad, new version) opens the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Test
    public void firstRunAsksConsentThenOpensTheGuide() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        privacy.findViewById(R.id.tv_agree).performClick();
        assertEquals(1, PreferenceUtil.getInt4(app, "is_first_open", 0));
        privacy.findViewById(R.id.tv_know).performClick();
        next = shadowOf(privacy).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());

        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        // The guide comes from the splash's timer thread (its jump with no ad).
        idleUntil(() -> again.getSupportFragmentManager().findFragmentById(R.id.fl_content) != null);
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof GuideFragment);
    }
}
