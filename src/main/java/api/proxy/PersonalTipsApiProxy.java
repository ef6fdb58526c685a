/*
 * Forwards each TipsService call to one TipsService delegate and returns the delegate's Observable
 * as is, or null when the delegate field is null. getInstance creates the single proxy on first
 * use around TipsServiceImpl.getInstance() and caches it. The private constructor means that
 * cached object is the only instance available to callers.
 */
package api.proxy;

import androidx.annotation.NonNull;

import app.api.TipsService;
import app.network.api.TipsServiceImpl;

import com.norvaza.finance.bean.response.PersonalResponseInfo;
import com.norvaza.finance.bean.response.PersonalTipsOperateInfo;
import com.norvaza.finance.bean.response.PersonalTipsPoolInfo;
import com.norvaza.finance.bean.response.TipsContentInfo;
import com.norvaza.finance.bean.response.TipsInfo;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class PersonalTipsApiProxy implements TipsService {
    /**
     * Null until getInstance first runs, then fixed for the life of the class.
     */
    private static PersonalTipsApiProxy instance;
    /**
     * Final reference checked by every method before forwarding. It is null only if the value
     * passed at construction was.
     */
    private final TipsService delegate;
    private PersonalTipsApiProxy(@NonNull TipsService delegate) {
        this.delegate = delegate;
    }
    public static PersonalTipsApiProxy getInstance() {
        // The first call triggers TipsServiceImpl.getInstance(); later calls reuse the cached
        // proxy.
        if (instance == null)
            instance = new PersonalTipsApiProxy(TipsServiceImpl.getInstance());
        return instance;
    }

    /**
     * Pattern for each method below: forward the options map as the same reference and return the
     * delegate's result. With no delegate the caller gets null, and subscribing to that throws
     * NullPointerException.
     */
    @Override
    public Observable<PersonalResponseInfo> getPersonalResponse(Map<String, String> options) {
        if (delegate != null)
            return delegate.getPersonalResponse(options);
        return null;
    }

    /**
     * The parameter is named map instead of options, but it is forwarded the same way.
     */
    @Override
    public Observable<List<TipsInfo>> getTips(Map<String, String> map) {
        if (delegate != null)
            return delegate.getTips(map);
        return null;
    }

    @Override
    public Observable<List<PersonalTipsPoolInfo>> getTipsPools(Map<String, String> options) {
        if (delegate != null)
            return delegate.getTipsPools(options);
        return null;
    }

    @Override
    public Observable<List<PersonalTipsOperateInfo>> getTipsOperates(Map<String, String> options) {
        if (delegate != null)
            return delegate.getTipsOperates(options);
        return null;
    }

    @Override
    public Observable<TipsContentInfo> getTipsContent(Map<String, String> options) {
        if (delegate != null)
            return delegate.getTipsContent(options);
        return null;
    }

    /**
     * Emits a list of lists of the same element type as getTipsOperates. The grouping is produced
     * by the delegate, not by this proxy.
     */
    @Override
    public Observable<List<List<PersonalTipsOperateInfo>>> getTipsOperateGroups(Map<String, String> options) {
        if (delegate != null)
            return delegate.getTipsOperateGroups(options);
        return null;
    }
}
