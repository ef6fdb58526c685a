/*
 * Contract for a list of recent records: the presenter loads them from a RecordLiveRecentRequest,
 * and the view shows them as VideoListInfo items or reports a message or a toast.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.classroom.bean.request.RecordLiveRecentRequest;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;

import java.util.List;

public interface WangQiContract {

    interface Presenter extends BasePresenter {

        void loadRecentRecords(RecordLiveRecentRequest recordLiveRecentRequest);
    }

    interface View extends BasePresenter2<Presenter> {

        void showVideoList(List<VideoListInfo> infoList);

        void showMessage(String message);

        void toast(String message);
    }
}
