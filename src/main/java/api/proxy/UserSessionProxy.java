/*
 * Passes UserSession's token and user-info calls through to one UserSession created by
 * UserSessionImpl.getInstance() on first use of getInstance, with the proxy cached in a static
 * field.
 */
package api.proxy;

import androidx.annotation.NonNull;

import app.api.UserSession;
import app.api.UserSessionImpl;

import com.norvaza.finance.bean.response.UserInfo;

public class UserSessionProxy implements UserSession {
    private static UserSessionProxy instance;
    private final UserSession delegate;
    private UserSessionProxy(@NonNull UserSession delegate) {
        this.delegate = delegate;
    }
    public static UserSessionProxy getInstance() {
        if (instance == null)
            instance = new UserSessionProxy(UserSessionImpl.getInstance());
        return instance;
    }
    /**
     * When the delegate is null, the token is dropped without any error or return value.
     */
    @Override
    public void saveToken(String token) {
        if (delegate != null)
            delegate.saveToken(token);
    }

    /**
     * A null result can mean either that there is no delegate or that the delegate had no user
     * info; callers cannot tell the two apart.
     */
    @Override
    public UserInfo getUserInfo() {
        if (delegate != null)
            return delegate.getUserInfo();
        return null;
    }

    /**
     * Like saveToken, this does nothing when the delegate is null.
     */
    @Override
    public void setUserInfo(UserInfo userInfo) {
        if (delegate != null)
            delegate.setUserInfo(userInfo);
    }

    @Override
    public void clear() {
        delegate.clear();
    }
}
