/*
 * Keeps one shared instance whose two methods each pass the params map unchanged to a call on
 * AppApiServiceHolder's service and return that call's observable after RxHelper.applySchedulers.
 */
package app.network.api;

import com.norvaza.finance.bean.response.AppCenterResponse;
import com.norvaza.finance.http.AppApiServiceHolder;
import com.norvaza.finance.http.RxHelper;

import app.api.AppCenterService;

import java.util.Map;

import rx.Observable;

/**
 * App center calls on AppApiServiceHolder: the navigation menu, and saving the user's own choice
 * of it.
 */
public class AppCenterApiFactory implements AppCenterService {

    private static AppCenterApiFactory instance;

    public static AppCenterApiFactory getInstance() {
        // The instance is made on the first call and reused after; it holds no state.
        if (instance == null) {
            instance = new AppCenterApiFactory();
        }
        return instance;
    }

    @Override
    public Observable<AppCenterResponse> fetchAppCenter(Map<String, String> params) {
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().getAppNavigationInfo(params));
    }

    @Override
    public Observable<String> fetchAppCenterText(Map<String, String> params) {
        // This call answers with a plain String, not a parsed bean.
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().getEditHomeInfo(params));
    }
}
