/*
 * Declares loading live text messages with a request and a direction; the view gets the
 * TextLiveInfo list with a type string, or an error.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.InformationStreamLiveMsgRequest;
import com.norvaza.finance.bean.response.TextLiveInfo;

import java.util.List;

public interface InformationStreamLiveMsgContract {

    interface Presenter extends BasePresenter {

        void getLiveMsgs(InformationStreamLiveMsgRequest informationStreamLiveMsgRequest, String direction);
    }

    interface View extends BasePresenter2<Presenter> {

        void showLiveMsgs(List<TextLiveInfo> liveMsgs, String type);

        void showError(String msg);
    }
}
