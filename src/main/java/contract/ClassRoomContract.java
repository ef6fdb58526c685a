/*
 * Declares two refresh calls, refreshJiaoShi and refreshWangQi, and the view's finishRefresh and
 * toast callbacks.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;

public interface ClassRoomContract {

    interface Presenter extends BasePresenter {

        void refreshJiaoShi();

        void refreshWangQi();
    }

    interface View extends BasePresenter2<Presenter> {

        void finishRefresh();

        void toast(String content);
    }
}
