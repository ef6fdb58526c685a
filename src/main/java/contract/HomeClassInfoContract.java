/*
 * Declares the home class info exchange: the presenter sets an int home module, loads message news
 * and marks messages read, and the view shows ClassHomeInfo, a MessageInfo list, or an empty,
 * no-message or error state, with separate hideLoading and toast calls.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.bean.request.GetMessageNewsRequest;
import com.norvaza.finance.bean.response.MessageInfo;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;

import java.util.List;

public interface HomeClassInfoContract {

    interface Presenter extends BasePresenter {

        void setHomeModule(int module);

        void loadMessageNews(GetMessageNewsRequest getMessageNewsRequest);

        void markMessageRead(GetIsReadRequest getIsReadRequest);
    }

    interface View extends BasePresenter2<Presenter> {

        void showClassHomeInfo(ClassHomeInfo classHomeInfo);

        void showMessageList(List<MessageInfo> messageInfoList);

        void hideLoading();

        void showEmpty();

        void showNoMessage();

        void showError(String msg);

        void toast(String msg);
    }
}
