package app.network.api;

import com.norvaza.finance.bean.response.HomeMsgInfo;
import com.norvaza.finance.bean.response.IMMessageReadStatusInfo;
import com.norvaza.finance.bean.response.MessageInfo;
import com.norvaza.finance.bean.response.MyAdviserInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ProductApiServiceHolder;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.AppApiServiceHolder;
import com.norvaza.finance.http.AppComYngpApiServiceHolder;
import com.norvaza.finance.http.RxHelper;

import java.util.List;
import java.util.Map;

import app.api.MessageService;
import rx.Observable;

/**
 * Each method wraps one service-holder call in RxHelper.applySchedulers, with calls spread over
 * the AppComYngp, AppSecond, App and Product holders. params is passed on without being read.
 */
public class MessageRepositoryImpl implements MessageService {

    private static MessageRepositoryImpl instance;

    /**
     * The instance is built on the first call and reused afterwards.
     */
    public static MessageRepositoryImpl getInstance() {
        if (instance == null) {
            instance = new MessageRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<List<MessageInfo>> fetchMessages(Map<String, String> params) {
        return RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getHomePush(params));
    }

    @Override
    public Observable<List<MyAdviserInfo>> fetchAdvisers(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getAttentionTeacherMessage(params));
    }

    @Override
    public Observable<IMMessageReadStatusInfo> fetchImReadStatus(Map<String, String> params) {
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().getMessageReadStatus(params));
    }

    /**
     * HomeRepositoryImpl.fetchHomeMsg emits the same HomeMsgInfo type from getMessageInfo on
     * AppComYngpApiServiceHolder, while this one uses getAggHomeMsgInfo. The two are separate calls and not
     * interchangeable.
     */
    @Override
    public Observable<HomeMsgInfo> fetchHomeMsgs(Map<String, String> params) {
        return RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getAggHomeMsgInfo(params));
    }

    @Override
    public Observable<String> fetchMessageText(Map<String, String> params) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().isMessageRead(params));
    }

    @Override
    public Observable<NormalResponse> submitMessageAction(Map<String, String> params) {
        return RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getMessageIsRead(params));
    }

    /**
     * This method uses AppApiServiceHolder, while submitMessageAction uses
     * AppComYngpApiServiceHolder. Both emit NormalResponse, so the result does not show which
     * service answered.
     */
    @Override
    public Observable<NormalResponse> submitMessageActionViaAppApi(Map<String, String> params) {
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().getMessageIsRead(params));
    }

}
