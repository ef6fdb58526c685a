/*
 * Logs in a user with no verified identity and no stored verified flag, then opens the pay centre
 * for product 3. The test picks the first service period, agrees to the rules and confirms
 * payment. Taps go through tap, on a screen fixed by @Config at 411×891 dp. The identity dialog
 * fragment found by its tag must show 去认证, and tapping it must start AuthActivity. shown() finds
 * that button by its visible text.
 */
package com.norvaza.finance.ui.product;

import static com.norvaza.finance.http.StandIns.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.ui.mine.AccountStandIn;
import com.norvaza.finance.ui.mine.information.activity.AuthActivity;
import com.norvaza.finance.ui.product.activity.PayCenterActivity;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.stubs.api.StubApiServer;

import api.proxy.UserSessionProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The pay centre's 确认支付 for a user whose identity is not verified (the seeded 13800000001)
 * shows the identity prompt, and a finger's tap on its 去认证 opens the identity check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class IdentityPromptTest {

    @Test
    public void payCentreSendsAnUnverifiedUserToTheIdentityCheck() throws Exception {
        StubApiServer server = AccountStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        AccountStandIn.login(server, "13800000001");
        // Not verified, and no verified flag stored for the pay centre to read.
        assertFalse(UserSessionProxy.getInstance().getUserInfo().getIsCard());
        assertFalse(SpUtils.getBoolean(app, "isauth", false));

        // Launched through the app, so the activity is built from the intent taken off the app's
        // queue.
        PayCenterActivity.launch(app, 3, PayCenterActivity.ICON_TYPE_WEALTH, "产品 3");
        PayCenterActivity pay = Robolectric.buildActivity(PayCenterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView periods = pay.findViewById(R.id.rv_service_period);
        // Waits until the service periods have loaded into the adapter.
        StandIns.idleUntil(() -> periods.getAdapter().getItemCount() > 0);
        // Gives the main looper 100 ms more so the loaded rows are laid out, as getChildAt only
        // returns rows that exist as views.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // A period, the rule agreement and the confirm are tapped in that order before the pay
        // check runs.
        tap(periods.getChildAt(0));
        tap(pay.findViewById(R.id.cb_agree_rule));
        tap(pay.findViewById(R.id.tv_pay_sure));
        // Dialog fragments are added by an asynchronous commit, so the tag lookup is polled.
        StandIns.idleUntil(() -> pay.getSupportFragmentManager().findFragmentByTag("AuthenticationDialog") != null);
        DialogFragment prompt = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("AuthenticationDialog");
        // The search starts at the dialog window's decor view, since the dialog is not part of the
        // activity's view tree.
        View auth = shown(prompt.getDialog().getWindow().getDecorView(), "去认证");
        assertNotNull("no 去认证 shown", auth);
        tap(auth);
        assertEquals(AuthActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        server.stop();
    }

    /** The shown text view reading the given word. */
    private static View shown(View view, String word) {
        // Matches only a shown TextView whose text equals the word exactly. contentEquals compares
        // the CharSequence, so styled text still matches.
        if (view.isShown() && view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Descends only through shown groups, so hidden subtrees are skipped. It returns the first
        // match depth-first, or null when none matches.
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = shown(((ViewGroup) view).getChildAt(i), word);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }
}
