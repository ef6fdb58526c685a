/*
 * Contract between the tips content screen and its presenter: loadTipsContent takes a request and
 * a type string, the loaded and refresh-error callbacks carry a type string too, and tips info and
 * plain errors arrive through their own methods.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.TipsContentRequest;
import com.norvaza.finance.bean.response.PersonalTipsContentInfo;
import com.norvaza.finance.bean.response.TipsInfo;

import java.util.List;

public interface TipsContentContract {

    interface Presenter extends BasePresenter {

        void loadTipsContent(TipsContentRequest tipsContentRequest, String type);
    }

    interface View extends BasePresenter2<Presenter> {

        void onRefreshError(String type);

        void showTipsInfo(TipsInfo tipInfo);

        void onTipsContentLoaded(List<PersonalTipsContentInfo> tipsContents, String type);

        void showError(String error);
    }
}
