/*
 * Forwards the three PaymentService calls to one wrapped PaymentService and returns its
 * Observables, or null when the delegate is null. Two static factories share one cached instance.
 * Whichever of getInstance or createWithDelegate runs first decides the delegate, and every later
 * call to either returns that same proxy.
 */
package api.proxy;

import androidx.annotation.NonNull;

import app.api.PaymentService;
import app.network.api.PayServiceImpl;

import com.norvaza.finance.bean.response.PayOrderDetailResponse;
import com.norvaza.finance.bean.response.WeixinPayDetailResponse;

import java.util.Map;

import rx.Observable;

public class PayApiProxy implements PaymentService {
    private static PayApiProxy instance;
    private final PaymentService delegate;
    private PayApiProxy(@NonNull PaymentService delegate) {
        this.delegate = delegate;
    }

    public static PayApiProxy getInstance() {
        if (instance == null)
            instance = new PayApiProxy(PayServiceImpl.getInstance());
        return instance;
    }

    /**
     * For the supplied delegate to be used, this must run before anything calls getInstance. Once
     * an instance exists, this returns it without looking at the argument.
     */
    public static PayApiProxy createWithDelegate(@NonNull PaymentService delegate) {
        if (instance == null)
            instance = new PayApiProxy(delegate);
        return instance;
    }

    /**
     * Same forwarding as the other two methods: options are passed through unchanged, and null
     * comes back when no delegate is held.
     */
    @Override
    public Observable<WeixinPayDetailResponse> fetchWeixinPayDetail(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchWeixinPayDetail(options);
        return null;
    }

    @Override
    public Observable<Boolean> checkPaid(Map<String, String> options) {
        if (delegate != null)
            return delegate.checkPaid(options);
        return null;
    }

    @Override
    public Observable<PayOrderDetailResponse> fetchPayOrderDetail(Map<String, String> options) {
        if (delegate != null)
            return delegate.fetchPayOrderDetail(options);
        return null;
    }
}
