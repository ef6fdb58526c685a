/*
 * Declares how a live message screen loads messages, with a flag choosing loading at the bottom,
 * and loads a teacher's info. Its view gets callbacks for first loads, further loads, warnings,
 * retries, refresh ends and opening an inner reference.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.GetLiveMessageRequest;
import com.norvaza.finance.bean.request.GetTeacherMessageRequest;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.bean.response.TextLiveInfo;

import java.util.List;

public interface LiveMsgContract {

    interface LiveMsgPresenter extends BasePresenter {

        void getLiveMessages(GetLiveMessageRequest request, boolean loadingBottom);

        void getTeacherInfo(GetTeacherMessageRequest request);
    }

    interface LiveMsgView extends BasePresenter2<LiveMsgPresenter> {

        void onMessagesLoaded(List<TextLiveInfo> items);

        void onError(String message);

        void onWarning(String message);

        void onRefreshFinished();

        void onRefreshComplete();

        /**
         * Unlike onMessagesLoaded, this callback receives a direction string along with the items.
         */
        void onMoreLoaded(List<TextLiveInfo> items, String direction);

        void onTeacherInfo(TeacherInfo response);

        void onRetry();

        void openReference(InnerReferenceInfo ref);
    }
}
