/*
 * Routes thirty-six user and account calls to six holder services, returning each holder
 * Observable through RxHelper.applySchedulers. AccountApiServiceHolder serves sixteen calls and
 * AccountSecondApiServiceHolder six. AppApiServiceHolder, AppSecondApiServiceHolder and
 * ProductApiServiceHolder serve four each, and AppComYngpApiServiceHolder two. Request maps pass
 * through unchanged and results are not read, so any sequence between calls is left to the caller,
 * as no method stores a result.
 */
package app.network.api;

import com.norvaza.finance.bean.response.ActivityInfo;
import com.norvaza.finance.bean.response.BalanceInfo;
import com.norvaza.finance.bean.response.HotLineInfo;
import com.norvaza.finance.bean.response.ImageCodeInfo;
import com.norvaza.finance.bean.response.InfoDisInfo;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.bean.response.LoginDescInfo;
import com.norvaza.finance.bean.response.LoginResponse;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.QAMessageInfo;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.bean.response.TipOrderInfo;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.bean.response.VersionInfo;
import com.norvaza.finance.bean.response.WXBindingInfo;
import com.norvaza.finance.http.AccountSecondApiServiceHolder;
import com.norvaza.finance.http.ProductApiServiceHolder;
import com.norvaza.finance.http.AccountApiServiceHolder;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.AppApiServiceHolder;
import com.norvaza.finance.http.AppComYngpApiServiceHolder;
import com.norvaza.finance.http.RxHelper;

import app.api.UserService;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class UserServiceImpl implements UserService {

    private static UserServiceImpl instance;

    public UserServiceImpl() {
    }

    /**
     * The first call creates the instance and later calls reuse it. The constructor stays public,
     * and an object made with new acts the same, since it has no fields of its own.
     */
    public static UserServiceImpl getInstance() {
        if (instance == null) {
            instance = new UserServiceImpl();
        }
        return instance;
    }

    @Override
    public Observable<BalanceInfo> fetchBalance(Map<String, String> requestParams) {
        // Balance comes from getUserAccountDetail on the second app holder, not from either
        // account holder.
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getUserAccountDetail(requestParams));
    }

    @Override
    public Observable<String> fetchUserText(Map<String, String> requestParams) {
        // The String emitted by getPhoneNum is passed back unparsed; the same holds for every
        // String-typed method in this class.
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().getPhoneNum(requestParams));
    }

    @Override
    public Observable<NormalResponse> submitUserAction(Map<String, String> requestParams) {
        // submitUserAction and submitUserActionB both use the account holder, calling
        // appJudgeOriginalPassword and changePassword, and each emits a NormalResponse. Neither
        // depends here on the other having run first.
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().appJudgeOriginalPassword(requestParams));
    }

    @Override
    public Observable<NormalResponse> submitUserActionB(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().changePassword(requestParams));
    }

    /**
     * loginWithPassword and loginWithCode both go to AccountApiServiceHolder and emit the same
     * LoginResponse type.
     */
    @Override
    public Observable<LoginResponse> loginWithPassword(Map<String, String> requestParams) {
        // The holder method here is appPhoneAuthcodeLogin, while loginWithCode calls
        // appPasswordLogin, so the holder call, not the method name, fixes which login request is
        // sent.
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().appPhoneAuthcodeLogin(requestParams));
    }

    @Override
    public Observable<UserInfo> fetchUserInfo(Map<String, String> requestParams) {
        // fetchUserInfo uses AppApiServiceHolder, while fetchUserInfoB uses
        // AccountSecondApiServiceHolder. Both emit UserInfo but are separate requests.
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().updateFrontUserInfo(requestParams));
    }

    @Override
    public Observable<List<TeacherInfo>> fetchTeachers(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().appAttentionList(requestParams));
    }

    @Override
    public Observable<LoginResponse> loginWithCode(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().appPasswordLogin(requestParams));
    }

    @Override
    public Observable<List<LoginDescInfo>> fetchLoginDescs(Map<String, String> requestParams) {
        // fetchLoginDescs, fetchQaMessageList, submitUserActionE and fetchInfoDis are the four
        // calls here on ProductApiServiceHolder.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getSystemConfigParam(requestParams));
    }

    @Override
    public Observable<List<QAMessageInfo>> fetchQaMessageList(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getNoteList(requestParams));
    }

    @Override
    public Observable<String> fetchUserTextB(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().getEasyLoginKey(requestParams));
    }

    @Override
    public Observable<Integer> fetchUserCount(Map<String, String> requestParams) {
        // Emits an Integer count; this is one of two calls on this holder, along with
        // fetchActivities.
        return RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getMyUnansweredCount(requestParams));
    }

    @Override
    public Observable<ImageCodeInfo> fetchImageCode(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().getImageCode(requestParams));
    }

    @Override
    public Observable<List<InnerReferenceInfo>> fetchInnerReferenceList(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getMyRefer(requestParams));
    }

    @Override
    public Observable<NormalResponse> submitUserActionC(Map<String, String> requestParams) {
        // Emits NormalResponse, while fetchUserTextI calls authVerificationSendPhoneAuthcode and
        // emits a String instead.
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().sendPhoneAuthcode(requestParams));
    }

    @Override
    public Observable<String> fetchUserTextC(Map<String, String> requestParams) {
        // fetchUserTextC, D, F, G and fetchUserInfoB use AccountSecondApiServiceHolder. Most of the
        // other calls in this class use AccountApiServiceHolder.
        return RxHelper.applySchedulers(AccountSecondApiServiceHolder.getService().getXcxAuthToken(requestParams));
    }

    @Override
    public Observable<String> fetchUserTextD(Map<String, String> requestParams) {
        // fetchUserTextE calls cancel on AccountApiServiceHolder, a separate holder and request
        // from this cancelNewLogin call.
        return RxHelper.applySchedulers(AccountSecondApiServiceHolder.getService().cancelNewLogin(requestParams));
    }

    @Override
    public Observable<HotLineInfo> fetchHotLine(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().getQueryHotline(requestParams));
    }

    @Override
    public Observable<String> fetchUserTextE(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().cancel(requestParams));
    }

    @Override
    public Observable<WXBindingInfo> fetchWxBinding(Map<String, String> requestParams) {
        // fetchUserTextH calls unbindOpenId on the same holder and emits a String instead of
        // WXBindingInfo.
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().checkOpenIdBinding(requestParams));
    }

    @Override
    public Observable<VersionInfo> fetchUserVersion(Map<String, String> requestParams) {
        // The interface method and the holder method have different names. This calls
        // getVersionData on AppApiServiceHolder, which is the same call
        // CompanyServiceImpl.getVersion makes.
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().getVersionData(requestParams));
    }

    @Override
    public Observable<UserInfo> fetchUserInfoB(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AccountSecondApiServiceHolder.getService().getUserInfo(requestParams));
    }

    @Override
    public Observable<NormalResponse> submitUserActionD(Map<String, String> requestParams) {
        // Goes to submitFeedback on AppApiServiceHolder, as CompanyServiceImpl.submitNormal does.
        // BProductServiceImpl.submitNormal goes to ProductApiServiceHolder instead, so swapping one
        // for the other changes the target.
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().submitFeedback(requestParams));
    }

    @Override
    public Observable<List<TipOrderInfo>> fetchTipOrders(Map<String, String> requestParams) {
        // Tip orders come from getMyProductOrder on AppSecondApiServiceHolder, not from the
        // product holder that BProductServiceImpl.getProductOrder uses.
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getMyProductOrder(requestParams));
    }

    @Override
    public Observable<String> fetchUserTextF(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AccountSecondApiServiceHolder.getService().verifyAccountCaptcha(requestParams));
    }

    @Override
    public Observable<List<ActivityInfo>> fetchActivities(Map<String, String> requestParams) {
        // Activity banners come from AppComYngpApiServiceHolder, not from the getBannerList call
        // on AppApiServiceHolder that SimulateServiceImpl.getBanners uses.
        return RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getActivityBanner(requestParams));
    }

    @Override
    public Observable<NormalResponse> submitUserActionE(Map<String, String> requestParams) {
        // Emits a NormalResponse, the same type as every other submitUserAction method.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getMergeOptionalStock(requestParams));
    }

    @Override
    public Observable<String> fetchUserTextG(String requestType, Map<String, String> requestParams) {
        // The only method here with two parameters: requestType goes to postForm as its first
        // argument next to the map, so one holder call serves whatever requestType the caller
        // passes; neither value is checked.
        return RxHelper.applySchedulers(AccountSecondApiServiceHolder.getService().postForm(requestType, requestParams));
    }

    @Override
    public Observable<NormalResponse> submitUserActionF(Map<String, String> requestParams) {
        // Calls loginOut on the account holder; nothing is cleared here, as the class keeps no
        // session state.
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().loginOut(requestParams));
    }

    @Override
    public Observable<String> fetchUserTextH(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().unbindOpenId(requestParams));
    }

    @Override
    public Observable<String> fetchUserTextI(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().authVerificationSendPhoneAuthcode(requestParams));
    }

    @Override
    public Observable<InfoDisInfo> fetchInfoDis(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getInfoDisInfo(requestParams));
    }

    @Override
    public Observable<NormalResponse> submitUserActionG(Map<String, String> requestParams) {
        // appVerification and appForgetPassword, used by submitUserActionH, are separate
        // account-holder requests, both emitting NormalResponse.
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().appVerification(requestParams));
    }

    @Override
    public Observable<NormalResponse> submitUserActionH(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().appForgetPassword(requestParams));
    }

    @Override
    public Observable<String> fetchUserTextJ(Map<String, String> requestParams) {
        // Emits the String from getAppToken unchanged; storing it is left to the caller.
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().getAppToken(requestParams));
    }

    @Override
    public Observable<String> loginByAccount(Map<String, String> requestParams) {
        // This call is also on AccountSecondApiServiceHolder, and unlike loginWithPassword and
        // loginWithCode it emits a raw String rather than a LoginResponse.
        return RxHelper.applySchedulers(AccountSecondApiServiceHolder.getService().appPwdVerifyLogin(requestParams));
    }
}
