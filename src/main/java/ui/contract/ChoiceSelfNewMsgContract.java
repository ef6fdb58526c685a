/*
 * Declares the calls between a message screen and its presenter: the presenter takes request
 * objects for messages, tokens, unread counts and pre-warnings and returns nothing, and the screen
 * is driven back through loading, empty-state, error and message callbacks.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.ChoiceSelfNewMsgRequest;
import com.norvaza.finance.bean.request.MyPreWarningListRequest;
import com.norvaza.finance.bean.response.ChoiceSelfNewMsgInfo;

public interface ChoiceSelfNewMsgContract {

    interface View2 extends BasePresenter2<Presenter> {

        void showNewMessages(ChoiceSelfNewMsgInfo msgInfo);

        /**
         * One method with a flag covers both starting and stopping the loading indicator, unlike
         * the separate empty-view pair below.
         */
        void setLoading(boolean active);

        void showEmptyView();

        void hideEmptyView();

        void showNetworkError();

        void showMessage(String message);

        void showError(String msg);
    }

    interface Presenter extends BasePresenter {

        void loadNewMessages(ChoiceSelfNewMsgRequest choiceSelfNewMsgRequest);


        void refreshToken(TokenRequest tokenRequest);

        void loadUnreadCount(TokenRequest tokenRequest);

        void loadPreWarnings(MyPreWarningListRequest myPreWarningListRequest);


    }
}
