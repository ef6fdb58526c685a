/*
 * Contract between a stock-pool presenter and the screens it serves. The presenter fetches product
 * info, an adviser URL and a service phone, each from its own request type. Of the view members,
 * showProductInfo, showStockPool, toast and showAdviserUrl are the only four without a default
 * body, so every implementing screen must write them.
 */
package v7;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.BaseRequest;
import com.norvaza.finance.bean.request.BProductRequest;
import com.norvaza.finance.bean.request.ProperAdviserUrlRequest;
import com.norvaza.finance.bean.response.BPStockPoolInfo;
import com.norvaza.finance.bean.response.BProductInfo;
import com.norvaza.finance.bean.response.ProperAdviserUrlInfo;

import java.util.List;

public interface GoldStockPoolContract {

    interface Presenter extends BasePresenter {

        void getProductInfo(BProductRequest bProductRequest);

        void getAdviserUrl(ProperAdviserUrlRequest properAdviserUrlRequest);

        /**
         * setServicePhone is the view member named for this answer, and it is a default no-op, so
         * a screen that does not override it shows nothing.
         */
        void getServicePhone(BaseRequest baseRequest);
    }

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface ProductView extends BasePresenter2<Presenter> {

        void showProductInfo(BProductInfo productInfo);

        void showStockPool(List<BPStockPoolInfo> stockPoolList);

        default void finishRefresh() {
        }

        void toast(String msg);

        default void showWarning(String msg) {
        }

        default void showInfo(String msg) {
        }

        default void showError(String msg) {
        }

        void showAdviserUrl(ProperAdviserUrlInfo properAdviserUrlInfo);

        default void showLoading(String message) {
        }

        default void onFinish() {
        }

        default void showMessage(String msg) {
        }

        default void setServicePhone(String phone) {
        }
    }
}
