/*
 * Fetches home, information and article data as RxJava Observables. Each method passes its
 * parameter map unchanged to an API service taken from a holder class, then returns that call's
 * Observable after RxHelper.applySchedulers. The class keeps no state beyond one shared instance,
 * which getInstance creates lazily.
 */
package app.information.api;

import app.information.source.InformationDataSource;

import com.norvaza.finance.http.AppComTlbyApiServiceHolder;
import com.norvaza.finance.http.AppComYngpApiServiceHolder;
import com.norvaza.finance.http.RxHelper;
import com.norvaza.finance.information.bean.response.InformationArticleBean;
import com.norvaza.finance.information.bean.response.InformationHomeInfo;
import com.norvaza.finance.information.bean.response.InformationInfo;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class InformationRepository implements InformationDataSource {

    private static InformationRepository instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static InformationRepository getInstance() {
        if (instance == null) {
            instance = new InformationRepository();
        }
        return instance;
    }

    @Override
    public Observable<InformationHomeInfo> getHomeInfo(Map<String, String> params) {
        // getARInfo's result is typed as InformationHomeInfo.
        return RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getARInfo(params));
    }

    @Override
    public Observable<InformationInfo> getInformation(Map<String, String> params) {
        // Unlike getHomeInfo and getArticles, this request goes through AppComTlbyApiServiceHolder.
        return RxHelper.applySchedulers(AppComTlbyApiServiceHolder.getService().getInformationArticlesInfos(params));
    }

    @Override
    public Observable<List<InformationArticleBean>> getArticles(Map<String, String> params) {
        // Each emission is a whole List of articles, not a single article.
        return RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getQueryArticleByType(params));
    }

}
