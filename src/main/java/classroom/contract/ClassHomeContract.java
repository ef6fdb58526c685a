/*
 * Groups two presenter and view pairs for a class home screen, each view typed by its presenter
 * through BasePresenter2. ClassHomePresenter loads the home data and selects tabs, and
 * ClassHomeView declares loading, content and error callbacks. Presenter loads home data with a
 * limit and opens notices, and View declares callbacks for notice items, banners, home info,
 * live-notice authority, toasts, and no-data or end-of-loading signals.
 */
package classroom.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.classroom.bean.response.ClassNoticeInfo;
import com.norvaza.finance.classroom.bean.response.ClassStatusAuthority;
import com.norvaza.finance.classroom.bean.response.HomeBannerInfo;
import java.util.List;

public interface ClassHomeContract {

    interface ClassHomePresenter extends BasePresenter {

        void loadClassHome();

        void selectTab(int index);

    }

    interface ClassHomeView extends BasePresenter2<ClassHomePresenter> {

        /**
         * 加载中
         */
        void showLoading();

        /**
         * Ends the loading state that showLoading started.
         */
        void hideLoading();

        /**
         * 显示首页信息
         */
        void showClassHome(ClassHomeInfo info);

        /**
         * 错误信息
         */
        void showError(String msg);
    }

    interface Presenter extends BasePresenter {

        void openNotice(ClassHomeInfo.Notice notice);

        void loadHomeData(int limit);
    }

    interface View extends BasePresenter2<Presenter> {

        /**
         * position is a boxed Integer, so a caller may pass null.
         */
        void onNoticeItemLoaded(Integer position, ClassNoticeInfo itemInfo);

        void onLoadingEnd();

        void loadData();

        void onNoticeList(List<ClassNoticeInfo> noticeInfoList);

        void onBannerList(List<HomeBannerInfo> bannerList);

        void showHomeInfo(ClassHomeInfo homeInfo);

        /**
         * Receives both the authority result and the notice it concerns, so the view can act on
         * that notice.
         */
        void openLiveNotice(ClassStatusAuthority statusAuthority, ClassHomeInfo.Notice notice);

        void toast(String content);

        void showNoData();

        void hideBanner();
    }
}
