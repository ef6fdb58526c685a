package app.information.source;

import com.norvaza.finance.information.bean.response.InformationArticleBean;
import com.norvaza.finance.information.bean.response.InformationHomeInfo;
import com.norvaza.finance.information.bean.response.InformationInfo;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Where the information (资讯) screens get their data: the home page, an information list and
 * article lists, each from a params map.
 */
public interface InformationDataSource {

    Observable<InformationHomeInfo> getHomeInfo(Map<String, String> params);

    Observable<InformationInfo> getInformation(Map<String, String> params);

    Observable<List<InformationArticleBean>> getArticles(Map<String, String> params);
}
