/*
 * Holds two presenter types and two view types for the information screens. InformationPresenter
 * loads home data, banners, video-article ids, and video and article lists by id, count and time;
 * Presenter refreshes and loads the home info and columns. InformationView has only default
 * methods, so each screen overrides just the callbacks it uses, while View is a BasePresenter2 of
 * Presenter.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.classroom.bean.response.HomeBannerInfo;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.finance.information.bean.response.InformationArticleBean;
import com.norvaza.finance.information.bean.response.InformationHomeInfo;
import com.norvaza.finance.information.bean.response.VideoArticleIdBean;

import java.util.List;

public interface InformationContract {

    interface InformationPresenter extends BasePresenter {

        void loadHomeData();

        void loadBanner();

        void loadVideoList(String videoArticleId, int count, String time);

        void loadArticleList(String videoArticleId, int count, String time);

        void loadVideoArticleIds();
    }

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default. The activity takes an InformationPresenter, the fragment a Presenter.
     */
    interface InformationView {

        /**
         * Both setPresenter overloads default to doing nothing, so a screen that overrides neither
         * keeps no presenter through them.
         */
        default void setPresenter(InformationPresenter presenter) {
        }

        default void onDataEmpty() {
        }

        default void onBannerLoaded(List<HomeBannerInfo> banners) {
        }

        default void onVideoArticleIds(List<VideoArticleIdBean> video_articles) {
        }

        default void onVideoListLoaded(List<VideoListInfo> videoList) {
        }

        default void onArticleListLoaded(List<InformationArticleBean> articles) {
        }

        default void onLoadFinished() {
        }

        default void onLoadFailed(String msg) {
        }

        default void finishRefreshing() {
        }

        /**
         * Overloads setPresenter for the Presenter type; a call resolves by the argument's static
         * type, and a bare null argument would be ambiguous between the two.
         */
        default void setPresenter(Presenter presenter) {
        }

        default void toast(String message) {
        }

        default void showInformationHome(InformationHomeInfo informationHome) {
        }
    }

    interface Presenter extends BasePresenter {

        void refresh();

        void getInformationHome();

        void loadColumns();

        void loadHomeInfo();
    }

    interface View extends BasePresenter2<Presenter> {

        void onHomeInfoLoaded(InformationHomeInfo info);

        void finishRefreshing();

        void toast(String message);
    }
}
