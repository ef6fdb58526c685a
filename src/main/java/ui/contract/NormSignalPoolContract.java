/*
 * Pairs a presenter that loads a signal pool from a list request with a screen whose only declared
 * callback takes the resulting list.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.ListRequest;
import com.norvaza.finance.bean.response.NormSignalPoolInfo;

import java.util.List;

public interface NormSignalPoolContract {

    interface Presenter extends BasePresenter {

        void loadSignalPool(ListRequest listRequest);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void showSignalPool(List<NormSignalPoolInfo> result);
    }
}
