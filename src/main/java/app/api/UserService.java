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

/**
 * Account, login and profile requests. All but fetchUserTextG take only a string-to-string map.
 */
public interface UserService {

    rx.g_2<UserInfo> fetchUserInfo(Map<String, String> params);

    rx.g_2<BalanceInfo> fetchBalance(Map<String, String> params);

    rx.g_2<List<TeacherInfo>> fetchTeachers(Map<String, String> params);

    /**
     * Both login calls yield LoginResponse and differ only by name here.
     */
    rx.g_2<LoginResponse> loginWithCode(Map<String, String> params);

    rx.g_2<LoginResponse> loginWithPassword(Map<String, String> params);

    /**
     * The submitUserAction family (no suffix, then B to H) shares one signature and the
     * NormalResponse result.
     */
    rx.g_2<NormalResponse> submitUserAction(Map<String, String> params);

    rx.g_2<NormalResponse> submitUserActionC(Map<String, String> params);

    rx.g_2<NormalResponse> submitUserActionD(Map<String, String> params);

    rx.g_2<NormalResponse> submitUserActionE(Map<String, String> params);

    rx.g_2<NormalResponse> submitUserActionF(Map<String, String> params);

    rx.g_2<NormalResponse> submitUserActionG(Map<String, String> params);

    rx.g_2<NormalResponse> submitUserActionH(Map<String, String> params);

    /**
     * Plain String result. The lettered fetchUserText calls all share this signature, except G.
     */
    rx.g_2<String> fetchUserText(Map<String, String> params);

    rx.g_2<String> fetchUserTextB(Map<String, String> params);

    rx.g_2<String> fetchUserTextC(Map<String, String> params);

    rx.g_2<String> fetchUserTextD(Map<String, String> params);

    rx.g_2<HotLineInfo> fetchHotLine(Map<String, String> params);

    rx.g_2<String> fetchUserTextE(Map<String, String> params);

    rx.g_2<WXBindingInfo> fetchWxBinding(Map<String, String> params);

    rx.g_2<List<LoginDescInfo>> fetchLoginDescs(Map<String, String> params);

    rx.g_2<VersionInfo> fetchUserVersion(Map<String, String> params);

    rx.g_2<NormalResponse> submitUserActionB(Map<String, String> params);

    /**
     * Same result type as fetchUserInfo.
     */
    rx.g_2<UserInfo> fetchUserInfoB(Map<String, String> params);

    rx.g_2<List<QAMessageInfo>> fetchQaMessageList(Map<String, String> params);

    rx.g_2<List<TipOrderInfo>> fetchTipOrders(Map<String, String> params);

    rx.g_2<String> fetchUserTextF(Map<String, String> params);

    rx.g_2<List<ActivityInfo>> fetchActivities(Map<String, String> params);

    rx.g_2<ImageCodeInfo> fetchImageCode(Map<String, String> params);

    /**
     * Boxed Integer; unboxing a null value throws NullPointerException.
     */
    rx.g_2<Integer> fetchUserCount(Map<String, String> params);

    /**
     * This is the only method taking a separate String before the map. Keep the argument order:
     * the String first, then the map.
     */
    rx.g_2<String> fetchUserTextG(String params, Map<String, String> params2);

    rx.g_2<String> fetchUserTextH(Map<String, String> params);

    rx.g_2<String> fetchUserTextI(Map<String, String> params);

    rx.g_2<List<InnerReferenceInfo>> fetchInnerReferenceList(Map<String, String> params);

    rx.g_2<InfoDisInfo> fetchInfoDis(Map<String, String> params);

    rx.g_2<String> fetchUserTextJ(Map<String, String> params);
}
