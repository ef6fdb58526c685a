/*
 * The presenter adds nothing to BasePresenter; the View2 gets a StrategyBaoInfo list, or an error
 * made of a result string and an int type.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.response.StrategyBaoInfo;

import java.util.List;

public interface StrategyChosenContract {

    interface Presenter extends BasePresenter {
    }

    interface View2 extends BasePresenter2<Presenter> {

        void showStrategyList(List<StrategyBaoInfo> strategyBaoInfoList);

        void onError(String result, int type);
    }
}
