/*
 * A presenter that marks items read from a GetIsReadRequest, and a view told to retry or that
 * loading completed; neither view callback carries data.
 */
package viewpoint;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.GetIsReadRequest;

public interface HomeMessageContract {

    interface Presenter extends BasePresenter {

        void markRead(GetIsReadRequest getIsReadRequest);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void onRetry();

        void onLoadComplete();
    }
}
