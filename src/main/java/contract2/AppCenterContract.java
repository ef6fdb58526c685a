/*
 * Pairs a view interface and a presenter interface for an app center. The view takes string-keyed
 * parameter maps for the menu and for the banner. The presenter requests the data and accepts
 * either an AppCenterResponse or an error message. BasePresenter2 ties the presenter to the view
 * type.
 */
package contract2;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.response.AppCenterResponse;

import java.util.Map;

public class AppCenterContract {

    public interface AppCenterView extends BasePresenter {
        void showAppCenterMenu(Map<String, String>  params);

        void showAppCenterBanner(Map<String, String> params);

        void hideLoading();
    }

    public interface AppCenterPresenter extends BasePresenter2<AppCenterContract.AppCenterView> {
        void setAppCenterRefreshing(boolean isRefreshing);

        void requestAppCenter();

        void onAppCenterLoaded(AppCenterResponse appCenterResponse);

        void onAppCenterError(String msg);
    }
}
