/*
 * Declares a presenter that submits an event-info request; View2 declares no members of its own,
 * so the screen gets no result callback here.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.EventInfoRequest;

public interface EventInfoContract {

    interface View2 extends BasePresenter2<Presenter> {

    }

    interface Presenter extends BasePresenter {

        void submitEventInfo(EventInfoRequest eventInfoRequest);

    }
}
