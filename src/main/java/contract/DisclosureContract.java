/*
 * Declares loading disclosures: the presenter takes a MessageDisclosureRequest and a type string,
 * and the view gets an InfoDisInfo with a type, or an error message.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.MessageDisclosureRequest;
import com.norvaza.finance.bean.response.InfoDisInfo;

public interface DisclosureContract {

    interface DisclosurePresenter extends BasePresenter {

        void loadDisclosures(MessageDisclosureRequest messageDisclosureRequest, String type);
    }

    interface DisclosureView extends BasePresenter2<DisclosurePresenter> {

        void showError(String msg);

        void showDisclosures(InfoDisInfo info, String type);
    }
}
