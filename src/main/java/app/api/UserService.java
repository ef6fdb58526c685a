/*
 * Declares user requests, each emitting an RxJava 1 Observable. Results include user info, balance
 * and login responses, many NormalResponse submits, String texts, a count and several lists. Every
 * method except fetchUserTextG takes a single string map.
 */
package app.api;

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

import java.util.List;
import java.util.Map;

public interface UserService {

    rx.Observable<UserInfo> fetchUserInfo(Map<String, String> params);

    rx.Observable<BalanceInfo> fetchBalance(Map<String, String> params);

    rx.Observable<List<TeacherInfo>> fetchTeachers(Map<String, String> params);

    /**
     * loginWithCode and loginWithPassword share their signature and the LoginResponse type, while
     * loginByAccount at the end emits a plain String instead.
     */
    rx.Observable<LoginResponse> loginWithCode(Map<String, String> params);

    rx.Observable<LoginResponse> loginWithPassword(Map<String, String> params);

    /**
     * submitUserAction and its B to H variants all emit NormalResponse from a map, so only the
     * name picks the action.
     */
    rx.Observable<NormalResponse> submitUserAction(Map<String, String> params);

    rx.Observable<NormalResponse> submitUserActionC(Map<String, String> params);

    rx.Observable<NormalResponse> submitUserActionD(Map<String, String> params);

    rx.Observable<NormalResponse> submitUserActionE(Map<String, String> params);

    rx.Observable<NormalResponse> submitUserActionF(Map<String, String> params);

    rx.Observable<NormalResponse> submitUserActionG(Map<String, String> params);

    rx.Observable<NormalResponse> submitUserActionH(Map<String, String> params);

    /**
     * fetchUserText and its B to J variants all emit a plain String from a map, except
     * fetchUserTextG, which also takes a separate String.
     */
    rx.Observable<String> fetchUserText(Map<String, String> params);

    rx.Observable<String> fetchUserTextB(Map<String, String> params);

    rx.Observable<String> fetchUserTextC(Map<String, String> params);

    rx.Observable<String> fetchUserTextD(Map<String, String> params);

    rx.Observable<HotLineInfo> fetchHotLine(Map<String, String> params);

    rx.Observable<String> fetchUserTextE(Map<String, String> params);

    rx.Observable<WXBindingInfo> fetchWxBinding(Map<String, String> params);

    rx.Observable<List<LoginDescInfo>> fetchLoginDescs(Map<String, String> params);

    /**
     * Emits the same VersionInfo type as HomeService.fetchVersion.
     */
    rx.Observable<VersionInfo> fetchUserVersion(Map<String, String> params);

    rx.Observable<NormalResponse> submitUserActionB(Map<String, String> params);

    /**
     * Same signature and UserInfo type as fetchUserInfo.
     */
    rx.Observable<UserInfo> fetchUserInfoB(Map<String, String> params);

    /**
     * Emits the List<QAMessageInfo> type that LiveService.fetchQaMessages also emits.
     */
    rx.Observable<List<QAMessageInfo>> fetchQaMessageList(Map<String, String> params);

    rx.Observable<List<TipOrderInfo>> fetchTipOrders(Map<String, String> params);

    rx.Observable<String> fetchUserTextF(Map<String, String> params);

    rx.Observable<List<ActivityInfo>> fetchActivities(Map<String, String> params);

    rx.Observable<ImageCodeInfo> fetchImageCode(Map<String, String> params);

    /**
     * Emits a bare Integer, the only numeric result in this interface.
     */
    rx.Observable<Integer> fetchUserCount(Map<String, String> params);

    /**
     * The only method here with an argument before the map: a lone String passed alongside the
     * string-to-string entries.
     */
    rx.Observable<String> fetchUserTextG(String params, Map<String, String> params2);

    rx.Observable<String> fetchUserTextH(Map<String, String> params);

    rx.Observable<String> fetchUserTextI(Map<String, String> params);

    /**
     * Emits the same List<InnerReferenceInfo> type as LiveService.fetchInnerReferences.
     */
    rx.Observable<List<InnerReferenceInfo>> fetchInnerReferenceList(Map<String, String> params);

    rx.Observable<InfoDisInfo> fetchInfoDis(Map<String, String> params);

    rx.Observable<String> fetchUserTextJ(Map<String, String> params);

    /**
     * Account and password login with its captcha check; the answer is the token.
     */
    rx.Observable<String> loginByAccount(Map<String, String> params);
}
