/*
 * A one-request contract: the presenter marks an item read from a GetIsReadRequest, and the view
 * gets either success or an error message with an int code.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.GetIsReadRequest;

public interface MarkReadContract {

    interface Presenter extends BasePresenter {

        void markAsRead(GetIsReadRequest getIsReadRequest);
    }

    interface View extends BasePresenter2<Presenter> {

        void showError(String message, int code);

        void onMarkReadSuccess();
    }
}
