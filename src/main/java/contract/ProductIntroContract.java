/*
 * Declares a product intro presenter that requests product info and a service phone. Its IntroView
 * receives the product info or a failure, the phone number, an audit dialog and a pay check result
 * carrying an isAudit flag.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.BaseRequest;
import com.norvaza.finance.bean.request.BProductRequest;
import com.norvaza.finance.bean.response.IsBProductInfo;

public interface ProductIntroContract {

    interface IntroView extends BasePresenter2<Presenter> {

        void onProductInfoLoaded(IsBProductInfo productInfo);

        void onLoadFailed(String msg);

        void setServicePhone(String servicePhone);

        void showAuditDialog();

        void onPayChecked(boolean isAudit);

        void showError(String message);
    }

    interface Presenter extends BasePresenter {

        void requestProductInfo(BProductRequest bProductRequest);

        void requestServicePhone(BaseRequest baseRequest);
    }
}
