/*
 * Loads the information screen's data for one InformationView: the home reply, the banner, pages
 * of a video or article tab, and the list of tab ids. The home, page and tab-id loads report
 * failure through the shared Finishing subscriber's onLoadFailed, while a banner failure is
 * dropped. All requests join one subscription set, which unsubscribe clears.
 */
package com.norvaza.finance.information.ui.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.classroom.bean.request.RecordLiveRecentRequest;
import com.norvaza.finance.classroom.bean.response.HomeBannerInfo;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.finance.http.ProductApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;
import com.norvaza.finance.information.bean.request.InformationArticleRequest;
import com.norvaza.finance.information.bean.response.InformationArticleBean;
import com.norvaza.finance.information.bean.response.InformationHomeInfo;
import com.norvaza.finance.information.bean.response.VideoArticleIdBean;

import java.util.ArrayList;
import java.util.List;

import api.proxy.ClassroomApiProxy;
import app.information.api.InformationRepository;
import contract.InformationContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the information screen: the banner (app/queryBanner.htm), the home data, and the
 * pages of a video or article tab, each ending in onLoadFinished or onLoadFailed. The tabs' ids
 * are the home data's video configs, then its article types.
 */
public class InformationPresenterImpl implements InformationContract.InformationPresenter {

    @NonNull
    InformationContract.InformationView view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public InformationPresenterImpl(@NonNull InformationContract.InformationView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadHomeData() {
        // A failed home load reaches the view through Finishing's onLoadFailed.
        subscriptions.add(InformationRepository.getInstance().getHomeInfo(CommonParams.toMap(new TokenRequest()))
                .subscribe(new Finishing<InformationHomeInfo>() {
                    @Override
                    public void onSuccess(InformationHomeInfo info) {
                        // onLoadFinished comes before the null check, so the loading state ends
                        // for an empty reply as well as a filled one.
                        view.onLoadFinished();
                        if (info == null) {
                            // A null home reply is reported as empty data rather than as a
                            // failure.
                            view.onDataEmpty();
                        } else {
                            view.showInformationHome(info);
                        }
                    }
                }));
    }

    @Override
    public void loadBanner() {
        // The banner comes from the product service rather than the information repository, and
        // its observable passes through RxHelper.applySchedulers before it is subscribed.
        subscriptions.add(RxHelper.applySchedulers(ProductApiServiceHolder.getService().getQueryBanner(CommonParams.toMap(new TokenRequest())))
                .subscribe(new ApiSubscriber<List<HomeBannerInfo>>() {
                    // A failed banner load is ignored: it neither calls onLoadFailed nor changes
                    // the page's loading state.
                    @Override
                    public void onFailure(String message, int code) {
                    }

                    @Override
                    public void onSuccess(List<HomeBannerInfo> banners) {
                        // A null banner list skips onBannerLoaded.
                        if (banners != null) {
                            view.onBannerLoaded(banners);
                        }
                    }
                }));
    }

    @Override
    public void loadVideoList(String videoArticleId, int count, String time) {
        // The tab id, count and time are passed to RecordLiveRecentRequest in that order and sent
        // through the classroom proxy.
        subscriptions.add(ClassroomApiProxy.getInstance()
                .fetchVideoList(CommonParams.toMap(new RecordLiveRecentRequest(videoArticleId, count, time)))
                .subscribe(new Finishing<List<VideoListInfo>>() {
                    @Override
                    public void onSuccess(List<VideoListInfo> videos) {
                        view.onLoadFinished();
                        if (videos != null) {
                            view.onVideoListLoaded(videos);
                        }
                    }
                }));
    }

    @Override
    public void loadArticleList(String videoArticleId, int count, String time) {
        // Takes the same three arguments as loadVideoList but sends them as an
        // InformationArticleRequest, so the caller picks the endpoint that matches the tab's kind.
        subscriptions.add(InformationRepository.getInstance()
                .getArticles(CommonParams.toMap(new InformationArticleRequest(videoArticleId, count, time)))
                .subscribe(new Finishing<List<InformationArticleBean>>() {
                    @Override
                    public void onSuccess(List<InformationArticleBean> articles) {
                        view.onLoadFinished();
                        if (articles != null) {
                            view.onArticleListLoaded(articles);
                        }
                    }
                }));
    }

    @Override
    public void loadVideoArticleIds() {
        // Fetches the whole home reply again but keeps only the ids of its tabs.
        subscriptions.add(InformationRepository.getInstance().getHomeInfo(CommonParams.toMap(new TokenRequest()))
                .subscribe(new Finishing<InformationHomeInfo>() {
                    @Override
                    public void onSuccess(InformationHomeInfo info) {
                        // Starts empty, so a null reply still reaches onVideoArticleIds, as an
                        // empty list.
                        List<VideoArticleIdBean> tabs = new ArrayList<>();
                        if (info != null) {
                            // Video configs go first, then article types, each in the reply's
                            // order; with 2 video configs and 3 article types the list has 5
                            // entries, indexes 0–1 from videos and 2–4 from articles.
                            for (InformationHomeInfo.VideoType type : info.getVideoConfigs()) {
                                tabs.add(tab(type.getId()));
                            }
                            for (InformationHomeInfo.ArticleType type : info.getArticleTypes()) {
                                tabs.add(tab(type.getId()));
                            }
                        }
                        view.onVideoArticleIds(tabs);
                    }
                }));
    }

    /**
     * Sets only the id on a new VideoArticleIdBean.
     */
    private static VideoArticleIdBean tab(String id) {
        VideoArticleIdBean tab = new VideoArticleIdBean();
        tab.setVideoArticleId(id);
        return tab;
    }

    /** Reports a failed page through onLoadFailed. */
    private abstract class Finishing<T> extends ApiSubscriber<T> {
        /**
         * Subclasses write only onSuccess; on failure the error code is dropped and onLoadFinished
         * is not called.
         */
        @Override
        public void onFailure(String message, int code) {
            view.onLoadFailed(message);
        }
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
