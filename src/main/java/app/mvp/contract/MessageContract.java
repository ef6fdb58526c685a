package app.mvp.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;

/**
 * The presenter takes a message id; the view gets the content back as one String.
 */
public interface MessageContract {
    interface MessageView extends BasePresenter2<MessagePresenter> {

        void showMessage(String data);

    }

    interface MessagePresenter extends BasePresenter {

        void loadMessage(String id);

    }
}
