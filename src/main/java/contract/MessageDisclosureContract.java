/*
 * Declares a disclosure request that takes a type string, and a view that receives an InfoDisInfo
 * together with a second string, or an error message.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.MessageDisclosureRequest;
import com.norvaza.finance.bean.response.InfoDisInfo;

public interface MessageDisclosureContract {

    interface DisclosurePresenter extends BasePresenter {

        void requestDisclosures(MessageDisclosureRequest messageDisclosureRequest, String type);
    }

    interface DisclosureView extends BasePresenter2<DisclosurePresenter> {

        void showDisclosureInfo(InfoDisInfo infoDisInfo, String more);

        void showError(String msg);
    }
}
