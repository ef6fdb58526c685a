/*
 * Passes each of UserService's methods through to a single UserService chosen when the proxy is
 * built, and returns that delegate's Observable unchanged. The only way to get an instance is
 * getInstance, which on first use wraps UserServiceImpl.getInstance() and caches the proxy in a
 * static field. The private constructor keeps outside code from creating another instance.
 * Arguments go through untouched: the options map in every case, plus a base URL for
 * fetchUserTextG. A method returns null only when the delegate field is null.
 */
package api.proxy;

import androidx.annotation.NonNull;

import app.api.UserService;
import app.network.api.UserServiceImpl;

import com.norvaza.finance.bean.response.ActivityInfo;
import com.norvaza.finance.bean.response.BalanceInfo;
import com.norvaza.finance.bean.response.HotLineInfo;
import com.norvaza.finance.bean.response.ImageCodeInfo;
import com.norvaza.finance.bean.response.InfoDisInfo;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.bean.response.LoginDescInfo;
import com.norvaza.finance.bean.response.LoginResponse;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.QAMessageInfo;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.bean.response.TipOrderInfo;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.bean.response.VersionInfo;
import com.norvaza.finance.bean.response.WXBindingInfo;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class MainApiProxy implements UserService {
    /**
     * Set once by getInstance and then returned on every later call. It is never cleared, so the
     * delegate chosen on first use stays for the life of the class.
     */
    private static MainApiProxy instance;
    /**
     * Final and assigned only in the constructor. Every method checks it for null before
     * forwarding, so a null here turns each call into a null return instead of an exception.
     */
    private final UserService delegate;
    private MainApiProxy(@NonNull UserService delegate) {
        this.delegate = delegate;
    }
    public static MainApiProxy getInstance() {
        // Lazy creation: the first caller builds the delegate through
        // UserServiceImpl.getInstance(), and later callers reuse the cached proxy.
        if (instance == null)
            instance = new MainApiProxy(UserServiceImpl.getInstance());
        return instance;
    }

    /**
     * Same shape as every method in this class: forward options as the same map reference and
     * return the delegate's result. Callers must handle a null return when there is no delegate,
     * because subscribing to null throws NullPointerException.
     */
    @Override
    public Observable<BalanceInfo> fetchBalance(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchBalance(options);
        return null;
    }

    /**
     * Each lettered variant of fetchUserText and submitUserAction maps to the delegate method with
     * exactly the same name. Because the class implements UserService, any method added to that
     * interface needs a matching forwarder here or the class stops compiling.
     */
    @Override
    public Observable<String> fetchUserText(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchUserText(options);
        return null;
    }

    /**
     * The submitUserAction family all emit NormalResponse, while the fetchUserText family emit raw
     * Strings, so parsing of the latter falls to the caller.
     */
    @Override
    public Observable<NormalResponse> submitUserAction(Map<String, String> options) {
        if (delegate != null)
            return delegate.submitUserAction(options);
        return null;
    }

    @Override
    public Observable<NormalResponse> submitUserActionB(Map<String, String> options) {
        if (delegate != null)
            return delegate.submitUserActionB(options);
        return null;
    }

    /**
     * loginWithPassword and loginWithCode both produce a LoginResponse through separate delegate
     * methods. Which options each expects is defined by the delegate, not here.
     */
    @Override
    public Observable<LoginResponse> loginWithPassword(Map<String, String> options) {
        if (delegate != null)
            return delegate.loginWithPassword(options);
        return null;
    }

    @Override
    public Observable<UserInfo> fetchUserInfo(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchUserInfo(options);
        return null;
    }

    @Override
    public Observable<List<TeacherInfo>> fetchTeachers(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchTeachers(options);
        return null;
    }

    @Override
    public Observable<LoginResponse> loginWithCode(Map<String, String> options) {
        if (delegate != null)
            return delegate.loginWithCode(options);
        return null;
    }

    @Override
    public Observable<List<LoginDescInfo>> fetchLoginDescs(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchLoginDescs(options);
        return null;
    }

    @Override
    public Observable<List<QAMessageInfo>> fetchQaMessageList(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchQaMessageList(options);
        return null;
    }

    @Override
    public Observable<String> fetchUserTextB(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchUserTextB(options);
        return null;
    }

    /**
     * The count arrives as a boxed Integer, because Observable's type parameter cannot be a
     * primitive.
     */
    @Override
    public Observable<Integer> fetchUserCount(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchUserCount(options);
        return null;
    }

    @Override
    public Observable<ImageCodeInfo> fetchImageCode(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchImageCode(options);
        return null;
    }

    /**
     * Like the other list methods here, the result is a single Observable of a whole List, not one
     * emission per item.
     */
    @Override
    public Observable<List<InnerReferenceInfo>> fetchInnerReferenceList(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchInnerReferenceList(options);
        return null;
    }

    @Override
    public Observable<NormalResponse> submitUserActionC(Map<String, String> options) {
        if (delegate != null)
            return delegate.submitUserActionC(options);
        return null;
    }

    @Override
    public Observable<String> fetchUserTextC(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchUserTextC(options);
        return null;
    }

    @Override
    public Observable<String> fetchUserTextD(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchUserTextD(options);
        return null;
    }

    @Override
    public Observable<HotLineInfo> fetchHotLine(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchHotLine(options);
        return null;
    }

    @Override
    public Observable<String> fetchUserTextE(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchUserTextE(options);
        return null;
    }

    @Override
    public Observable<WXBindingInfo> fetchWxBinding(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchWxBinding(options);
        return null;
    }

    /**
     * Result type is VersionInfo, the same bean ProductApiProxy.getVersion returns, but it travels
     * through the UserService delegate instead.
     */
    @Override
    public Observable<VersionInfo> fetchUserVersion(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchUserVersion(options);
        return null;
    }

    /**
     * Returns the same UserInfo type as fetchUserInfo through a separate delegate method, so
     * changing one does not affect the other.
     */
    @Override
    public Observable<UserInfo> fetchUserInfoB(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchUserInfoB(options);
        return null;
    }

    @Override
    public Observable<NormalResponse> submitUserActionD(Map<String, String> options) {
        if (delegate != null)
            return delegate.submitUserActionD(options);
        return null;
    }

    @Override
    public Observable<List<TipOrderInfo>> fetchTipOrders(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchTipOrders(options);
        return null;
    }

    @Override
    public Observable<String> fetchUserTextF(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchUserTextF(options);
        return null;
    }

    @Override
    public Observable<List<ActivityInfo>> fetchActivities(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchActivities(options);
        return null;
    }

    @Override
    public Observable<NormalResponse> submitUserActionE(Map<String, String> options) {
        if (delegate != null)
            return delegate.submitUserActionE(options);
        return null;
    }

    /**
     * This is the only method here with an extra parameter. baseUrl is passed through before
     * options exactly as received, so how it combines with the request is decided by the delegate.
     */
    @Override
    public Observable<String> fetchUserTextG(String baseUrl, Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchUserTextG(baseUrl, options);
        return null;
    }

    @Override
    public Observable<NormalResponse> submitUserActionF(Map<String, String> options) {
        if (delegate != null)
            return delegate.submitUserActionF(options);
        return null;
    }

    @Override
    public Observable<String> fetchUserTextH(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchUserTextH(options);
        return null;
    }

    @Override
    public Observable<String> fetchUserTextI(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchUserTextI(options);
        return null;
    }

    @Override
    public Observable<InfoDisInfo> fetchInfoDis(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchInfoDis(options);
        return null;
    }

    @Override
    public Observable<NormalResponse> submitUserActionG(Map<String, String> options) {
        if (delegate != null)
            return delegate.submitUserActionG(options);
        return null;
    }

    @Override
    public Observable<NormalResponse> submitUserActionH(Map<String, String> options) {
        if (delegate != null)
            return delegate.submitUserActionH(options);
        return null;
    }

    @Override
    public Observable<String> fetchUserTextJ(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchUserTextJ(options);
        return null;
    }

    /**
     * Unlike loginWithPassword and loginWithCode, this login path yields a String rather than a
     * LoginResponse. Code that switches between login methods must therefore handle a different
     * result type.
     */
    @Override
    public Observable<String> loginByAccount(Map<String, String> options) {
        if (delegate != null)
            return delegate.loginByAccount(options);
        return null;
    }
}
