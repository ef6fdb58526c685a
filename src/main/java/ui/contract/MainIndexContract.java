package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.MainIndexRequest;
import com.norvaza.finance.bean.response.MainIndexInfo;

import java.util.List;

public interface MainIndexContract {

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface View2 extends BasePresenter2<Presenter> {

        /**
         * The whole MainIndexInfo list arrives in one call. Failures come through showError as a
         * string.
         */
        void showMainIndex(List<MainIndexInfo> result);

        default void showError(String error) {
        }

        default void toast(String message) {
        }
    }

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface Presenter extends BasePresenter {

        void loadMainIndex(MainIndexRequest mainIndexRequest);

        default void getMainIndex(MainIndexRequest mainIndexRequest) {
        }
    }
}
