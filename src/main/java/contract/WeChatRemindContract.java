/*
 * Contract for the WeChat binding screen: both presenter calls take a TokenRequest, and the view's
 * methods cover the bound info, the unbound state and load errors for the query, and success or an
 * error for unbinding.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.response.WXBindingInfo;

public interface WeChatRemindContract {

    interface Presenter extends BasePresenter {

        void queryBindingInfo(TokenRequest tokenRequest);

        void unbind(TokenRequest tokenRequest);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void showUnbindLayout();

        void showBindingInfo(WXBindingInfo wxBindingInfo);

        void showUnboundState();

        void showLoadError(String msg);

        void showMessage(String msg);

        void onUnbindSuccess();

        void onUnbindError(String msg);
    }
}
