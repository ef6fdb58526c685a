package app.api;

import com.norvaza.finance.bean.response.IsVerifiIdcardInfo;
import com.norvaza.finance.bean.response.RiskProblemInfo;
import com.norvaza.finance.bean.response.UserIdCardInfo;
import com.norvaza.finance.bean.response.VerifiIdcardInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.QueryMap;
import rx.g_2;

public interface IdCardService {

    g_2<String> submitIdCardQuery(
            @QueryMap Map<String, String> req);

    g_2<String> submitIdCard(
            @FieldMap Map<String, String> req);

    g_2<IsVerifiIdcardInfo> getIsVerifiedIdCard(@FieldMap Map<String, String> req);

    g_2<String> submitVerification(
            @FieldMap Map<String, String> req);

    g_2<UserIdCardInfo> getUserIdCard(
            @FieldMap Map<String, String> req);

    g_2<List<RiskProblemInfo>> getRiskProblems(@QueryMap Map<String, String> req);

    g_2<VerifiIdcardInfo> getVerifiedIdCard(@FieldMap Map<String, String> req);
}
