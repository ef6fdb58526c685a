/*
 * Passes live broadcast, chat, teacher and inner reference requests to the service from
 * LiveApiFactory.getInstance(), behind one shared proxy. getInstance builds the proxy on its first
 * call and hands back the same object afterward. Every method takes a string map, forwards it by
 * reference to the delegate method of the same name and returns that Observable untouched. When
 * the delegate is missing, it returns null instead. Several pairs of methods share a return type
 * but still reach distinct delegate methods.
 */
package api.proxy;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.response.ChatInfo;
import com.norvaza.finance.bean.response.InnerCommenListInfo;
import com.norvaza.finance.bean.response.InnerDetailInfo;
import com.norvaza.finance.bean.response.InnerModelMainInfo;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.bean.response.LiveInfo;
import com.norvaza.finance.bean.response.MarketInfo;
import com.norvaza.finance.bean.response.NewLiveInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.OrderInfo;
import com.norvaza.finance.bean.response.QAMessageInfo;
import com.norvaza.finance.bean.response.SendMessageInfo;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.bean.response.TeacherLiveLivingInfo;
import com.norvaza.finance.bean.response.TeacherLiveVideoInfo;
import com.norvaza.finance.bean.response.TextLiveInfo;
import com.norvaza.finance.bean.response.TextLiveVideoListInfo;
import com.norvaza.finance.bean.response.TipsInfo;
import com.norvaza.finance.bean.response.TodayStokeInfo;
import com.norvaza.finance.bean.response.ViewPointInfo;

import java.util.List;
import java.util.Map;

import app.api.LiveService;
import app.network.api.LiveApiFactory;
import rx.Observable;

public class LiveApiProxy implements LiveService {

   /**
    * Shared proxy; it is null until the first getInstance call.
    */
   private static LiveApiProxy instance;

    /**
     * Final and set once by the constructor, so its null state never changes after construction.
     */
    private final LiveService delegate;

    /**
     * Private, so getInstance is the only way to obtain a proxy from outside the class.
     */
    private LiveApiProxy(@NonNull LiveService delegate) {

        this.delegate = delegate;
    }

    public static LiveApiProxy getInstance() {
        if (instance == null) {
            // Asks LiveApiFactory for its service only while instance is still null; later calls
            // reuse the stored proxy.
            instance = new LiveApiProxy(LiveApiFactory.getInstance());
        }
        return instance;
    }



    @Override
    public Observable<OrderInfo> fetchOrder(Map<String, String> map) {
        // The parameter is named map here, but it is forwarded exactly like params in the other
        // methods.
        if (delegate != null) {
            return delegate.fetchOrder(map);
        }
        // Without a delegate this returns null, not an empty Observable, so callers must check
        // before subscribing.
        return null;
    }

    @Override
    public Observable<List<MarketInfo>> fetchMarkets(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchMarkets(params);
        }
        return null;
    }

    @Override
    public Observable<NormalResponse> cancelLiveBooking(Map<String, String> params) {
        if (delegate != null) {
            // Returns the delegate's NormalResponse without reading its status. Success or failure
            // is for the caller to inspect.
            return delegate.cancelLiveBooking(params);
        }
        return null;
    }

    @Override
    public Observable<List<TextLiveInfo>> fetchTextLives(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchTextLives(params);
        }
        return null;
    }

    @Override
    public Observable<NormalResponse> submitLiveComment(Map<String, String> params) {
        if (delegate != null) {
            return delegate.submitLiveComment(params);
        }
        return null;
    }

    @Override
    public Observable<List<ChatInfo>> fetchChats(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchChats(params);
        }
        return null;
    }

    @Override
    public Observable<List<TipsInfo>> fetchTips(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchTips(params);
        }
        return null;
    }

    @Override
    public Observable<String> fetchLiveToken(Map<String, String> params) {
        // The token arrives as a plain String inside the Observable. The proxy does not store or
        // reuse it between calls.
        if (delegate != null) {
            return delegate.fetchLiveToken(params);
        }
        return null;
    }

    @Override
    public Observable<List<InnerCommenListInfo>> fetchCommentList(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchCommentList(params);
        }
        return null;
    }

    @Override
    public Observable<TextLiveVideoListInfo> fetchTextLiveVideos(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchTextLiveVideos(params);
        }
        return null;
    }

    @Override
    public Observable<List<TeacherLiveLivingInfo>> fetchTeacherLivings(Map<String, String> params) {
        // Forwards params to the delegate's fetchTeacherLivings; the paged variant is
        // fetchTeacherLivingsPage below.
        if (delegate != null) {
            return delegate.fetchTeacherLivings(params);
        }
        return null;
    }

    @Override
    public Observable<List<NewLiveInfo>> fetchNewLives(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchNewLives(params);
        }
        return null;
    }

    @Override
    public Observable<List<InnerDetailInfo>> fetchInnerDetails(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchInnerDetails(params);
        }
        return null;
    }

    @Override
    public Observable<List<TeacherLiveLivingInfo>> fetchTeacherLivingsPage(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchTeacherLivingsPage(params);
        }
        return null;
    }

    @Override
    public Observable<SendMessageInfo> sendMessage(Map<String, String> params) {
        // Forwards params unchanged; the SendMessageInfo result is whatever the delegate emits.
        if (delegate != null) {
            return delegate.sendMessage(params);
        }
        return null;
    }

    @Override
    public Observable<List<ViewPointInfo>> fetchViewPoints(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchViewPoints(params);
        }
        return null;
    }

    @Override
    public Observable<InnerModelMainInfo> fetchInnerModelMain(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchInnerModelMain(params);
        }
        return null;
    }

    @Override
    public Observable<List<LiveInfo>> fetchLives(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchLives(params);
        }
        return null;
    }

    @Override
    public Observable<Long> fetchLongCount(Map<String, String> params) {
        // One of two Long-returning calls. This one reaches the delegate's fetchLongCount, while
        // fetchLongValue below reaches a different delegate method.
        if (delegate != null) {
            return delegate.fetchLongCount(params);
        }
        return null;
    }

    @Override
    public Observable<List<InnerReferenceInfo>> fetchInnerReferences(Map<String, String> params) {
        // Returns a list, whereas fetchInnerReference below returns a single InnerReferenceInfo
        // through its own delegate call.
        if (delegate != null) {
            return delegate.fetchInnerReferences(params);
        }
        return null;
    }

    @Override
    public Observable<InnerReferenceInfo> fetchInnerReference(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchInnerReference(params);
        }
        return null;
    }

    @Override
    public Observable<List<QAMessageInfo>> fetchQaMessages(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchQaMessages(params);
        }
        return null;
    }

    @Override
    public Observable<TeacherLiveVideoInfo> fetchTeacherLiveVideo(Map<String, String> params) {
        // Returns a single item; fetchTeacherLiveVideoList further down returns a list of the same
        // type through its own delegate method.
        if (delegate != null) {
            return delegate.fetchTeacherLiveVideo(params);
        }
        return null;
    }

    @Override
    public Observable<NormalResponse> reportLiveAction(Map<String, String> params) {
        // Like cancelLiveBooking, this passes back a NormalResponse without interpreting it.
        if (delegate != null) {
            return delegate.reportLiveAction(params);
        }
        return null;
    }

    @Override
    public Observable<List<TeacherLiveVideoInfo>> fetchTeacherLiveVideoList(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchTeacherLiveVideoList(params);
        }
        return null;
    }

    @Override
    public Observable<TodayStokeInfo> fetchTodayStoke(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchTodayStoke(params);
        }
        return null;
    }

    @Override
    public Observable<TeacherInfo> fetchTeacher(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchTeacher(params);
        }
        return null;
    }

    @Override
    public Observable<Long> fetchLongValue(Map<String, String> params) {
        // Counterpart of fetchLongCount; it forwards to the delegate's fetchLongValue and returns
        // its Observable of Long.
        if (delegate != null) {
            return delegate.fetchLongValue(params);
        }
        return null;
    }

    @Override
    public Observable<TextLiveVideoListInfo> fetchTextLiveVideoList(Map<String, String> params) {
        // Shares the TextLiveVideoListInfo return type with fetchTextLiveVideos above, but each
        // forwards to its own delegate method.
        if (delegate != null) {
            return delegate.fetchTextLiveVideoList(params);
        }
        return null;
    }

    @Override
    public Observable<List<LiveInfo>> fetchLiveList(Map<String, String> params) {
        // Shares the List of LiveInfo return type with fetchLives above, but the two calls stay
        // separate at the delegate.
        if (delegate != null) {
            return delegate.fetchLiveList(params);
        }
        return null;
    }
}
