/*
 * Returns payment detail, order detail and paid-status results through RxHelper.applySchedulers,
 * keeping no state and needing no call order.
 */
package app.network.api;

import com.norvaza.finance.bean.response.PayOrderDetailResponse;
import com.norvaza.finance.bean.response.WeixinPayDetailResponse;
import com.norvaza.finance.http.ProductApiServiceHolder;
import com.norvaza.finance.http.RxHelper;

import app.api.PaymentService;

import java.util.Map;

import rx.Observable;

/**
 * Every payment call goes to ProductApiServiceHolder with its map passed on unchanged. No order or
 * amount is checked here.
 */
public class PayServiceImpl implements PaymentService {

    private static PayServiceImpl instance;

    public PayServiceImpl() {
    }

    /**
     * Lazily builds the shared instance once and returns it from then on.
     */
    public static PayServiceImpl getInstance() {
        if (instance == null) {
            instance = new PayServiceImpl();
        }
        return instance;
    }

    @Override
    public Observable<WeixinPayDetailResponse> fetchWeixinPayDetail(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().appPayWXPayOrderDetail(requestParams));
    }

    @Override
    public Observable<Boolean> checkPaid(Map<String, String> requestParams) {
        // Emits the Boolean from checkPayOrderResult as it is; no conversion or default is added
        // here.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().checkPayOrderResult(requestParams));
    }

    @Override
    public Observable<PayOrderDetailResponse> fetchPayOrderDetail(Map<String, String> requestParams) {
        // fetchPayOrderDetail and fetchWeixinPayDetail are separate requests, getAppPayOrderDetail
        // and appPayWXPayOrderDetail, with separate response types.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getAppPayOrderDetail(requestParams));
    }
}
