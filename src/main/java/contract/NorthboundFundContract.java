/*
 * loadData takes no request, and the view either gets the minute net value flow or is told the
 * data is empty; there is no error callback.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.response.HomeSnNorthFundNetValMinute;

public interface NorthboundFundContract {

    interface Presenter extends BasePresenter {

        void loadData();
    }

    interface View2 extends BasePresenter2<Presenter> {

        void onDataEmpty();

        void onMinuteFlowLoaded(HomeSnNorthFundNetValMinute minute);
    }
}
