/*
 * Exposes the product, stock-pool, news and price reads and the order and feedback submits of
 * ProductService as one-line forwards. Each method calls getService() on every call, so no holder
 * service is kept in this class. Every interface name differs from the holder method it calls, so
 * the holder call decides what is requested. The methods share no state and need no call order.
 */
package app.network.api;

import com.norvaza.finance.bean.ProductPriceInfo;
import com.norvaza.finance.bean.response.BPNewsInfo;
import com.norvaza.finance.bean.response.BPStockInfo;
import com.norvaza.finance.bean.response.BPStockPoolInfo;
import com.norvaza.finance.bean.response.BProductInfo;
import com.norvaza.finance.bean.response.IsBProductInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.ProductOrderInfo;
import com.norvaza.finance.bean.response.ProperAdviserUrlInfo;
import com.norvaza.finance.http.ProductApiServiceHolder;
import com.norvaza.finance.http.RxHelper;

import app.api.ProductService;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Every product call here goes to ProductApiServiceHolder and is wrapped by
 * RxHelper.applySchedulers. Request maps are passed on unchanged and are not checked in this class.
 */
public class BProductServiceImpl implements ProductService {

    /**
     * Shared instance and the only field, so the class holds no per-request state.
     */
    private static BProductServiceImpl instance;

    /**
     * Public, so objects can also be made with new; having no instance fields, each behaves like
     * the shared one.
     */
    public BProductServiceImpl() {
    }

    /**
     * Creates the instance on the first call while it is null and returns that same object
     * afterwards.
     */
    public static BProductServiceImpl getInstance() {
        if (instance == null) {
            instance = new BProductServiceImpl();
        }
        return instance;
    }

    @Override
    public Observable<ProperAdviserUrlInfo> getProperAdviserUrl(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getIsShowPriTeaChat(requestParams));
    }

    @Override
    public Observable<List<BProductInfo>> getBProducts(Map<String, String> requestParams) {
        // Emits a list of BProductInfo, while getBProduct emits a single BProductInfo from
        // getProductInfo, which is a separate request.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getProductList(requestParams));
    }

    @Override
    public Observable<ProductOrderInfo> getProductOrder(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().createProductOrder(requestParams));
    }

    /**
     * Uses submitFeedback on ProductApiServiceHolder. CompanyServiceImpl.submitNormal and
     * UserServiceImpl.submitUserActionD use AppApiServiceHolder instead, so swapping these calls
     * changes where the request is sent.
     */
    @Override
    public Observable<NormalResponse> submitNormal(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().submitFeedback(requestParams));
    }

    @Override
    public Observable<IsBProductInfo> getIsBProduct(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getIsBPInfo(requestParams));
    }

    @Override
    public Observable<List<BPStockPoolInfo>> getBStockPools(Map<String, String> requestParams) {
        // getBStockPoolsSubset emits the same List<BPStockPoolInfo> type from getGrowthList, so
        // the two results share a type but come from separate requests.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getStockPoolList(requestParams));
    }

    @Override
    public Observable<List<BPNewsInfo>> getBNews(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getResReportList(requestParams));
    }

    @Override
    public Observable<String> getRawString(Map<String, String> requestParams) {
        // The String from getProductPhone is returned as emitted; nothing here parses or checks
        // it.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getProductPhone(requestParams));
    }

    @Override
    public Observable<List<BPStockInfo>> getBStocks(Map<String, String> requestParams) {
        // Emits BPStockInfo items, not the BPStockPoolInfo type that getBStockPools emits.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getStockPoolListToday(requestParams));
    }

    @Override
    public Observable<List<BPStockPoolInfo>> getBStockPoolsSubset(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getGrowthList(requestParams));
    }

    @Override
    public Observable<BProductInfo> getBProduct(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getProductInfo(requestParams));
    }

    @Override
    public Observable<List<ProductPriceInfo>> getProductPrices(Map<String, String> requestParams) {
        // ProductPriceInfo is the one result type here imported from the bean package rather than
        // bean.response.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getProductActList(requestParams));
    }

}
