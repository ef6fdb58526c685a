/*
 * Keeps one shared instance whose two methods pass the params map unchanged to the named service
 * call and return its observable after RxHelper.applySchedulers. The instance holds no fields, so
 * the two calls can be made in any order.
 */
package app.network.api;

import com.norvaza.finance.bean.response.FundProductInfo;
import com.norvaza.finance.http.QuoteApiServiceHolder;
import com.norvaza.finance.http.AppComYngpApiServiceHolder;
import com.norvaza.finance.http.RxHelper;

import app.api.FundProductService;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The product detail comes from AppComYngpApiServiceHolder; the capital flow dates come from the
 * same QuoteApiServiceHolder call as FundChartApiFactory.fetchFundIds.
 */
public class FundProductApiFactory implements FundProductService {

    private static FundProductApiFactory instance;

    public static FundProductApiFactory getInstance() {
        // The instance is made on the first call and reused after.
        if (instance == null) {
            instance = new FundProductApiFactory();
        }
        return instance;
    }

    @Override
    public Observable<FundProductInfo> fetchFundProduct(Map<String, String> params) {
        // One FundProductInfo comes back, not a list.
        return RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getFindProductInfo(params));
    }

    @Override
    public Observable<List<Integer>> fetchProductIds(Map<String, String> params) {
        return RxHelper.applySchedulers(QuoteApiServiceHolder.getService().getCapFlowDateList(params));
    }
}
