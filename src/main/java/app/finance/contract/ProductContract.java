/*
 * Holds two view-presenter pairs for products. The first loads product info, event info and a
 * flagged fund ranking; the second lists products for a token and checks one product, and its view
 * has methods for audit, payment, product-info and error results.
 */
package app.finance.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.request.FundRankRequest;
import com.norvaza.finance.bean.request.ProductInfoRequest;
import com.norvaza.finance.bean.response.FundProductInfo;

import java.util.List;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.BProductRequest;
import com.norvaza.finance.bean.response.BProductInfo;
import com.norvaza.finance.bean.response.IsBProductInfo;

public class ProductContract {
    public interface ProductView extends BasePresenter2<ProductPresenter> {
        void showProductIds(List<Integer> productIds, boolean isFav);
        void showError(String errorMsg);
        void showProductInfo(FundProductInfo fundProductInfo);
    }

    public interface ProductPresenter extends BasePresenter {
        void requestProductInfo(ProductInfoRequest productInfoRequest);
        void requestEventInfo(EventInfoRequest eventInfoRequest);
        /**
         * Unlike the request in FundRankContract, this one takes a boolean alongside the
         * FundRankRequest.
         */
        void requestFundRankFlagged(FundRankRequest fundRankRequest, boolean isFav);
    }

    /**
     * Independent of ProductPresenter: it shares no method with it and is bound to
     * ProductContractView, not ProductView.
     */
    public interface ProductContractPresenter extends BasePresenter {

        void requestProducts(TokenRequest tokenRequest);

        void checkProduct(BProductRequest bProductRequest);
    }

    /**
     * Has two error methods, showError and onCheckError, where the other view here has one.
     */
    public interface ProductContractView extends BasePresenter2<ProductContractPresenter> {

        void showAuditDialog();

        void onPayChecked(boolean isPay);

        void showProducts(List<BProductInfo> products);

        void showError(String msg);

        void onCheckError(String msg);

        void onProductInfoLoaded(IsBProductInfo mBProductInfo);
    }
}
