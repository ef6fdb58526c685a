package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.GetIsReadRequest;

public interface WebViewContract {

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface ReadStatusPresenterContract extends BasePresenter {

        void markAsRead(GetIsReadRequest request);

        default void getIsRead(GetIsReadRequest getIsReadRequest) {
        }
    }

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface ReadStatusViewContract extends BasePresenter2<ReadStatusPresenterContract> {

        void onError(String msg, int code);

        void onDataEmpty();

        default void showError(String message, int code) {
        }

        default void onReadMarked() {
        }
    }
}
