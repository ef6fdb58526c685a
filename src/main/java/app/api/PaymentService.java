/*
 * Declares payment requests over a string map: two emit detail responses, and checkPaid emits a
 * Boolean, the only non-bean result.
 */
package app.api;

import com.norvaza.finance.bean.response.PayOrderDetailResponse;
import com.norvaza.finance.bean.response.WeixinPayDetailResponse;

import java.util.Map;

public interface PaymentService {

    rx.Observable<WeixinPayDetailResponse> fetchWeixinPayDetail(Map<String, String> params);

    rx.Observable<Boolean> checkPaid(Map<String, String> params);

    rx.Observable<PayOrderDetailResponse> fetchPayOrderDetail(Map<String, String> params);
}
