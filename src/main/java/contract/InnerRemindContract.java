/*
 * Pairs a presenter taking three requests (a message page, a read mark and an inner reference
 * lookup) with a ContractView whose callbacks cover an invalid token, save results, paging states,
 * errors and the loaded reference.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.bean.request.GetMessageNewsRequest;
import com.norvaza.finance.bean.request.InnerIntroduceRequest;
import com.norvaza.finance.bean.response.InnerReferenceInfo;

import java.util.List;

public interface InnerRemindContract {

    interface ContractView extends BasePresenter2<Presenter> {

        void onTokenInvalid();

        void onSaveResult(String rootId, int saveType);

        void onError(String errMsg);

        void onRequestComplete();

        void onRequestFailed(String errorMsg, int errCode);

        /**
         * The list is a raw List, so its elements have no checked type and an implementer must
         * cast them; a String load type travels beside it, as loadMessages also takes one.
         */
        void showMessages(List list, String loadType);

        void onNoMoreData();

        void onNoData();

        void onInnerReferenceLoaded(InnerReferenceInfo innerReferenceInfo);
    }

    interface Presenter extends BasePresenter {

        /** A page of messages: "down" from the newest, "up" after the request's cursor. */
        void loadMessages(GetMessageNewsRequest request, String loadType);

        void markRead(GetIsReadRequest request);

        void loadInnerReference(InnerIntroduceRequest request);
    }
}
