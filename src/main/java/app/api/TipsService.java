package app.api;

import com.norvaza.finance.bean.response.PersonalResponseInfo;
import com.norvaza.finance.bean.response.PersonalTipsOperateInfo;
import com.norvaza.finance.bean.response.PersonalTipsPoolInfo;
import com.norvaza.finance.bean.response.TipsContentInfo;
import com.norvaza.finance.bean.response.TipsInfo;

import java.util.List;
import java.util.Map;

import rx.g_2;

public interface TipsService {

    g_2<PersonalResponseInfo> getPersonalResponse(
            Map<String, String> req);

    g_2<List<TipsInfo>> getTips(
            Map<String, String> req);

    g_2<List<PersonalTipsPoolInfo>> getTipsPools(
            Map<String, String> req);

    g_2<List<PersonalTipsOperateInfo>> getTipsOperates(
            Map<String, String> req);

    g_2<TipsContentInfo> getTipsContent(
            Map<String, String> req);

    /**
     * This yields a list of lists. Each inner list is one group of the PersonalTipsOperateInfo
     * that getTipsOperates returns flat.
     */
    g_2<List<List<PersonalTipsOperateInfo>>> getTipsOperateGroups(
            Map<String, String> req);
}
