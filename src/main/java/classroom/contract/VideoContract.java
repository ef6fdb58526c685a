/*
 * Presenter and view pair for a video page. The presenter loads a video's configuration, loads a
 * paged video list and reports playback progress. The view shows the configuration and a replaced
 * or appended list, plus toast, notice or playback-error messages.
 */
package classroom.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.classroom.bean.response.VideoConfigByIdInfo;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;

import java.util.List;

public interface VideoContract {

    interface VideoPresenter extends BasePresenter {

        /**
         * 获取视频详情
         *
         * @param videoId id
         */
        void loadVideoConfig(String videoId);

        /**
         * 获取视频列表
         *
         * @param videoId     id
         * @param currentPage 当前页
         */
        void loadVideoList(String videoId, int currentPage);

        /**
         * 上传视频的进度
         *
         * @param videoId  id
         * @param progress 进度
         * @param name     名字
         */
        void reportPlayProgress(String videoId, int progress, String name);
    }

    interface VideoView extends BasePresenter2<VideoPresenter> {

        void showToast(String msg);

        /**
         * The view has separate calls for showing a list and for appending one, matching the paged
         * loadVideoList.
         */
        void showVideoList(List<VideoListInfo> listInfo);

        void appendVideoList(List<VideoListInfo> listInfo);

        void showPlayError(String msg);

        void showNotice(String msg);

        void showVideoConfig(VideoConfigByIdInfo resp);
    }
}
