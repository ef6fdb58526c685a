/*
 * Declares two fund-direct requests with identical signatures, each sending its map through
 * @FieldMap and emitting a FundDirectBean.
 */
package app.api;

import com.norvaza.finance.bean.FundDirectBean;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface FundDirectService {

    rx.Observable<FundDirectBean> fetchFundDirect(@FieldMap Map<String, String> params);

    rx.Observable<FundDirectBean> fetchFundDirectList(@FieldMap Map<String, String> params);
}
