/*
 * Returns identity-card and risk-question results through RxHelper.applySchedulers. Three methods
 * emit a bare String and the rest emit bean types. No method reads or changes a result, keeps
 * state, or relies on another being called first.
 */
package app.network.api;

import com.norvaza.finance.bean.response.IsVerifiIdcardInfo;
import com.norvaza.finance.bean.response.RiskProblemInfo;
import com.norvaza.finance.bean.response.UserIdCardInfo;
import com.norvaza.finance.bean.response.VerifiIdcardInfo;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.RxHelper;

import app.api.IdCardService;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * ID card and risk-question calls, all on AppSecondApiServiceHolder, the same holder
 * TipsServiceImpl uses. Maps are passed on unchanged.
 */
public class IdCardServiceImpl implements IdCardService {

    private static IdCardServiceImpl instance;

    public IdCardServiceImpl() {
    }

    /**
     * Returns the shared instance, creating it only when the field is still null.
     */
    public static IdCardServiceImpl getInstance() {
        if (instance == null) {
            instance = new IdCardServiceImpl();
        }
        return instance;
    }

    @Override
    public Observable<String> submitIdCardQuery(Map<String, String> requestParams) {
        // Calls getValidateCount; the String it emits reaches the caller as is.
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getValidateCount(requestParams));
    }

    @Override
    public Observable<String> submitIdCard(Map<String, String> requestParams) {
        // This calls getUserIsRisk on the holder, so that holder call, not this method's name,
        // decides the request.
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getUserIsRisk(requestParams));
    }

    @Override
    public Observable<IsVerifiIdcardInfo> getIsVerifiedIdCard(Map<String, String> requestParams) {
        // getIsVerifiedIdCard and getVerifiedIdCard differ by one word but call getIsIdCard and
        // verificationIdCard and emit different types.
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getIsIdCard(requestParams));
    }

    @Override
    public Observable<String> submitVerification(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().submitRiskanswer(requestParams));
    }

    @Override
    public Observable<UserIdCardInfo> getUserIdCard(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getUserIdCardInfo(requestParams));
    }

    @Override
    public Observable<List<RiskProblemInfo>> getRiskProblems(Map<String, String> requestParams) {
        // Emits a list of RiskProblemInfo; answers go back through submitVerification, which calls
        // submitRiskanswer.
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getRiskProblem(requestParams));
    }

    @Override
    public Observable<VerifiIdcardInfo> getVerifiedIdCard(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().verificationIdCard(requestParams));
    }
}
