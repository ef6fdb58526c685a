/*
 * Declares clearing messages through a GetIsReadRequest, with onClearSuccess as the view's only
 * callback.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.GetIsReadRequest;

public interface ClearMessageContract {

    interface Presenter extends BasePresenter {

        void clearMessage(GetIsReadRequest getIsReadRequest);
    }

    interface View extends BasePresenter2<Presenter> {

        void onClearSuccess();
    }
}
