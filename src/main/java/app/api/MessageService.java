package app.api;

import com.norvaza.finance.bean.response.HomeMsgInfo;
import com.norvaza.finance.bean.response.IMMessageReadStatusInfo;
import com.norvaza.finance.bean.response.MessageInfo;
import com.norvaza.finance.bean.response.MyAdviserInfo;
import com.norvaza.finance.bean.response.NormalResponse;

import java.util.List;
import java.util.Map;

/**
 * Message and adviser requests, each with a string-to-string parameter map.
 */
public interface MessageService {

    rx.g_2<List<MyAdviserInfo>> fetchAdvisers(Map<String, String> params);

    /**
     * submitMessageAction and submitMessageAction2 share one signature.
     */
    rx.g_2<NormalResponse> submitMessageAction(Map<String, String> params);

    rx.g_2<NormalResponse> submitMessageAction2(Map<String, String> params);

    rx.g_2<List<MessageInfo>> fetchMessages(Map<String, String> params);

    rx.g_2<String> fetchMessageText(Map<String, String> params);

    rx.g_2<IMMessageReadStatusInfo> fetchImReadStatus(Map<String, String> params);

    /**
     * Same HomeMsgInfo type as HomeService.fetchHomeMsg.
     */
    rx.g_2<HomeMsgInfo> fetchHomeMsgs(Map<String, String> params);
}
