/*
 * Declares the attention part of the information stream: the presenter gets stream info with a
 * type, attention and recommended teachers, and batch-follows teachers. The view shows the two
 * teacher lists, the stream with its type, or an error, and has a requestData callback.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.InformationStreamRequest;
import com.norvaza.finance.bean.request.InformationStreamTeacherRequest;
import com.norvaza.finance.bean.response.InformationStreamInfo;
import com.norvaza.finance.bean.response.TeacherInfo;

import java.util.List;

public interface InformationStreamAttentionContract {

    interface Presenter extends BasePresenter {

        /**
         * Batch attention takes the same request type as the two teacher list reads.
         */
        void batchAttentionTeachers(InformationStreamTeacherRequest informationStreamTeacherRequest);

        void getStreamInfo(InformationStreamRequest informationStreamRequest, String type);

        void getAttentionTeachers(InformationStreamTeacherRequest informationStreamTeacherRequest);

        void getRecommendTeachers(InformationStreamTeacherRequest informationStreamTeacherRequest);
    }

    interface View extends BasePresenter2<Presenter> {

        void requestData();

        void showAttentionTeachers(List<TeacherInfo> attentionList);

        void showRecommendTeachers(List<TeacherInfo> recommendList);

        void showStreamInfo(List<InformationStreamInfo> streamInfoList, String type);

        void showError(String msg);
    }
}
