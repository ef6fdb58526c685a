/*
 * Contract for video list screens: one presenter type serves two view interfaces, VideoView and
 * View, which differ only in the method that delivers the loaded list.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;

import java.util.List;

public interface VideoListContract {

    interface Presenter extends BasePresenter {

        /**
         * getVideoList and loadVideoList take the same arguments: a config id, a limit, a start
         * time and a direction string.
         */
        void getVideoList(String configId, int limit, String startTime, String direction);

        void loadVideoList(String configId, int limit, String startTime, String direction);
    }

    interface VideoView extends BasePresenter2<Presenter> {

        void finishRefreshing();

        void toast(String message);

        void showVideoList(List<VideoListInfo> videoList, String direction);
    }

    interface View extends BasePresenter2<Presenter> {

        void finishRefreshing();

        void toast(String message);

        void onVideoListLoaded(List<VideoListInfo> info, String mode);
    }
}
