/*
 * Pairs a presenter with no methods and a view, not tied to BasePresenter2, that gets time
 * selections, text changes and FundProductInfo.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.finance.bean.response.FundProductInfo;

import java.util.List;

public interface FundFlowContract {

    interface Presenter extends BasePresenter {
    }

    /**
     * The screen takes its presenter through attachPresenter.
     */
    interface View {

        void onTimeSelected(List<Integer> result, boolean isFromTo);

        void onTextChanged(String content);

        void attachPresenter(Presenter presenter);

        void onProductInfo(FundProductInfo result);
    }
}
