/*
 * Passes classroom requests to the service from ClassroomApiFactory.getInstance(), behind one
 * shared proxy object. getInstance builds the proxy on its first call and returns that object on
 * every later call. Each fetch method hands its params map to the delegate and returns the
 * delegate's Observable as is. No request is built, cached or transformed here.
 */
package api.proxy;

import androidx.annotation.NonNull;

import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.classroom.bean.response.ClassNoticeDetailInfo;
import com.norvaza.finance.classroom.bean.response.ClassNoticeInfo;
import com.norvaza.finance.classroom.bean.response.ClassStatusAuthority;
import com.norvaza.finance.classroom.bean.response.VideoConfigByIdInfo;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.finance.classroom.bean.response.WangQiInfo;

import java.util.List;
import java.util.Map;

import app.api.ClassroomService;
import app.network.api.ClassroomApiFactory;
import rx.Observable;

public class ClassroomApiProxy implements ClassroomService {

    /**
     * Holds the shared proxy. It is null until getInstance first runs and is reused after that.
     */
    private static ClassroomApiProxy instance;

    /**
     * Final, so whether it is null is settled in the constructor, and every method's null check
     * gives the same answer on each call.
     */
    private final ClassroomService delegate;

    private ClassroomApiProxy(@NonNull ClassroomService delegate) {
        this.delegate = delegate;
    }

    public static ClassroomApiProxy getInstance() {
        if (instance == null) {
            // Only this first call asks ClassroomApiFactory for a service; later calls skip the
            // factory entirely.
            instance = new ClassroomApiProxy(ClassroomApiFactory.getInstance());
        }
        return instance;
    }

    @Override
    public Observable<List<VideoListInfo>> fetchVideoList(Map<String, String> params) {
        if (delegate != null) {
            // The params map reaches the delegate as the same reference; the proxy neither reads
            // nor copies it.
            return delegate.fetchVideoList(params);
        }
        // Callers receive null here, not an empty Observable, and must check it before
        // subscribing.
        return null;
    }

    @Override
    public Observable<List<WangQiInfo>> fetchWangQiList(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchWangQiList(params);
        }
        return null;
    }

    @Override
    public Observable<ClassNoticeDetailInfo> fetchNoticeDetail(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchNoticeDetail(params);
        }
        return null;
    }

    @Override
    public Observable<ClassHomeInfo> fetchClassHome(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchClassHome(params);
        }
        return null;
    }

    @Override
    public Observable<ClassStatusAuthority> fetchClassAuthority(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchClassAuthority(params);
        }
        return null;
    }

    @Override
    public Observable<Integer> fetchClassCount(Map<String, String> params) {
        if (delegate != null) {
            // The count arrives boxed as an Integer inside the Observable. No default count is
            // supplied when the delegate is absent.
            return delegate.fetchClassCount(params);
        }
        return null;
    }

    @Override
    public Observable<List<ClassNoticeInfo>> fetchNoticeList(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchNoticeList(params);
        }
        return null;
    }

    @Override
    public Observable<String> fetchClassText(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchClassText(params);
        }
        return null;
    }

    @Override
    public Observable<VideoConfigByIdInfo> fetchVideoConfig(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchVideoConfig(params);
        }
        return null;
    }
}
