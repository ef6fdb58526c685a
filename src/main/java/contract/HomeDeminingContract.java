/*
 * Declares loading the Demining home data with a HomeDeminingRequest; the view gets the
 * HomeDeminingInfo or a message string.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.HomeDeminingRequest;
import com.norvaza.finance.bean.response.HomeDeminingInfo;

public interface HomeDeminingContract {

    /**
     * Refers to the Presenter declared below it, which Java allows within one interface.
     */
    interface HomeDeminingView extends BasePresenter2<Presenter> {

        void showHomeDeminingInfo(HomeDeminingInfo data);

        void showMessage(String message);
    }

    interface Presenter extends BasePresenter {

        void getHomeDemining(HomeDeminingRequest homeDeminingRequest);
    }
}
