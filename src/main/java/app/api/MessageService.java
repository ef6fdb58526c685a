/*
 * Declares messaging requests over a string map. They emit adviser and message lists, text, a
 * read-status bean, and the HomeMsgInfo type that HomeService.fetchHomeMsg also emits.
 */
package app.api;

import com.norvaza.finance.bean.response.HomeMsgInfo;
import com.norvaza.finance.bean.response.IMMessageReadStatusInfo;
import com.norvaza.finance.bean.response.MessageInfo;
import com.norvaza.finance.bean.response.MyAdviserInfo;
import com.norvaza.finance.bean.response.NormalResponse;

import java.util.List;
import java.util.Map;

public interface MessageService {

    rx.Observable<List<MyAdviserInfo>> fetchAdvisers(Map<String, String> params);

    /**
     * submitMessageAction and submitMessageActionViaAppApi share one signature.
     */
    rx.Observable<NormalResponse> submitMessageAction(Map<String, String> params);

    /**
     * Because its signature matches submitMessageAction, calling the wrong one of the pair still
     * compiles; only the name keeps them apart.
     */
    rx.Observable<NormalResponse> submitMessageActionViaAppApi(Map<String, String> params);

    rx.Observable<List<MessageInfo>> fetchMessages(Map<String, String> params);

    rx.Observable<String> fetchMessageText(Map<String, String> params);

    rx.Observable<IMMessageReadStatusInfo> fetchImReadStatus(Map<String, String> params);

    rx.Observable<HomeMsgInfo> fetchHomeMsgs(Map<String, String> params);
}
