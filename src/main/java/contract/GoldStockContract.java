/*
 * Declares loading a product with a BProductRequest, with the view showing product info, stock
 * pools and an adviser URL, or closing the page.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.BProductRequest;
import com.norvaza.finance.bean.response.BPStockPoolInfo;
import com.norvaza.finance.bean.response.BProductInfo;
import com.norvaza.finance.bean.response.ProperAdviserUrlInfo;

import java.util.List;

public interface GoldStockContract {

    interface Presenter extends BasePresenter {

        void loadProduct(BProductRequest bProductRequest);
    }

    interface ProductView extends BasePresenter2<Presenter> {

        /**
         * Load, network and server errors each have their own callback, besides a plain toast.
         */
        void showLoadError(String message);

        void showNetworkError(String message);

        void showServerError(String message);

        void closePage();

        void showProductInfo(BProductInfo info);

        void showStockPools(List<BPStockPoolInfo> list);

        void showAdviserUrl(ProperAdviserUrlInfo properAdviserUrlInfo);

        void toast(String msg);
    }
}
