/*
 * Passes app center requests to the service from AppCenterApiFactory.getInstance(), wrapped in one
 * shared proxy. getInstance creates that proxy on its first call and returns the same object
 * afterward. Both fetch methods hand their params map straight to the delegate.
 */
package api.proxy;

import com.norvaza.finance.bean.response.AppCenterResponse;

import java.util.Map;

import app.api.AppCenterService;
import app.network.api.AppCenterApiFactory;
import rx.Observable;

public class AppCenterApiProxy implements AppCenterService {
    private static AppCenterApiProxy instance;
    private final AppCenterService delegate;

    private AppCenterApiProxy(AppCenterService delegate) {
        this.delegate = delegate;
    }

    static public AppCenterApiProxy getInstance() {
        if (instance == null) {
            instance = new AppCenterApiProxy(AppCenterApiFactory.getInstance());
        }
        return instance;
    }

    @Override
    public Observable<AppCenterResponse> fetchAppCenter(Map<String, String> params) {
        // With no delegate the result is null rather than an empty Observable, so callers must
        // check it before subscribing.
        if (delegate != null) {
            return delegate.fetchAppCenter(params);
        }
        return null;
    }

    @Override
    public Observable<String> fetchAppCenterText(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchAppCenterText(params);
        }
        return null;
    }
}
