/*
 * Declares the RxJava calls for tips and personal tips data, each taking a string parameter map.
 */
package app.api;

import com.norvaza.finance.bean.response.PersonalResponseInfo;
import com.norvaza.finance.bean.response.PersonalTipsOperateInfo;
import com.norvaza.finance.bean.response.PersonalTipsPoolInfo;
import com.norvaza.finance.bean.response.TipsContentInfo;
import com.norvaza.finance.bean.response.TipsInfo;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface TipsService {

    Observable<PersonalResponseInfo> getPersonalResponse(
            Map<String, String> req);

    Observable<List<TipsInfo>> getTips(
            Map<String, String> req);

    Observable<List<PersonalTipsPoolInfo>> getTipsPools(
            Map<String, String> req);

    Observable<List<PersonalTipsOperateInfo>> getTipsOperates(
            Map<String, String> req);

    Observable<TipsContentInfo> getTipsContent(
            Map<String, String> req);

    /**
     * Emits a list of lists, where each inner list holds the same PersonalTipsOperateInfo elements
     * that getTipsOperates emits as one flat list.
     */
    Observable<List<List<PersonalTipsOperateInfo>>> getTipsOperateGroups(
            Map<String, String> req);
}
