/*
 * Declares two view–presenter pairs for messages. MessageView and MessagePresenter load one
 * message by id and show it as a String. View and Presenter page message lists and mark messages
 * read, with separate callbacks for empty, no-more, load-error and mark-error outcomes.
 */
package app.mvp.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.bean.response.MessageInfo;
import java.util.List;

public interface MessageContract {
    interface MessageView extends BasePresenter2<MessagePresenter> {

        void showMessage(String data);

    }

    interface MessagePresenter extends BasePresenter {

        void loadMessage(String id);

    }

    interface Presenter extends BasePresenter {

        void markAllAsRead(GetIsReadRequest markReadRequest);

        /**
         * The same direction string type comes back with showMessages, which lets the view place
         * the returned list.
         */
        void loadMessages(Object initiator, String direction);

        void markAsRead(GetIsReadRequest getIsReadRequest);
    }

    interface View extends BasePresenter2<Presenter> {

        void showNoMoreMessages();

        void showMessages(List<MessageInfo> list, String direction);

        void showEmptyMessages();

        void showLoadError(String message);

        void showMarkError(String message, int code);

        void onMarkReadSuccess();
    }
}
