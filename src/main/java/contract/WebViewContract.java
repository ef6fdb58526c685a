package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.GetIsReadRequest;

public interface WebViewContract {

    interface ReadStatusPresenterContract extends BasePresenter {

        void markAsRead(GetIsReadRequest request);

        void getIsRead(GetIsReadRequest getIsReadRequest);
    }

    interface ReadStatusViewContract extends BasePresenter2<ReadStatusPresenterContract> {

        void onError(String msg, int code);

        void onDataEmpty();

        void showError(String string, int p1);

        void onReadMarked();
    }
}
