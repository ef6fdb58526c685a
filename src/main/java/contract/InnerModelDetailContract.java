/*
 * Declares what a presenter for an inner model detail screen accepts, a single loadDetail request
 * with a mode string, and the callbacks its view implements for details, errors, load completion
 * and an invalid login.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.InnerModelDetailRequest;

import java.util.List;

public interface InnerModelDetailContract {

    interface Presenter extends BasePresenter {

        void loadDetail(InnerModelDetailRequest innerModelDetailRequest, String mode);
    }

    interface View extends BasePresenter2<Presenter> {

        void showDetails(List details, String mode);

        void showError(String msg);

        void onLoadFinished();

        void onLoadEnd();

        void onLoginInvalid();
    }
}
