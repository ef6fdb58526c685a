/*
 * Pairs ReadStatusView, which marks items read through a GetIsReadRequest, with a presenter whose
 * methods to load and to clear read status take no arguments.
 */
package contract2;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.GetIsReadRequest;

public class ReadStatusContract {

    public interface ReadStatusView extends BasePresenter {

        void markRead(GetIsReadRequest getIsReadRequest);
    }

    public interface ReadStatusPresenter extends BasePresenter2<ReadStatusContract.ReadStatusView> {

        void loadReadStatus();

        void clearReadStatus();
    }
}
