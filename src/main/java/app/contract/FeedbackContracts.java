/*
 * Defines the feedback contract as interfaces nested in an interface, so both are implicitly
 * public and static. The presenter submits a request and the view receives a message or a success
 * signal.
 */
package app.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BaseView;
import com.norvaza.finance.bean.request.FeedbackRequest;

public interface FeedbackContracts {

    interface FeedbackView extends BaseView<FeedbackPresenter> {
        void onFeedbackResult(String msg);
        void onFeedbackSuccess();
    }

    interface FeedbackPresenter extends BasePresenter {
        void submitFeedback(FeedbackRequest request);
    }
}
