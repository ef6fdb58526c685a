/*
 * Implements MessageService by handing each call to one MessageService taken from
 * MessageRepositoryImpl.getInstance() the first time getInstance() runs. Every method passes its
 * params map to the delegate method of the same name and returns that RxJava Observable unchanged,
 * or null when delegate is null.
 */
package api.proxy;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.response.HomeMsgInfo;
import com.norvaza.finance.bean.response.IMMessageReadStatusInfo;
import com.norvaza.finance.bean.response.MessageInfo;
import com.norvaza.finance.bean.response.MyAdviserInfo;
import com.norvaza.finance.bean.response.NormalResponse;

import java.util.List;
import java.util.Map;

import app.api.MessageService;
import app.network.api.MessageRepositoryImpl;
import rx.Observable;

public class MessageApiWrapper implements MessageService {

    /**
     * Final and set only in the constructor, so all calls on one wrapper reach the same delegate
     * object.
     */
    private final MessageService delegate;

    private static MessageApiWrapper instance;

    /**
     * The first call sees instance null and builds the wrapper; later calls return that stored
     * object, so two calls give one reference.
     */
    public static MessageApiWrapper getInstance() {
        if (instance == null) {
            instance = new MessageApiWrapper(MessageRepositoryImpl.getInstance());
        }
        return instance;
    }

    private MessageApiWrapper(@NonNull MessageService delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable<IMMessageReadStatusInfo> fetchImReadStatus(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchImReadStatus(params);
        }
        // With no delegate, this and every sibling method return null, not an empty Observable.
        return null;
    }

    @Override
    public Observable<HomeMsgInfo> fetchHomeMsgs(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchHomeMsgs(params);
        }
        return null;
    }

    @Override
    public Observable<List<MyAdviserInfo>> fetchAdvisers(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchAdvisers(params);
        }
        return null;
    }

    @Override
    public Observable<String> fetchMessageText(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchMessageText(params);
        }
        return null;
    }

    @Override
    public Observable<NormalResponse> submitMessageAction(Map<String, String> params) {
        if (delegate != null) {
            return delegate.submitMessageAction(params);
        }
        return null;
    }

    @Override
    public Observable<NormalResponse> submitMessageActionViaAppApi(Map<String, String> params) {
        if (delegate != null) {
            return delegate.submitMessageActionViaAppApi(params);
        }
        return null;
    }

    @Override
    public Observable<List<MessageInfo>> fetchMessages(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchMessages(params);
        }
        return null;
    }
}
