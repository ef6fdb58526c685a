/*
 * Forwards every identity-card request of the IdCardService interface to one wrapped
 * IdCardService, built from IdCardServiceImpl.getInstance() on the first getInstance call. Each
 * method passes its parameter map on unchanged and returns the delegate's Observable without
 * subscribing to it, so the request runs only when the caller subscribes. When the delegate is
 * null, each method returns null instead of an Observable.
 */
package api.proxy;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.response.IsVerifiIdcardInfo;
import com.norvaza.finance.bean.response.RiskProblemInfo;
import com.norvaza.finance.bean.response.UserIdCardInfo;
import com.norvaza.finance.bean.response.VerifiIdcardInfo;

import java.util.List;
import java.util.Map;

import app.api.IdCardService;
import app.network.api.IdCardServiceImpl;
import rx.Observable;

public class IdentityApiProxy implements IdCardService {

    /**
     * Fixed at construction, and every forwarded call goes to this object.
     */
    private final IdCardService delegate;
    private static IdentityApiProxy instance;

    private IdentityApiProxy(@NonNull final IdCardService delegate) {
        this.delegate = delegate;
    }

    static public IdentityApiProxy getInstance() {
        // The instance is created on the first call and reused afterwards, so the delegate chosen
        // here stays for the life of the process.
        if (instance == null) {
            instance = new IdentityApiProxy(IdCardServiceImpl.getInstance());
        }
        return instance;
    }

    @Override
    public Observable<String> submitIdCardQuery(Map<String, String> stringStringMap) {
        if (delegate != null) {
            return delegate.submitIdCardQuery(stringStringMap);
        }
        // Reached only when the delegate is null; all seven methods return null in that case, so
        // callers must check before subscribing.
        return null;
    }

    @Override
    public Observable<String> submitIdCard(Map<String, String> stringStringMap) {
        if (delegate != null) {
            return delegate.submitIdCard(stringStringMap);
        }
        return null;
    }

    @Override
    public Observable<IsVerifiIdcardInfo> getIsVerifiedIdCard(Map<String, String> stringStringMap) {
        if (delegate != null) {
            return delegate.getIsVerifiedIdCard(stringStringMap);
        }
        return null;
    }

    @Override
    public Observable<String> submitVerification(Map<String, String> stringStringMap) {
        if (delegate != null) {
            return delegate.submitVerification(stringStringMap);
        }
        return null;
    }

    @Override
    public Observable<UserIdCardInfo> getUserIdCard(Map<String, String> stringStringMap) {
        if (delegate != null) {
            return delegate.getUserIdCard(stringStringMap);
        }
        return null;
    }

    @Override
    public Observable<List<RiskProblemInfo>> getRiskProblems(Map<String, String> stringStringMap) {
        if (delegate != null) {
            return delegate.getRiskProblems(stringStringMap);
        }
        return null;
    }

    @Override
    public Observable<VerifiIdcardInfo> getVerifiedIdCard(Map<String, String> stringStringMap) {
        if (delegate != null) {
            return delegate.getVerifiedIdCard(stringStringMap);
        }
        return null;
    }
}
