/*
 * Passes home screen requests to HomeRepositoryImpl.getInstance() through one shared proxy; its
 * backing object comes from a repository class rather than a factory. getInstance creates the
 * proxy on its first call and returns it afterward. Most methods forward a params map.
 * submitReportChange and updateReportChange forward a ReportChangeRequest, while fetchHomeFlag and
 * fetchNorthFunds take no arguments. In every case the delegate's Observable is returned
 * untouched, or null if the delegate is missing.
 */
package api.proxy;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.ReportChangeRequest;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.bean.response.ColumnInfo;
import com.norvaza.finance.bean.response.ExclusiveNewsInfo;
import com.norvaza.finance.bean.response.HomeApplicationInfo;
import com.norvaza.finance.bean.response.HomeCommentInfoV2;
import com.norvaza.finance.bean.response.HomeFloatInfo;
import com.norvaza.finance.bean.response.HomeMsgInfo;
import com.norvaza.finance.bean.response.HomeSanBuQinLongResponse;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.NorthFundsResponse;
import com.norvaza.finance.bean.response.RecommendedNewsListInfo;
import com.norvaza.finance.bean.response.StartAppAdverInfo;
import com.norvaza.finance.bean.response.TLBYOrderInfo;
import com.norvaza.finance.bean.response.TextLiveVideoListInfo;
import com.norvaza.finance.bean.response.VersionInfo;

import java.util.List;
import java.util.Map;

import app.api.HomeService;
import app.network.api.HomeRepositoryImpl;
import okhttp3.ResponseBody;
import rx.Observable;

public class HomeApiProxy implements HomeService {

    /**
     * Shared proxy; it stays null until the first getInstance call.
     */
    private static HomeApiProxy instance;

    /**
     * Final and set once in the constructor, so each null check below has the same outcome for the
     * proxy's whole life.
     */
    private final HomeService delegate;

    private HomeApiProxy(@NonNull HomeService delegate) {
        this.delegate = delegate;
    }

    public static HomeApiProxy getInstance() {
        if (instance == null) {
            // Runs only while instance is still null, so HomeRepositoryImpl.getInstance() is asked
            // for its object just that once.
            instance = new HomeApiProxy(HomeRepositoryImpl.getInstance());
        }
        return instance;
    }

    @Override
    public Observable<String> fetchHomeText(Map<String, String> params) {
        if (delegate != null) {
            // Hands the params map to the delegate by reference; the proxy does not read, copy or
            // add to it.
            return delegate.fetchHomeText(params);
        }
        // A missing delegate yields null, not an empty Observable, so subscribers must check
        // first.
        return null;
    }

    @Override
    public Observable<List<ExclusiveNewsInfo>> fetchExclusiveNews(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchExclusiveNews(params);
        }
        return null;
    }

    @Override
    public Observable<List<ColumnInfo>> fetchColumns(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchColumns(params);
        }
        return null;
    }

    @Override
    public Observable<String> submitReportChange(ReportChangeRequest request) {
        if (delegate != null) {
            return delegate.submitReportChange(request);
        }
        return null;
    }

    @Override
    public Observable<Boolean> fetchHomeSwitch(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchHomeSwitch(params);
        }
        return null;
    }

    @Override
    public Observable<HomeApplicationInfo> fetchHomeApplications(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchHomeApplications(params);
        }
        return null;
    }

    @Override
    public Observable<HomeCommentInfoV2> fetchHomeComments(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchHomeComments(params);
        }
        return null;
    }

    @Override
    public Observable<StartAppAdverInfo> fetchStartAdver(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchStartAdver(params);
        }
        return null;
    }

    @Override
    public Observable<Boolean> fetchHomeFlag() {
        if (delegate != null) {
            return delegate.fetchHomeFlag();
        }
        return null;
    }

    @Override
    public Observable<VersionInfo> fetchVersion(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchVersion(params);
        }
        return null;
    }

    @Override
    public Observable<HomeMsgInfo> fetchHomeMsg(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchHomeMsg(params);
        }
        return null;
    }

    @Override
    public Observable<NorthFundsResponse> fetchNorthFunds() {
        if (delegate != null) {
            return delegate.fetchNorthFunds();
        }
        return null;
    }

    @Override
    public Observable<RecommendedNewsListInfo> fetchRecommendedNews(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchRecommendedNews(params);
        }
        return null;
    }

    @Override
    public Observable<String> updateReportChange(ReportChangeRequest request) {
        if (delegate != null) {
            return delegate.updateReportChange(request);
        }
        return null;
    }

    @Override
    public Observable<HomeFloatInfo> fetchHomeFloat(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchHomeFloat(params);
        }
        return null;
    }

    @Override
    public Observable<List<String>> fetchHomeStrings(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchHomeStrings(params);
        }
        return null;
    }

    /**
     * The delegate's ResponseBody result is returned as is. Nothing is parsed or converted here.
     */
    @Override
    public Observable<ResponseBody> fetchHomeAds(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchHomeAds(params);
        }
        return null;
    }

    @Override
    public Observable<NormalResponse> submitHomeAction(Map<String, String> params) {
        if (delegate != null) {
            // The NormalResponse is passed on without checking any status it holds; callers must
            // read it themselves.
            return delegate.submitHomeAction(params);
        }
        return null;
    }

    @Override
    public Observable<TLBYOrderInfo> fetchTlbyOrder(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchTlbyOrder(params);
        }
        return null;
    }

    @Override
    public Observable<HomeSanBuQinLongResponse> fetchSanBuQinLong(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchSanBuQinLong(params);
        }
        return null;
    }

    @Override
    public Observable<TextLiveVideoListInfo> fetchHomeTextLives(Map<String, String> params) {
        if (delegate != null) {
            return delegate.fetchHomeTextLives(params);
        }
        return null;
    }

    @Override
    public Observable<List<BannerInfo>> fetchBanners(Map<String, String> params) {
        if (delegate != null) {
            // Last forwarding method. Like the rest, it returns null rather than an empty list
            // when the delegate is absent.
            return delegate.fetchBanners(params);
        }
        return null;
    }

}
