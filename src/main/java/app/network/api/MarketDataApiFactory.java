/*
 * Supplies stock event data through one lazily created shared instance. Each method forwards the
 * params map to one service call and wraps the result with RxHelper.applySchedulers. Three methods
 * use GatewayApiServiceHolder and two use ClientApiServiceHolder, and nothing is cached or
 * transformed.
 */
package app.network.api;

import com.norvaza.finance.bean.response.BlockTradingRes;
import com.norvaza.finance.bean.response.DragonTirgerBean;
import com.norvaza.finance.bean.response.PreIPOBean2;
import com.norvaza.finance.bean.response.SeniorExecutiveRes;
import com.norvaza.finance.http.ClientApiServiceHolder;
import com.norvaza.finance.http.GatewayApiServiceHolder;
import com.norvaza.finance.http.RxHelper;

import app.api.MarketEventService;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Stock event calls. The gateway's stock info (gw/ynstockinfo/client) goes to
 * GatewayApiServiceHolder like StockServiceImpl's; the holders' simulation figures
 * (deepServer/client) go to the client host's ClientApiServiceHolder.
 */
public class MarketDataApiFactory implements MarketEventService {

    /**
     * Null until getInstance first runs; after that it is reused.
     */
    private static MarketDataApiFactory instance;

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static MarketDataApiFactory getInstance() {
        if (instance == null) {
            instance = new MarketDataApiFactory();
        }
        return instance;
    }

    @Override
    public Observable<SeniorExecutiveRes> fetchSeniorExecutive(Map<String, String> params) {
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().getSeniorExecutiveRes(params));
    }

    @Override
    public Observable<BlockTradingRes> fetchBlockTrading(Map<String, String> params) {
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().getBlockTradingResList(params));
    }

    @Override
    public Observable<List<PreIPOBean2>> fetchPreIpoList(Map<String, String> params) {
        // This method and fetchEventText are the only two calls on ClientApiServiceHolder.
        return RxHelper.applySchedulers(ClientApiServiceHolder.getService().getQueryHolderKlineDetail(params));
    }

    @Override
    public Observable<List<DragonTirgerBean>> fetchDragonTiger(Map<String, String> params) {
        return RxHelper.applySchedulers(GatewayApiServiceHolder.getService().getPositiveStockList(params));
    }

    @Override
    public Observable<String> fetchEventText(Map<String, String> params) {
        // The result stays a String exactly as the service returns it.
        return RxHelper.applySchedulers(ClientApiServiceHolder.getService().getQuerySimuPeriodVertical(params));
    }
}
