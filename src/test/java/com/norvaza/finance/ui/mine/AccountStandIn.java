package com.norvaza.finance.ui.mine;

import static com.norvaza.finance.http.StandIns.await;
import static com.norvaza.finance.http.StandIns.idleUntil;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.request.GetUserInfoRequest;
import com.norvaza.finance.bean.request.PasswordLoginRequest;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.ui.mine.login.fragment.PhoneLoginFragment;
import com.norvaza.finance.ui.mine.login.presenter.AccountLoginPresenter;
import com.norvaza.stubs.api.StubApiServer;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

import api.proxy.MainApiProxy;
import api.proxy.UserSessionProxy;
import app.auth.LoginContract;

/**
 * For the account job tests: the stand-in API server on a free loopback port with the app's
 * SERVER_TYPE 2 pointing at it, logins as the app stores them, and what the screens show.
 */
public final class AccountStandIn {

    private AccountStandIn() {
    }

    /** Starts the stand-in and points the app (a device with an ANDROID_ID) at it. */
    public static StubApiServer start() throws Exception {
        return StandIns.start();
    }

    /** Logs in by phone and the code the stand-in sent, storing token and profile as the app does. */
    public static void login(StubApiServer server, String phone) {
        StandIns.login(server, phone);
        UserSessionProxy.getInstance().setUserInfo(
                await(MainApiProxy.getInstance().fetchUserInfoB(CommonParams.toMap(new GetUserInfoRequest()))));
    }

    /** Logs in by password through the account tab's presenter. */
    public static void login(String phone, String password) {
        LoginContract.LoginView view = (LoginContract.LoginView) Proxy.newProxyInstance(
                AccountStandIn.class.getClassLoader(), new Class<?>[] {LoginContract.LoginView.class}, (p, m, a) -> null);
        UserSessionProxy.getInstance().clear();
        new AccountLoginPresenter(view).loginWithPassword(new PasswordLoginRequest(phone, password));
        idleUntil(() -> LoginManager.getInstance().isLoggedIn());
    }

    /** The shown view with this id (a hidden tab's is not), once the page holding it is there. */
    public static View shown(Activity activity, int id) {
        View[] found = new View[1];
        idleUntil(() -> (found[0] = shown(activity.getWindow().getDecorView(), id)) != null);
        return found[0];
    }

    private static View shown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = shown(((ViewGroup) view).getChildAt(i), id);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The text of the latest toast, plain or the app's own toast layout. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_toast_message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the signing token the login's phone tab asks for as it loads: its first "get code" is signed with it. */
    public static void untilSigned(FragmentActivity login) {
        idleUntil(() -> login.getSupportFragmentManager().getFragments().stream()
                .flatMap(page -> page.getChildFragmentManager().getFragments().stream())
                .anyMatch(tab -> tab instanceof PhoneLoginFragment && ReflectionHelpers.getField(tab, "serverToken") != null));
    }

    /** Lets the app run for this long, as the time a user takes before the next tap. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() > end);
    }
}
