/*
 * A class serving only as a holder for a pre-warning screen and its presenter, which loads
 * warnings from a request and a type string.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.MyPreWarningListRequest;
import com.norvaza.finance.bean.response.MyPreWarningInfo;

import java.util.List;

public class PreWarningContract {

    /**
     * Declared public explicitly because members of a class, unlike those of an interface, are
     * package-private by default.
     */
    public interface View2 extends BasePresenter2<Presenter>{

        /**
         * The type string given to loadPreWarnings appears again beside the results.
         */
        void showPreWarnings(List<MyPreWarningInfo> myPreWarningInfos, String type);

        void showError(String msg);

        void showMessage(String msg);
    }

    public interface Presenter extends BasePresenter{

        void loadPreWarnings(MyPreWarningListRequest myPreWarningListRequest, String type);
    }
}
