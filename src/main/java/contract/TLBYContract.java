/*
 * The presenter takes a TLBYRequestEvent rather than a request bean, and the view receives a
 * ClassHomeInfo or an error string.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import event.TLBYRequestEvent;

public interface TLBYContract {

    interface Presenter extends BasePresenter {

        void sendEvent(TLBYRequestEvent tLBYRequestEvent);
    }

    interface View extends BasePresenter2<Presenter> {

        void showClassHomeInfo(ClassHomeInfo classHomeInfo);

        void onDataError(String error);
    }
}
