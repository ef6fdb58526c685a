/*
 * Declares two presenter steps, loading the product price menu and creating an order. A View2
 * shows the prices, a loading state and the order info used to start payment, plus failure
 * callbacks.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.ProductPriceInfo;
import com.norvaza.finance.bean.request.CreateProductOderRequest;
import com.norvaza.finance.bean.request.ProductMenuRequest;
import com.norvaza.finance.bean.response.ProductOrderInfo;

import java.util.List;

public interface PayCenterContract {

    interface Presenter extends BasePresenter {

        void loadProductMenu(ProductMenuRequest productMenuRequest);

        void createOrder(CreateProductOderRequest createProductOderRequest);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void showProductPrices(List<ProductPriceInfo> productPriceInfoList);

        void showLoading();

        void startPayment(ProductOrderInfo productOrderInfo);

        /**
         * showFailure, onRequestError and showFailureMessage share the same (String, int)
         * signature, so only the method called tells the cases apart, not the argument types.
         */
        void showFailure(String msg, int code);

        void onRequestError(String msg, int code);

        void showFailureMessage(String msg, int code);
    }
}
