/*
 * Declares RxJava calls for submitting, verifying and reading ID-card data and for reading risk
 * problems. Retrofit parameter annotations choose how each request map is sent.
 */
package app.api;

import com.norvaza.finance.bean.response.IsVerifiIdcardInfo;
import com.norvaza.finance.bean.response.RiskProblemInfo;
import com.norvaza.finance.bean.response.UserIdCardInfo;
import com.norvaza.finance.bean.response.VerifiIdcardInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.QueryMap;
import rx.Observable;

public interface IdCardService {

    Observable<String> submitIdCardQuery(
            @QueryMap Map<String, String> req);

    Observable<String> submitIdCard(
            @FieldMap Map<String, String> req);

    Observable<IsVerifiIdcardInfo> getIsVerifiedIdCard(@FieldMap Map<String, String> req);

    Observable<String> submitVerification(
            @FieldMap Map<String, String> req);

    Observable<UserIdCardInfo> getUserIdCard(
            @FieldMap Map<String, String> req);

    Observable<List<RiskProblemInfo>> getRiskProblems(@QueryMap Map<String, String> req);

    Observable<VerifiIdcardInfo> getVerifiedIdCard(@FieldMap Map<String, String> req);
}
