/*
 * Declares a single signal pool request taking a ListRequest, and one view callback receiving a
 * NormSignalPoolInfo list; this contract has no error callback.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.ListRequest;
import com.norvaza.finance.bean.response.NormSignalPoolInfo;

import java.util.List;

public interface NormSignalContract {

    interface Presenter extends BasePresenter {

        void requestSignalPoolList(ListRequest listRequest);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void showSignalPoolList(List<NormSignalPoolInfo> list);
    }
}
