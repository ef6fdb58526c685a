/*
 * Drives a logged-in user who is not yet verified from a product's intro through the identity form
 * and then the risk questionnaire, checking the style its score gives. Every screen here is
 * started by the app itself, so each tap that starts one must be followed by open(), which takes
 * the queued intent and builds its activity. Dialogs are read through ShadowDialog's latest
 * dialog, so each wait on a dialog's type must come before any tap inside it.
 */
package com.norvaza.finance.ui.mine.information;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norvaza.finance.R;
import com.norvaza.finance.dialog.AuthPromptDialog;
import com.norvaza.finance.dialog.RiskAssessmentDialog;
import com.norvaza.finance.testing.StandIns;
import com.norvaza.finance.ui.product.activity.ProductIntroActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * An unverified user buying a product: the identity prompt's form refuses an ID number whose check
 * digit is wrong (one attempt used) and takes a right one; back on the product, the risk prompt
 * leads through the notices to the questions, and the answers' score gives the style shown.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityRiskTest {

    /**
     * Supplies the stub server that api.server points at, which the login below uses.
     */
    @Rule
    public StandIns.Api api = new StandIns.Api();

    /**
     * Waits until the app has queued a started intent, then takes it off the queue (getNext
     * removes it, where peek does not). It builds the activity class named in the intent with that
     * intent and runs it through setup, so its views exist before the caller taps them.
     */
    private static Activity open() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Class.forName fails if the intent names an unknown class, and asSubclass fails if the
        // class is not an Activity.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        StandIns.idleUntil(() -> true);
        return screen;
    }

    /**
     * Fails with a cast error if the view is not a TextView, and with a null error if the id is
     * not in the screen's layout.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void identityCheckThenRiskTest() throws Exception {
        // Logging in before any screen opens lets the product intro see a session.
        StandIns.login(api.server, "13800000001");
        ProductIntroActivity.start(RuntimeEnvironment.getApplication(), "产品 3", 3);
        Activity intro = open();
        // For this unverified user, buying shows the identity prompt rather than a purchase
        // screen.
        intro.findViewById(R.id.btn_buy).performClick();
        StandIns.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AuthPromptDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_auth).performClick();

        Activity auth = open();
        // Waits until the remaining-attempts counter has loaded at 3, so the drop to 2 below is a
        // real change.
        StandIns.idleUntil(() -> text(auth, R.id.tv_show_count).equals("今日还可认证3次"));
        ((EditText) auth.findViewById(R.id.et_name)).setText("张三");
        ((EditText) auth.findViewById(R.id.et_auth_code)).setText("110101199003070012");
        auth.findViewById(R.id.btn_commit).performClick();
        // One refused number costs one attempt, taking the counter from 3 to 2.
        StandIns.idleUntil(() -> text(auth, R.id.tv_show_count).equals("今日还可认证2次"));
        assertEquals("姓名或身份证号码有误", ShadowToast.getTextOfLatestToast());
        ((EditText) auth.findViewById(R.id.et_auth_code)).setText("110101199003070011");
        // This number differs from the refused one only in its last digit; on success a verified
        // screen is started.
        auth.findViewById(R.id.btn_commit).performClick();
        Activity verified = open();
        // The masked line keeps the name's first character and the number's first and last four of
        // its 18 digits: 4 + 10 stars + 4.
        StandIns.idleUntil(() -> text(verified, R.id.tv_auth_info).equals("张* 1101**********0011"));

        verified.findViewById(R.id.ib_back).performClick();
        // Going back from the verified screen returns to the product, which now asks for the risk
        // assessment.
        StandIns.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RiskAssessmentDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_again).performClick();
        // Each of these taps starts the next notice screen, so each needs its own open().
        open().findViewById(R.id.iv_commit).performClick();
        open().findViewById(R.id.tv_commit).performClick();
        Activity risk = open();
        ViewPager questions = risk.findViewById(R.id.vp_question);
        // Needs all five question pages to be children of the pager at once, because the loop
        // below reaches them by child index.
        StandIns.idleUntil(() -> questions.getAdapter() != null && questions.getChildCount() == 5);
        // Answers scoring 1, 3, 5, 3 and 5: 17, a balanced style.
        int[] picks = {0, 1, 2, 1, 2};
        // Child q is taken to be question q. The click passes the row view the adapter builds for
        // that answer's position.
        for (int q = 0; q < picks.length; q++) {
            questions.setCurrentItem(q, false);
            ListView answers = questions.getChildAt(q).findViewById(R.id.lv_question);
            answers.performItemClick(answers.getAdapter().getView(picks[q], null, answers), picks[q], picks[q]);
        }
        // The submit control sits on the fifth page, which is why the loop must run first.
        questions.getChildAt(4).findViewById(R.id.iv_handler).performClick();
        Activity result = open();
        assertEquals("平衡型", text(result, R.id.tv_style));
    }
}
