/*
 * Declares requesting index indicator counts with an IndexIndicatorCountRequest; the view shows
 * the IndexIndicatorCountInfo and has a refreshUnlockState callback that carries no data.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.IndexIndicatorCountRequest;
import com.norvaza.finance.bean.response.IndexIndicatorCountInfo;

public interface HomeIndexContract {

    interface Presenter extends BasePresenter {

        void requestIndicatorCount(IndexIndicatorCountRequest indexIndicatorCountRequest);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void showIndicatorCount(IndexIndicatorCountInfo indexIndicatorCountInfo);

        void refreshUnlockState();
    }
}
